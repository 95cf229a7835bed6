package com.caldano.hcpgtgpcx.data.dao

/** The app's Room database under its older name. */
typealias MyDatabase = database.AppDatabase

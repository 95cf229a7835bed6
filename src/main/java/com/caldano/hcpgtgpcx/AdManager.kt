package com.caldano.hcpgtgpcx

import ad.AdRegistry

/** The ad placements of the app's screens. */
fun adManager(): AdRegistry = AdRegistry

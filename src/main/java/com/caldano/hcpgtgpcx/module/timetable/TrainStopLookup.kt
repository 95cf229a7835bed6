package com.caldano.hcpgtgpcx.module.timetable

/** Asked with a train's long number, looks up that train's stops. */
typealias TrainStopLookup = (String) -> Unit

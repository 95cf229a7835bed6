package com.caldano.hcpgtgpcx.module.home

import kotlin.jvm.internal.Ref

/**
 * Holds the Ref that the dialog's confirm listener also reads.
 */
class CalendarDateSelection(val mode: Int, val selection: Ref.ObjectRef<String>)

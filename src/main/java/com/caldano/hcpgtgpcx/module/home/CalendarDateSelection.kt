/*
 * Carries a mode number and the shared date holder given to calendar adapters.
 */
package com.caldano.hcpgtgpcx.module.home

import kotlin.jvm.internal.Ref

class CalendarDateSelection(@JvmField val mode: Int, @JvmField val selection: Ref.ObjectRef<String>)

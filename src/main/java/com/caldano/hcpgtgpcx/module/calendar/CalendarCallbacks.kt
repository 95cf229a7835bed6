/*
 * Small function objects chosen by an int kind. CalendarCallbacks does nothing, and
 * ActionCallbacks ignores its argument and runs next. CalendarViewModelCallbacks passes its
 * argument to CalendarLambda(viewModel, 4) for kind 3 and posts false to loading for any other
 * kind.
 */
package com.caldano.hcpgtgpcx.module.calendar

/** Callbacks that need nothing but their value; each kind returns Unit. */
class CalendarCallbacks(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

/** Runs [next] once a request has its value. */
class ActionCallbacks(private val kind: Int, private val next: CalendarCallbacks) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = next()
}

/** The next-trip request's ends: 3 its error (toast, no trip), 4 its completion (loading off). */
class CalendarViewModelCallbacks(private val viewModel: CalendarViewModel, private val kind: Int) : () -> Any?, (Any?) -> Any? {
    /**
     * The no-argument form passes null.
     */
    override fun invoke(): Any? = invoke(null)

    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> CalendarLambda(viewModel, 4)(p1)
        else -> viewModel.loading.postValue(false)
    }
}

/*
 * Adapts a CalendarActionHandler to a LiveData Observer. onChanged passes each emitted value to
 * the handler and drops its result. Equality and hash depend only on the wrapped function, so two
 * adapters around the same handler are equal whatever their kind.
 */
package com.caldano.hcpgtgpcx.module.calendar

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 把 CalendarActionHandler 包装成 LiveData 观察者；kind 只区分构造入口，行为相同。 */
class CalendarObserverAdapter private constructor(
    val kind: Int,
    val function: Function1<Any?, Any?>,
) : Observer<Any?>, FunctionAdapter {
    /**
     * The parameter types after the handler only select kind. The marker values themselves are
     * never read.
     */
    constructor(function: CalendarActionHandler) : this(0, function)
    constructor(function: CalendarActionHandler, marker: Byte) : this(1, function)
    constructor(function: CalendarActionHandler, marker: Byte, marker2: Byte) : this(6, function)
    constructor(function: CalendarActionHandler, marker: Byte, flag: Boolean) : this(5, function)
    constructor(function: CalendarActionHandler, marker: Char) : this(2, function)
    constructor(function: CalendarActionHandler, marker: Int) : this(3, function)
    constructor(function: CalendarActionHandler, marker: Short) : this(4, function)

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}

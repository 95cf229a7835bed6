/*
 * Function0 that runs the wrapped action once and returns Unit. Both branches of the switch on
 * kind do the same thing, so kind never changes the outcome.
 */
package com.caldano.hcpgtgpcx.module.calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChainedInvoker implements Function0 {
    public final int kind;
    public final Function0 action;

    public ChainedInvoker(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                action.invoke();
                return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}

/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * AddPassengerFragment and returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.passenger.AddPassengerFragment;

import kotlin.jvm.functions.Function0;

public final class AddPassengerDismissCallback implements Function0 {
    /**
     * Must be assigned before invoke runs, or the call throws NullPointerException.
     */
    public AddPassengerFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * SelectPassengerFragment and then returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment;

import kotlin.jvm.functions.Function0;

public final class SelectPassengerDismissCallback implements Function0 {
    public SelectPassengerFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

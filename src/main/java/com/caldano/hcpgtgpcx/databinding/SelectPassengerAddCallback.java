/*
 * A Function0 that opens the passenger edit form from SelectPassengerFragment, passing false, no
 * passenger and the view model's current list. It always returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

import navigation.PassengerNavigationKt;

/**
 * Passes the current passenger list on. getValue() is null until the LiveData has been set.
 */
public final class SelectPassengerAddCallback implements Function0 {
    /**
     * Must be set before invoke runs; if it is null, invoke throws.
     */
    public SelectPassengerFragment fragment;

    @Override
    public final Object invoke() {
        // no passenger given: the form adds a new one
        PassengerNavigationKt.openPassengerEdit(this.fragment, false, null, (List) this.fragment.getViewModel().getPassengerList().getValue());
        return null;
    }
}

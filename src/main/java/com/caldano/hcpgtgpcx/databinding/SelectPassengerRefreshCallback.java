package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.passenger.SelectPassengerFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

import helper.VivoOaidProvider;

/**
 * Passes the current passenger list on. getValue() is null until the LiveData has been set.
 */
public final class SelectPassengerRefreshCallback implements Function0 {
    public SelectPassengerFragment fragment;

    @Override
    public final Object invoke() {
        // the last argument is the default-argument mask
        VivoOaidProvider.navigate(this.fragment, false, null, (List) this.fragment.getViewModel().passengerList.getValue(), 4);
        return null;
    }
}

/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * DetailResultFragment and returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.order.DetailResultFragment;

import kotlin.jvm.functions.Function0;

public final class DetailResultDismissCallback implements Function0 {
    public DetailResultFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

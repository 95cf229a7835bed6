/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * DetailOrderFragment and returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.order.DetailOrderFragment;

import kotlin.jvm.functions.Function0;

public final class DetailOrderDismissCallback implements Function0 {
    public DetailOrderFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

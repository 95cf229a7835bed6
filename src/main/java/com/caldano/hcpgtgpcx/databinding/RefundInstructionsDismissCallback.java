/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * RefundInstructionsFragment and then returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.train.RefundInstructionsFragment;

import kotlin.jvm.functions.Function0;

public final class RefundInstructionsDismissCallback implements Function0 {
    public RefundInstructionsFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

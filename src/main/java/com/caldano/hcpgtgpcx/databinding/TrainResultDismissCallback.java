/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * TrainResultFragment and returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.train.TrainResultFragment;

import kotlin.jvm.functions.Function0;

public final class TrainResultDismissCallback implements Function0 {
    public TrainResultFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

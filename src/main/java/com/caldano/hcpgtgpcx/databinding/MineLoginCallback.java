/*
 * A Kotlin Function0 callback that returns null. Unless ClickUtil reports a fast repeated click,
 * it first passes ClickUtil.run a ProviderLambda built from 2 and the assigned MineFragment.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.main.MineFragment;
import com.caldano.hcpgtgpcx.module.calendar.ProviderLambda;

import com.t009508567.base.util.ClickUtil;

import kotlin.jvm.functions.Function0;

public final class MineLoginCallback implements Function0 {
    public MineFragment fragment;

    @Override
    public final Object invoke() {
        if (!ClickUtil.isFastClick()) {
            ClickUtil.run(new ProviderLambda(2, this.fragment));
        }

        return null;
    }
}

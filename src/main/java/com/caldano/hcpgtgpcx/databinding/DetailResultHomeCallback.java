/*
 * A Kotlin Function0 callback that starts MainActivity from the assigned DetailResultFragment and
 * returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import android.content.Intent;

import com.caldano.hcpgtgpcx.module.main.MainActivity;
import com.caldano.hcpgtgpcx.module.order.DetailResultFragment;

import kotlin.jvm.functions.Function0;

public final class DetailResultHomeCallback implements Function0 {
    public DetailResultFragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        Intent intent = new Intent(this.fragment.requireActivity(), MainActivity.class);
        // With CLEAR_TOP, a MainActivity already in the task is reused and the activities above it
        // are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.fragment.startActivity(intent);
        return null;
    }
}

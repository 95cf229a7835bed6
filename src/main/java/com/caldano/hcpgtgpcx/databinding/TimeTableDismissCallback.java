/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * TimeTableFragment and returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.timetable.TimeTableFragment;

import kotlin.jvm.functions.Function0;

public final class TimeTableDismissCallback implements Function0 {
    public TimeTableFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

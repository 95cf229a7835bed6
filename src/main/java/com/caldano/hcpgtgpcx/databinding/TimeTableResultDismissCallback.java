/*
 * A Kotlin Function0 callback that, when invoked, calls navigateBack on the assigned
 * TimeTableResultFragment and then returns null.
 */
package com.caldano.hcpgtgpcx.databinding;

import com.caldano.hcpgtgpcx.module.timetable.TimeTableResultFragment;

import kotlin.jvm.functions.Function0;

public final class TimeTableResultDismissCallback implements Function0 {
    public TimeTableResultFragment fragment;

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return null;
    }
}

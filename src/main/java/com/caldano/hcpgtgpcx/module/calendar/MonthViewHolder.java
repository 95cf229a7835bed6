package com.caldano.hcpgtgpcx.module.calendar;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewHolder to cache child view references for a month row in the calendar.
 */
public final class MonthViewHolder {
    /**
     * Filled once on inflation, then reused through the view tag.
     */
    public TextView monthTitle;
    public NoScrollGridView grid;
    public LinearLayout weekHeader;
}

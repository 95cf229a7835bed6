package com.caldano.hcpgtgpcx.module.calendar;

import android.widget.TextView;

/**
 * ViewHolder to cache child view references for the day cell grid.
 */
public final class DayViewHolder {
    /**
     * Set once when a cell view is inflated, then reused through the view tag.
     */
    public TextView dayText;
}

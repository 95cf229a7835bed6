package com.caldano.hcpgtgpcx.module.calendar;

/**
 * Immutable data holder for a single day cell in the calendar grid.
 */
public final class DayItem {
    /**
     * text is empty for the blank cells before the 1st and holds the day number otherwise.
     */
    public final String text;
    public final DayType type;
    public final boolean selected;

    public DayItem(String text, DayType type, boolean selected) {
        this.text = text;
        this.type = type;
        this.selected = selected;
    }

    public DayType getType() {
        return type;
    }
}

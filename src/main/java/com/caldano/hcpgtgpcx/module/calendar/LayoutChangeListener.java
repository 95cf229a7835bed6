package com.caldano.hcpgtgpcx.module.calendar;

import android.view.View;

import com.haibin.calendarview.CalendarLayout;

/**
 * Layout change listener: kind 0 posts a task for a {@link CalendarFragment} on its calendar layout,
 * any other kind forwards to the target listener.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires a CalendarFragment target and any other kind a
                // View.OnLayoutChangeListener, otherwise the cast throws ClassCastException.
                CalendarFragment fragment = (CalendarFragment) this.target;
                CalendarLayout calendarLayout = fragment.getBinding().calendarLayout;
                calendarLayout.post(calendarLayout::updateMonthView);
                break;
            default:
                // All nine layout arguments are passed through unchanged.
                ((View.OnLayoutChangeListener) this.target).onLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        }
    }
}

package com.caldano.hcpgtgpcx.module.calendar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.caldano.hcpgtgpcx.R;

import java.util.Calendar;

/**
 * Click listener for the day cells of one month in {@link MonthAdapter}: stores the clicked date
 * as "year-month-day" in the adapter and in its selection listener.
 */
public final class DayClickListener implements AdapterView.OnItemClickListener {

    public final MonthAdapter adapter;
    public final Calendar calendar;

    public DayClickListener(MonthAdapter adapter, Calendar calendar) {
        this.adapter = adapter;
        this.calendar = calendar;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Calendar firstDay = (Calendar) calendar.clone();
        // The copy leaves the grid's calendar unchanged.
        firstDay.set(Calendar.DATE, 1);
        // calculate the date of click
        int selectDay = position + 2 - firstDay.get(Calendar.DAY_OF_WEEK);
        TextView dayText = view.findViewById(R.id.tv_calendar_item);
        // select the date
        if (selectDay > 0 && dayText.isEnabled()) {
            // The month is stored 1-based, as DayAdapter expects when parsing.
            String date = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + selectDay;
            firstDay.clear();
            adapter.selectedDate = date;
            // The month grids are rebuilt so the new selection is drawn.
            adapter.notifyDataSetChanged();
            if (adapter.listener != null) {
                // Every mode stores the same date.
                switch (adapter.listener.mode) {
                    case 0: adapter.listener.selection.element = date; break;
                    case 1: adapter.listener.selection.element = date; break;
                    case 2: adapter.listener.selection.element = date; break;
                    default: adapter.listener.selection.element = date;
                }

            }
        }
    }
}

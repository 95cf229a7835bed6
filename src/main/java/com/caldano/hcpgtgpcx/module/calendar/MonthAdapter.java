/*
 * Lists one month grid for each month that a 15-day range starting today touches. getCount counts
 * those months. getView titles each row with its year and month, builds a DayAdapter with the
 * enable window the range leaves for that month, and attaches a DayClickListener that writes
 * selectedDate back and redraws. Every new DayAdapter receives selectedDate, so the highlight
 * survives the redraw.
 */
package com.caldano.hcpgtgpcx.module.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldano.hcpgtgpcx.R;
import com.caldano.hcpgtgpcx.module.home.CalendarDateSelection;

import java.util.Calendar;

/**
 * Adapter for month date.
 */
public final class MonthAdapter extends BaseAdapter {

    /**
     * The number of enabled days, today included; the first month's DayAdapter uses it directly as
     * its window.
     */
    public final int monthRange = 15;
    public final LayoutInflater inflater;
    public final Context context;
    public CalendarDateSelection listener;
    public String selectedDate;

    public MonthAdapter(Context context, String date) {
        this.context = context;
        selectedDate = date;
        inflater = LayoutInflater.from(context);
    }

    public int getCount() {
        Calendar calendar = Calendar.getInstance();
        int beginMonth = calendar.get(Calendar.MONTH);
        int beginYear = calendar.get(Calendar.YEAR);
        // Calculate limit date of calendar
        calendar.add(Calendar.DAY_OF_MONTH, monthRange - 1);
        int endMonth = calendar.get(Calendar.MONTH);
        int endYear = calendar.get(Calendar.YEAR);
        // Calculate number of months in calendar
        return (endYear - beginYear) * 12 + endMonth - beginMonth + 1;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MonthViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.calendar, parent, false);
            holder = new MonthViewHolder();
            holder.monthTitle = convertView.findViewById(R.id.tv_year_month);
            holder.grid = convertView.findViewById(R.id.gv_calendar_layout);
            holder.weekHeader = convertView.findViewById(R.id.ll_top_week);
            convertView.setTag(holder);
        } else {
            holder = (MonthViewHolder) convertView.getTag();
        }
        // init title
        Calendar calendar = Calendar.getInstance();
        // position counts months from now, with 0 being the current month.
        calendar.add(Calendar.MONTH, position);
        holder.monthTitle.setText(calendar.get(Calendar.YEAR) + context.getString(R.string.year) + (calendar.get(Calendar.MONTH) + 1) + context.getString(R.string.month));
        // Only the first row shows the weekday header.
        holder.weekHeader.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        DayAdapter dayAdapter = null;
        if (position == 0) {
            dayAdapter = new DayAdapter(context, calendar, monthRange, selectedDate);
        } else {
            Calendar current = Calendar.getInstance();
            int currentDay = current.get(Calendar.DAY_OF_MONTH);
            int currentMonth = current.get(Calendar.MONTH);
            int currentYear = current.get(Calendar.YEAR);
            int enableDate = TodayDate.getMaxDayAllMonth(currentMonth, currentYear);
            // calculate current position to show enable day
            enableDate = monthRange - (enableDate - currentDay + 1);
            // subtract the days of the months between the current month and this one
            int daysBetween = 0;
            // From position 2 on, the helper's value for each month in between is also subtracted;
            // for position 1 this loop does nothing.
            for (int i = 0; i < position-1; i++) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, i+1);
                daysBetween += TodayDate.getMaxDayAllMonth(c.get(Calendar.MONTH), c.get(Calendar.YEAR));
            }
            dayAdapter = new DayAdapter(context, calendar, enableDate - daysBetween, selectedDate);
        }
        holder.grid.setAdapter(dayAdapter);
        // The listener gets this row's calendar, so a click resolves to the right year and month.
        holder.grid.setOnItemClickListener(new DayClickListener(this, calendar));
        return convertView;
    }

}

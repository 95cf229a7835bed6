/*
 * Builds the day cells of one month grid and renders them. The constructor pads the list with
 * blank NOT_ENABLE cells before the first weekday. It then numbers the days and gives each one a
 * DayType from TodayDate, the enableDay window and the month, and it marks the cell that matches
 * the "year-month-day" select string. getView styles each cell's TextView by its type and selected
 * flag, and setDayStyle handles the three labelled days.
 */
package com.caldano.hcpgtgpcx.module.calendar;

import static java.util.Calendar.DATE;
import static java.util.Calendar.DAY_OF_MONTH;
import static java.util.Calendar.DAY_OF_WEEK;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.caldano.hcpgtgpcx.R;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Adapter for day item.
 */
public final class DayAdapter extends BaseAdapter {

  public final LayoutInflater inflater;
  public final Context context;
  /**
   * One DayItem per grid cell, leading blanks included, so its size is what getCount returns.
   */
  public final ArrayList days;

  public DayAdapter(Context context, Calendar calendar, int enableDay, String select) {
    this.context = context;
    int currentDateDay = TodayDate.day;
    int currentDateMonth = TodayDate.month;
    int currentDateYear = TodayDate.year;
    // When select is not null, it is split on "-" into year, 1-based month and day.
    String selectDateArray[] = null;
    if (select != null) {
      selectDateArray = select.split("-");
    }
    // get the calendar of this month
    Calendar monthCalendar = (Calendar) calendar.clone();
    monthCalendar.set(DATE, 1);
    int monthLength = monthCalendar.getActualMaximum(DAY_OF_MONTH);
    // DAY_OF_WEEK runs from 1 (Sunday) to 7, and day 1 lands at index DAY_OF_WEEK - 1, so the grid
    // is Sunday-first.
    int monthBeginningCell = monthCalendar.get(DAY_OF_WEEK);
    days = new ArrayList();
    // initial days default is NOT_ENABLE, using empty string
    if (monthBeginningCell==1) {
      for (int i=0;i<monthLength;i++) {
        days.add(new DayItem("", DayType.NOT_ENABLE, false));
      }
    } else {
      for (int i=0;i<monthBeginningCell+monthLength-1;i++) {
        days.add(new DayItem("", DayType.NOT_ENABLE, false));
      }
    }

    // set date which is enable; the first day goes to cell monthBeginningCell - 1
    int start = 1;
    boolean select_flag;
    // This loop leaves start equal to monthBeginningCell, so numbering begins at index
    // monthBeginningCell - 1. When the month starts on Sunday (1), start stays 1 and numbering
    // begins at index 0. With the Wednesday example, cells 0 to 2 stay blank and day 1 goes to
    // index 3.
    if (monthBeginningCell > 1) {
      for (start = 0; start < monthBeginningCell; start++) {
        days.set(start, new DayItem("", DayType.NOT_ENABLE, false));
      }
    }

    int day = 1;
    for (int i=start-1;i<days.size();i++) {
      select_flag = false;
      int year = monthCalendar.get(YEAR);
      int month = monthCalendar.get(MONTH);
      DayType dayType = DayType.NOT_ENABLE;
      // In the current month the window is [today, today + enableDay). For example, today 10 with
      // enableDay 15 enables days 10 to 24, and days 10, 11 and 12 get TODAY, TOMORROW and
      // T_D_A_T.
      if (year == currentDateYear  && month == currentDateMonth) {
        if (day >= currentDateDay && day < (currentDateDay + enableDay)) {
          dayType = DayType.ENABLE;
          if (day == currentDateDay) {
            dayType = DayType.TODAY;
          } else if (day == currentDateDay + 1) {
            dayType = DayType.TOMORROW;
          } else if (day == currentDateDay + 2) {
            dayType = DayType.T_D_A_T;
          }
        } else {
          dayType = DayType.NOT_ENABLE;
        }
      } else {
        // In a later month only the first enableDay days are enabled. enableDay is what
        // MonthAdapter leaves of its range, so a value of zero or below enables nothing.
        if (day <= enableDay) {
          dayType = DayType.ENABLE;
          // This value is the helper's result minus today's day; when it is 0 or 1 and this month
          // is next to the current one in the same year, the first days take the near-day labels.
          // For example, helper 31 and today 31 give 0, so day 1 is TOMORROW and day 2 is T_D_A_T;
          // today 30 gives 1, so only day 1 becomes T_D_A_T.
          int lastDayOfCurrentMonth = TodayDate.getMaxDayAllMonth(currentDateMonth,currentDateYear) - currentDateDay;
          if (lastDayOfCurrentMonth < 2 && day <= 2 && Math.abs(monthCalendar.get(MONTH) - currentDateMonth) == 1 && monthCalendar.get(YEAR) == currentDateYear) {
            if (lastDayOfCurrentMonth == 1) {
              if (day == 1) {
                dayType = DayType.T_D_A_T;
              }
            } else if (lastDayOfCurrentMonth == 0) {
              if (day == 1){
                dayType = DayType.TOMORROW;
              } else if (day == 2) {
                dayType = DayType.T_D_A_T;
              }
            }
          }
        } else {
          dayType = DayType.NOT_ENABLE;
        }
      }
      if (select != null) {
        if (selectDateArray.length == 3) {
          // The match compares year, 1-based month (hence MONTH + 1) and day. A part that is not
          // numeric makes Integer.valueOf throw NumberFormatException, and a string that does not
          // split into three parts selects nothing.
          if (Integer.valueOf(selectDateArray[0]) == monthCalendar.get(YEAR) && Integer.valueOf(selectDateArray[1]) == monthCalendar.get(MONTH) + 1) {
            if (Integer.valueOf(selectDateArray[2]) == day) {
              select_flag = true;
            }
          }
        }
      }
      DayItem dayItem = new DayItem(strings.DayCellText.withSuffix(day, ""), dayType, select_flag);
      // set replaces the blank placeholder in place, so the list keeps the size fixed above.
      days.set(i, dayItem);
      day++;
    }
    inflater = LayoutInflater.from(context);
  }

  public int getCount() {
    return days.size();
  }

  public Object getItem(int position) {
    return days.get(position);
  }

  public long getItemId(int position) {
    return 0;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    DayViewHolder holder;
    // The layout is inflated and the TextView looked up only for new views; recycled views bring
    // their holder back through the tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.calendar_item, parent, false);
      holder = new DayViewHolder();
      holder.dayText = convertView.findViewById(R.id.tv_calendar_item);
      convertView.setTag(holder);
    } else {
      holder = (DayViewHolder) convertView.getTag();
    }
    DayItem dayItem = (DayItem) days.get(position);
    // Only TODAY, TOMORROW, T_D_A_T and ENABLE stay enabled, and a selected cell gets white text,
    // the selected background and the order_day suffix. NOT_ENABLE cells are disabled, so
    // DayClickListener ignores clicks on them.
    switch (dayItem.getType()) {
      case TODAY:
        setDayStyle(holder.dayText, dayItem.selected, context.getString(R.string.today));
        break;
      case TOMORROW:
        setDayStyle(holder.dayText, dayItem.selected, context.getString(R.string.tomorrow));
        break;
      case T_D_A_T:
        setDayStyle(holder.dayText, dayItem.selected, context.getString(R.string.t_d_a_t));
        break;
      case ENABLE:
        String dayStr1 = dayItem.selected? (dayItem.text + context.getString(R.string.order_day)): dayItem.text;
        holder.dayText.setText(dayStr1);
        holder.dayText.setEnabled(true);
        holder.dayText.setTextColor(dayItem.selected ? Color.WHITE : context.getResources().getColor(R.color.calendar_enable_color));
        holder.dayText.setBackgroundResource(dayItem.selected ? R.drawable.calendar_order_item_bg : R.drawable.normal_calendar_order_item_bg);
        break;
      case NOT_ENABLE:
        holder.dayText.setText(dayItem.text);
        holder.dayText.setEnabled(false);
        holder.dayText.setTextColor(context.getResources().getColor(R.color.calendar_disable_color));
        holder.dayText.setBackgroundColor(Color.WHITE);
    }
    return convertView;
  }

  public void setDayStyle(TextView view, boolean selected, String text) {
    // The three near days show their label string in place of the day number, with order_day
    // appended when they are selected.
    String dateStr = selected? (strings.DayCellText.builderOf(text).append(context.getString(R.string.order_day)).toString()): text;
    view.setText(dateStr);
    view.setEnabled(true);
    view.setTextColor(selected? Color.WHITE : context.getResources().getColor(R.color.calendar_threeday_color));
    view.setBackgroundResource(selected? R.drawable.calendar_order_item_bg: R.drawable.normal_calendar_order_item_bg);
  }

}

/*
 * Maps the string key of each data-bound layout to its resource id in a static HashMap that is
 * filled once when the class loads. Every key has the form "layout/<name>_0" and its value is
 * R.layout.<name>, so a caller turns a key into an id with a single get. A key that is not in the
 * table yields null from get, and a caller must handle that null before using the value as an int.
 */
package app.injection;

import java.util.HashMap;

/**
 * Has only static members; because it is abstract, the class itself cannot be instantiated.
 */
public abstract class LayoutIdLookup {
  /**
   * The initial capacity of 64 equals the 64 entries added below. With HashMap's default load
   * factor of 0.75, the table resizes after 48 entries, so it holds 128 buckets once filling is
   * done.
   */
  public static final HashMap<String, Integer> layoutIdsByName = new HashMap<>(64);
  static {
    // Entries run in alphabetical order of key and are grouped by name prefix: activity layouts
    // first, then dialog, fragment, include and item layouts.
    layoutIdsByName.put("layout/activity_lunar_detail_0", com.caldano.hcpgtgpcx.R.layout.activity_lunar_detail);
    // Each value is a compile-time R.layout field, so renaming or deleting a layout file breaks
    // compilation here until the matching entry is changed. The key string itself is not checked
    // and must be edited by hand.
    layoutIdsByName.put("layout/activity_main_0", com.caldano.hcpgtgpcx.R.layout.activity_main);
    // Dialog layouts come next. Keys and resource names match exactly, including spellings such as
    // dialog_select_time_solor, so a lookup must use the same spelling.
    layoutIdsByName.put("layout/dialog_calendar_0", com.caldano.hcpgtgpcx.R.layout.dialog_calendar);
    layoutIdsByName.put("layout/dialog_contact_info_0", com.caldano.hcpgtgpcx.R.layout.dialog_contact_info);
    layoutIdsByName.put("layout/dialog_delete_tip_0", com.caldano.hcpgtgpcx.R.layout.dialog_delete_tip);
    layoutIdsByName.put("layout/dialog_detail_0", com.caldano.hcpgtgpcx.R.layout.dialog_detail);
    layoutIdsByName.put("layout/dialog_detail_order_0", com.caldano.hcpgtgpcx.R.layout.dialog_detail_order);
    layoutIdsByName.put("layout/dialog_list_layout_0", com.caldano.hcpgtgpcx.R.layout.dialog_list_layout);
    layoutIdsByName.put("layout/dialog_numberplate_0", com.caldano.hcpgtgpcx.R.layout.dialog_numberplate);
    layoutIdsByName.put("layout/dialog_order_0", com.caldano.hcpgtgpcx.R.layout.dialog_order);
    layoutIdsByName.put("layout/dialog_permission_layout_0", com.caldano.hcpgtgpcx.R.layout.dialog_permission_layout);
    layoutIdsByName.put("layout/dialog_refund_ticket_0", com.caldano.hcpgtgpcx.R.layout.dialog_refund_ticket);
    layoutIdsByName.put("layout/dialog_refund_tip_0", com.caldano.hcpgtgpcx.R.layout.dialog_refund_tip);
    layoutIdsByName.put("layout/dialog_repeat_layout_0", com.caldano.hcpgtgpcx.R.layout.dialog_repeat_layout);
    layoutIdsByName.put("layout/dialog_select_remind_day_0", com.caldano.hcpgtgpcx.R.layout.dialog_select_remind_day);
    layoutIdsByName.put("layout/dialog_select_time_solor_0", com.caldano.hcpgtgpcx.R.layout.dialog_select_time_solor);
    layoutIdsByName.put("layout/dialog_service_0", com.caldano.hcpgtgpcx.R.layout.dialog_service);
    layoutIdsByName.put("layout/dialog_show_remind_schedule_0", com.caldano.hcpgtgpcx.R.layout.dialog_show_remind_schedule);
    // Fragment layouts follow. A duplicate key would silently replace the earlier value, since
    // HashMap.put keeps only the last entry for a key.
    layoutIdsByName.put("layout/fragment_add_passenger_0", com.caldano.hcpgtgpcx.R.layout.fragment_add_passenger);
    layoutIdsByName.put("layout/fragment_calendar_0", com.caldano.hcpgtgpcx.R.layout.fragment_calendar);
    layoutIdsByName.put("layout/fragment_city_manage_0", com.caldano.hcpgtgpcx.R.layout.fragment_city_manage);
    layoutIdsByName.put("layout/fragment_detail_order_0", com.caldano.hcpgtgpcx.R.layout.fragment_detail_order);
    layoutIdsByName.put("layout/fragment_detail_result_0", com.caldano.hcpgtgpcx.R.layout.fragment_detail_result);
    layoutIdsByName.put("layout/fragment_home_0", com.caldano.hcpgtgpcx.R.layout.fragment_home);
    layoutIdsByName.put("layout/fragment_mine_0", com.caldano.hcpgtgpcx.R.layout.fragment_mine);
    layoutIdsByName.put("layout/fragment_news_0", com.caldano.hcpgtgpcx.R.layout.fragment_news);
    layoutIdsByName.put("layout/fragment_order_list_0", com.caldano.hcpgtgpcx.R.layout.fragment_order_list);
    layoutIdsByName.put("layout/fragment_refund_instructions_0", com.caldano.hcpgtgpcx.R.layout.fragment_refund_instructions);
    layoutIdsByName.put("layout/fragment_select_city_0", com.caldano.hcpgtgpcx.R.layout.fragment_select_city);
    // Only the trailing "_0" is added to the resource name, even when the name itself ends in a
    // digit: "layout/fragment_select_city_2_0" gives fragment_select_city_2, and
    // "layout/item_city2_0" gives item_city2.
    layoutIdsByName.put("layout/fragment_select_city_2_0", com.caldano.hcpgtgpcx.R.layout.fragment_select_city_2);
    layoutIdsByName.put("layout/fragment_select_passenger_0", com.caldano.hcpgtgpcx.R.layout.fragment_select_passenger);
    layoutIdsByName.put("layout/fragment_time_table_0", com.caldano.hcpgtgpcx.R.layout.fragment_time_table);
    layoutIdsByName.put("layout/fragment_time_table_result_0", com.caldano.hcpgtgpcx.R.layout.fragment_time_table_result);
    layoutIdsByName.put("layout/fragment_train_0", com.caldano.hcpgtgpcx.R.layout.fragment_train);
    layoutIdsByName.put("layout/fragment_train_detail_0", com.caldano.hcpgtgpcx.R.layout.fragment_train_detail);
    layoutIdsByName.put("layout/fragment_train_result_0", com.caldano.hcpgtgpcx.R.layout.fragment_train_result);
    layoutIdsByName.put("layout/fragment_wnl_0", com.caldano.hcpgtgpcx.R.layout.fragment_wnl);
    // The single include layout sits between the fragment and item groups because of the
    // alphabetical order.
    layoutIdsByName.put("layout/include_lunar_detail_0", com.caldano.hcpgtgpcx.R.layout.include_lunar_detail);
    // Item layouts follow. Keys such as item_city and item_city2 are distinct entries, because a
    // lookup compares the whole string.
    layoutIdsByName.put("layout/item_add_passenger_0", com.caldano.hcpgtgpcx.R.layout.item_add_passenger);
    layoutIdsByName.put("layout/item_bus_line_0", com.caldano.hcpgtgpcx.R.layout.item_bus_line);
    layoutIdsByName.put("layout/item_bus_real_time_0", com.caldano.hcpgtgpcx.R.layout.item_bus_real_time);
    layoutIdsByName.put("layout/item_city_0", com.caldano.hcpgtgpcx.R.layout.item_city);
    layoutIdsByName.put("layout/item_city2_0", com.caldano.hcpgtgpcx.R.layout.item_city2);
    layoutIdsByName.put("layout/item_dialog_0", com.caldano.hcpgtgpcx.R.layout.item_dialog);
    layoutIdsByName.put("layout/item_history_0", com.caldano.hcpgtgpcx.R.layout.item_history);
    layoutIdsByName.put("layout/item_hot_city_0", com.caldano.hcpgtgpcx.R.layout.item_hot_city);
    layoutIdsByName.put("layout/item_img_0", com.caldano.hcpgtgpcx.R.layout.item_img);
    layoutIdsByName.put("layout/item_line_detail_0", com.caldano.hcpgtgpcx.R.layout.item_line_detail);
    layoutIdsByName.put("layout/item_luck_star_0", com.caldano.hcpgtgpcx.R.layout.item_luck_star);
    layoutIdsByName.put("layout/item_news_0", com.caldano.hcpgtgpcx.R.layout.item_news);
    layoutIdsByName.put("layout/item_news2_0", com.caldano.hcpgtgpcx.R.layout.item_news2);
    layoutIdsByName.put("layout/item_numberplate_0", com.caldano.hcpgtgpcx.R.layout.item_numberplate);
    layoutIdsByName.put("layout/item_order_0", com.caldano.hcpgtgpcx.R.layout.item_order);
    layoutIdsByName.put("layout/item_repeat_0", com.caldano.hcpgtgpcx.R.layout.item_repeat);
    layoutIdsByName.put("layout/item_schedule_0", com.caldano.hcpgtgpcx.R.layout.item_schedule);
    layoutIdsByName.put("layout/item_seat_0", com.caldano.hcpgtgpcx.R.layout.item_seat);
    layoutIdsByName.put("layout/item_select_passenger_0", com.caldano.hcpgtgpcx.R.layout.item_select_passenger);
    layoutIdsByName.put("layout/item_ticket_0", com.caldano.hcpgtgpcx.R.layout.item_ticket);
    layoutIdsByName.put("layout/item_ticket_passenger_0", com.caldano.hcpgtgpcx.R.layout.item_ticket_passenger);
    layoutIdsByName.put("layout/item_timetable_0", com.caldano.hcpgtgpcx.R.layout.item_timetable);
    layoutIdsByName.put("layout/item_timetable_history_0", com.caldano.hcpgtgpcx.R.layout.item_timetable_history);
    layoutIdsByName.put("layout/item_train_0", com.caldano.hcpgtgpcx.R.layout.item_train);
    layoutIdsByName.put("layout/item_weather_banner_0", com.caldano.hcpgtgpcx.R.layout.item_weather_banner);
    // This is the last of the 64 entries; adding a layout means one more put here in the same
    // "layout/<name>_0" form.
    layoutIdsByName.put("layout/item_weather_city_0", com.caldano.hcpgtgpcx.R.layout.item_weather_city);
  }
}

/*
 * Maps this app's layout resource ids to data-binding classes for the Android data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 64, and
 * getDataBinder switches on that number. It then checks that the root view's tag is exactly
 * "layout/<name>_0" and builds the matching BindingImpl. getLayoutId and convertBrIdToString do
 * reverse lookups through the LayoutIdLookup and BindingKeyLookup tables instead of the local
 * table. collectDependencies returns mapper objects from six other packages for the library to use
 * alongside this one. The lookup table is filled once, in the static initializer, before any
 * method can run.
 */
package com.caldano.hcpgtgpcx;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldano.hcpgtgpcx.databinding.ActivityLunarDetailBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ActivityMainBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogCalendarBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogContactInfoBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogDeleteTipBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogDetailBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogDetailOrderBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogListLayoutBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogNumberplateBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogOrderBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogPermissionLayoutBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogRefundTicketBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogRefundTipBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogRepeatLayoutBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogSelectRemindDayBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogSelectTimeSolorBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogServiceBindingImpl;
import com.caldano.hcpgtgpcx.databinding.DialogShowRemindScheduleBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentAddPassengerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentCalendarBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentCityManageBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentDetailOrderBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentDetailResultBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentHomeBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentMineBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentNewsBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentOrderListBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentRefundInstructionsBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentSelectCity2BindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentSelectCityBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentSelectPassengerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentTimeTableBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentTimeTableResultBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentTrainBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentTrainDetailBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentTrainResultBindingImpl;
import com.caldano.hcpgtgpcx.databinding.FragmentWnlBindingImpl;
import com.caldano.hcpgtgpcx.databinding.IncludeLunarDetailBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemAddPassengerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemBusLineBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemBusRealTimeBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemCity2BindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemCityBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemDialogBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemHistoryBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemHotCityBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemImgBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemLineDetailBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemLuckStarBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemNews2BindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemNewsBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemNumberplateBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemOrderBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemRepeatBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemScheduleBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemSeatBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemSelectPassengerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemTicketBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemTicketPassengerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemTimetableBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemTimetableHistoryBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemTrainBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemWeatherBannerBindingImpl;
import com.caldano.hcpgtgpcx.databinding.ItemWeatherCityBindingImpl;

import app.injection.BindingKeyLookup;
import app.injection.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * All methods are final and all state is static, so every instance behaves the same and an
 * instance carries no data of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold; getDataBinder reads 0 as "not one of this mapper's layouts". Each number must stay
   * unique, must appear once as a value in the static block and once as a case label in the
   * switch, or that layout is silently skipped.
   */
  private static final int LAYOUT_ACTIVITYLUNARDETAIL = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  /**
   * Numbers follow the alphabetical order of the layout names, so the dialog layouts take 3 to 18,
   * right after the two activity layouts at 1 and 2.
   */
  private static final int LAYOUT_DIALOGCALENDAR = 3;

  private static final int LAYOUT_DIALOGCONTACTINFO = 4;

  private static final int LAYOUT_DIALOGDELETETIP = 5;

  private static final int LAYOUT_DIALOGDETAIL = 6;

  private static final int LAYOUT_DIALOGDETAILORDER = 7;

  private static final int LAYOUT_DIALOGLISTLAYOUT = 8;

  private static final int LAYOUT_DIALOGNUMBERPLATE = 9;

  /**
   * dialog_order sits at 10, after dialog_numberplate at 9, again by name order; nothing in the
   * code depends on this order, only on each number being distinct.
   */
  private static final int LAYOUT_DIALOGORDER = 10;

  private static final int LAYOUT_DIALOGPERMISSIONLAYOUT = 11;

  private static final int LAYOUT_DIALOGREFUNDTICKET = 12;

  private static final int LAYOUT_DIALOGREFUNDTIP = 13;

  private static final int LAYOUT_DIALOGREPEATLAYOUT = 14;

  private static final int LAYOUT_DIALOGSELECTREMINDDAY = 15;

  private static final int LAYOUT_DIALOGSELECTTIMESOLOR = 16;

  private static final int LAYOUT_DIALOGSERVICE = 17;

  private static final int LAYOUT_DIALOGSHOWREMINDSCHEDULE = 18;

  /**
   * Fragment layouts take 19 to 37, from fragment_add_passenger up to fragment_wnl.
   */
  private static final int LAYOUT_FRAGMENTADDPASSENGER = 19;

  private static final int LAYOUT_FRAGMENTCALENDAR = 20;

  private static final int LAYOUT_FRAGMENTCITYMANAGE = 21;

  private static final int LAYOUT_FRAGMENTDETAILORDER = 22;

  private static final int LAYOUT_FRAGMENTDETAILRESULT = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTNEWS = 26;

  private static final int LAYOUT_FRAGMENTORDERLIST = 27;

  private static final int LAYOUT_FRAGMENTREFUNDINSTRUCTIONS = 28;

  /**
   * fragment_select_city takes 29 and fragment_select_city_2 takes 30. The imports list
   * FragmentSelectCity2BindingImpl first, but only these numbers decide which case runs.
   */
  private static final int LAYOUT_FRAGMENTSELECTCITY = 29;

  private static final int LAYOUT_FRAGMENTSELECTCITY2 = 30;

  private static final int LAYOUT_FRAGMENTSELECTPASSENGER = 31;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 32;

  private static final int LAYOUT_FRAGMENTTIMETABLERESULT = 33;

  private static final int LAYOUT_FRAGMENTTRAIN = 34;

  private static final int LAYOUT_FRAGMENTTRAINDETAIL = 35;

  private static final int LAYOUT_FRAGMENTTRAINRESULT = 36;

  private static final int LAYOUT_FRAGMENTWNL = 37;

  /**
   * include_lunar_detail is the only include layout and takes 38, between the fragment group and
   * the item group.
   */
  private static final int LAYOUT_INCLUDELUNARDETAIL = 38;

  /**
   * Item layouts take 39 to 64, the end of the range.
   */
  private static final int LAYOUT_ITEMADDPASSENGER = 39;

  private static final int LAYOUT_ITEMBUSLINE = 40;

  private static final int LAYOUT_ITEMBUSREALTIME = 41;

  /**
   * item_city is 42 and item_city2 is 43. They are separate layouts with separate binding classes
   * and separate tags, "layout/item_city_0" and "layout/item_city2_0".
   */
  private static final int LAYOUT_ITEMCITY = 42;

  private static final int LAYOUT_ITEMCITY2 = 43;

  private static final int LAYOUT_ITEMDIALOG = 44;

  private static final int LAYOUT_ITEMHISTORY = 45;

  private static final int LAYOUT_ITEMHOTCITY = 46;

  private static final int LAYOUT_ITEMIMG = 47;

  private static final int LAYOUT_ITEMLINEDETAIL = 48;

  private static final int LAYOUT_ITEMLUCKSTAR = 49;

  /**
   * item_news at 50 and item_news2 at 51 follow the same pattern as item_city and item_city2, one
   * number and one tag each.
   */
  private static final int LAYOUT_ITEMNEWS = 50;

  private static final int LAYOUT_ITEMNEWS2 = 51;

  private static final int LAYOUT_ITEMNUMBERPLATE = 52;

  private static final int LAYOUT_ITEMORDER = 53;

  private static final int LAYOUT_ITEMREPEAT = 54;

  private static final int LAYOUT_ITEMSCHEDULE = 55;

  private static final int LAYOUT_ITEMSEAT = 56;

  private static final int LAYOUT_ITEMSELECTPASSENGER = 57;

  private static final int LAYOUT_ITEMTICKET = 58;

  private static final int LAYOUT_ITEMTICKETPASSENGER = 59;

  private static final int LAYOUT_ITEMTIMETABLE = 60;

  private static final int LAYOUT_ITEMTIMETABLEHISTORY = 61;

  private static final int LAYOUT_ITEMTRAIN = 62;

  private static final int LAYOUT_ITEMWEATHERBANNER = 63;

  /**
   * 64 is the highest number and equals both the count of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout therefore means a new constant 65, a matching put
   * in the static block and a new case in the switch.
   */
  private static final int LAYOUT_ITEMWEATHERCITY = 64;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The table is filled in
   * the static block below, which runs when the class is initialised, before either getDataBinder
   * can read it. The capacity of 64 matches the 64 puts, so the sparse array does not have to grow
   * its backing arrays while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Each put links one resource id to one local number. SparseIntArray keeps its keys sorted and
    // finds them by binary search, so the order of these calls does not change any lookup. A
    // second put with the same key would replace the earlier value rather than add another entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lunar_detail, LAYOUT_ACTIVITYLUNARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_contact_info, LAYOUT_DIALOGCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_tip, LAYOUT_DIALOGDELETETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail, LAYOUT_DIALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail_order, LAYOUT_DIALOGDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_layout, LAYOUT_DIALOGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_numberplate, LAYOUT_DIALOGNUMBERPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order, LAYOUT_DIALOGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_layout, LAYOUT_DIALOGPERMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_ticket, LAYOUT_DIALOGREFUNDTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_tip, LAYOUT_DIALOGREFUNDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_repeat_layout, LAYOUT_DIALOGREPEATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_remind_day, LAYOUT_DIALOGSELECTREMINDDAY);
    // The layout name is used as it stands here and again in the tag string
    // "layout/dialog_select_time_solor_0" below; both spellings must match the layout file
    // exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_time_solor, LAYOUT_DIALOGSELECTTIMESOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_remind_schedule, LAYOUT_DIALOGSHOWREMINDSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_passenger, LAYOUT_FRAGMENTADDPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city_manage, LAYOUT_FRAGMENTCITYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_order, LAYOUT_FRAGMENTDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_result, LAYOUT_FRAGMENTDETAILRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_instructions, LAYOUT_FRAGMENTREFUNDINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city, LAYOUT_FRAGMENTSELECTCITY);
    // fragment_select_city_2 maps to LAYOUT_FRAGMENTSELECTCITY2 (30). The binding class name drops
    // the underscore before 2, but the tag string keeps it as "layout/fragment_select_city_2_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_city_2, LAYOUT_FRAGMENTSELECTCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_passenger, LAYOUT_FRAGMENTSELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table, LAYOUT_FRAGMENTTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_table_result, LAYOUT_FRAGMENTTIMETABLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_detail, LAYOUT_FRAGMENTTRAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_result, LAYOUT_FRAGMENTTRAINRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wnl, LAYOUT_FRAGMENTWNL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_lunar_detail, LAYOUT_INCLUDELUNARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_passenger, LAYOUT_ITEMADDPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_line, LAYOUT_ITEMBUSLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_real_time, LAYOUT_ITEMBUSREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city, LAYOUT_ITEMCITY);
    // item_city2 has no underscore before 2, unlike fragment_select_city_2, so its resource field,
    // constant and tag each follow that spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city2, LAYOUT_ITEMCITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog, LAYOUT_ITEMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_city, LAYOUT_ITEMHOTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_detail, LAYOUT_ITEMLINEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_luck_star, LAYOUT_ITEMLUCKSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news2, LAYOUT_ITEMNEWS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_numberplate, LAYOUT_ITEMNUMBERPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_repeat, LAYOUT_ITEMREPEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule, LAYOUT_ITEMSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seat, LAYOUT_ITEMSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_passenger, LAYOUT_ITEMSELECTPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket, LAYOUT_ITEMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ticket_passenger, LAYOUT_ITEMTICKETPASSENGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timetable, LAYOUT_ITEMTIMETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_timetable_history, LAYOUT_ITEMTIMETABLEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train, LAYOUT_ITEMTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_banner, LAYOUT_ITEMWEATHERBANNER);
    // Last of the 64 entries. A layout that is missing from this block gets 0 from get, and
    // getDataBinder then returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weather_city, LAYOUT_ITEMWEATHERCITY);
  }

  /**
   * Turns a layout resource id and its inflated root view into a binding object, with three
   * outcomes. An unknown layoutId returns null. A known id with a null tag throws
   * RuntimeException. A known id whose tag is not exactly the expected string throws
   * IllegalArgumentException. Example: R.layout.item_seat looks up 56, the tag must be
   * "layout/item_seat_0", and the result is a new ItemSeatBindingImpl built from component and
   * view.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key comes back as 0, so this one call is both the membership test and the lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in this table. The method then skips every check, including the tag
    // check, and falls straight through to return null.
    if(localizedLayoutId > 0) {
      // The view is read only after the id is found. A null view with an unknown layoutId
      // therefore still returns null, while a null view with a known id throws
      // NullPointerException on this line.
      final Object tag = view.getTag();
      // This check comes before the switch, so every known layout raises the same message when the
      // tag is missing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case covers exactly one local number and ends in a return or a throw, so no case
      // falls into the next. Since all 64 numbers in the table have a case, leaving the switch
      // without a result cannot happen for a known id.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLUNARDETAIL: {
          // The string literal is the receiver of equals. A tag of a non-String type, such as an
          // Integer, therefore compares false and goes to the throw below rather than causing a
          // ClassCastException.
          if ("layout/activity_lunar_detail_0".equals(tag)) {
            return new ActivityLunarDetailBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's tag actually reached
          // this case when the layoutId and the view do not match.
          throw new IllegalArgumentException("The tag for activity_lunar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Each following case has the same shape: one expected tag built as "layout/" plus the
          // layout name plus "_0", one binding class that receives component and view unchanged,
          // and one error message naming the layout.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALENDAR: {
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTACTINFO: {
          if ("layout/dialog_contact_info_0".equals(tag)) {
            return new DialogContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETETIP: {
          if ("layout/dialog_delete_tip_0".equals(tag)) {
            return new DialogDeleteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAIL: {
          if ("layout/dialog_detail_0".equals(tag)) {
            return new DialogDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILORDER: {
          if ("layout/dialog_detail_order_0".equals(tag)) {
            return new DialogDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTLAYOUT: {
          if ("layout/dialog_list_layout_0".equals(tag)) {
            return new DialogListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERPLATE: {
          if ("layout/dialog_numberplate_0".equals(tag)) {
            return new DialogNumberplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_numberplate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDER: {
          if ("layout/dialog_order_0".equals(tag)) {
            return new DialogOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONLAYOUT: {
          if ("layout/dialog_permission_layout_0".equals(tag)) {
            return new DialogPermissionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDTICKET: {
          if ("layout/dialog_refund_ticket_0".equals(tag)) {
            return new DialogRefundTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREFUNDTIP: {
          if ("layout/dialog_refund_tip_0".equals(tag)) {
            return new DialogRefundTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_refund_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPEATLAYOUT: {
          if ("layout/dialog_repeat_layout_0".equals(tag)) {
            return new DialogRepeatLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_repeat_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTREMINDDAY: {
          if ("layout/dialog_select_remind_day_0".equals(tag)) {
            return new DialogSelectRemindDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_remind_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMESOLOR: {
          if ("layout/dialog_select_time_solor_0".equals(tag)) {
            return new DialogSelectTimeSolorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_time_solor is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICE: {
          if ("layout/dialog_service_0".equals(tag)) {
            return new DialogServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOWREMINDSCHEDULE: {
          if ("layout/dialog_show_remind_schedule_0".equals(tag)) {
            return new DialogShowRemindScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_show_remind_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDPASSENGER: {
          if ("layout/fragment_add_passenger_0".equals(tag)) {
            return new FragmentAddPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_passenger is invalid. Received: " + tag);
        }
        // Example: a view tagged "layout/fragment_home_0" but passed with
        // R.layout.fragment_calendar lands here as 20, fails this comparison and throws, even
        // though the tag is valid for another layout.
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new FragmentCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITYMANAGE: {
          if ("layout/fragment_city_manage_0".equals(tag)) {
            return new FragmentCityManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILORDER: {
          if ("layout/fragment_detail_order_0".equals(tag)) {
            return new FragmentDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILRESULT: {
          if ("layout/fragment_detail_result_0".equals(tag)) {
            return new FragmentDetailResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_result is invalid. Received: " + tag);
        }
        // fragment_home is local number 24: tag "layout/fragment_home_0", result
        // FragmentHomeBindingImpl. Any other tag reaching this case throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREFUNDINSTRUCTIONS: {
          if ("layout/fragment_refund_instructions_0".equals(tag)) {
            return new FragmentRefundInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_refund_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCITY: {
          if ("layout/fragment_select_city_0".equals(tag)) {
            return new FragmentSelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city is invalid. Received: " + tag);
        }
        // The tag keeps the underscore before 2, matching the layout name fragment_select_city_2,
        // while the class is FragmentSelectCity2BindingImpl.
        case  LAYOUT_FRAGMENTSELECTCITY2: {
          if ("layout/fragment_select_city_2_0".equals(tag)) {
            return new FragmentSelectCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_city_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTPASSENGER: {
          if ("layout/fragment_select_passenger_0".equals(tag)) {
            return new FragmentSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLE: {
          if ("layout/fragment_time_table_0".equals(tag)) {
            return new FragmentTimeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMETABLERESULT: {
          if ("layout/fragment_time_table_result_0".equals(tag)) {
            return new FragmentTimeTableResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_table_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new FragmentTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINDETAIL: {
          if ("layout/fragment_train_detail_0".equals(tag)) {
            return new FragmentTrainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINRESULT: {
          if ("layout/fragment_train_result_0".equals(tag)) {
            return new FragmentTrainResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWNL: {
          if ("layout/fragment_wnl_0".equals(tag)) {
            return new FragmentWnlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wnl is invalid. Received: " + tag);
        }
        // The include layout uses the same "layout/<name>_0" tag form as the activity, dialog,
        // fragment and item layouts.
        case  LAYOUT_INCLUDELUNARDETAIL: {
          if ("layout/include_lunar_detail_0".equals(tag)) {
            return new IncludeLunarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_lunar_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPASSENGER: {
          if ("layout/item_add_passenger_0".equals(tag)) {
            return new ItemAddPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSLINE: {
          if ("layout/item_bus_line_0".equals(tag)) {
            return new ItemBusLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSREALTIME: {
          if ("layout/item_bus_real_time_0".equals(tag)) {
            return new ItemBusRealTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_real_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        // Here the tag is "layout/item_city2_0", with no underscore before 2; each tag has to
        // match its own layout name character for character.
        case  LAYOUT_ITEMCITY2: {
          if ("layout/item_city2_0".equals(tag)) {
            return new ItemCity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOG: {
          if ("layout/item_dialog_0".equals(tag)) {
            return new ItemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTCITY: {
          if ("layout/item_hot_city_0".equals(tag)) {
            return new ItemHotCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINEDETAIL: {
          if ("layout/item_line_detail_0".equals(tag)) {
            return new ItemLineDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLUCKSTAR: {
          if ("layout/item_luck_star_0".equals(tag)) {
            return new ItemLuckStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_luck_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        // item_news2 is distinct from item_news at 50. A view tagged "layout/item_news_0" passed
        // with R.layout.item_news2 throws here.
        case  LAYOUT_ITEMNEWS2: {
          if ("layout/item_news2_0".equals(tag)) {
            return new ItemNews2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUMBERPLATE: {
          if ("layout/item_numberplate_0".equals(tag)) {
            return new ItemNumberplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_numberplate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPEAT: {
          if ("layout/item_repeat_0".equals(tag)) {
            return new ItemRepeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_repeat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHEDULE: {
          if ("layout/item_schedule_0".equals(tag)) {
            return new ItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEAT: {
          if ("layout/item_seat_0".equals(tag)) {
            return new ItemSeatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPASSENGER: {
          if ("layout/item_select_passenger_0".equals(tag)) {
            return new ItemSelectPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKET: {
          if ("layout/item_ticket_0".equals(tag)) {
            return new ItemTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTICKETPASSENGER: {
          if ("layout/item_ticket_passenger_0".equals(tag)) {
            return new ItemTicketPassengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ticket_passenger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETABLE: {
          if ("layout/item_timetable_0".equals(tag)) {
            return new ItemTimetableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timetable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMETABLEHISTORY: {
          if ("layout/item_timetable_history_0".equals(tag)) {
            return new ItemTimetableHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timetable_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAIN: {
          if ("layout/item_train_0".equals(tag)) {
            return new ItemTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEATHERBANNER: {
          if ("layout/item_weather_banner_0".equals(tag)) {
            return new ItemWeatherBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_banner is invalid. Received: " + tag);
        }
        // Last case, local number 64. Like every case above, it passes component on to the binding
        // constructor without looking at it.
        case  LAYOUT_ITEMWEATHERCITY: {
          if ("layout/item_weather_city_0".equals(tag)) {
            return new ItemWeatherCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_weather_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table, since every known id has already
    // returned or thrown in the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. A null or empty array returns null at once.
   * For a known layoutId, a first view without a tag throws. In every other case, known id or not,
   * it returns null, because no switch builds a binding here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table and same rule that a missing key gives 0 as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined, and a
      // null first element throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id through
   * LayoutIdLookup.layoutIdsByName; INTERNAL_LAYOUT_ID_LOOKUP is not consulted. Zero stands for
   * "no layout", the same value SparseIntArray gives for a missing key above.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returning early keeps a null key from ever being passed to the lookup below.
    if (tag == null) {
      return 0;
    }
    // A null result is turned into 0, the same answer as for a null tag, so a caller cannot tell
    // the two cases apart.
    Integer tmpVal = LayoutIdLookup.layoutIdsByName.get(tag);
    // The Integer is unboxed only after the null test, so a tag with no entry cannot cause a
    // NullPointerException on this line.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through BindingKeyLookup.keyNames. This mapper keeps no
   * such table of its own, and localId is passed through without any range check.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The value is returned as it is, including null. Unlike getLayoutId, there
    // is no fallback value here, so callers must handle null themselves.
    return BindingKeyLookup.keyNames.get(localId);
  }

  /**
   * Returns the base adapters mapper from the data binding library, followed by five classes of
   * the same name from packages under com.t009508567, always in this order. Each call builds a new
   * list and new mapper objects, so a caller that wants to reuse them must keep the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six add calls below, so the list does not resize while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The data binding library's own base adapters mapper is added first; the remaining five come
    // from the program's other packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.t009508567.base.DataBinderMapperImpl());
    result.add(new com.t009508567.commonbase.DataBinderMapperImpl());
    result.add(new com.t009508567.login.qq.DataBinderMapperImpl());
    result.add(new com.t009508567.login.wechat.DataBinderMapperImpl());
    result.add(new com.t009508567.pay.alipay.DataBinderMapperImpl());
    // The result is a plain, modifiable ArrayList. Changing it affects only that caller's copy,
    // since the next call builds a fresh list.
    return result;
  }
}

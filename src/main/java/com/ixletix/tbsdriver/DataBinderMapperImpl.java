/*
 * Turns Android layout resource ids and layout tag strings into data binding objects for the app's
 * screens, list rows, headers and sheets. When a root view is inflated from one of 64 known
 * layouts, its resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. A switch in getDataBinder then uses that number to pick the binding class, after
 * checking that the view's tag names the same layout. getLayoutId goes the other way, turning a
 * tag string back into its resource id through InnerLayoutIdLookup, and convertBrIdToString names
 * the two bindable property ids kept in InnerBrLookup. All tables are filled once in static
 * initializers and nothing in this class changes them later, so the four places that list layouts
 * must be kept in step whenever a layout is added or removed.
 */
package com.ixletix.tbsdriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CalendarScreenBinding;
import app.databinding.BusInfoBindingImpl;
import app.databinding.BusRouteBinding;
import app.databinding.BusRouteDetailBinding;
import app.databinding.ActivityCalendarListBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.DwacQuestionBinding;
import app.databinding.DutyCalendarBindingImpl;
import app.databinding.EditProfileBinding;
import app.databinding.ForgotPasswordBinding;
import app.databinding.MainBinding;
import app.databinding.LoginBinding;
import app.databinding.CurrentLocationBindingImpl;
import app.databinding.CloseCardScreenBinding;
import app.databinding.RouteSheetBindingImpl;
import app.databinding.CurrentLocationSheetBinding;
import app.databinding.ChatMessagesBindingImpl;
import app.databinding.DutyDetailBinding;
import app.databinding.ActivityNoDataScreenBinding;
import app.databinding.ActionBarNoDataBinding;
import app.databinding.NotificationsBindingImpl;
import app.databinding.HomeHeaderBinding;
import app.databinding.RouteSearchBinding;
import app.databinding.SearchBinding;
import app.databinding.LanguageSelectBinding;
import app.databinding.SettingsBinding;
import app.databinding.SignupScreenBinding;
import app.databinding.RouteInfoBindingImpl;
import app.databinding.NotificationsScreenBinding;
import app.databinding.TrainingSubCategoryBindingImpl;
import app.databinding.ActivityViewOnMapBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.ToolbarBinding;
import app.databinding.StopListBottomSheetBindingImpl;
import app.databinding.LegendTextBinding;
import app.databinding.StadiumBinding;
import app.databinding.DutyReportingBinding;
import app.databinding.FiveDayFlightBinding;
import app.databinding.CalendarLegendBinding;
import app.databinding.FlightItemScreenBinding;
import app.databinding.CalendarBindingImpl;
import app.databinding.DashboardBinding;
import app.databinding.ChatSearchBindingImpl;
import app.databinding.ItemAlertsBinding;
import app.databinding.ItemBusRouteBinding;
import app.databinding.BusCardBinding;
import app.databinding.DateRangeHeaderBindingImpl;
import app.databinding.DutyInfoBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.MessageBinding;
import app.databinding.DateDayBinding;
import app.databinding.RouteDetailBinding;
import app.databinding.QuestionNumberBinding;
import app.databinding.StadiumItemBindingImpl;
import app.databinding.MessageItemBinding;
import app.databinding.ChatListItemBindingImpl;
import app.databinding.ItemRequestListBinding;
import app.databinding.ItemRttTypeBinding;
import app.databinding.SearchPlaceBinding;
import app.databinding.ItemTextBinding;
import app.databinding.PdfMessageBinding;
import app.databinding.VideoItemBinding;
import app.databinding.CategoryBinding;
import app.databinding.DrawerHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper that the data binding runtime asks for bindings, layout ids and property names. It only
 * answers for the 64 layouts listed here. Through collectDependencies it names the library's base
 * adapters mapper as the one other mapper it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout resource id to the matching local LAYOUT_ constant below. The capacity of 64
   * matches the number of puts in the static block. On a miss, SparseIntArray.get returns 0, which
   * is why the local numbers start at 1: the > 0 test in getDataBinder reads 0 as a layout that is
   * not in this table. The field is public, but nothing in this class writes to it after the class
   * has loaded.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  /**
   * Local layout numbers, one per known layout, run from 1 to 64 with no gaps or repeats. They
   * only need to be distinct and positive, because the switch uses them as case labels and 0 means
   * not found. Their order follows the alphabetical order of the layout names they stand for.
   */
  private static final int LAYOUT_ACTIVITYALERT = 1;

  private static final int LAYOUT_ACTIVITYBUSINFO = 2;

  private static final int LAYOUT_ACTIVITYBUSROUTE = 3;

  private static final int LAYOUT_ACTIVITYBUSROUTEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCALENDARLIST = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYDRIVERWALKACHECK = 7;

  private static final int LAYOUT_ACTIVITYDUTYLIST = 8;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 9;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYHOME = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYMAPBUSCURRENTLOCATION = 13;

  private static final int LAYOUT_ACTIVITYMAPBUSROUTE = 14;

  private static final int LAYOUT_ACTIVITYMAPBUSROUTEDETAIL = 15;

  private static final int LAYOUT_ACTIVITYMAPSDUTYINFO = 16;

  private static final int LAYOUT_ACTIVITYMESSAGESEND = 17;

  private static final int LAYOUT_ACTIVITYNEWDUTYINFO = 18;

  private static final int LAYOUT_ACTIVITYNODATASCREEN = 19;

  private static final int LAYOUT_ACTIVITYNOINTERNET = 20;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 21;

  private static final int LAYOUT_ACTIVITYPROFILE = 22;

  private static final int LAYOUT_ACTIVITYSEARCHBYOPTION = 23;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 24;

  private static final int LAYOUT_ACTIVITYSELECTLANG = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSIGNUP = 27;

  private static final int LAYOUT_ACTIVITYSPLASH = 28;

  private static final int LAYOUT_ACTIVITYSTOPSLIST = 29;

  private static final int LAYOUT_ACTIVITYTRAINING = 30;

  private static final int LAYOUT_ACTIVITYVIEWONMAP = 31;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 32;

  /**
   * From 33 on, the numbers cover layouts that are not activity_ screens: the app bar, the bottom
   * sheet, calendar parts, fragments, list items and the navigation header.
   */
  private static final int LAYOUT_APPBARMAIN = 33;

  private static final int LAYOUT_BOTTOMSHEETCURRENTLOCATION = 34;

  private static final int LAYOUT_CALENDARDAYLEGEND = 35;

  private static final int LAYOUT_DUTYDETAILSITEM = 36;

  private static final int LAYOUT_DUTYLISTRVADAPTER = 37;

  private static final int LAYOUT_EXAMPLE5CALENDARDAY = 38;

  private static final int LAYOUT_EXAMPLE5CALENDARHEADER = 39;

  private static final int LAYOUT_EXAMPLE5EVENTITEMVIEW = 40;

  /**
   * Paired with R.layout.example_5_fragment in the static block and with CalendarBindingImpl in
   * the switch; the constant keeps its name as it stands.
   */
  private static final int LAYOUT_EXAMPLE5FRAGML = 41;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 42;

  private static final int LAYOUT_FRAGMENTMESSAGE = 43;

  private static final int LAYOUT_ITEMALERTS = 44;

  private static final int LAYOUT_ITEMBUSROUTE = 45;

  private static final int LAYOUT_ITEMBUSROUTEDETAIL = 46;

  private static final int LAYOUT_ITEMCALENDARDUTYVACATION = 47;

  private static final int LAYOUT_ITEMCALENDERLIST = 48;

  private static final int LAYOUT_ITEMCHATLEFT = 49;

  private static final int LAYOUT_ITEMCHATRIGHT = 50;

  private static final int LAYOUT_ITEMDATEVIEW = 51;

  private static final int LAYOUT_ITEMDUTYINFOROUTELIST = 52;

  private static final int LAYOUT_ITEMDWACLIST = 53;

  private static final int LAYOUT_ITEMMAPBOTTOMSHEET = 54;

  private static final int LAYOUT_ITEMMESSAGE = 55;

  private static final int LAYOUT_ITEMNOTIFICATION = 56;

  private static final int LAYOUT_ITEMREQUESTLIST = 57;

  private static final int LAYOUT_ITEMRTTTYPE = 58;

  private static final int LAYOUT_ITEMSEARCHLIST = 59;

  private static final int LAYOUT_ITEMTIMESCHEDULE = 60;

  private static final int LAYOUT_ITEMTRAININGDOCUMENTLIST = 61;

  private static final int LAYOUT_ITEMTRAININGLIST = 62;

  private static final int LAYOUT_ITEMTRAININGSUBCATEGORY = 63;

  /**
   * Highest local number. It equals the 64 passed as the capacity of both lookup tables; both
   * table types grow past that, so a 65th layout would still work, but those capacities would then
   * be out of date.
   */
  private static final int LAYOUT_NAVHEADERMAIN = 64;

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. Each put
    // pairs a layout resource id with its local number. Distinct layout files get distinct
    // resource ids, so no put here overwrites an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alert, LAYOUT_ACTIVITYALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_info, LAYOUT_ACTIVITYBUSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_route, LAYOUT_ACTIVITYBUSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_route_detail, LAYOUT_ACTIVITYBUSROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar_list, LAYOUT_ACTIVITYCALENDARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_walk_a_check, LAYOUT_ACTIVITYDRIVERWALKACHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty_list, LAYOUT_ACTIVITYDUTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_bus_current_location, LAYOUT_ACTIVITYMAPBUSCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_bus_route, LAYOUT_ACTIVITYMAPBUSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_bus_route_detail, LAYOUT_ACTIVITYMAPBUSROUTEDETAIL);
    // activity_maps_duty_info comes after activity_map_bus_route_detail because the underscore
    // character sorts before s, which keeps the numbering in name order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maps_duty_info, LAYOUT_ACTIVITYMAPSDUTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_send, LAYOUT_ACTIVITYMESSAGESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_duty_info, LAYOUT_ACTIVITYNEWDUTYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_data_screen, LAYOUT_ACTIVITYNODATASCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_no_internet, LAYOUT_ACTIVITYNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_by_option, LAYOUT_ACTIVITYSEARCHBYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lang, LAYOUT_ACTIVITYSELECTLANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stops_list, LAYOUT_ACTIVITYSTOPSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_training, LAYOUT_ACTIVITYTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_on_map, LAYOUT_ACTIVITYVIEWONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // From here on, the puts cover the non-activity layouts 33 to 64, in the same order as their
    // constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_current_location, LAYOUT_BOTTOMSHEETCURRENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_legend, LAYOUT_CALENDARDAYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duty_details_item, LAYOUT_DUTYDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.duty_list_rv_adapter, LAYOUT_DUTYLISTRVADAPTER);
    // The four example_5 layouts take 38 to 41 here; in the switch they build
    // FiveDayFlightBinding, CalendarLegendBinding, FlightItemScreenBinding and
    // CalendarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_5_calendar_day, LAYOUT_EXAMPLE5CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_5_calendar_header, LAYOUT_EXAMPLE5CALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_5_event_item_view, LAYOUT_EXAMPLE5EVENTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.example_5_fragment, LAYOUT_EXAMPLE5FRAGML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alerts, LAYOUT_ITEMALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_route, LAYOUT_ITEMBUSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bus_route_detail, LAYOUT_ITEMBUSROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calendar_duty_vacation, LAYOUT_ITEMCALENDARDUTYVACATION);
    // item_calender_list and item_calendar_duty_vacation are separate layouts with separate
    // numbers, 48 and 47. Each spelling must match its resource name exactly, both here and in the
    // tag strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calender_list, LAYOUT_ITEMCALENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_left, LAYOUT_ITEMCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_right, LAYOUT_ITEMCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_view, LAYOUT_ITEMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_duty_info_route_list, LAYOUT_ITEMDUTYINFOROUTELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dwac_list, LAYOUT_ITEMDWACLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_map_bottom_sheet, LAYOUT_ITEMMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_list, LAYOUT_ITEMREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rtt_type, LAYOUT_ITEMRTTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list, LAYOUT_ITEMSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_schedule, LAYOUT_ITEMTIMESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_document_list, LAYOUT_ITEMTRAININGDOCUMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_list, LAYOUT_ITEMTRAININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_training_sub_category, LAYOUT_ITEMTRAININGSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
  }

  /**
   * Builds the binding for a single inflated root view. It returns null when layoutId is not one
   * of the 64 known layouts. It throws RuntimeException when the layout is known but the view has
   * no tag, and IllegalArgumentException when the tag names a different layout or variant.
   * Otherwise it returns a new binding built from component and view. Only the given view's own
   * tag is checked, so the caller must pass the root inflated from layoutId, not a child.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into 1..64, or 0 when the id is absent. For example,
    // R.layout.activity_login gives 12 (LAYOUT_ACTIVITYLOGIN), while any id not put in the static
    // block gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this table does not know the layout, so the tag is never read and the method
    // falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so that all 64 cases share one null check.
      final Object tag = view.getTag();
      // A known layout with no tag fails here, before any case runs, with a plain RuntimeException
      // rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The layout id chooses the case and the tag only confirms it. Each case accepts exactly one
      // tag, the layout name written as layout/<name>_0, and builds one binding class. The pairing
      // of layout and binding class is recorded only in these cases. Every case either returns or
      // throws, so none falls through to the next.
      switch(localizedLayoutId) {
        // Trace: a view inflated from activity_alert has local number 1 and carries the tag
        // layout/activity_alert_0, so equals succeeds and a CalendarScreenBinding wraps the view.
        case  LAYOUT_ACTIVITYALERT: {
          // equals is called on the literal rather than on the tag, so a tag that is not a String
          // fails the test and leads to the exception below instead of a ClassCastException.
          if ("layout/activity_alert_0".equals(tag)) {
            return new CalendarScreenBinding(component, view);
          }
          // Reached for any other tag, for example layout/activity_alert_1 or the tag of another
          // layout. The received tag goes into the message so the log shows what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_alert is invalid. Received: " + tag);
        }
        // Classes whose names end in Impl are built the same way as the others, from the component
        // and the root view; the mapper treats them no differently.
        case  LAYOUT_ACTIVITYBUSINFO: {
          if ("layout/activity_bus_info_0".equals(tag)) {
            return new BusInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSROUTE: {
          if ("layout/activity_bus_route_0".equals(tag)) {
            return new BusRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSROUTEDETAIL: {
          if ("layout/activity_bus_route_detail_0".equals(tag)) {
            return new BusRouteDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bus_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALENDARLIST: {
          if ("layout/activity_calendar_list_0".equals(tag)) {
            return new ActivityCalendarListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERWALKACHECK: {
          if ("layout/activity_driver_walk_a_check_0".equals(tag)) {
            return new DwacQuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_walk_a_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUTYLIST: {
          if ("layout/activity_duty_list_0".equals(tag)) {
            return new DutyCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_duty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new EditProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPBUSCURRENTLOCATION: {
          if ("layout/activity_map_bus_current_location_0".equals(tag)) {
            return new CurrentLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_bus_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPBUSROUTE: {
          if ("layout/activity_map_bus_route_0".equals(tag)) {
            return new CloseCardScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_bus_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPBUSROUTEDETAIL: {
          if ("layout/activity_map_bus_route_detail_0".equals(tag)) {
            return new RouteSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_bus_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSDUTYINFO: {
          if ("layout/activity_maps_duty_info_0".equals(tag)) {
            return new CurrentLocationSheetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maps_duty_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESEND: {
          if ("layout/activity_message_send_0".equals(tag)) {
            return new ChatMessagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWDUTYINFO: {
          if ("layout/activity_new_duty_info_0".equals(tag)) {
            return new DutyDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_duty_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNODATASCREEN: {
          if ("layout/activity_no_data_screen_0".equals(tag)) {
            return new ActivityNoDataScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_data_screen is invalid. Received: " + tag);
        }
        // activity_no_internet builds ActionBarNoDataBinding, a different class from the
        // ActivityNoDataScreenBinding used in the case above for activity_no_data_screen.
        case  LAYOUT_ACTIVITYNOINTERNET: {
          if ("layout/activity_no_internet_0".equals(tag)) {
            return new ActionBarNoDataBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new HomeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBYOPTION: {
          if ("layout/activity_search_by_option_0".equals(tag)) {
            return new RouteSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_by_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new SearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANG: {
          if ("layout/activity_select_lang_0".equals(tag)) {
            return new LanguageSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_lang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignupScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new RouteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPSLIST: {
          if ("layout/activity_stops_list_0".equals(tag)) {
            return new NotificationsScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stops_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRAINING: {
          if ("layout/activity_training_0".equals(tag)) {
            return new TrainingSubCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_training is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWONMAP: {
          if ("layout/activity_view_on_map_0".equals(tag)) {
            return new ActivityViewOnMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCURRENTLOCATION: {
          if ("layout/bottomsheet_current_location_0".equals(tag)) {
            return new StopListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottomsheet_current_location is invalid. Received: " + tag);
        }
        case  LAYOUT_CALENDARDAYLEGEND: {
          if ("layout/calendar_day_legend_0".equals(tag)) {
            return new LegendTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
        }
        case  LAYOUT_DUTYDETAILSITEM: {
          if ("layout/duty_details_item_0".equals(tag)) {
            return new StadiumBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for duty_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DUTYLISTRVADAPTER: {
          if ("layout/duty_list_rv_adapter_0".equals(tag)) {
            return new DutyReportingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for duty_list_rv_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE5CALENDARDAY: {
          if ("layout/example_5_calendar_day_0".equals(tag)) {
            return new FiveDayFlightBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for example_5_calendar_day is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE5CALENDARHEADER: {
          if ("layout/example_5_calendar_header_0".equals(tag)) {
            return new CalendarLegendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for example_5_calendar_header is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE5EVENTITEMVIEW: {
          if ("layout/example_5_event_item_view_0".equals(tag)) {
            return new FlightItemScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for example_5_event_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMPLE5FRAGML: {
          if ("layout/example_5_fragment_0".equals(tag)) {
            return new CalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for example_5_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new DashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new ChatSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        // From here to the end of the switch, the cases cover the item_ layouts and
        // nav_header_main. They follow the same check-the-tag, then-construct pattern, so a
        // binding for a list row is made exactly like one for a whole screen.
        case  LAYOUT_ITEMALERTS: {
          if ("layout/item_alerts_0".equals(tag)) {
            return new ItemAlertsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_alerts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSROUTE: {
          if ("layout/item_bus_route_0".equals(tag)) {
            return new ItemBusRouteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSROUTEDETAIL: {
          if ("layout/item_bus_route_detail_0".equals(tag)) {
            return new BusCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_bus_route_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDARDUTYVACATION: {
          if ("layout/item_calendar_duty_vacation_0".equals(tag)) {
            return new DateRangeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar_duty_vacation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDERLIST: {
          if ("layout/item_calender_list_0".equals(tag)) {
            return new DutyInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calender_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLEFT: {
          if ("layout/item_chat_left_0".equals(tag)) {
            return new ChatMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATRIGHT: {
          if ("layout/item_chat_right_0".equals(tag)) {
            return new MessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATEVIEW: {
          if ("layout/item_date_view_0".equals(tag)) {
            return new DateDayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDUTYINFOROUTELIST: {
          if ("layout/item_duty_info_route_list_0".equals(tag)) {
            return new RouteDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_duty_info_route_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDWACLIST: {
          if ("layout/item_dwac_list_0".equals(tag)) {
            return new QuestionNumberBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dwac_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAPBOTTOMSHEET: {
          if ("layout/item_map_bottom_sheet_0".equals(tag)) {
            return new StadiumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_map_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        // item_notification pairs with ChatListItemBindingImpl. Because the layout id chooses the
        // case, renaming a binding class changes only the constructor call here, not which case
        // runs.
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ChatListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREQUESTLIST: {
          if ("layout/item_request_list_0".equals(tag)) {
            return new ItemRequestListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRTTTYPE: {
          if ("layout/item_rtt_type_0".equals(tag)) {
            return new ItemRttTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rtt_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLIST: {
          if ("layout/item_search_list_0".equals(tag)) {
            return new SearchPlaceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESCHEDULE: {
          if ("layout/item_time_schedule_0".equals(tag)) {
            return new ItemTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGDOCUMENTLIST: {
          if ("layout/item_training_document_list_0".equals(tag)) {
            return new PdfMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_document_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGLIST: {
          if ("layout/item_training_list_0".equals(tag)) {
            return new VideoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRAININGSUBCATEGORY: {
          if ("layout/item_training_sub_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_sub_category is invalid. Received: " + tag);
        }
        // Last case: LAYOUT_NAVHEADERMAIN is 64, the top of the range. A local number from 1 to 64
        // with no case here would leave the switch and return null without any error, so each
        // constant needs its own case.
        case  LAYOUT_NAVHEADERMAIN: {
          if ("layout/nav_header_main_0".equals(tag)) {
            return new DrawerHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every positive
    // local number has a case, and each case returns or throws.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. Null or empty arrays return null
   * at once, and unknown layouts skip the tag check. For a known layout, only the first view's tag
   * is checked, and a null tag throws RuntimeException. Whenever nothing is thrown, the result is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below; without this check, an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload: 0 for layouts outside the table, 1 to 64 for
    // known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of the other views in the array are not
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this overload builds a binding, so null is the result whenever no exception was
    // thrown.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout resource id. A null tag, or any tag not in
   * InnerLayoutIdLookup, gives 0, so 0 means unknown. For example, layout/item_message_0 gives
   * R.layout.item_message, while item_message_0 without the layout/ prefix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here and lead to 0; the early return makes the
    // null case explicit and skips the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map stores boxed Integers, and a miss returns null. That null has to be checked before
    // unboxing to int, or the unboxing would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name using InnerBrLookup. Only ids 0 and 1 are present;
   * any other id returns null, because SparseArray.get returns null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single base adapters mapper from the data binding
   * library, created fresh on each call. The starting list size of 1 matches the one add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of property id names read by convertBrIdToString. Its capacity of 2 matches the two
   * entries put in the static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named _all; in the data binding library this id stands for a change to every
      // property at once.
      sKeys.put(0, "_all");
      // Id 1 is named model, the only named bindable property in this table.
      sKeys.put(1, "model");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. It is the inverse of the tags tested in
   * getDataBinder, so each key must match the literal in the matching case exactly, or the two
   * directions will disagree about the same layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity of 64, one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Keys are the exact tag literals the switch compares, including the layout/ prefix and the
      // _0 suffix. Values are the same resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For
      // example, layout/activity_alert_0 maps to R.layout.activity_alert, which the other table
      // maps to 1.
      sKeys.put("layout/activity_alert_0", R.layout.activity_alert);
      sKeys.put("layout/activity_bus_info_0", R.layout.activity_bus_info);
      sKeys.put("layout/activity_bus_route_0", R.layout.activity_bus_route);
      sKeys.put("layout/activity_bus_route_detail_0", R.layout.activity_bus_route_detail);
      sKeys.put("layout/activity_calendar_list_0", R.layout.activity_calendar_list);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_driver_walk_a_check_0", R.layout.activity_driver_walk_a_check);
      sKeys.put("layout/activity_duty_list_0", R.layout.activity_duty_list);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_map_bus_current_location_0", R.layout.activity_map_bus_current_location);
      sKeys.put("layout/activity_map_bus_route_0", R.layout.activity_map_bus_route);
      sKeys.put("layout/activity_map_bus_route_detail_0", R.layout.activity_map_bus_route_detail);
      sKeys.put("layout/activity_maps_duty_info_0", R.layout.activity_maps_duty_info);
      sKeys.put("layout/activity_message_send_0", R.layout.activity_message_send);
      sKeys.put("layout/activity_new_duty_info_0", R.layout.activity_new_duty_info);
      sKeys.put("layout/activity_no_data_screen_0", R.layout.activity_no_data_screen);
      sKeys.put("layout/activity_no_internet_0", R.layout.activity_no_internet);
      sKeys.put("layout/activity_notification_0", R.layout.activity_notification);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_search_by_option_0", R.layout.activity_search_by_option);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_select_lang_0", R.layout.activity_select_lang);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_signup_0", R.layout.activity_signup);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stops_list_0", R.layout.activity_stops_list);
      sKeys.put("layout/activity_training_0", R.layout.activity_training);
      sKeys.put("layout/activity_view_on_map_0", R.layout.activity_view_on_map);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bottomsheet_current_location_0", R.layout.bottomsheet_current_location);
      sKeys.put("layout/calendar_day_legend_0", R.layout.calendar_day_legend);
      sKeys.put("layout/duty_details_item_0", R.layout.duty_details_item);
      sKeys.put("layout/duty_list_rv_adapter_0", R.layout.duty_list_rv_adapter);
      sKeys.put("layout/example_5_calendar_day_0", R.layout.example_5_calendar_day);
      sKeys.put("layout/example_5_calendar_header_0", R.layout.example_5_calendar_header);
      sKeys.put("layout/example_5_event_item_view_0", R.layout.example_5_event_item_view);
      sKeys.put("layout/example_5_fragment_0", R.layout.example_5_fragment);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/item_alerts_0", R.layout.item_alerts);
      sKeys.put("layout/item_bus_route_0", R.layout.item_bus_route);
      sKeys.put("layout/item_bus_route_detail_0", R.layout.item_bus_route_detail);
      sKeys.put("layout/item_calendar_duty_vacation_0", R.layout.item_calendar_duty_vacation);
      sKeys.put("layout/item_calender_list_0", R.layout.item_calender_list);
      sKeys.put("layout/item_chat_left_0", R.layout.item_chat_left);
      sKeys.put("layout/item_chat_right_0", R.layout.item_chat_right);
      sKeys.put("layout/item_date_view_0", R.layout.item_date_view);
      sKeys.put("layout/item_duty_info_route_list_0", R.layout.item_duty_info_route_list);
      sKeys.put("layout/item_dwac_list_0", R.layout.item_dwac_list);
      sKeys.put("layout/item_map_bottom_sheet_0", R.layout.item_map_bottom_sheet);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_request_list_0", R.layout.item_request_list);
      sKeys.put("layout/item_rtt_type_0", R.layout.item_rtt_type);
      sKeys.put("layout/item_search_list_0", R.layout.item_search_list);
      sKeys.put("layout/item_time_schedule_0", R.layout.item_time_schedule);
      sKeys.put("layout/item_training_document_list_0", R.layout.item_training_document_list);
      sKeys.put("layout/item_training_list_0", R.layout.item_training_list);
      sKeys.put("layout/item_training_sub_category_0", R.layout.item_training_sub_category);
      // Last entry. Adding a layout means adding a line here, plus a LAYOUT_ constant, a put in
      // the outer static block and a case in the switch.
      sKeys.put("layout/nav_header_main_0", R.layout.nav_header_main);
    }
  }
}

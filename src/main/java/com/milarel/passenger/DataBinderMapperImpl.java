/*
 * Turns Android layout resource ids into binding objects for the androidx data-binding runtime,
 * and turns layout tags back into resource ids. A static SparseIntArray gives each known R.layout
 * id an internal number from 1 to 104. getDataBinder looks up that number, reads the root view's
 * tag and divides the number into blocks of 50 to pick one of three factory methods. In that
 * method, the case for the number checks the tag string and builds the binding class paired with
 * that layout. getLayoutId goes the other way by reflection on R.layout, and convertBrIdToString
 * and collectDependencies answer the base class's remaining queries with fixed values. The table
 * values and the case labels share one numbering, so adding, removing or renumbering a layout
 * means editing the table entry, the matching case and, past 150, the dispatch switch together.
 */
package com.milarel.passenger;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milarel.passenger.databinding.AddEmergencyContactActivityBindingImpl;
import com.milarel.passenger.databinding.AddRouteBindingImpl;
import com.milarel.passenger.databinding.AddressEditBindingImpl;
import com.milarel.passenger.databinding.AdviceFeedbackBinding;
import com.milarel.passenger.databinding.AirBubbleBinding;
import com.milarel.passenger.databinding.AkeyAlarmBindingImpl;
import com.milarel.passenger.databinding.AccountSecurityActivityBinding;
import com.milarel.passenger.databinding.ActivityFragmentBindingImpl;
import com.milarel.passenger.databinding.BankIndexBindingImpl;
import com.milarel.passenger.databinding.BubbleBinding;
import com.milarel.passenger.databinding.CancelOrderActivityBindingImpl;
import com.milarel.passenger.databinding.CancelOrderDialogBinding;
import com.milarel.passenger.databinding.CarInfoBinding;
import com.milarel.passenger.databinding.ChangePassengerActivityBindingImpl;
import com.milarel.passenger.databinding.ChatActivityBinding;
import com.milarel.passenger.databinding.ChatBubbleBinding;
import com.milarel.passenger.databinding.ChooseCarTypeBinding;
import com.milarel.passenger.databinding.ChooseCouponsActivityBindingImpl;
import com.milarel.passenger.databinding.ChooseOrderActivityBindingImpl;
import com.milarel.passenger.databinding.CharteredCarBindingImpl;
import com.milarel.passenger.databinding.CharteredCarReadyCallActivityBinding;
import com.milarel.passenger.databinding.CharteredCarReservationSuccessBinding;
import com.milarel.passenger.databinding.CitySearchBinding;
import com.milarel.passenger.databinding.CityIndexBindingImpl;
import com.milarel.passenger.databinding.CityIndexBindingImpl2;
import com.milarel.passenger.databinding.ComplaintsDetailsActivityBinding;
import com.milarel.passenger.databinding.ComplaintsHistoryBinding;
import com.milarel.passenger.databinding.ConfirmOrderBindingImpl;
import com.milarel.passenger.databinding.ConfirmOrderBindingImpl2;
import com.milarel.passenger.databinding.ContactUsBindingImpl;
import com.milarel.passenger.databinding.CostDetailBindingImpl;
import com.milarel.passenger.databinding.CouponsBinding;
import com.milarel.passenger.databinding.CustomerServiceBinding;
import com.milarel.passenger.databinding.DesignatedDrivingBindingImpl;
import com.milarel.passenger.databinding.DialogueFragmentBindingImpl;
import com.milarel.passenger.databinding.DriverInfoBinding;
import com.milarel.passenger.databinding.EditRouteBindingImpl;
import com.milarel.passenger.databinding.EmergencyContactActivityBindingImpl;
import com.milarel.passenger.databinding.EstimatePriceBinding;
import com.milarel.passenger.databinding.FillInvoiceBindingImpl;
import com.milarel.passenger.databinding.FrameContainerBindingImpl;
import com.milarel.passenger.databinding.GuideBinding;
import com.milarel.passenger.databinding.HelpActivityBinding;
import com.milarel.passenger.databinding.HomePageActivityBinding;
import com.milarel.passenger.databinding.HomePageBinding;
import com.milarel.passenger.databinding.HotIndexBindingImpl;
import com.milarel.passenger.databinding.IdCardBinding;
import com.milarel.passenger.databinding.InvoiceActivityBindingImpl;
import com.milarel.passenger.databinding.InvoiceByJourneyActivityBindingImpl;
import com.milarel.passenger.databinding.InvoiceDetailsActivityBindingImpl;
import com.milarel.passenger.databinding.InvoiceHistoryActivityBindingImpl;
import com.milarel.passenger.databinding.ItemLostActivityBindingImpl;
import com.milarel.passenger.databinding.JourneyFeedBackActivityBinding;
import com.milarel.passenger.databinding.JourneysafetyActivityBindingImpl;
import com.milarel.passenger.databinding.LabelContentBindingImpl;
import com.milarel.passenger.databinding.LaunchBinding;
import com.milarel.passenger.databinding.LineDetailBinding;
import com.milarel.passenger.databinding.LinearLayoutBinding;
import com.milarel.passenger.databinding.LinearRefreshAltBinding;
import com.milarel.passenger.databinding.LinearRefreshBinding;
import com.milarel.passenger.databinding.LoginActivityBinding;
import com.milarel.passenger.databinding.LoginInInputPhoneBinding;
import com.milarel.passenger.databinding.MapActivityBinding;
import com.milarel.passenger.databinding.MapLocationBindingImpl;
import com.milarel.passenger.databinding.MarkerTextBinding;
import com.milarel.passenger.databinding.MemberCenterBindingImpl;
import com.milarel.passenger.databinding.MsgCenterBindingImpl;
import com.milarel.passenger.databinding.MyFragmentBindingImpl;
import com.milarel.passenger.databinding.MyInfoActivityBindingImpl;
import com.milarel.passenger.databinding.OrderAmountBindingImpl;
import com.milarel.passenger.databinding.OrderDetailBindingImpl;
import com.milarel.passenger.databinding.OrderFragmentBindingImpl;
import com.milarel.passenger.databinding.OrderInfoBindingImpl;
import com.milarel.passenger.databinding.OrderListBinding;
import com.milarel.passenger.databinding.PagerStepBinding;
import com.milarel.passenger.databinding.PickAddressBindingImpl;
import com.milarel.passenger.databinding.PickCitySearchResultBindingImpl;
import com.milarel.passenger.databinding.PickCityBindingImpl;
import com.milarel.passenger.databinding.PickCommonAddressBindingImpl;
import com.milarel.passenger.databinding.RealNameAuthenticationActivityBindingImpl;
import com.milarel.passenger.databinding.RechargeBindingImpl;
import com.milarel.passenger.databinding.RecyclerBindingImpl;
import com.milarel.passenger.databinding.RefreshListBindingImpl;
import com.milarel.passenger.databinding.RefreshRecyclerBindingImpl;
import com.milarel.passenger.databinding.ReviewAddressBinding;
import com.milarel.passenger.databinding.RippleBinding;
import com.milarel.passenger.databinding.SearchCityBindingImpl;
import com.milarel.passenger.databinding.ServiceFragmentBinding2;
import com.milarel.passenger.databinding.ServiceQuestionBindingImpl;
import com.milarel.passenger.databinding.SettingsBindingImpl;
import com.milarel.passenger.databinding.SpecialLineBindingImpl;
import com.milarel.passenger.databinding.SystemFragmentBindingImpl;
import com.milarel.passenger.databinding.TextViewBinding;
import com.milarel.passenger.databinding.TitleBarBindingImpl;
import com.milarel.passenger.databinding.TitleDateContentBindingImpl;
import com.milarel.passenger.databinding.UsualAddressBindingImpl;
import com.milarel.passenger.databinding.VehicleInfoBinding;
import com.milarel.passenger.databinding.VerifyCodeActivityBinding;
import com.milarel.passenger.databinding.WalletBindingImpl;
import com.milarel.passenger.databinding.WebViewBindingImpl;
import com.milarel.passenger.databinding.WebViewToolbarBindingImpl;
import com.milarel.passenger.databinding.WindmillJourneyBinding;
import com.milarel.passenger.databinding.WithdrawBinding;
import com.milarel.passenger.databinding.WithdrawDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the static lookup table, filled once during class initialisation and
 * afterwards only read through get, so every instance of this mapper, including the four that
 * collectDependencies creates, answers layout queries the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are the internal numbers used as case labels below.
   * The initial capacity of 104 equals the number of put calls in the static block, so the array
   * does not grow while it is filled. SparseIntArray.get returns 0 for a missing key, which is why
   * the numbering starts at 1: a result of 0 can only mean the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(104);

  static {
    // Numbers run 1 to 104 with no gaps, and the number alone decides which factory handles a
    // layout: 1–50 go to group one, 51–100 to group two and 101–104 to group three. For example,
    // act_callingwindmill gets 1 and (1 - 1) / 50 = 0 selects createBindingGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_callingwindmill, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_cancelwindmillorder, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_charteredcarlinedetails, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choosebank, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_choosecarbrandmodelnumber, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_costdetail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_global_dialog, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_releasewindmilljourney, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_special_line_route_explain, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_specialline_routearea, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_windmill_carownerinfo, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_windmill_journey, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdraw, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdrawdetails, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_withdrawrecord, 15);
    // The numbering follows the order of these entries, so inserting a layout in the middle would
    // shift every later number and force the same shift on every later case label. Appending at
    // the end avoids that.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_map_picker, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_browse, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_details, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_question_details, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speciallinereadycall, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_recyclerview, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_smartrefresh_of_recyclerview, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_titlebar, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_carowner_carinfo, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_carowner_personinfo, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_homepage, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_charteredcar, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_designated_driving, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_main_special_line, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_my, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_order, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_service, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_submitcarownerinfo, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_windmills, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancelwindmillorder_header, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_big_bubbles, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_circle_wave_layout, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_screen_center_point_window_layout, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_small_bubbles, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marker_small_no_bubbles, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_act_chat, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_advicefeedback_act_advicefeedback, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_carowner_act_certification, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_charteredcar_act_readycall, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_charteredcar_act_reservationsuccess, 49);
    // 50 is the last number in group one: (50 - 1) / 50 = 0, so
    // module_complaintshistory_act_complaintshistory is still handled by createBindingGroupOne.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_complaintshistory_act_complaintshistory, 50);
    // 51 starts group two: (51 - 1) / 50 = 1, so this layout and everything after it up to 100
    // goes to createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_coupons_act_coupons, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_customerservice_act_customerservice, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_guide_act_guide, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_guide_act_launch, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_act_accountsecurity, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_act_emergencycontact, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_act_journeysafety, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_act_myinfo, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_act_realnameauthentication, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_homepage_me_addemergencycontact, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_invoice_act_fillinvoice, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_invoice_act_invoice, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_invoice_act_invoicebyjourney, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_invoice_act_invoicedetails, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_invoice_act_invoicehistory, 65);
    // module_itemlose_act_chooseorder and the next entry, module_itemlost_act_itemlost, are
    // separate layouts with separate numbers, 66 and 67. The tag checks below compare their
    // spellings character for character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_itemlose_act_chooseorder, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_itemlost_act_itemlost, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_act_cancelorder, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_act_changepassenger, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_act_choosecoupons, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_act_commonjourney, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_akeyalarm, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journey_costdetail, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journeyfeedback_act_complaintsdetails, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_journeyfeedback_act_journeyfeedback, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_input_verification_code, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_inputphone, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_login_act_login, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_member_act_membercenter, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_msg_act_msgcenter, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_msg_frag_activity, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_msg_frag_dialogue, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_msg_frag_system, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_parcel_fill_human_info, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_parcel_frag, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_parcel_readycall, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_service_frag_servicequestiontab, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_act_settings, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_address_act_pickaddress, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_address_act_pickcity, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_address_act_pickcommonaddress, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_address_act_usualaddress, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_address_frag_pickcityresult, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_settings_adout_act_contactus, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_special_line_list_search_result, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_special_line_route_area_search_result, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_act_wallet, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_wallet_recharge_act_recharge, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_windmill_act_commonroute, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_windwill_act_addeditcommonroute, 100);
    // 101 is the first number routed to group three: (101 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.module_zx_act_speciallinelist, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_act_common, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_frag_common, 103);
    // 104 is currently the highest number. A new layout would take 105, which still falls into
    // group three because (105 - 1) / 50 = 2, and that holds up to 150. A number of 151 or above
    // gives group index 3, and the dispatch switch in getDataBinder has no case for it, so such a
    // layout would silently get null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_toolbar, 104);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Every case follows one pattern: if the tag
   * equals the exact string for its layout, it constructs the paired binding class with the
   * caller's component and root view. Otherwise it throws an IllegalArgumentException that names
   * the expected layout and echoes the received tag. getDataBinder has already rejected a null
   * tag, so tag is never null here.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // The case labels must equal the numbers stored for the same layouts in
    // INTERNAL_LAYOUT_ID_LOOKUP. A label that drifts from its table value would send the layout to
    // the wrong case, whose tag check would then throw.
    switch(internalId) {
      // Which binding class serves a layout is fixed only by these case bodies, not by any naming
      // rule. Here act_callingwindmill is served by OrderListBinding, so renaming either one means
      // editing this case.
      case  1:{
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and ends in the IllegalArgumentException below instead of causing a
        // ClassCastException. The trailing _0 is part of the required text, so a tag with any
        // other suffix is rejected here.
        if ("layout/act_callingwindmill_0".equals(tag)) {
          return new OrderListBinding(bindingComponent, view);
        }
        // String concatenation turns any tag object into text through its toString. The message
        // therefore shows what was actually found on the view, and it names the layout the
        // internal number was looked up for.
        throw new IllegalArgumentException("The tag for act_callingwindmill is invalid. Received: " + tag);
      }
      case  2:{
        if ("layout/act_cancelwindmillorder_0".equals(tag)) {
          return new CancelOrderDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_cancelwindmillorder is invalid. Received: " + tag);
      }
      // act_charteredcarlinedetails is paired with ChooseCarTypeBinding. As with every case, the
      // class name and the layout name need not match, so search by layout name when tracing where
      // a binding is built.
      case  3:{
        if ("layout/act_charteredcarlinedetails_0".equals(tag)) {
          return new ChooseCarTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_charteredcarlinedetails is invalid. Received: " + tag);
      }
      // Some cases construct classes ending in BindingImpl and others plain Binding classes. This
      // method returns both through the common ViewDataBinding type, so callers see no difference
      // between them.
      case  4:{
        if ("layout/act_choosebank_0".equals(tag)) {
          return new BankIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_choosebank is invalid. Received: " + tag);
      }
      case  5:{
        if ("layout/act_choosecarbrandmodelnumber_0".equals(tag)) {
          return new HotIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_choosecarbrandmodelnumber is invalid. Received: " + tag);
      }
      case  6:{
        if ("layout/act_common_costdetail_0".equals(tag)) {
          return new OrderAmountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_common_costdetail is invalid. Received: " + tag);
      }
      case  7:{
        if ("layout/act_global_dialog_0".equals(tag)) {
          return new OrderDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_global_dialog is invalid. Received: " + tag);
      }
      case  8:{
        if ("layout/act_releasewindmilljourney_0".equals(tag)) {
          return new EstimatePriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_releasewindmilljourney is invalid. Received: " + tag);
      }
      case  9:{
        if ("layout/act_special_line_route_explain_0".equals(tag)) {
          return new LineDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_special_line_route_explain is invalid. Received: " + tag);
      }
      // act_specialline_routearea, number 10, uses CitySearchBinding. Its tag must be
      // "layout/act_specialline_routearea_0" exactly, including the underscore before the final 0.
      case  10:{
        if ("layout/act_specialline_routearea_0".equals(tag)) {
          return new CitySearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_specialline_routearea is invalid. Received: " + tag);
      }
      case  11:{
        if ("layout/act_windmill_carownerinfo_0".equals(tag)) {
          return new DriverInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_windmill_carownerinfo is invalid. Received: " + tag);
      }
      case  12:{
        if ("layout/act_windmill_journey_0".equals(tag)) {
          return new WindmillJourneyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_windmill_journey is invalid. Received: " + tag);
      }
      case  13:{
        if ("layout/act_withdraw_0".equals(tag)) {
          return new WithdrawBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdraw is invalid. Received: " + tag);
      }
      case  14:{
        if ("layout/act_withdrawdetails_0".equals(tag)) {
          return new WithdrawDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawdetails is invalid. Received: " + tag);
      }
      // act_withdrawrecord uses LinearRefreshBinding, while number 16 below uses the separate
      // class LinearRefreshAltBinding. Changing one pairing does not affect the other.
      case  15:{
        if ("layout/act_withdrawrecord_0".equals(tag)) {
          return new LinearRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for act_withdrawrecord is invalid. Received: " + tag);
      }
      case  16:{
        if ("layout/activity_bill_0".equals(tag)) {
          return new LinearRefreshAltBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill is invalid. Received: " + tag);
      }
      case  17:{
        if ("layout/activity_help_0".equals(tag)) {
          return new HelpActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  18:{
        if ("layout/activity_home_page_0".equals(tag)) {
          return new HomePageActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      case  19:{
        if ("layout/activity_im_map_picker_0".equals(tag)) {
          return new MapActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_map_picker is invalid. Received: " + tag);
      }
      case  20:{
        if ("layout/activity_map_browse_0".equals(tag)) {
          return new MapLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_browse is invalid. Received: " + tag);
      }
      case  21:{
        if ("layout/activity_msg_details_0".equals(tag)) {
          return new TitleDateContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_details is invalid. Received: " + tag);
      }
      case  22:{
        if ("layout/activity_service_question_details_0".equals(tag)) {
          return new LabelContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_question_details is invalid. Received: " + tag);
      }
      // Number 23 builds ConfirmOrderBindingImpl. Number 86 in group two builds a different class,
      // ConfirmOrderBindingImpl2, for module_parcel_readycall, so the two similar names must not
      // be swapped when editing either case.
      case  23:{
        if ("layout/activity_speciallinereadycall_0".equals(tag)) {
          return new ConfirmOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_speciallinereadycall is invalid. Received: " + tag);
      }
      case  24:{
        if ("layout/app_recyclerview_0".equals(tag)) {
          return new RecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_recyclerview is invalid. Received: " + tag);
      }
      case  25:{
        if ("layout/app_smartrefresh_of_recyclerview_0".equals(tag)) {
          return new RefreshRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_smartrefresh_of_recyclerview is invalid. Received: " + tag);
      }
      case  26:{
        if ("layout/app_titlebar_0".equals(tag)) {
          return new TitleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for app_titlebar is invalid. Received: " + tag);
      }
      case  27:{
        if ("layout/frag_carowner_carinfo_0".equals(tag)) {
          return new VehicleInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_carowner_carinfo is invalid. Received: " + tag);
      }
      case  28:{
        if ("layout/frag_carowner_personinfo_0".equals(tag)) {
          return new IdCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_carowner_personinfo is invalid. Received: " + tag);
      }
      case  29:{
        if ("layout/frag_homepage_0".equals(tag)) {
          return new HomePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_homepage is invalid. Received: " + tag);
      }
      case  30:{
        if ("layout/frag_main_charteredcar_0".equals(tag)) {
          return new CharteredCarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_charteredcar is invalid. Received: " + tag);
      }
      case  31:{
        if ("layout/frag_main_designated_driving_0".equals(tag)) {
          return new DesignatedDrivingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_designated_driving is invalid. Received: " + tag);
      }
      case  32:{
        if ("layout/frag_main_special_line_0".equals(tag)) {
          return new SpecialLineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_main_special_line is invalid. Received: " + tag);
      }
      case  33:{
        if ("layout/frag_my_0".equals(tag)) {
          return new MyFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_my is invalid. Received: " + tag);
      }
      case  34:{
        if ("layout/frag_order_0".equals(tag)) {
          return new OrderFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_order is invalid. Received: " + tag);
      }
      case  35:{
        if ("layout/frag_service_0".equals(tag)) {
          return new ServiceFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_service is invalid. Received: " + tag);
      }
      case  36:{
        if ("layout/frag_submitcarownerinfo_0".equals(tag)) {
          return new CarInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_submitcarownerinfo is invalid. Received: " + tag);
      }
      case  37:{
        if ("layout/frag_windmills_0".equals(tag)) {
          return new ReviewAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_windmills is invalid. Received: " + tag);
      }
      case  38:{
        if ("layout/item_cancelwindmillorder_header_0".equals(tag)) {
          return new LinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cancelwindmillorder_header is invalid. Received: " + tag);
      }
      case  39:{
        if ("layout/item_multi_rv_left_0".equals(tag)) {
          return new TextViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
      }
      // Cases 40 to 44 cover the five marker_ layouts, each with its own binding class:
      // BubbleBinding, RippleBinding, AirBubbleBinding, ChatBubbleBinding and MarkerTextBinding,
      // in number order.
      case  40:{
        if ("layout/marker_big_bubbles_0".equals(tag)) {
          return new BubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_big_bubbles is invalid. Received: " + tag);
      }
      case  41:{
        if ("layout/marker_circle_wave_layout_0".equals(tag)) {
          return new RippleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_circle_wave_layout is invalid. Received: " + tag);
      }
      case  42:{
        if ("layout/marker_screen_center_point_window_layout_0".equals(tag)) {
          return new AirBubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_screen_center_point_window_layout is invalid. Received: " + tag);
      }
      case  43:{
        if ("layout/marker_small_bubbles_0".equals(tag)) {
          return new ChatBubbleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_small_bubbles is invalid. Received: " + tag);
      }
      case  44:{
        if ("layout/marker_small_no_bubbles_0".equals(tag)) {
          return new MarkerTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for marker_small_no_bubbles is invalid. Received: " + tag);
      }
      case  45:{
        if ("layout/module_act_chat_0".equals(tag)) {
          return new ChatActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_act_chat is invalid. Received: " + tag);
      }
      case  46:{
        if ("layout/module_advicefeedback_act_advicefeedback_0".equals(tag)) {
          return new AdviceFeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_advicefeedback_act_advicefeedback is invalid. Received: " + tag);
      }
      case  47:{
        if ("layout/module_carowner_act_certification_0".equals(tag)) {
          return new PagerStepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_carowner_act_certification is invalid. Received: " + tag);
      }
      case  48:{
        if ("layout/module_charteredcar_act_readycall_0".equals(tag)) {
          return new CharteredCarReadyCallActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_charteredcar_act_readycall is invalid. Received: " + tag);
      }
      case  49:{
        if ("layout/module_charteredcar_act_reservationsuccess_0".equals(tag)) {
          return new CharteredCarReservationSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_charteredcar_act_reservationsuccess is invalid. Received: " + tag);
      }
      // Last case of group one. Number 50 is the boundary, because (50 - 1) / 50 = 0 while 51
      // already yields 1.
      case  50:{
        if ("layout/module_complaintshistory_act_complaintshistory_0".equals(tag)) {
          return new ComplaintsHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_complaintshistory_act_complaintshistory is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder sends only 1 to 50 here, and each
    // of those values has a case above, so through that caller every call returns a binding or
    // throws.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100. It keeps the same contract as group one: an
   * exact tag match constructs the paired class, any other tag throws IllegalArgumentException,
   * and a number outside the range returns null.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // A case works only in the method its number routes to. Moving case 51 into group one would
      // make getDataBinder return null for module_coupons_act_coupons, because (51 - 1) / 50 = 1
      // still selects this method, where the case would then be missing.
      case  51:{
        if ("layout/module_coupons_act_coupons_0".equals(tag)) {
          return new CouponsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_coupons_act_coupons is invalid. Received: " + tag);
      }
      case  52:{
        if ("layout/module_customerservice_act_customerservice_0".equals(tag)) {
          return new CustomerServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_customerservice_act_customerservice is invalid. Received: " + tag);
      }
      case  53:{
        if ("layout/module_guide_act_guide_0".equals(tag)) {
          return new GuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_guide_act_guide is invalid. Received: " + tag);
      }
      case  54:{
        if ("layout/module_guide_act_launch_0".equals(tag)) {
          return new LaunchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_guide_act_launch is invalid. Received: " + tag);
      }
      case  55:{
        if ("layout/module_homepage_me_act_accountsecurity_0".equals(tag)) {
          return new AccountSecurityActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_act_accountsecurity is invalid. Received: " + tag);
      }
      // From here to number 60 come the module_homepage_me_ layouts. Note that number 60,
      // module_homepage_me_addemergencycontact, has no act_ segment in its name, and its tag check
      // uses that exact spelling.
      case  56:{
        if ("layout/module_homepage_me_act_emergencycontact_0".equals(tag)) {
          return new EmergencyContactActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_act_emergencycontact is invalid. Received: " + tag);
      }
      case  57:{
        if ("layout/module_homepage_me_act_journeysafety_0".equals(tag)) {
          return new JourneysafetyActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_act_journeysafety is invalid. Received: " + tag);
      }
      case  58:{
        if ("layout/module_homepage_me_act_myinfo_0".equals(tag)) {
          return new MyInfoActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_act_myinfo is invalid. Received: " + tag);
      }
      case  59:{
        if ("layout/module_homepage_me_act_realnameauthentication_0".equals(tag)) {
          return new RealNameAuthenticationActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_act_realnameauthentication is invalid. Received: " + tag);
      }
      case  60:{
        if ("layout/module_homepage_me_addemergencycontact_0".equals(tag)) {
          return new AddEmergencyContactActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_homepage_me_addemergencycontact is invalid. Received: " + tag);
      }
      case  61:{
        if ("layout/module_invoice_act_fillinvoice_0".equals(tag)) {
          return new FillInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_invoice_act_fillinvoice is invalid. Received: " + tag);
      }
      case  62:{
        if ("layout/module_invoice_act_invoice_0".equals(tag)) {
          return new InvoiceActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_invoice_act_invoice is invalid. Received: " + tag);
      }
      case  63:{
        if ("layout/module_invoice_act_invoicebyjourney_0".equals(tag)) {
          return new InvoiceByJourneyActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_invoice_act_invoicebyjourney is invalid. Received: " + tag);
      }
      case  64:{
        if ("layout/module_invoice_act_invoicedetails_0".equals(tag)) {
          return new InvoiceDetailsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_invoice_act_invoicedetails is invalid. Received: " + tag);
      }
      case  65:{
        if ("layout/module_invoice_act_invoicehistory_0".equals(tag)) {
          return new InvoiceHistoryActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_invoice_act_invoicehistory is invalid. Received: " + tag);
      }
      case  66:{
        // The tag check uses the spelling itemlose, while the next case uses itemlost. Each
        // comparison must match the layout name exactly as it appears in its R.layout entry and
        // tag.
        if ("layout/module_itemlose_act_chooseorder_0".equals(tag)) {
          return new ChooseOrderActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_itemlose_act_chooseorder is invalid. Received: " + tag);
      }
      case  67:{
        if ("layout/module_itemlost_act_itemlost_0".equals(tag)) {
          return new ItemLostActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_itemlost_act_itemlost is invalid. Received: " + tag);
      }
      case  68:{
        if ("layout/module_journey_act_cancelorder_0".equals(tag)) {
          return new CancelOrderActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_act_cancelorder is invalid. Received: " + tag);
      }
      case  69:{
        if ("layout/module_journey_act_changepassenger_0".equals(tag)) {
          return new ChangePassengerActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_act_changepassenger is invalid. Received: " + tag);
      }
      case  70:{
        if ("layout/module_journey_act_choosecoupons_0".equals(tag)) {
          return new ChooseCouponsActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_act_choosecoupons is invalid. Received: " + tag);
      }
      // module_journey_act_commonjourney is served by OrderInfoBindingImpl. The pairing is
      // recorded only in this case.
      case  71:{
        if ("layout/module_journey_act_commonjourney_0".equals(tag)) {
          return new OrderInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_act_commonjourney is invalid. Received: " + tag);
      }
      case  72:{
        if ("layout/module_journey_akeyalarm_0".equals(tag)) {
          return new AkeyAlarmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_akeyalarm is invalid. Received: " + tag);
      }
      case  73:{
        if ("layout/module_journey_costdetail_0".equals(tag)) {
          return new CostDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journey_costdetail is invalid. Received: " + tag);
      }
      case  74:{
        if ("layout/module_journeyfeedback_act_complaintsdetails_0".equals(tag)) {
          return new ComplaintsDetailsActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journeyfeedback_act_complaintsdetails is invalid. Received: " + tag);
      }
      case  75:{
        if ("layout/module_journeyfeedback_act_journeyfeedback_0".equals(tag)) {
          return new JourneyFeedBackActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_journeyfeedback_act_journeyfeedback is invalid. Received: " + tag);
      }
      case  76:{
        if ("layout/module_login_act_input_verification_code_0".equals(tag)) {
          return new VerifyCodeActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_login_act_input_verification_code is invalid. Received: " + tag);
      }
      case  77:{
        if ("layout/module_login_act_inputphone_0".equals(tag)) {
          return new LoginInInputPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_login_act_inputphone is invalid. Received: " + tag);
      }
      case  78:{
        if ("layout/module_login_act_login_0".equals(tag)) {
          return new LoginActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_login_act_login is invalid. Received: " + tag);
      }
      case  79:{
        if ("layout/module_member_act_membercenter_0".equals(tag)) {
          return new MemberCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_member_act_membercenter is invalid. Received: " + tag);
      }
      case  80:{
        if ("layout/module_msg_act_msgcenter_0".equals(tag)) {
          return new MsgCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msg_act_msgcenter is invalid. Received: " + tag);
      }
      case  81:{
        if ("layout/module_msg_frag_activity_0".equals(tag)) {
          return new ActivityFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msg_frag_activity is invalid. Received: " + tag);
      }
      case  82:{
        if ("layout/module_msg_frag_dialogue_0".equals(tag)) {
          return new DialogueFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msg_frag_dialogue is invalid. Received: " + tag);
      }
      case  83:{
        if ("layout/module_msg_frag_system_0".equals(tag)) {
          return new SystemFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msg_frag_system is invalid. Received: " + tag);
      }
      // module_parcel_fill_human_info, number 84, builds AddressEditBindingImpl. Numbers 84 to 86
      // are the three module_parcel_ layouts, all handled in this group.
      case  84:{
        if ("layout/module_parcel_fill_human_info_0".equals(tag)) {
          return new AddressEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_parcel_fill_human_info is invalid. Received: " + tag);
      }
      case  85:{
        if ("layout/module_parcel_frag_0".equals(tag)) {
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_parcel_frag is invalid. Received: " + tag);
      }
      case  86:{
        if ("layout/module_parcel_readycall_0".equals(tag)) {
          return new ConfirmOrderBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_parcel_readycall is invalid. Received: " + tag);
      }
      case  87:{
        if ("layout/module_service_frag_servicequestiontab_0".equals(tag)) {
          return new ServiceQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_service_frag_servicequestiontab is invalid. Received: " + tag);
      }
      case  88:{
        if ("layout/module_settings_act_settings_0".equals(tag)) {
          return new SettingsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_act_settings is invalid. Received: " + tag);
      }
      case  89:{
        if ("layout/module_settings_address_act_pickaddress_0".equals(tag)) {
          return new PickAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_address_act_pickaddress is invalid. Received: " + tag);
      }
      case  90:{
        if ("layout/module_settings_address_act_pickcity_0".equals(tag)) {
          return new PickCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_address_act_pickcity is invalid. Received: " + tag);
      }
      case  91:{
        if ("layout/module_settings_address_act_pickcommonaddress_0".equals(tag)) {
          return new PickCommonAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_address_act_pickcommonaddress is invalid. Received: " + tag);
      }
      case  92:{
        if ("layout/module_settings_address_act_usualaddress_0".equals(tag)) {
          return new UsualAddressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_address_act_usualaddress is invalid. Received: " + tag);
      }
      case  93:{
        if ("layout/module_settings_address_frag_pickcityresult_0".equals(tag)) {
          return new PickCitySearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_address_frag_pickcityresult is invalid. Received: " + tag);
      }
      case  94:{
        if ("layout/module_settings_adout_act_contactus_0".equals(tag)) {
          return new ContactUsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_settings_adout_act_contactus is invalid. Received: " + tag);
      }
      // Numbers 95 and 96 build two distinct classes, CityIndexBindingImpl and
      // CityIndexBindingImpl2, one for each special-line search-result layout.
      case  95:{
        if ("layout/module_special_line_list_search_result_0".equals(tag)) {
          return new CityIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_special_line_list_search_result is invalid. Received: " + tag);
      }
      case  96:{
        if ("layout/module_special_line_route_area_search_result_0".equals(tag)) {
          return new CityIndexBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_special_line_route_area_search_result is invalid. Received: " + tag);
      }
      case  97:{
        if ("layout/module_wallet_act_wallet_0".equals(tag)) {
          return new WalletBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_wallet_act_wallet is invalid. Received: " + tag);
      }
      case  98:{
        if ("layout/module_wallet_recharge_act_recharge_0".equals(tag)) {
          return new RechargeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_wallet_recharge_act_recharge is invalid. Received: " + tag);
      }
      case  99:{
        if ("layout/module_windmill_act_commonroute_0".equals(tag)) {
          return new AddRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_windmill_act_commonroute is invalid. Received: " + tag);
      }
      // Last case of group two, since (100 - 1) / 50 = 1. Number 101 already moves to group three.
      case  100:{
        if ("layout/module_windwill_act_addeditcommonroute_0".equals(tag)) {
          return new EditRouteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_windwill_act_addeditcommonroute is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. Because every value in that range has a case,
    // getDataBinder never gets null from this path.
    return null;
  }

  /**
   * Builds bindings for numbers 101 to 104, and can take cases up to 150 without touching the
   * dispatch switch. It follows the same exact-tag rule and the same exception as the other
   * groups.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // (101 - 1) / 50 = 2, so getDataBinder reaches this case through the group-three branch.
      case  101:{
        if ("layout/module_zx_act_speciallinelist_0".equals(tag)) {
          return new SearchCityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_zx_act_speciallinelist is invalid. Received: " + tag);
      }
      case  102:{
        if ("layout/webview_act_common_0".equals(tag)) {
          return new FrameContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_act_common is invalid. Received: " + tag);
      }
      case  103:{
        if ("layout/webview_frag_common_0".equals(tag)) {
          return new WebViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_frag_common is invalid. Received: " + tag);
      }
      // Highest number in use. A new case for 105 belongs in this method, together with a matching
      // table entry.
      case  104:{
        if ("layout/webview_toolbar_0".equals(tag)) {
          return new WebViewToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for webview_toolbar is invalid. Received: " + tag);
      }
    }
    // Only a number outside 101 to 104 gets here, and getDataBinder never passes one.
    return null;
  }

  /**
   * Gets a binding for a single root view. The steps are: resource id to internal number through
   * the table, read and null-check the view's tag, pick the group by (number - 1) / 50, then let
   * the case check the tag and construct the class. There are three outcomes: null for an unknown
   * layout, a RuntimeException for an untagged view, and an IllegalArgumentException from the
   * group method for a tag that does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 when layoutId was never put, which the check below treats as an
    // unknown layout.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is at least 1, so this test separates known layouts from absent keys. An
    // unknown layout skips the tag read entirely and returns null.
    if(internalId > 0) {
      // The tag is taken from the root view passed in. The group methods require it to be the
      // String "layout/<name>_0" for the same layout whose id was given.
      Object tag = view.getTag();
      // An untagged root fails here with a RuntimeException, before any group method runs. A tag
      // of the wrong value instead fails later with an IllegalArgumentException that names the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, one factory method per group.
      switch((internalId - 1) / 50) {
        // Example: frag_my has number 33, and (33 - 1) / 50 = 0 routes it here, where case 33
        // builds MyFragmentBindingImpl.
        case  0: {
          return createBindingGroupOne(bindingComponent, view, internalId, tag);
        }
        // Example: module_wallet_act_wallet has number 97, and (97 - 1) / 50 = 1 routes it here,
        // where case 97 builds WalletBindingImpl.
        case  1: {
          return createBindingGroupTwo(bindingComponent, view, internalId, tag);
        }
        // Example: webview_toolbar has number 104, and (104 - 1) / 50 = 2 routes it here, where
        // case 104 builds WebViewToolbarBindingImpl.
        case  2: {
          return createBindingGroupThree(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Reached for any layout id missing from the table. With numbers capped at 104 the group index
    // never exceeds 2, so every known id leaves through one of the branches above.
    return null;
  }

  /**
   * Takes several root views for one layout id. It runs the same table lookup as the single-view
   * overload, but reads the tag of views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before the table is consulted, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined. For a known layout, a null tag there throws the
      // same RuntimeException as in the single-view overload, and the other views' tags are not
      // read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to an R.layout id by reflection. It does not consult
   * INTERNAL_LAYOUT_ID_LOOKUP, so it returns an id for any R.layout field whose name matches, even
   * a layout this mapper cannot build a binding for.
   */
  @Override
  public int getLayoutId(String tag) {
    // tag is "layout/<name>_0"
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      // 0 is the result for every rejected tag. Since "layout/" itself contains no underscore, a
      // last underscore before index 7 can only mean lastIndexOf returned -1, so a tag with the
      // right prefix but no underscore after it lands here.
      return 0;
    }
    // Example: "layout/frag_my_0" has its last underscore at index 14, so substring(7, 14) gives
    // "frag_my". A name with its own underscores, such as "layout/module_wallet_act_wallet_0",
    // keeps them, because only the last one is cut. Whatever follows that last underscore is never
    // checked, so "layout/frag_my_1" resolves to the same id.
    try {
      // getField finds the public static int field that R.layout declares under that name, and
      // getInt(null) reads it with no instance because the field is static.
      return R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException, for a name with no R.layout field, and IllegalAccessException are
      // both subclasses of ReflectiveOperationException, so either one yields 0.
      return 0;
    }
  }

  /**
   * Answers the base class's request for a name by returning one of two fixed strings.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Two values are recognised. convertBrIdToString(0) gives "_all" and convertBrIdToString(4)
    // gives "viewModel", and any other id, for example 1, gives null.
    return localId == 0 ? "_all" : localId == 4 ? "viewModel" : null;
  }

  /**
   * Builds a fresh list on each call. Its first element is the androidx base-adapters mapper, and
   * it is followed by new instances of this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 equals the number of add calls below, so the list does not resize while it
    // is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The androidx library's own DataBinderMapperImpl, constructed by its fully qualified name to
    // keep it apart from this class, which has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This and the next three lines each construct another instance of this same class. All of
    // them read the shared static table and hold no state of their own, so each answers lookups
    // exactly as this instance does.
    result.add(new com.milarel.passenger.DataBinderMapperImpl());
    result.add(new com.milarel.passenger.DataBinderMapperImpl());
    result.add(new com.milarel.passenger.DataBinderMapperImpl());
    result.add(new com.milarel.passenger.DataBinderMapperImpl());
    // A new ArrayList is returned on each call. A caller that modifies the returned list does not
    // affect the list returned by any other call.
    return result;
  }
}

/*
 * Maps subscriber classes to precomputed lists of event handlers. Each handler entry holds a
 * method name, an event class and a delivery thread, and some also hold a priority and a sticky
 * flag. This lets greenrobot EventBus find handlers through getSubscriberInfo instead of scanning
 * each class by reflection. The static initializer builds every entry through putIndex into one
 * shared map keyed by subscriber class, and after class initialization the map is only read. When
 * an object registers, EventBus asks getSubscriberInfo for its class: a hit returns the stored
 * SimpleSubscriberInfo, and a miss returns null, so the library falls back to its reflective
 * lookup.
 */
package com.velmetia.index;

import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.common.popup.CallingPopup;
import com.milarel.passenger.common.popup.JourneyPopup;
import com.milarel.passenger.common.popup.OrderEvaluationPopup;
import com.milarel.passenger.common.popup.zx.ZxReadyCallPopup;
import com.milarel.passenger.common.popup.zx.ZxWaitPayPopup;
import com.milarel.passenger.module.charteredcar.CharteredCarFragmentVM;
import com.milarel.passenger.module.charteredcar.CharteredCarReadyCallActivityVM;
import com.milarel.passenger.module.homepage.HomePageActivity;
import com.milarel.passenger.module.homepage.main.HomePageFragment;
import com.milarel.passenger.module.homepage.main.HomePageFragmentViewModel;
import com.milarel.passenger.module.homepage.me.MyFragment;
import com.milarel.passenger.module.homepage.me.MyInfoActivity;
import com.milarel.passenger.module.im.chat.ChatActivity;
import com.milarel.passenger.module.itemslost.ItemLostActivity;
import com.milarel.passenger.module.journey.CommonjourneyActivityVM;
import com.milarel.passenger.module.journeyfeedback.JourneyFeedBackActivity;
import com.milarel.passenger.module.login.LoginActivity;
import com.milarel.passenger.module.login.inputphone.LoginInInputPhoneActivity;
import com.milarel.passenger.module.msg.MsgCenterActivityViewModel;
import com.milarel.passenger.module.msg.activity.ActivityFragment;
import com.milarel.passenger.module.msg.dialogue.DialogueFragment;
import com.milarel.passenger.module.msg.system.SystemFragment;
import com.milarel.passenger.module.parcel.FillParcelHumanInfoActivityVM;
import com.milarel.passenger.module.parcel.ParcelReadyCallActivityVM;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.settings.address.PickCommonAddressActivity;
import com.milarel.passenger.module.wallet.bill.WithDrawActivity;
import com.milarel.passenger.module.windmill.WindmillsFragmentVM;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCarInfoFragment;
import com.milarel.passenger.module.windmill.carowner.CarOwnerCertificationActivityVM;
import com.milarel.passenger.module.windmill.carowner.CarOwnerPersonInfoFragment;
import com.milarel.passenger.module.windmill.carowner.SubmitCarOwnerInfoFragment;
import com.milarel.passenger.module.windmill.commonroute.AddEditCommonRouteActivityVM;
import com.milarel.passenger.module.windmill.order.CallingWindmillActivityVM;
import com.milarel.passenger.module.windmill.order.ReleaseWindmillJourneyActivityVM;
import com.milarel.passenger.module.windmill.order.WindmillJourneyActivityVM;
import com.milarel.passenger.module.zx.SpecialLineFragmentViewModel;
import com.milarel.passenger.module.zx.SpecialLineListActivityVM;
import com.milarel.passenger.module.zx.SpecialLineReadyCallActivityVM;
import com.milarel.passenger.module.zx.SpecialLineRouteAreaActivityVM;
import com.fenvatia.cydjsj.im.event.IntValue;
import com.fenvatia.cydjsj.im.event.StringValue;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Subscriber index mapping each subscriber class to its event handler methods.
 */
public class EventBusSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact Class object, so a subclass of a listed type gets null from the map
     * unless it has its own entry. A stored value's getSubscriberClass always equals its key,
     * because putIndex derives the key from it.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INFO;

    static {
        // A plain HashMap is enough here because every write happens inside this static
        // initializer, which the JVM finishes before any thread can use the class. putIndex is
        // private and called only from this block, so the map is never changed afterwards.
        SUBSCRIBER_INFO = new HashMap<Class<?>, SubscriberInfo>();

        // Every entry passes true as the second SimpleSubscriberInfo argument, the library's
        // shouldCheckSuperclass flag. ThreadMode.MAIN handlers run on the Android main thread:
        // directly if the post happens on that thread, otherwise queued to it.
        putIndex(new SimpleSubscriberInfo(WithDrawActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onChooseBankResponseEvent", PassengerEvents.ChooseBankResponseEvent.class,
                                ThreadMode.MAIN),
                }));

        // ResponsePickAddressEvent is indexed for ten subscriber classes in this map. A single
        // post of that event reaches each of those objects that is registered at that moment, not
        // just the one screen that asked for an address.
        putIndex(new SimpleSubscriberInfo(ReleaseWindmillJourneyActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateWindmillPassengerNumEvent", PassengerEvents.UpdateWindmillPassengerNumEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCommonLeaveMsgEvent", PassengerEvents.UpdateCommonLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // LoginSuccessEvent is also indexed for BaseBusinessPopup, SpecialLineFragmentViewModel,
        // HomePageFragmentViewModel, MyFragment and WindmillsFragmentVM. One login post is
        // therefore seen by every one of these that is currently registered.
        putIndex(new SimpleSubscriberInfo(LoginInInputPhoneActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                }));

        // UpdateHomeUnReadMsgEvent appears only in this entry, so MsgCenterActivityViewModel is
        // the only indexed receiver of it.
        putIndex(new SimpleSubscriberInfo(MsgCenterActivityViewModel.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateHomeUnReadMsgEvent", PassengerEvents.UpdateHomeUnReadMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // The two-argument SubscriberMethodInfo constructor leaves the thread mode at the library
        // default, POSTING, so onXX here runs on whichever thread posts the String. Its neighbour
        // entry for CarOwnerPersonInfoFragment names MAIN explicitly. Any String posted on the bus
        // reaches this handler while the fragment is registered.
        putIndex(new SimpleSubscriberInfo(CarOwnerCarInfoFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onXX", String.class),
                }));

        // Handlers listed here are found only when the lookup key is exactly
        // BaseBusinessPopup.class. An instance of a subclass is first looked up under its own
        // class, which has no entry in this map.
        putIndex(new SimpleSubscriberInfo(BaseBusinessPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChangePassengerEvent", PassengerEvents.UpdateChangePassengerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCommonLeaveMsgEvent", PassengerEvents.UpdateCommonLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdatePickTimeEvent", PassengerEvents.UpdatePickTimeEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdatePassengerNumEvent", PassengerEvents.UpdatePassengerNumEvent.class,
                                ThreadMode.MAIN),
                }));

        // Events are matched by the posted object's type, so these two handlers need StringValue
        // or IntValue instances. A bare String post goes to the String handlers of other entries,
        // not to onPhraseEvent.
        putIndex(new SimpleSubscriberInfo(ChatActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPhraseEvent", StringValue.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEventMainThread", IntValue.class,
                                ThreadMode.MAIN),
                }));

        // The method name and the event class together identify the handler. The library resolves
        // onResponsePickAddressEvent by name with exactly this parameter type, so renaming either
        // side makes registration of this class fail.
        putIndex(new SimpleSubscriberInfo(AddEditCommonRouteActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // The event type is PassengerEvents.EventBuilder itself. Every posted EventBuilder
        // instance reaches onRegisterInfoUpdateEvent, whatever it was built to carry.
        putIndex(new SimpleSubscriberInfo(CarOwnerCertificationActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onRegisterInfoUpdateEvent", PassengerEvents.EventBuilder.class,
                                ThreadMode.MAIN),
                }));

        // The order of methods in this array does not set delivery order between subscribers. All
        // entries here use the default priority 0, and subscribers with equal priority for one
        // event type are called in the order they registered.
        putIndex(new SimpleSubscriberInfo(WindmillJourneyActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onCancelWindmillUpdateOrderEvent", PassengerEvents.CancelWindmillUpdateOrderEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateWindmillOrderStatusEvent", PassengerEvents.UpdateWindmillOrderStatusEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateOrderEvaluationResultEvent", PassengerEvents.UpdateOrderEvaluationResultEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onTipWindmillOrderExpiredEvent", PassengerEvents.TipWindmillOrderExpiredEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                }));

        // This class shares both ResponsePickAddressEvent and UpdatePickTimeEvent with other
        // entries. BaseBusinessPopup also takes UpdatePickTimeEvent, so one time pick can update
        // both if both are registered.
        putIndex(new SimpleSubscriberInfo(CharteredCarFragmentVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdatePickTimeEvent", PassengerEvents.UpdatePickTimeEvent.class,
                                ThreadMode.MAIN),
                }));

        // PickSpecialLineRouteAreaEvent is also indexed for SpecialLineFragmentViewModel below.
        // One post updates both objects when both are registered.
        putIndex(new SimpleSubscriberInfo(SpecialLineRouteAreaActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPickSpecialLineRouteAreaEvent", PassengerEvents.PickSpecialLineRouteAreaEvent.class,
                                ThreadMode.MAIN),
                }));

        // This class handles both LoginSuccessEvent and LogoutSuccessEvent on the main thread.
        // Because both are non-sticky, a login or logout posted while this view model is
        // unregistered is not replayed to it later.
        putIndex(new SimpleSubscriberInfo(SpecialLineFragmentViewModel.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateSpecialIndexLineListEvent", PassengerEvents.UpdateSpecialIndexLineListEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateSpecialLineHistoricalRideRecordsEvent", PassengerEvents.UpdateSpecialLineHistoricalRideRecordsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onPickSpecialLineRouteAreaEvent", PassengerEvents.PickSpecialLineRouteAreaEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLogoutSuccessEvent", PassengerEvents.LogoutSuccessEvent.class,
                                ThreadMode.MAIN),
                }));

        // Only the one address-response handler is indexed for this popup. Other events posted
        // while it is shown do not reach it through this entry.
        putIndex(new SimpleSubscriberInfo(ZxReadyCallPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // UpdateSchedulingFeeEvent is indexed only for CallingPopup in this map.
        putIndex(new SimpleSubscriberInfo(CallingPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateSchedulingFeeEvent", PassengerEvents.UpdateSchedulingFeeEvent.class,
                                ThreadMode.MAIN),
                }));

        // This is one more receiver of ResponsePickAddressEvent, so an address chosen for any of
        // the other listed screens also reaches this view model if it is registered.
        putIndex(new SimpleSubscriberInfo(FillParcelHumanInfoActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // ClearMsgEvent is indexed for ActivityFragment, SystemFragment and DialogueFragment. A
        // single post reaches all three of them that are registered.
        putIndex(new SimpleSubscriberInfo(ActivityFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onClearMsgEvent", PassengerEvents.ClearMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // The five-argument form sets priority 0 and sticky true. When this fragment registers,
        // the last SubmitRegisterInfoEvent sent with postSticky and still held by the bus is
        // delivered to it at once. A normal post is delivered as usual.
        putIndex(new SimpleSubscriberInfo(SubmitCarOwnerInfoFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onSubmitRegisterInfoEvent", PassengerEvents.SubmitRegisterInfoEvent.class,
                                ThreadMode.MAIN, 0, true),
                }));

        // This entry handles the same String event type as CarOwnerCarInfoFragment and
        // LoginActivity. A posted String therefore reaches every one of those that is registered,
        // each on its own configured thread.
        putIndex(new SimpleSubscriberInfo(CarOwnerPersonInfoFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onXX", String.class,
                                ThreadMode.MAIN),
                }));

        // Here the method name and the event type differ in wording: onPickAddressEvent receives
        // ZxRequestSiteEvent. The library looks the method up by this exact name and parameter
        // type, so both must stay in step with the view model's declaration.
        putIndex(new SimpleSubscriberInfo(HomePageFragmentViewModel.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onShowNearByDriverMarkerEvent", PassengerEvents.ShowNearByDriverMarkerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onResponsePickCityEvent", PassengerEvents.ResponsePickCityEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onPickAddressEvent", PassengerEvents.ZxRequestSiteEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowPickTimeEvent", PassengerEvents.ShowPickTimeEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEnterOrderDetailsEvent", PassengerEvents.EnterOrderDetailsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onEnterLineOfBusinessEvent", PassengerEvents.EnterLineOfBusinessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoChangePassengerEvent", PassengerEvents.GoChangePassengerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChangePassengerEvent", PassengerEvents.UpdateChangePassengerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onAdvertiseItemClickedEvent", PassengerEvents.AdvertiseItemClickedEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onSysnHomePageUpAddressEvent", PassengerEvents.SysnHomePageUpAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateHomePageMsgRedDotEvent", PassengerEvents.UpdateHomePageMsgRedDotEvent.class,
                                ThreadMode.MAIN),
                }));

        // onUpdateByPickupTimeSelectorPopup takes UpdateByPickupTimeSelectorPopupEvent. As with
        // every entry, a declared method with that exact signature must exist on
        // ParcelReadyCallActivityVM, or registering it throws.
        putIndex(new SimpleSubscriberInfo(ParcelReadyCallActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateCommonLeaveMsgEvent", PassengerEvents.UpdateCommonLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateByPickupTimeSelectorPopup", PassengerEvents.UpdateByPickupTimeSelectorPopupEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onActivityResultByFillParcelHumanInfoActivityEvent", PassengerEvents.ActivityResultByFillParcelHumanInfoActivityEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                }));

        // All of these handlers are main-thread and non-sticky. A request event posted while
        // HomePageFragment is not registered reaches no handler here and is not kept for later
        // delivery.
        putIndex(new SimpleSubscriberInfo(HomePageFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onMapStatusChangeEvent", PassengerEvents.MapStatusChangeEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onRequestLocationEvent", PassengerEvents.RequestLocationEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onCreateDjWithNoEndAddressEvent", PassengerEvents.CreateDjWithNoEndAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowPassengerDialogEvent", PassengerEvents.ShowPassengerDialogEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoChooseCouponsEvent", PassengerEvents.GoChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowLeaveMsgEvent", PassengerEvents.ShowLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowSchedulingFeeEvent", PassengerEvents.ShowSchedulingFeeEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowReCallingEvent", PassengerEvents.ShowReCallingEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowCancelCallingEvent", PassengerEvents.ShowCancelCallingEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoAkeyalarmEvent", PassengerEvents.GoAkeyAlarmEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoSendMsgEvent", PassengerEvents.GoSendMsgEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowCancelOrderEvent", PassengerEvents.ShowCancelOrderEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoModifyDestinationEvent", PassengerEvents.GoModifyDestinationEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowOrderEvaluationEvent", PassengerEvents.ShowOrderEvaluationEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onGoCostDetailEvent", PassengerEvents.GoCostDetailEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowShareJourneyEvent", PassengerEvents.ShowShareJourneyEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowContactServiceEvent", PassengerEvents.ShowContactServiceEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onShowCallDriverEvent", PassengerEvents.ShowCallDriverEvent.class,
                                ThreadMode.MAIN),
                }));

        // UpdateOrderEvaluationResultEvent is also indexed for WindmillJourneyActivityVM and
        // OrderEvaluationPopup. One evaluation result reaches all three of them that are
        // registered.
        putIndex(new SimpleSubscriberInfo(CommonjourneyActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateCharteredCarOrderStatusEvent", PassengerEvents.UpdateCharteredCarOrderStatusEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateOrderEvaluationResultEvent", PassengerEvents.UpdateOrderEvaluationResultEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCancelOrderDataEvent", PassengerEvents.UpdateCancelOrderDataEvent.class,
                                ThreadMode.MAIN),
                }));

        // This class shares all four of its event types with other ready-call entries. Handlers
        // here run alongside theirs for the same post.
        putIndex(new SimpleSubscriberInfo(CharteredCarReadyCallActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateChangePassengerEvent", PassengerEvents.UpdateChangePassengerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCommonLeaveMsgEvent", PassengerEvents.UpdateCommonLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // FinishWindmillPageEvent and ChooseSortRuleEvent are indexed only for this view model in
        // this map.
        putIndex(new SimpleSubscriberInfo(CallingWindmillActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onChooseSortRuleEvent", PassengerEvents.ChooseSortRuleEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFinishWindmillPageEvent", PassengerEvents.FinishWindmillPageEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCallingWindmillOrderDataEvent", PassengerEvents.UpdateCallingWindmillOrderDataEvent.class,
                                ThreadMode.MAIN),
                }));

        // UpdateHomePageMsgRedDotEvent is also indexed for HomePageFragmentViewModel. A single
        // post reaches both of them when both are registered.
        putIndex(new SimpleSubscriberInfo(MyFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLogoutSuccessEvent", PassengerEvents.LogoutSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateUserInfoEvent", PassengerEvents.UpdateUserInfoEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateMemberInfoEvent", PassengerEvents.UpdateMemberInfoEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateHomePageMsgRedDotEvent", PassengerEvents.UpdateHomePageMsgRedDotEvent.class,
                                ThreadMode.MAIN),
                }));

        // SystemFragment is the second of three ClearMsgEvent receivers.
        putIndex(new SimpleSubscriberInfo(SystemFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onClearMsgEvent", PassengerEvents.ClearMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // ResponsePickCityEvent is also handled by HomePageFragmentViewModel and
        // PickAddressActivity. A city response meant for one of them reaches every one that is
        // registered.
        putIndex(new SimpleSubscriberInfo(PickCommonAddressActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickCityEvent", PassengerEvents.ResponsePickCityEvent.class,
                                ThreadMode.MAIN),
                }));

        // This is another ResponsePickAddressEvent receiver, keyed by JourneyPopup.class exactly.
        putIndex(new SimpleSubscriberInfo(JourneyPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // Six main-thread handlers are indexed for this view model.
        // FinishSpecialLineReadyCallActivityEvent and PickShiftResponseEvent appear only in this
        // entry.
        putIndex(new SimpleSubscriberInfo(SpecialLineReadyCallActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateChangePassengerEvent", PassengerEvents.UpdateChangePassengerEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onFinishSpecialLineReadyCallActivityEvent", PassengerEvents.FinishSpecialLineReadyCallActivityEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onPickShiftResponseEvent", PassengerEvents.PickShiftResponseEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCommonLeaveMsgEvent", PassengerEvents.UpdateCommonLeaveMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // DialogueFragment is the third ClearMsgEvent receiver.
        putIndex(new SimpleSubscriberInfo(DialogueFragment.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onClearMsgEvent", PassengerEvents.ClearMsgEvent.class,
                                ThreadMode.MAIN),
                }));

        // Only the first handler in this array is sticky (priority 0, sticky true). On
        // registration it gets the last UpdatePickStartAddressEvent sent with postSticky that the
        // bus still holds, while the other seven handlers see only events posted afterwards.
        putIndex(new SimpleSubscriberInfo(WindmillsFragmentVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdatePickStartAddressEvent", PassengerEvents.UpdatePickStartAddressEvent.class,
                                ThreadMode.MAIN, 0, true),
                        new SubscriberMethodInfo("onUpdateMemberCertificateStatusEvent", PassengerEvents.UpdateMemberCertificateStatusEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onResponsePickAddressEvent", PassengerEvents.ResponsePickAddressEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateCarpoolRouteEvent", PassengerEvents.UpdateCarpoolRouteEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateWindmillHomepageEvent", PassengerEvents.UpdateWindmillHomepageEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLogoutSuccessEvent", PassengerEvents.LogoutSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLoginSuccessEvent", PassengerEvents.LoginSuccessEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdateWindmillHistoryAddressEvent", PassengerEvents.UpdateWindmillHistoryAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // ChooseOrderEvent is also indexed for JourneyFeedBackActivity. If both activities are
        // registered, one post reaches both of them.
        putIndex(new SimpleSubscriberInfo(ItemLostActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onChooseOrderEvent", PassengerEvents.ChooseOrderEvent.class,
                                ThreadMode.MAIN),
                }));

        // onEnterTheOrderLineEvent receives EnterFragmentEvent; the index pairs that method name
        // with that type. LogoutSuccessEvent is shared here with SpecialLineFragmentViewModel,
        // MyFragment and WindmillsFragmentVM.
        putIndex(new SimpleSubscriberInfo(HomePageActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onEnterTheOrderLineEvent", PassengerEvents.EnterFragmentEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onHasUnFinishJourneyOrderEvent", PassengerEvents.HasUnFinishJourneyOrderEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onLogoutSuccessEvent", PassengerEvents.LogoutSuccessEvent.class,
                                ThreadMode.MAIN),
                }));

        // This popup receives UpdateChooseCouponsEvent alongside several view models and
        // BaseBusinessPopup. It is not the only consumer of a coupon choice.
        putIndex(new SimpleSubscriberInfo(ZxWaitPayPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateChooseCouponsEvent", PassengerEvents.UpdateChooseCouponsEvent.class,
                                ThreadMode.MAIN),
                }));

        // This popup takes the same evaluation result event as the two journey view models above.
        putIndex(new SimpleSubscriberInfo(OrderEvaluationPopup.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onUpdateOrderEvaluationResultEvent", PassengerEvents.UpdateOrderEvaluationResultEvent.class,
                                ThreadMode.MAIN),
                }));

        // onStringEvent takes plain String on the main thread, so it also receives any String
        // posted for the car-owner fragments' onXX handlers while LoginActivity is registered.
        putIndex(new SimpleSubscriberInfo(LoginActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onStringEvent", String.class,
                                ThreadMode.MAIN),
                }));

        // PickCityLineEvent is indexed only for SpecialLineListActivityVM in this map.
        putIndex(new SimpleSubscriberInfo(SpecialLineListActivityVM.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPickCityLineEvent", PassengerEvents.PickCityLineEvent.class,
                                ThreadMode.MAIN),
                }));

        // Two handlers are indexed here. UpdatePickCommonAddressEvent appears only in this entry,
        // while ResponsePickCityEvent is shared with PickCommonAddressActivity and
        // HomePageFragmentViewModel.
        putIndex(new SimpleSubscriberInfo(PickAddressActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onResponsePickCityEvent", PassengerEvents.ResponsePickCityEvent.class,
                                ThreadMode.MAIN),
                        new SubscriberMethodInfo("onUpdatePickCommonAddressEvent", PassengerEvents.UpdatePickCommonAddressEvent.class,
                                ThreadMode.MAIN),
                }));

        // This is the second ChooseOrderEvent receiver, next to ItemLostActivity.
        putIndex(new SimpleSubscriberInfo(JourneyFeedBackActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onChooseOrderEvent", PassengerEvents.ChooseOrderEvent.class,
                                ThreadMode.MAIN),
                }));

        // PickOptionEvent is indexed only for MyInfoActivity.
        putIndex(new SimpleSubscriberInfo(MyInfoActivity.class,
                true,
                new SubscriberMethodInfo[]{
                        new SubscriberMethodInfo("onPickOptionEvent", PassengerEvents.PickOptionEvent.class,
                                ThreadMode.MAIN),
                }));

    }

    /**
     * Stores an entry under the class it describes. A second call for the same class replaces the
     * first: if two entries named LoginActivity.class, only the handlers of the later one would
     * remain.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INFO.put(info.getSubscriberClass(), info);
    }

    /**
     * EventBus calls this when an object registers, passing the class being inspected. The result
     * tells the library which methods to bind for that class.
     */
    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // HashMap.get returns null for any class never passed to putIndex, so an unlisted
        // subscriber class yields null.
        SubscriberInfo info = SUBSCRIBER_INFO.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            // Null tells EventBus this class has no index entry, and the library then finds its
            // handlers by other means.
            return null;
        }
    }
}

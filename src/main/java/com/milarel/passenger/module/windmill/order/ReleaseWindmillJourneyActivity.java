/*
 * Builds and runs the screen where a passenger or driver sets up a windmill journey before posting
 * it. One of five static factories packs a ReleaseWindmillParamBean and tags it with a process
 * type from 0 to 4; the caller passes it in the extras under KEY_PARAM_BEAN. b reads the bean, and
 * initData copies its addresses, coordinates, departure time and, case by case, the passenger
 * count, remark and thank amount into the view model. The view model reports changes through
 * LiveData, and the observers here redraw the address texts, the menu grid titles and the price
 * card. Taps on the grid and on views bound in o() send work back to the view model or open the
 * address, cost-detail and popup screens.
 */
package com.milarel.passenger.module.windmill.order;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.itemdecoration.GridSpaceItemDecoration;
import com.milarel.passenger.common.popup.windmill.AddSchedulingFeePopup;
import com.milarel.passenger.data.entity.AmountDetailBean;
import com.milarel.passenger.data.entity.app.PopupGridItemBean;
import com.milarel.passenger.data.entity.app.ReleaseWindmillParamBean;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.data.entity.windmill.GetReleaseOrder;
import com.milarel.passenger.data.entity.windmill.TripRemarkListBean;
import com.milarel.passenger.databinding.OrderCardBinding;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.milarel.passenger.module.journey.CommonCostDetailActivity;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.module.windmill.order.adapter.WindmillMenuGridAdapter;
import com.milarel.passenger.utils.CommonUtils;
import com.milarel.passenger.widget.CenteredImageSpan;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.SpanUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * Implements OnClickListener so that one onClick switch handles every view registered in o(). The
 * binding, viewModel and the b, s, o and B members come from BaseActivity.
 */
public class ReleaseWindmillJourneyActivity
        extends BaseActivity<OrderCardBinding, ReleaseWindmillJourneyActivityVM> implements View.OnClickListener {

    /**
     * Extras key under which the caller must put the parcelable bean; b reads it with no fallback.
     */
    private static final String KEY_PARAM_BEAN = "PARM_RELEASE_WINMILL_PARM";

    /**
     * Set once in b and read throughout initData. Nothing checks it for null, so starting the
     * screen without the extra fails there.
     */
    private ReleaseWindmillParamBean paramBean;
    /**
     * Created in initData and used by the observers and the grid click handler to show
     * passenger-count, thank-fee and leave-message popups; dismissed in onDestroy.
     */
    private HomepagePopupManager popupHelper;
    private PickerDialogHelper datePicker;
    private WindmillMenuGridAdapter menuAdapter;
    /**
     * The same list backs menuAdapter, so updateGridItemTitle edits these beans in place and then
     * hands the list back to the adapter.
     */
    private ArrayList<PopupGridItemBean> gridItems;

    /**
     * Process type 0. Sets no departure time, so initData falls into its default-time branch
     * whenever the bean reports a non-positive time. Type 0 also opens the time picker at once.
     * Longitude comes before latitude in the parameter list, so callers must pass them in that
     * order.
     */
    public static ReleaseWindmillParamBean createManualParam(int type, String areaId, String startAddress,
                                                             String startAddressDetail,
                                                             String endAddress, String endAddressDetail,
                                                             double startLongitude, double startLatitude,
                                                             double endLongitude, double endLatitude,
                                                             String endAreaId) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(0);
        param.setUserType(type);
        param.setAreaId(areaId);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setStartLatitude(startLatitude);
        param.setStartLongitude(startLongitude);
        param.setEndLatitude(endLatitude);
        param.setEndLongitude(endLongitude);
        param.setEndAreaId(endAreaId);
        return param;
    }

    /**
     * Process type 1. Copies a saved route, including its departure time. For this type, initData
     * moves a time of day that has already passed to the next day instead of realigning it.
     */
    public static ReleaseWindmillParamBean fromCarpoolRoute(CarpoolRouteListBean routeBean) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(1);
        param.setUserType(routeBean.getType());
        param.setAreaId(routeBean.getAreaId());
        param.setStartAddress(routeBean.getStartAddress());
        param.setStartAddressDetail(routeBean.getStartAddressDetail());
        param.setEndAddress(routeBean.getEndAddress());
        param.setEndAddressDetail(routeBean.getEndAddressDetail());
        param.setStartLatitude(routeBean.getStartLatitude());
        param.setStartLongitude(routeBean.getStartLongitude());
        param.setEndLatitude(routeBean.getEndLatitude());
        param.setEndLongitude(routeBean.getEndLongitude());
        param.setDepartureTime(routeBean.getDepartureTime());
        param.setEndAreaId(routeBean.getEndAreaId());
        return param;
    }

    /**
     * Process type 2 carries an explicit departure time and passenger count. For user type 1 it
     * also opens the time picker on entry.
     */
    public static ReleaseWindmillParamBean createScheduledParam(int type, String areaId,
                                                                String startAddress, String startAddressDetail,
                                                                String endAddress, String endAddressDetail,
                                                                double startLongitude, double startLatitude,
                                                                double endLongitude, double endLatitude,
                                                                String endAreaId, long departureTime,
                                                                int peopleNum) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setAreaId(areaId);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setStartLongitude(startLongitude);
        param.setStartLatitude(startLatitude);
        param.setEndLongitude(endLongitude);
        param.setEndLatitude(endLatitude);
        param.setUserType(type);
        param.setDepartureTime(departureTime);
        param.setProcessType(2);
        param.setEndAreaId(endAreaId);
        param.setPeopleNum(peopleNum);
        return param;
    }

    /**
     * Process type 3 re-posts an existing order. It carries the order id, which initData passes to
     * the view model as the order to cancel with isAgain set to "Y". For user type 1, the remark
     * and thank amount are restored as well.
     */
    public static ReleaseWindmillParamBean fromReleaseOrder(GetReleaseOrder order) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setProcessType(3);
        param.setUserType(order.getReleaseType());
        param.setAreaId(order.getAreaId());
        param.setStartAddress(order.getStartAddress());
        param.setStartAddressDetail(order.getStartAddressDetail());
        param.setEndAddress(order.getEndAddress());
        param.setEndAddressDetail(order.getEndAddressDetail());
        param.setStartLatitude(order.getStartLatitude());
        param.setStartLongitude(order.getStartLongitude());
        param.setEndLatitude(order.getEndLatitude());
        param.setEndLongitude(order.getEndLongitude());
        param.setDepartureTime(order.getDepartureTime());
        param.setOrderId(order.getOrderId());
        param.setPeopleNum(order.getPeopleNum());
        param.setRemark(order.getRemark());
        param.setThankAmount(order.getThankAmount());
        return param;
    }

    /**
     * Process type 4 carries an order id, but initData reads it only for type 3. With user type 2,
     * the passenger count is not copied into the view model.
     */
    public static ReleaseWindmillParamBean createOrderParam(String orderId, int type, String areaId,
                                                            String startAddress, String startAddressDetail,
                                                            String endAddress, String endAddressDetail,
                                                            double startLongitude, double startLatitude,
                                                            double endLongitude, double endLatitude,
                                                            String endAreaId, long departureTime, int peopleNum) {
        ReleaseWindmillParamBean param = new ReleaseWindmillParamBean();
        param.setUserType(type);
        param.setOrderId(orderId);
        param.setEndAreaId(endAreaId);
        param.setEndAddress(endAddress);
        param.setEndAddressDetail(endAddressDetail);
        param.setEndLongitude(endLongitude);
        param.setEndLatitude(endLatitude);
        param.setStartAddress(startAddress);
        param.setStartAddressDetail(startAddressDetail);
        param.setStartLongitude(startLongitude);
        param.setStartLatitude(startLatitude);
        param.setAreaId(areaId);
        param.setDepartureTime(departureTime);
        param.setPeopleNum(peopleNum);
        param.setProcessType(4);
        return param;
    }

    @Override
    public ReleaseWindmillJourneyActivityVM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication()))
                .get(ReleaseWindmillJourneyActivityVM.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_releasewindmilljourney;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Runs before initData, because initData dereferences paramBean straight away.
     */
    @Override
    public void b(Bundle extras) {
        super.b(extras);
        paramBean = extras.getParcelable(KEY_PARAM_BEAN);
    }

    /**
     * Sets the title and makes the left title-bar button close the screen; the title and right
     * clicks do nothing.
     */
    @Override
    protected void s() {
        super.s();
        binding.titleBar.titleBar.setTitle(CommonUtils.getString(R.string.release_journey));
        binding.titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // Both helpers are built before any grid click or picker observer can use them.
        popupHelper = new HomepagePopupManager(B());
        datePicker = new PickerDialogHelper(B());

        // The page type must be set before initMenuGrid, which picks the grid items from it, and
        // before the passenger-count observer routes its title to grid item 1 or 2.
        viewModel.setPageType(paramBean.getUserType());
        // The grid has to exist before the updateGridItemTitle calls below, because they loop over
        // gridItems and refresh menuAdapter.
        initMenuGrid();


        int processType = paramBean.getProcessType();
        int userType = paramBean.getUserType();
        binding.tvSecond.setText(paramBean.getStartAddress());
        binding.tvFourth.setText(paramBean.getEndAddress());
        viewModel.setAreaId(paramBean.getAreaId());
        viewModel.setEndAreaId(paramBean.getEndAreaId());
        viewModel.setStartSimpleAddress(paramBean.getStartAddress());
        viewModel.setStartDetailAddress(paramBean.getStartAddressDetail());
        viewModel.setStartLatitude(paramBean.getStartLatitude());
        viewModel.setStartLongitude(paramBean.getStartLongitude());
        viewModel.setEndSimpleAddress(paramBean.getEndAddress());
        viewModel.setEndDetailAddress(paramBean.getEndAddressDetail());
        viewModel.setEndLatitude(paramBean.getEndLatitude());
        viewModel.setEndLongitude(paramBean.getEndLongitude());
        // The earliest allowed time is now plus 15 minutes. A supplied time keeps its hour and
        // minute but takes systemTime's date. For example, with now at 20:00, systemTime is 20:15,
        // and a route time of 08:30 becomes today 08:30, which is earlier than 20:15.
        DateTime systemTime = new DateTime().plusMinutes(15);
        if (paramBean.getDepartureTime() > 0) {
            DateTime tmp = new DateTime(paramBean.getDepartureTime());
            DateTime preTime = tmp
                    .withYear(systemTime.getYear())
                    .withMonthOfYear(systemTime.getMonthOfYear())
                    .withDayOfMonth(systemTime.getDayOfMonth());
            // In the example above, process type 1 gives tomorrow at 08:30. Every other type
            // replaces the time with CommonUtils.alignDepartureTime applied to systemTime.
            if (preTime.getMillis() < systemTime.getMillis()) {
                if (paramBean.getProcessType() != 1) {
                    preTime = CommonUtils.alignDepartureTime(systemTime);
                } else {
                    preTime = preTime.plusDays(1);
                }
            }
            // The chosen millis go to the view model, and the formatted text becomes the title of
            // grid item type 0, which exists on both grid layouts.
            viewModel.setDepartureTime(preTime.toDate().getTime());
            updateGridItemTitle(0, CommonUtils.formatDepartureTime(preTime));
        } else {
            DateTime defaultTime = CommonUtils.alignDepartureTime(systemTime);
            viewModel.setDepartureTime(defaultTime.toDate().getTime());
            updateGridItemTitle(0, CommonUtils.formatDepartureTime(defaultTime));
        }

        // Marks the release as a repeat and passes the old order id, both read from the bean built
        // by fromReleaseOrder.
        if (processType == 3) {
            viewModel.setIsAgain("Y");
            viewModel.setCancelOrderId(paramBean.getOrderId());
        }

        // Opens the time picker at once for manual entries and for user type 1 scheduled entries.
        // The picker observer below handles the result.
        if (processType == 0 || (userType == 1 && processType == 2)) {
            viewModel.showPickTime();
        }

        // A count of 1 or less is never pushed, so the view model keeps its own default in that
        // case.
        if (paramBean.getPeopleNum() > 1 && !(processType == 4 && userType == 2)) {
            viewModel.setPassengerNum(paramBean.getPeopleNum());
        }

        // Restores the remark and thank amount only for a re-posted order of user type 1.
        if (processType == 3 && userType == 1) {
            viewModel.setLeaveMessage(paramBean.getRemark());
            viewModel.setAmount(paramBean.getThankAmount());
        }

        // Only page type 1 asks for a price estimate. The action button then stays as it is until
        // amountDetailLive reports success. Other page types have no estimate step, so the button
        // is enabled right away.
        if (viewModel.getPageType() == 1) {
            viewModel.refreshEstimate();
        } else {
            binding.btnAction.setEnabled(true);
        }

        // Registers the click listeners last, after the fields and view model are filled.
        o();

    }

    @Override
    protected void o() {
        super.o();
        binding.clInner.setOnClickListener(this);
        binding.clOuter.setOnClickListener(this);
        binding.tvThird.setOnClickListener(this);
        binding.btnAction.setOnClickListener(this);
        binding.llThird.setOnClickListener(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听起点地址
        viewModel.startAddressLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showStartAddress((String) o);
            }

            public void showStartAddress(String address) {
                binding.tvSecond.setText(address);
            }
        });

        //监听终点地址
        viewModel.endAddressLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showEndAddress((String) o);
            }

            public void showEndAddress(String address) {
                binding.tvFourth.setText(address);
            }
        });

        //监听出发时间选择
        viewModel.pickTimeLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showPickTimeDialog((Bundle) o);
            }

            public void showPickTimeDialog(Bundle bundle) {
                // The selectable dates arrive in the bundle the view model posts to pickTimeLive.
                ArrayList dates = bundle.getParcelableArrayList("PARM_PICKTIME_DATES");
                datePicker.showDepartureTimePicker(new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 picker, Dialog dialog) {
                        org.jaaksi.pickerview.d.b_2 cPicker = (org.jaaksi.pickerview.d.b_2) picker;
                        org.jaaksi.pickerview.b.a_2[] columns = cPicker.g();
                        DateTime tmpTime = new DateTime();
                        // The first column holds a date as millis, and the second and third hold
                        // the hour and minute. If any of them is blank, nothing happens and the
                        // dialog stays open.
                        if (!TextUtils.isEmpty(columns[0].getValue())
                                && !TextUtils.isEmpty(columns[1].getValue())
                                && !TextUtils.isEmpty(columns[2].getValue())) {
                            DateTime selectTime = tmpTime
                                    .withMillis(Long.parseLong(columns[0].getValue()))
                                    .withHourOfDay(Integer.parseInt(columns[1].getValue()))
                                    .withMinuteOfHour(Integer.parseInt(columns[2].getValue()))
                                    .withSecondOfMinute(0);
                            DateTime now = new DateTime().withSecondOfMinute(0);
                            // Seconds are zeroed on both times, so the difference is a whole
                            // number of minutes. At 10:00, choosing 10:14 gives 14 and is
                            // accepted, while 10:13 gives 13, shows the toast and keeps the dialog
                            // open.
                            long minuteChoose = Math.round(selectTime.toDate().getTime() - now.toDate().getTime()) / (1000 * 60);
                            if (minuteChoose < 14) {
                                ToastUtils.show("请选择最近15分钟及以后！");
                            } else {
                                viewModel.setDepartureTime(selectTime.toDate().getTime());
                                updateGridItemTitle(0,CommonUtils.formatDepartureTime(selectTime));
                                dialog.dismiss();
                            }
                        }
                    }
                }, dates);
            }
        });

        //乘客人数选择
        viewModel.passengerNumLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updatePassengerNumTitle((String) o);
            }

            public void updatePassengerNumTitle(String number) {
                // The passenger-count item is type 1 on page type 1 and type 2 on the other page
                // layout, matching the arrays in initMenuGrid.
                if (viewModel.getPageType() == 1) {
                    updateGridItemTitle(1, number);
                } else {
                    updateGridItemTitle(2, number);
                }
            }
        });

        //更新第3项标题
        viewModel.amountTextLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateAmountTitle((String) o);
            }

            // Item type 3 exists only on page type 1. On the other layout, the loop in
            // updateGridItemTitle matches nothing.
            public void updateAmountTitle(String title) {
                updateGridItemTitle(3, title);
            }
        });

        //留言标题变化
        viewModel.leaveMessageLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateLeaveMessageTitle((String) o);
            }

            public void updateLeaveMessageTitle(String title) {
                // The item shows one of two fixed strings, chosen by whether a message has been
                // entered, and never the message itself.
                updateGridItemTitle(4, CommonUtils.getString(ObjectUtils.isEmpty(title) ? R.string.leave_a_message : R.string.already_message));
            }
        });

        //监听预估费用变化
        viewModel.amountDetailLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAmountDetail((ApiResult<AmountDetailBean>) o);
            }

            public void showAmountDetail(ApiResult<AmountDetailBean> bean) {
                // On code 200, the price card shows the total, shows a coupon line only when a
                // coupon member id is present, stores the detail for the cost-detail screen and
                // enables the release button.
                if (bean.getCode() == 200) {
                    AmountDetailBean detailBean = bean.getData();
                    binding.tvThird.setText(buildPriceText(detailBean.getTotalAmount()));
                    if (ObjectUtils.isNotEmpty(detailBean.getCouponMemberId())) {
                        binding.tvFirst.setText(CommonUtils.formatString(R.string.coupon_has_been_deducted, detailBean.getCouponDiscountAmount()));
                        binding.tvFirst.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvFirst.setVisibility(View.GONE);
                    }
                    binding.shadowLayout.setVisibility(View.VISIBLE);
                    binding.llSecond.setVisibility(View.VISIBLE);
                    binding.llFirst.setVisibility(View.GONE);
                    viewModel.setAmountDetail(detailBean);
                    binding.btnAction.setEnabled(true);
                } else {
                    binding.shadowLayout.setVisibility(View.VISIBLE);
                    binding.llSecond.setVisibility(View.GONE);
                    binding.llFirst.setVisibility(View.VISIBLE);
                    binding.btnAction.setEnabled(false);
                }
            }
        });

        //显示感谢费列表
        viewModel.thankAmountListLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showThankAmountPopup((List<Integer>) o);
            }

            public void showThankAmountPopup(List<Integer> thankAmountConfig) {
                // The popup gets the current amount along with the options. A pick stores the
                // amount and asks for a new estimate, so the shown price includes the fee.
                popupHelper.showAddSchedulingFeePopup(thankAmountConfig, viewModel.getAmount(), new AddSchedulingFeePopup.OnFeeSelectedListener() {
                    @Override
                    public void onFeeSelected(double selectedAmount) {
                        viewModel.setAmount(selectedAmount);
                        viewModel.refreshEstimate();
                    }
                });
            }
        });

        //显示留言列表
        viewModel.tripRemarkLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showTripRemarkPopup((TripRemarkListBean) o);
            }

            public void showTripRemarkPopup(TripRemarkListBean bean) {
                popupHelper.showCommonLeaveMessagePopup(5, bean.getShowList());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initData has created the helper.
        if (popupHelper != null) {
            popupHelper.dismissPopups(true);
        }
    }

    /**
     * Page type 1 shows four items: time, passenger count type 1, thank fee and message. Every
     * other page type shows time and passenger count type 2.
     */
    private void initMenuGrid() {
        int[] itemTypes;
        if (viewModel.getPageType() == 1) {
            itemTypes = new int[]{0, 1, 3, 4};
        } else {
            itemTypes = new int[]{0, 2};
        }

        // The span count equals the item count, so all items sit in one row.
        binding.rvList.setLayoutManager(new GridLayoutManager(B(), itemTypes.length));
        binding.rvList.addItemDecoration(new GridSpaceItemDecoration(B()));

        gridItems = WindmillMenuGridAdapter.buildItems(itemTypes);
        menuAdapter = new WindmillMenuGridAdapter(R.layout.item_popup_grid, gridItems);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LogUtils.e(position + "," + gridItems.get(0).getDataType());
                // Clicks branch on the item's data type, not its position, so the same switch
                // serves both layouts.
                int dt = gridItems.get(position).getDataType();

                switch (dt) {
                    case 0:
                        viewModel.showPickTime();
                        break;
                    case 1:
                        // Both passenger types open the same popup, passing the type so the result
                        // can be told apart. The chosen count comes back through passengerNumLive.
                        popupHelper.showChoosePassengerNumPopup(dt, viewModel.getPassengerNum());
                        break;
                    case 2:
                        popupHelper.showChoosePassengerNumPopup(dt, viewModel.getPassengerNum());
                        break;
                    case 3:
                        // Types 3 and 4 first load their lists in the view model. The popups open
                        // later, from the thankAmountListLive and tripRemarkLive observers.
                        viewModel.loadThankAmountList();
                        break;
                    case 4:
                        viewModel.loadTripRemarkList();
                        break;
                }
            }
        });
        binding.rvList.setAdapter(menuAdapter);
    }

    /**
     * Sets the title on every item with a matching data type, then re-submits the whole list. If
     * no item matches, the call only refreshes the adapter.
     */
    private void updateGridItemTitle(int dataType, String newTitle) {
        for (PopupGridItemBean item : gridItems) {
            if (item.getDataType() == dataType) {
                item.setTitle(newTitle);
            }
        }
        menuAdapter.setNewData(gridItems);
    }

    /**
     * Builds the price text plus two extra characters: one carries a 5-unit space span and the
     * other an info icon. If formatAmount returns 35.5, priceStr is 7 characters long. Indices 0–1
     * get 12sp, index 2 (the currency sign) gets 14sp, indices 3–8 get 24sp, index 7 becomes the
     * space and index 8 the icon.
     */
    protected SpannableString buildPriceText(double price) {
        String priceStr = "预计¥" + CommonUtils.formatAmount(price);
        SpannableString spanTemp = new SpannableString(priceStr + "xx");
        spanTemp.setSpan(new ForegroundColorSpan(B().getResources().getColor(R.color.color_5D6494)), 0, spanTemp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(12, true), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(14, true), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new AbsoluteSizeSpan(24, true), 3, spanTemp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanTemp.setSpan(new SpanUtils.SpaceSpan(5), priceStr.length(), priceStr.length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        Drawable drawableInfo = B().getResources().getDrawable(R.drawable.rulen);
        // An ImageSpan needs bounds to be drawn. Here the drawable's minimum size is used.
        drawableInfo.setBounds(0, 0, drawableInfo.getMinimumWidth(), drawableInfo.getMinimumHeight());
        spanTemp.setSpan(new CenteredImageSpan(drawableInfo), priceStr.length() + 1, priceStr.length() + 2, 1); //紧跟价格
        return spanTemp;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;

        // Branches on the view id. Each address case opens PickAddressActivity with a TYPE of 17
        // or 18 to pick the start or end point, and the result comes back through the address
        // LiveData.
        switch (view.getId()){
            case R.id.cl_start_address:
                bundle = new Bundle();
                bundle.putInt("TYPE",17);
                bundle.putInt("TYPEOFBUSINESS",5);
                startActivity(PickAddressActivity.class,bundle);
                break;

            case R.id.cl_end_address:
                bundle = new Bundle();
                bundle.putInt("TYPE",18);
                bundle.putInt("TYPEOFBUSINESS",5);
                startActivity(PickAddressActivity.class,bundle);
                break;

            // Opens the cost breakdown with the detail stored by the last successful estimate.
            case R.id.tv_price:
                bundle = new Bundle();
                bundle.putInt("PARM_BIG_TYPE_ID", 5);
                bundle.putParcelable("PARM_AMOUNT_DETAIL",viewModel.getAmountDetail());
                startActivity(CommonCostDetailActivity.class, bundle);
                break;

            case R.id.tv_release_schedule:
                viewModel.submitRelease();
                break;

            // Shown when an estimate fails; it repeats the estimate request.
            case R.id.ll_retry_estimate:
                viewModel.refreshEstimate();
                break;
        }

    }
}

/*
 * Drives the chartered-car screen, where a radio group switches between one-way transfer,
 * by-the-day and trip-list modes, changing which panels are visible and resetting the departure
 * time on each switch. The fragment observes LiveData fields of CharteredCarFragmentVM and draws
 * line info, addresses, ads, time lists and the refreshable line list from them, while user
 * actions call back into the view model to load data or record choices. Confirming a time in the
 * picker runs submitOrder at once. submitOrder checks the start point, mileage, line, time and,
 * for type-1 lines, the destination, then opens CharteredCarReadyCallActivity with a
 * SaveCharteredCarOrderData parcel. onDestroyView drops the adapters and binding, so a new view
 * rebuilds them.
 */
package com.milarel.passenger.module.charteredcar;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.adapter.CharteredCarPoiAddressAdapter;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.callback.PrimaryCallback;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.popup.charteredcar.CharteredCarTimePopup;
import com.milarel.passenger.common.webview.WebViewActivity;
import com.milarel.passenger.data.entity.AdListBean;
import com.milarel.passenger.data.entity.AdListItemBean;
import com.milarel.passenger.data.entity.AreaAddressListItemBean;
import com.milarel.passenger.data.entity.CharterCarLineBean;
import com.milarel.passenger.data.entity.CharterCarLineItemBean;
import com.milarel.passenger.data.entity.CharteredLineListItemBean;
import com.milarel.passenger.data.entity.TimeListBean;
import com.milarel.passenger.data.entity.TimeListItemBean;
import com.milarel.passenger.data.entity.TimeListItemItemBean;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.app.SaveCharteredCarOrderData;
import com.milarel.passenger.data.entity.pickview.Date;
import com.milarel.passenger.data.entity.pickview.Hour;
import com.milarel.passenger.data.entity.pickview.Minutes;
import com.milarel.passenger.databinding.CharteredCarBaseBinding;
import com.milarel.passenger.module.charteredcar.adapter.CharteredLineAdapter;
import com.milarel.passenger.module.charteredcar.adapter.RecommendActivitysAdapter;
import com.milarel.passenger.module.homepage.main.HomepagePopupManager;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import razerdp.basepopup.BasePopupWindow;

/**
 * @describe
 * 包车
 */
public class CharteredCarFragment extends BaseFragment<CharteredCarBaseBinding, CharteredCarFragmentVM> {

    /**
     * Created lazily by setupLineList on the first refreshData signal and reset to null in
     * onDestroyView, so the next view gets a fresh adapter attached to its own RecyclerView.
     */
    private CharteredLineAdapter lineAdapter;
    /**
     * Backing list shared with poiAddressAdapter and read by position in its click handler;
     * showAreaList clears and refills it in place rather than replacing the reference, so the
     * adapter and the handler keep seeing the same list.
     */
    private List<AreaAddressListItemBean> poiAddressList = new ArrayList<>();
    private CharteredCarPoiAddressAdapter poiAddressAdapter;
    /**
     * Wraps the binding root so the whole page can swap between its content and the
     * PrimaryCallback empty view; it is set once in initLoadService.
     */
    private LoadService loadService;
    /**
     * Ad items for the recommendation grid, refilled in place only when the server returns a
     * non-empty list, and indexed by position in the grid's click handler.
     */
    private List<AdListItemBean> adList = new ArrayList<>();
    private RecommendActivitysAdapter recommendAdapter;
    private PickerDialogHelper timePicker; //时间选择器帮助类

    /**
     * Delegates to d(), so the fragment gets its view model from ViewModelProviders rather than
     * constructing one directly.
     */
    @Override
    public CharteredCarFragmentVM initViewModel() {
        return d();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frag_main_charteredcar;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * The adapters hold the old RecyclerViews, so nulling them makes setupPoiAddressList,
     * setupRecommendList and setupLineList rebuild against the new view; binding is cleared as
     * well, so code that touches binding may only run while a view exists.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        poiAddressAdapter = null;
        recommendAdapter = null;
        lineAdapter = null;
        binding = null;
    }

    /**
     * Builds the view model through AppViewModelFactory and ViewModelProviders, scoped to this
     * fragment.
     */
    public CharteredCarFragmentVM d() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(j.getApplication())).get(CharteredCarFragmentVM.class);
    }

    /**
     * Order matters here: the load service wraps the binding root first, and timePicker must exist
     * before any timeListData update reaches showTimeList, which uses it without a null check.
     */
    @Override
    public void initData() {
        super.initData();
        //初始化页面加载状态
        initLoadService();
        //初始化时间选择器
        timePicker = new PickerDialogHelper(getActivity());
        //我要包车
        g();
    }

    //我要包车
    @Override
    protected void g() {
        // Wires every click, check-change and refresh listener; each handler reads the current
        // selections from viewModel when it fires instead of caching them.
        super.g();

        // Every mode switch clears the shown time and stores 0 as the pickup time, so the
        // pickupTime <= 0 check in submitOrder forces a fresh pick after any switch.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //切换或选择列表后，记得将出发时间置零
                binding.tvFirst.setText("");
                viewModel.setPickupTime(0);

                // One-way mode also clears the line label and the selected line, because this mode
                // takes its line from getFirstWayLine; the destination panel is shown and the line
                // filter hidden.
                if (checkedId == R.id.rb_single_one_way) {
                    //接送服务
                    binding.tvSecond.setText("");
                    viewModel.setSelectedLine(null);
                    binding.clContent.setVisibility(View.VISIBLE);
                    binding.clFilter.setVisibility(View.GONE);

                    // The scroll and refresh views are swapped only when coming from trip mode,
                    // where nestedScroll was hidden; from any other mode they are already in
                    // place.
                    if (binding.nestedScroll.getVisibility() == View.GONE) {
                        binding.nestedScroll.setVisibility(View.VISIBLE);
                        binding.smartRefresh.setVisibility(View.GONE);
                    }
                } else if (checkedId == R.id.rb_by_day) {
                    //包一天

                    binding.clContent.setVisibility(View.GONE);
                    // By-day mode hides the destination panel and shows the filter, but unlike
                    // one-way mode it keeps any line chosen earlier.
                    binding.clFilter.setVisibility(View.VISIBLE);

                    if (binding.nestedScroll.getVisibility() == View.GONE) {
                        binding.nestedScroll.setVisibility(View.VISIBLE);
                        binding.smartRefresh.setVisibility(View.GONE);
                    }
                } else {
                    //包车游

                    if (binding.smartRefresh.getVisibility() == View.GONE) {
                        // Trip mode reloads the first page only on the change from hidden to
                        // visible, so reselecting does not refetch; it passes true, as onRefresh
                        // does, while onLoadMore passes false.
                        binding.nestedScroll.setVisibility(View.GONE);
                        binding.smartRefresh.setVisibility(View.VISIBLE);
                        //刷新一次列表数据
                        viewModel.loadLineList(AppApplication.getInstance().getCurrentCity().getAreaId(), 3, true);
                    }
                }
            }
        });

        // The bottom bar and the address panel post the same event type, differing only in the
        // second argument, 7 here and 8 below; the receiver decides what each means.
        binding.clBottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(7, 7));
            }
        });

        binding.clContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new PassengerEvents.ZxRequestSiteEvent(7, 8));
            }
        });

        //包时线路筛选器
        binding.clFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The by-day line choices come from the view model; when none are loaded yet a
                // toast asks the user to fetch them and no popup opens.
                List<CharterCarLineItemBean> dayLine = viewModel.getDayLines();
                if (ObjectUtils.isEmpty(dayLine)) {
                    ToastUtils.show(R.string.Please_get_the_time_data_of_chartered_car_first);
                    return;
                }

                HomepagePopupManager.showCharteredCarTimePopup(getActivity(), dayLine, new CharteredCarTimePopup.OnItemSelectListener() {
                    @Override
                    public void onItemSelected(BasePopupWindow popupWindow, BaseQuickAdapter baseQuickAdapter, List<CharterCarLineItemBean> dataList, View view, int position) {
                        popupWindow.dismiss();

                        // The label is the line name plus the remark in full-width parentheses
                        // when a remark exists, so name A with remark B shows as A（B）;
                        // showDefaultLine uses the same format.
                        CharterCarLineItemBean item = dataList.get(position);
                        StringBuilder lineName = new StringBuilder(item.getLineName());
                        if (ObjectUtils.isNotEmpty(item.getRemark())) {
                            lineName.append("（" + item.getRemark() + "）");
                        }
                        binding.tvSecond.setText(lineName.toString());
                        viewModel.setSelectedLine(item);
                    }
                });

            }
        });

        //选择我的出发时间，一般过滤器选择好之后才可以通过此入口
        binding.tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the line source by mode: one-way uses the view model's first way line,
                // other modes the line chosen in the filter popup.
                CharterCarLineItemBean line = null;
                if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_single_one_way) {
                    //单程
                    line = viewModel.getFirstWayLine();
                } else {
                    line = viewModel.getSelectedLine();
                }

                // One-way mode also needs a destination, checked here from the text already shown
                // in tvThird; submitOrder later checks the stored end coordinates as well.
                if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_single_one_way) {

                    //单程
                    String endAddress = binding.tvThird.getText().toString();
                    if (line == null) {
                        ToastUtils.show(R.string.Failed_to_obtain_line_information);
                        return;
                    }
                    if (ObjectUtils.isEmpty(endAddress)) {
                        ToastUtils.show("请输入您的目的地");
                        return;
                    }

                } else {

                    //非单程
                    if (line == null) {
                        ToastUtils.show(R.string.please_choose_charteredcar_time);
                        return;
                    }

                }

                // This only requests the available times; the result arrives through timeListData,
                // whose observer builds and opens the picker. The literal arguments are passed
                // through unchanged.
                viewModel.loadTimeList(line.getLineId(), "7", 62, 0);

            }
        });

        //下拉刷新列表
        binding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Both paths use the current city's area id; load-more passes false and refresh passes
            // true, and loadingData later tells which animation to finish.
            @Override

            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadLineList(AppApplication.getInstance().getCurrentCity().getAreaId(), 3, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.loadLineList(AppApplication.getInstance().getCurrentCity().getAreaId(), 3, true);
            }
        });
    }

    //注册UI事件
    @Override
    public void initViewObservable() {
        // Each observer casts the LiveData value to the type it expects, so a value of any other
        // type would throw ClassCastException at the cast.
        super.initViewObservable();

        //线路详情
        viewModel.lineInfoData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showLineInfo((CharterCarLineBean) o);
            }

            private void showLineInfo(CharterCarLineBean line) {
                // One radio button is revealed for each non-empty list, then the default mode is
                // picked in a fixed order: one-way, then by-day, then trip list. Checking a button
                // may also fire the radio group listener from g(), which clears the time. The
                // visibility calls here set the final layout either way.
                if (ObjectUtils.isNotEmpty(line.getWayLineList())) {
                    //单程
                    binding.rbThird.setVisibility(View.VISIBLE);
                }
                if (ObjectUtils.isNotEmpty(line.getDayLineList())) {
                    //包日
                    binding.rbFirst.setVisibility(View.VISIBLE);
                }
                if (ObjectUtils.isNotEmpty(line.getTravelLineList())) {
                    //包车游
                    binding.rbSecond.setVisibility(View.VISIBLE);
                }

                if (ObjectUtils.isNotEmpty(line.getWayLineList())) {
                    //如果有单程，那么优先展示
                    binding.rbThird.setChecked(true);

                    //单程
                    binding.clContent.setVisibility(View.VISIBLE);        //切换时间与展示详细地址
                    binding.clFilter.setVisibility(View.GONE);
                    binding.nestedScroll.setVisibility(View.VISIBLE);
                    binding.smartRefresh.setVisibility(View.GONE);

                    loadService.showSuccess();
                } else if (ObjectUtils.isNotEmpty(line.getDayLineList())) {
                    //如果有日线路，那么优先展示
                    binding.rbFirst.setChecked(true);

                    //包时
                    binding.clContent.setVisibility(View.GONE);        //切换时间与展示详细地址
                    binding.clFilter.setVisibility(View.VISIBLE);
                    binding.nestedScroll.setVisibility(View.VISIBLE);
                    binding.smartRefresh.setVisibility(View.GONE);

                    loadService.showSuccess();
                } else {

                    // With only trip lines, the page switches to the refreshable list and loads
                    // its first page, then reports success to the load service.
                    if (ObjectUtils.isNotEmpty(line.getTravelLineList())) {

                        //默认包车游
                        binding.rbSecond.setChecked(true);

                        //推荐包车
                        binding.nestedScroll.setVisibility(View.GONE);
                        binding.smartRefresh.setVisibility(View.VISIBLE);

                        //默认加载推荐列表
                        viewModel.loadLineList(AppApplication.getInstance().getCurrentCity().getAreaId(), 3, true);

                        loadService.showSuccess();
                    } else {
                        // With no line of any kind, both content views are hidden and the empty
                        // view is shown, using the image and the city-not-open text set in
                        // initLoadService.
                        binding.nestedScroll.setVisibility(View.GONE);
                        binding.smartRefresh.setVisibility(View.GONE);

                        loadService.showCallback(PrimaryCallback.class);
                    }

                }


            }
        });

        //接送起点
        viewModel.startAddressData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Only the label tvFifth is updated here; the start coordinates stay in the view
                // model.
                setStartText((String) o);
            }

            private void setStartText(String address) {
                binding.tvFifth.setText(address);
            }
        });
        //接送终点
        viewModel.endAddressData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setEndText((String) o);
            }

            // tvThird is also what the one-way time click reads to confirm that a destination was
            // chosen, so this text acts as a gate there.
            private void setEndText(String address) {
                binding.tvThird.setText(address);
            }
        });
        //默认展示的线路
        viewModel.defaultLineData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showDefaultLine((CharterCarLineItemBean) o);
            }

            // Uses the same name-plus-remark label format as a selection from the by-day filter
            // popup.
            private void showDefaultLine(CharterCarLineItemBean lineList) {
                StringBuilder lineName = new StringBuilder(lineList.getLineName());
                if (ObjectUtils.isNotEmpty(lineList.getRemark())) {
                    lineName.append("（" + lineList.getRemark() + "）");
                }
                binding.tvSecond.setText(lineName.toString());
            }
        });
        //可供选择的地址选择
        viewModel.areaListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAreaList((ArrayList<AreaAddressListItemBean>) o);
            }

            private void showAreaList(ArrayList<AreaAddressListItemBean> poiList) {
                // Clearing and refilling the shared poiAddressList lets the existing adapter,
                // which holds the same list, show the new items once setupPoiAddressList pushes
                // them.
                poiAddressList.clear();
                poiAddressList.addAll(poiList);
                setupPoiAddressList();
            }
        });
        //刷新列表
        viewModel.refreshData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The signal's value is ignored; setupLineList reads the current list from
                // viewModel.getLineList().
                setupLineList();
            }
        });
        //我的出发时间
        viewModel.timeTextData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setTimeText((String) o);
            }

            private void setTimeText(String timeText) {
                binding.tvFirst.setText(timeText);
            }
        });
        //推荐活动
        viewModel.adListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showAdList((ApiResult<AdListBean>) o);
            }

            private void showAdList(ApiResult<AdListBean> apiResult) {
                // getData() is read without a null check. An empty ad list hides the heading and
                // the grid but leaves adList as it was.
                List<AdListItemBean> adListItemBeans = apiResult.getData().getAdList();
                if (ObjectUtils.isNotEmpty(adListItemBeans)) {
                    adList.clear();
                    adList.addAll(adListItemBeans);
                    setupRecommendList();

                    binding.tvFourth.setVisibility(View.VISIBLE);
                    binding.rvThird.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFourth.setVisibility(View.GONE);
                    binding.rvThird.setVisibility(View.GONE);
                }
            }
        });
        //我的出发时间
        viewModel.timeListData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                showTimeList((TimeListBean) o);
            }

            private void showTimeList(TimeListBean timeList) {

                // Converts the server's day, hour and minute lists into the picker's Date, Hour
                // and Minutes tree. Each node keeps the raw value for later parsing and a display
                // label: hours get 时 and minutes get 分 appended. For example, hour value 9 and
                // minute 30 become labels 9时 and 30分 with values 9 and 30. Day labels come from
                // ResourceUtils2.formatDayLabel.
                List<TimeListItemBean> timeRecord = timeList.getShowList();
                ArrayList<Date> result = new ArrayList<>();
                for (int k = 0; k < timeRecord.size(); k++) {
                    TimeListItemBean day = timeRecord.get(k);
                    Date date = new Date(ResourceUtils2.formatDayLabel(new DateTime(day.getDay())), day.getDay());
                    date.hours = new ArrayList<>();
                    List<TimeListItemItemBean> hours = day.getTimeList();
                    for (int m = 0; m < hours.size(); m++) {
                        TimeListItemItemBean hour = hours.get(m);
                        Hour h = new Hour(hour.getHour() + "时", hour.getHour());
                        h.minutes = new ArrayList<>();
                        List<String> mins = hour.getMins();
                        for (int n = 0; n < mins.size(); n++) {
                            h.minutes.add(new Minutes(mins.get(n) + "分", mins.get(n)));
                        }
                        date.hours.add(h);
                    }
                    result.add(date);
                }

                // The picker shows the converted tree; on confirm it hands back the selected
                // items, read below in the order day, hour, minute.
                timePicker.showDepartureTimePicker(new PickerDialogHelper.PickerConfirmListener() {
                    @Override
                    public void onConfirm(org.jaaksi.pickerview.d.a_2 view, Dialog dialog) {
                        LogUtils.e(((org.jaaksi.pickerview.d.b_2) view).g()[0].getValue());
                        dialog.dismiss();

                        // items[0] holds the day string in yyyy-MM-dd form, and items[1] and
                        // items[2] hold the hour and minute strings that Integer.parseInt reads.
                        org.jaaksi.pickerview.b.a_2[] items = ((org.jaaksi.pickerview.d.b_2) view).g();     //已选择的items的集合
                        org.jaaksi.pickerview.b.a_2 year = items[0], hour = items[1], minute = items[2];
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // The day parses to midnight in the default time zone, then hour and
                            // minute replace the time part, so hour 14 and minute 30 give 14:30 on
                            // that day with seconds and millis left at zero.
                            java.util.Date timeStr = sdf.parse(year.getValue());
                            DateTime dateTime = new DateTime().withMillis(timeStr.getTime()).withHourOfDay(Integer.parseInt(hour.getValue())).withMinuteOfHour(Integer.parseInt(minute.getValue()));
                            binding.tvFirst.setText(ResourceUtils2.formatDateTime(dateTime));

                            // The epoch millis are stored as the pickup time and submitOrder runs
                            // at once, with no separate confirm step. If the day string fails to
                            // parse, the stack trace is printed and nothing is stored or
                            // submitted.
                            viewModel.setPickupTime(dateTime.toDate().getTime());
                            //直接提交
                            submitOrder();
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, result);


            }
        });

        //刷新时的动效
        viewModel.loadingData.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                setLoading((Boolean) o);
            }

            private void setLoading(Boolean isLoading) {
                // true finishes the pull-to-refresh animation and any other value finishes
                // load-more; a null value would throw when unboxed.
                if (isLoading) {
                    binding.smartRefresh.finishRefresh();
                    return;
                }
                binding.smartRefresh.finishLoadMore();
            }
        });
    }

    //填充在有单进行中的数据
    public void fillCurrentOrderData() {
        // Copies the current order's start point into the view model and the tvFifth label, then
        // loads lines and addresses for its area. With no current order nothing changes. It writes
        // to binding directly, so it must be called while the view exists.
        AppCurrentOrderData currentOrder = AppApplication.getInstance().getCurrentOrder();
        if (currentOrder != null) {
            viewModel.setStartAddress(currentOrder.getStartAddress());
            viewModel.setStartDetailAddress(currentOrder.getStartAddressDetail());
            viewModel.setAreaId(currentOrder.getStartAreaId());
            viewModel.setLatitude(currentOrder.getStartLatitude());
            viewModel.setLongitude(currentOrder.getStartLongitude());
            binding.tvFifth.setText(currentOrder.getStartAddress());
            // Both loads report back through lineInfoData and areaListData, which
            // initViewObservable observes.
            viewModel.loadCharterCarLine(currentOrder.getStartAreaId());              //加载线路
            viewModel.loadAreaAddressList(currentOrder.getStartAreaId());              //加载可用地址
        }
    }

    //初始化页面loadng
    private void initLoadService() {
        // The reload listener is empty, so tapping the empty view does nothing.
        loadService = LoadSir.getDefault().register(binding.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });
        // The transport fills in the PrimaryCallback view's image and the city-not-open message
        // for the empty state.
        loadService.setCallBack(PrimaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ImageView iv_emtpy = (ImageView) view.findViewById(R.id.iv_emtpy);
                iv_emtpy.setBackgroundResource(R.drawable.noline);

                TextView tv_empty = (TextView) view.findViewById(R.id.tv_empty);
                tv_empty.setText(getString(R.string.Sorry_the_current_city_is_not_open_please_wait));
            }
        });
    }

    //设置包车可用地址
    private void setupPoiAddressList() {

        // The layout and adapter are built once per view; later calls only push the refilled list
        // to the existing adapter. The list is made visible on either path.
        if (poiAddressAdapter == null) {
            LinearLayoutManager startLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.rvSecond.setLayoutManager(startLayoutManager);
            poiAddressAdapter = new CharteredCarPoiAddressAdapter(R.layout.item_specail_line_end_site, poiAddressList);
            poiAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing an address sets the end point, resets the detail address to empty
                    // and the distance to 0, then calculateDistance recomputes the distance;
                    // submitOrder rejects a distance of -1.
                    AreaAddressListItemBean poiInfo = poiAddressList.get(position);

                    viewModel.setEndLatitude(poiInfo.getLatitude());
                    viewModel.setEndLongitude(poiInfo.getLongitude());
                    viewModel.setEndAddress(poiInfo.getAddressName());
                    viewModel.setEndDetailAddress("");
                    viewModel.setDistance(0);
                    binding.tvThird.setText(poiInfo.getAddressName());
                    //计算里程
                    viewModel.calculateDistance();
                }
            });
            binding.rvSecond.setAdapter(poiAddressAdapter);
        } else {
            poiAddressAdapter.setNewData(poiAddressList);
        }
        binding.rvSecond.setVisibility(View.VISIBLE);
    }

    //设置活动推荐
    private void setupRecommendList() {
        // The layout manager, the 10dp transparent dividers and the adapter are set up only once,
        // since adding the decoration again would stack extra spacing; setNewData runs on every
        // call.
        if (recommendAdapter == null) {
            //精彩活动活动
            GridLayoutManager layoutManager = new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 2);
            binding.rvThird.setLayoutManager(layoutManager);

            ItemDecorationBuilder.DividerBuilder decorationBuilder = new ItemDecorationBuilder.DividerBuilder(getContext())
                    .setHorizontalDividerColor(R.color.color_transparent)
                    .setHorizontalDividerSize(ConvertUtils.dp2px(10.0F)).setVerticalDividerColor(R.color.color_transparent)
                    .setVerticalDividerSize(ConvertUtils.dp2px(10.0F));
            binding.rvThird.addItemDecoration(decorationBuilder.build());
            // Nested scrolling is off so the grid scrolls together with the enclosing scroll view.
            binding.rvThird.setNestedScrollingEnabled(false);

            recommendAdapter = new RecommendActivitysAdapter();
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AdListItemBean recommendActivityItemBean = adList.get(position);
                    // Items without a redirect URL do nothing when tapped; others open in
                    // WebViewActivity under the item's title.
                    if (ObjectUtils.isNotEmpty(recommendActivityItemBean.getRedirectUrl())) {
                        WebViewActivity.start(getActivity(), recommendActivityItemBean.getRedirectUrl(), recommendActivityItemBean.getTitle());
                    }
                }
            });
            binding.rvThird.setAdapter(recommendAdapter);
        }
        recommendAdapter.setNewData(adList);
    }

    //设置包车接送线路列表
    private void setupLineList() {
        // Built once per view; every refresh signal then hands the view model's current list to
        // the adapter.
        if (lineAdapter == null) {
            //常用路线
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.rvFirst.setLayoutManager(layoutManager);

            lineAdapter = new CharteredLineAdapter();
            lineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                    // The clicked line is read from viewModel.getLineList(), the same list given
                    // to the adapter, so the positions match. The start point must be set first: a
                    // non-positive coordinate or an empty start address stops here with a toast.
                    CharteredLineListItemBean lineItem = viewModel.getLineList().get(position);
                    double latitude = viewModel.getLongitude();
                    double longitude = viewModel.getLatitude();
                    String startAddress = viewModel.getStartAddress();
                    String startDetailAddress = viewModel.getStartDetailAddress();

                    if (latitude <= 0 || longitude <= 0 || ObjectUtils.isEmpty(startAddress)) {
                        ToastUtils.show(R.string.Please_select_a_pick_up_location);
                        return;
                    }


                    // Only the area, start point and line fields are filled; the end point,
                    // distance and time are passed as zero or empty, and the details screen gets
                    // the parcel under PARM_SAVECHARTEREDCARORDERDATA.
                    SaveCharteredCarOrderData saveData = new SaveCharteredCarOrderData(viewModel.getAreaId(), latitude,
                            longitude, startAddress, startDetailAddress, 0, 0, "",
                            "", 0, 0, lineItem.getLineId(),
                            lineItem.getLineName(), lineItem.getRemark(), lineItem.getType());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", saveData);
                    startActivity(CharteredCarLineDetailsActivity.class, bundle);
                }
            });
            binding.rvFirst.setAdapter(lineAdapter);
        }
        lineAdapter.setNewData(viewModel.getLineList());
    }

    //提交当前订单
    private void submitOrder() {
        // Checks run in a fixed order, and the first failure shows one toast and returns. The
        // order is start point, mileage, line for the current mode, departure time, and for type-1
        // lines the destination.
        String areaId = viewModel.getAreaId();
        double latitude = viewModel.getLongitude();
        double longitude = viewModel.getLatitude();

        String startAddress = viewModel.getStartAddress();
        String startDetailAddress = viewModel.getStartDetailAddress();

        if (latitude <= 0 || longitude <= 0 || ObjectUtils.isEmpty(startAddress)) {
            ToastUtils.show(R.string.Please_select_a_pick_up_location);
            return;
        }

        long pickupTime = viewModel.getPickupTime();
        double distance = viewModel.getDistance();

        // A distance of -1 marks a failed mileage calculation; the 0 that an address choice sets
        // before recalculating passes this check.
        if (distance == -1) {
            ToastUtils.show(R.string.Failed_to_calculate_mileage_please_select_a_new_address);
            return;
        }

        // Same choice of line source by mode as in the tvFirst click handler, with the matching
        // toast for each mode when no line is found.
        CharterCarLineItemBean line = null;
        if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_single_one_way) {
            //单程
            line = viewModel.getFirstWayLine();
        } else {
            line = viewModel.getSelectedLine();
        }

        if (line == null) {
            if (binding.radioGroup.getCheckedRadioButtonId() == R.id.rb_single_one_way) {
                ToastUtils.show(R.string.Failed_to_obtain_line_information);
            } else {
                ToastUtils.show(R.string.please_choose_charteredcar_time);
            }
            return;
        }



        // pickupTime is 0 after every mode switch and after clearDepartureTime, so each order
        // needs a freshly picked time.
        if (pickupTime <= 0) {
            ToastUtils.show(R.string.please_choose_departure_time);
            return;
        }

        //类型为1时需选择目的地
        if (line.getType() == 1) {

            // Type-1 lines need an end point with positive coordinates and a non-empty name. The
            // longer constructor carries the end fields, and the shorter one used for other types
            // leaves them out.
            double endLongitude = viewModel.getEndLongitude();
            double endLatitude = viewModel.getEndLatitude();
            String endAddress = viewModel.getEndAddress();
            String endDetailAddress = viewModel.getEndDetailAddress();
            if (endLatitude <= 0 || endLongitude <= 0 || ObjectUtils.isEmpty(endAddress)) {
                ToastUtils.show(R.string.Please_select_destination);
                return;
            }

            // The time is cleared before leaving this screen, so on return the label is empty and
            // the next order needs a new pick.
            clearDepartureTime();

            SaveCharteredCarOrderData saveData = new SaveCharteredCarOrderData(areaId, latitude, longitude, startAddress,
                    startDetailAddress, endLongitude, endLatitude, endAddress, endDetailAddress, distance, pickupTime, line.getLineId(), line.getLineName(), line.getRemark(), line.getType());

            Bundle bundle = new Bundle();
            bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", saveData);
            startActivity(CharteredCarReadyCallActivity.class, bundle);

        } else {

            clearDepartureTime();
            SaveCharteredCarOrderData saveData = new SaveCharteredCarOrderData(areaId, latitude, longitude, startAddress,
                    startDetailAddress, distance, pickupTime, line.getLineId(), line.getLineName(), line.getRemark(), line.getType());

            Bundle bundle = new Bundle();
            bundle.putParcelable("PARM_SAVECHARTEREDCARORDERDATA", saveData);
            startActivity(CharteredCarReadyCallActivity.class, bundle);

        }
    }

    //清空出发时间
    private void clearDepartureTime() {
        // Matches the reset done on each mode switch: the stored time becomes 0 and the label is
        // emptied.
        viewModel.setPickupTime(0);
        binding.tvFirst.setText("");
    }
}

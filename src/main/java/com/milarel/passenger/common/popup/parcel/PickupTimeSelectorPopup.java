/*
 * Two-list pickup time chooser: one list shows TimeListItemBean days and the other shows the
 * selected day's hour and minute slots. Choosing a day marks it selected and swaps the slot list
 * to that day's slots. Choosing a slot builds a DateTime from the selected day and slot, posts it
 * on the default EventBus as an UpdateByPickupTimeSelectorPopupEvent, and dismisses the popup.
 * selectedMenuIndex links the two lists and starts at 0, matching the row marked selected in
 * initMenu.
 */
package com.milarel.passenger.common.popup.parcel;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.popup.adapter.PickupTimeSelectorContentAdapter;
import com.milarel.passenger.common.popup.adapter.PickupTimeSelectorMenuAdapter;
import com.milarel.passenger.data.entity.TimeListItemBean;
import com.milarel.passenger.data.entity.TimeListItemItemBean;
import com.dortanor.utils.util.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import razerdp.basepopup.BaseLazyPopupWindow;

public class PickupTimeSelectorPopup extends BaseLazyPopupWindow {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private PickupTimeSelectorMenuAdapter menuAdapter;
    private PickupTimeSelectorContentAdapter contentAdapter;
    /**
     * Must hold at least one day, because the first entry is selected and shown when the view is
     * created.
     */
    private List<TimeListItemBean> timeList;

    /**
     * Defaults to 0, the row that initMenu marks selected.
     */
    private int selectedMenuIndex;

    public PickupTimeSelectorPopup(Context context, List<TimeListItemBean> timeList) {
        super(context);
        this.timeList = timeList;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pick_up_time_selector);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ButterKnife.bind(this, view);

        // The menu is set up first, so the first day is marked before its slots load.
        initMenu();

        loadTimeItems(timeList.get(0).getTimeList());
    }

    @OnClick(R.id.iv_cancel)
    public void onClick() {
        dismiss();
    }


    private void initMenu() {

        // Marks only the first row; the other rows keep their incoming flag until a different row
        // is tapped.
        timeList.get(0).setSelcted(true);
        menuAdapter = new PickupTimeSelectorMenuAdapter(this.timeList);
        menuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Tapping the current row does nothing, which avoids a reload and a scroll reset.
                if (selectedMenuIndex != position) {
                    // Exactly one day flag ends up true.
                    for (int i = 0; i < timeList.size(); i++) {
                        timeList.get(i).setSelcted(i == position);
                    }

                    adapter.notifyDataSetChanged();
                    loadTimeItems(timeList.get(position).getTimeList());

                    // Updated after the slots load; the slot handler reads it at click time to
                    // find the day whose slots are shown.
                    selectedMenuIndex = position;
                }
            }
        });

        rvMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMenu.setAdapter(menuAdapter);
    }


    private void loadTimeItems(List<TimeListItemItemBean> itemList) {
        // The slot adapter and its click handler are created once; later calls only replace the
        // data.
        if (contentAdapter == null) {
            contentAdapter = new PickupTimeSelectorContentAdapter(itemList);
            contentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The slot is read from the adapter's current data, which holds the selected
                    // day's slots.
                    TimeListItemItemBean bean = (TimeListItemItemBean) adapter.getData().get(position);
                    LogUtils.e(timeList.get(selectedMenuIndex).getDay() + "-" + bean.getHour() + ":" + bean.getMinute());

                    DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd");
                    // The day is parsed with pattern yyyy-MM-dd in the default zone, then takes
                    // the slot's hour and minute, with seconds and millis zeroed. For example,
                    // hour "09" and minute "30" give 09:30:00.000 on that day.
                    DateTime dateTime = DateTime.parse(timeList.get(selectedMenuIndex).getDay(), dateTimeFormatter);
                    dateTime = dateTime.withHourOfDay(Integer.parseInt(bean.getHour()));
                    dateTime = dateTime.withMinuteOfHour(Integer.parseInt(bean.getMinute()));
                    dateTime = dateTime.withSecondOfMinute(0);
                    dateTime = dateTime.withMillisOfSecond(0);

                    // Carries the epoch millis and a label made of the formatted date plus the raw
                    // hour:minute strings.
                    EventBus.getDefault().post(new PassengerEvents.UpdateByPickupTimeSelectorPopupEvent(8, dateTime.getMillis(),
                            ResourceUtils2.formatDate(dateTime) + " " + bean.getHour() + ":" + bean.getMinute()));

                    dismiss();
                }
            });

            rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
            rvContent.setAdapter(contentAdapter);
        }

        // Scrolls back to the top so a newly chosen day's slots start at their first entry.
        rvContent.scrollToPosition(0);
        contentAdapter.setNewData(itemList);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in vertically from 1 to 0 over 250 ms; dismissal runs the reverse slide.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }
}

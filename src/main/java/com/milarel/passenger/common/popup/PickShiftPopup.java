/*
 * Lets a passenger pick a shift on one line within the seven days starting today, then posts the
 * choice as a PickShiftResponseEvent on the default EventBus and closes. onViewCreated binds the
 * views and fixes the date window, and the list first loads when the show animation ends. After
 * that, every date step, every date picked in the nested seven-day popup and every toggle change
 * reloads the list through the base class's requestTimeList. selectedMillis and shiftType feed
 * each request, while selectedShift is set only by tapping a shown shift.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.popup.adapter.PickShiftAdapter;
import com.milarel.passenger.data.entity.TimeListBeanV2;
import com.milarel.passenger.data.entity.TimeListItemBeanV2;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.widget.ToogleButton;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

public class PickShiftPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.ll_choose_date)
    LinearLayout llChooseDate;
    @BindView(R.id.tv_pre_day)
    TextView tvPreDay;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.tv_next_day)
    TextView tvNextDay;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sure)
    BLTextView tvSure;
    @BindView(R.id.toogleBtn)
    ToogleButton toogleBtn;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * 1 或 2，由 toogleBtn 切换
     */
    private int shiftType = 1;

    /**
     * Line whose shifts are requested; it is passed unchanged to every request.
     */
    private String lineId;

    /**
     * Chosen day in epoch millis. Zero or less means none yet, and updateDateDisplay then replaces
     * it with the window's first day.
     */
    private long selectedMillis;
    /**
     * True starts the popup with shiftType 2 and the toggle moved to its checked state; false
     * starts with type 1.
     */
    private boolean initialTypeFlag;

    /**
     * Created on the first tap on the date row and reused after that.
     */
    private PickSevenDayDatePopup sevenDayPopup;
    private PickShiftAdapter shiftAdapter;
    /**
     * Null until a shift item is tapped; while it is null, the confirm button only shows a toast.
     */
    private TimeListItemBeanV2 selectedShift;
    public TypeChangeListener typeListener;

    /**
     * Start of today and start of the sixth day after it, so the window holds seven days
     * inclusive; the previous and next steps stay within it.
     */
    private DateTime startDate;
    private DateTime endDate;

    public PickShiftPopup(Context context, String lineId, long selectedMillis, boolean initialTypeFlag, TypeChangeListener typeListener) {
        super(context);
        this.lineId = lineId;
        this.selectedMillis = selectedMillis;
        this.initialTypeFlag = initialTypeFlag;
        this.typeListener = typeListener;
    }

    @Override
    public String getPopupName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Also closes the nested date popup, so it does not stay open after the shift popup
        // closes.
        if (sevenDayPopup != null && sevenDayPopup.isShowing()) {
            sevenDayPopup.dismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_pick_shift);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Views must be bound before the date window is computed and shown, because
        // updateDateDisplay writes to them.
        ButterKnife.bind(this, contentView);
        startDate = ResourceUtils2.toDayStart(new DateTime());
        endDate = ResourceUtils2.toDayStart(startDate.plusDays(6));
        updateDateDisplay();
        shiftType = initialTypeFlag ? 2 : 1;
        if (initialTypeFlag) {
            toogleBtn.animateFromChecked();
        }
        toogleBtn.setOnCheckListener(new ToogleButton.OnCheckListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                shiftType = isChecked ? 2 : 1;
                if (typeListener != null) {
                    typeListener.onTypeChanged(isChecked);
                }
                requestShiftList();
            }
        });
    }

    /**
     * Moves selectedMillis into the window and sets the label and the arrow states. A relation of
     * 1 clamps to startDate with only next enabled. A relation of 2 keeps the chosen day with both
     * arrows enabled. Any other value clamps to endDate with only previous enabled. Example: with
     * selectedMillis 0 the label shows today, previous is disabled and selectedMillis becomes the
     * start of today.
     */
    private void updateDateDisplay() {
        if (selectedMillis <= 0) {
            tvPreDay.setEnabled(false);
            tvNextDay.setEnabled(true);
            selectedMillis = startDate.getMillis();
            tvChooseDate.setText(ResourceUtils2.formatDate(startDate));
        } else {
            // Only the compared copy is moved to the start of its day; the relation-2 branch
            // leaves selectedMillis as it was.
            DateTime currentSelected = ResourceUtils2.toDayStart(new DateTime(selectedMillis));
            int relation = ResourceUtils2.compareWithRange(startDate, currentSelected, endDate);
            if (relation == 1) {
                tvPreDay.setEnabled(false);
                tvNextDay.setEnabled(true);
                selectedMillis = startDate.getMillis();
                tvChooseDate.setText(ResourceUtils2.formatDate(startDate));
            } else if (relation == 2) {
                tvPreDay.setEnabled(true);
                tvNextDay.setEnabled(true);
                tvChooseDate.setText(ResourceUtils2.formatDate(currentSelected));
            } else {
                tvPreDay.setEnabled(true);
                tvNextDay.setEnabled(false);
                selectedMillis = endDate.getMillis();
                tvChooseDate.setText(ResourceUtils2.formatDate(endDate));
            }
        }
    }

    @OnClick({R.id.iv_close, R.id.ll_choose_date, R.id.tv_pre_day, R.id.tv_next_day, R.id.tv_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_choose_date:
                if (sevenDayPopup == null) {
                    // The listener closes the date popup, stores the tapped day, clamps and shows
                    // it, then reloads shifts. The list starts at startDate, so every day it
                    // offers lies inside the window.
                    sevenDayPopup = new PickSevenDayDatePopup(getContext(), startDate.getMillis(), new PickSevenDayDatePopup.DateSelectListener() {
                        @Override
                        public void onDateSelected(DateTime dateTime) {
                            sevenDayPopup.dismiss();
                            selectedMillis = dateTime.getMillis();
                            updateDateDisplay();
                            requestShiftList();
                        }
                    });
                    sevenDayPopup.g(true).i(true).h(Gravity.BOTTOM);
                }
                if (sevenDayPopup != null && !sevenDayPopup.isShowing()) {
                    sevenDayPopup.c();
                }
                break;
            case R.id.tv_pre_day:
                // Steps back one day only if the result is not before startDate. Example: with a
                // window from Monday to Sunday and Tuesday selected, previous gives Monday, which
                // equals startDate. The previous arrow is then disabled, next is enabled and
                // shifts reload. From Monday, the step would land before the window, so nothing
                // happens.
                DateTime prevDate = new DateTime(selectedMillis).minusDays(1);
                if (prevDate.getMillis() >= startDate.getMillis()) {
                    if (prevDate.getMillis() == startDate.getMillis()) {
                        tvPreDay.setEnabled(false);
                    }
                    tvNextDay.setEnabled(true);
                    selectedMillis = prevDate.getMillis();
                    tvChooseDate.setText(ResourceUtils2.formatDate(prevDate));
                    requestShiftList();
                }
                break;
            case R.id.tv_next_day:
                // Works like the previous step in the other direction: it moves forward only while
                // the result does not pass endDate, and disables next on reaching it.
                DateTime nextDate = new DateTime(selectedMillis).plusDays(1);
                if (nextDate.getMillis() <= endDate.getMillis()) {
                    if (nextDate.getMillis() == endDate.getMillis()) {
                        tvNextDay.setEnabled(false);
                    }
                    tvPreDay.setEnabled(true);
                    selectedMillis = nextDate.getMillis();
                    tvChooseDate.setText(ResourceUtils2.formatDate(nextDate));
                    requestShiftList();
                }
                break;
            case R.id.tv_sure:
                if (selectedShift == null) {
                    ToastUtils.show("请选择班次！");
                } else {
                    // Builds the departure from the shift's seat time by replacing its hour and
                    // minute with the shift's own, keeping that day and any seconds. Example: a
                    // seat time on some day with hour 14 and minute 30 gives 14:30 on that day.
                    // The event carries the raw seat time plus this formatted date-time.
                    DateTime chooseDatePM = new DateTime(selectedShift.getSeatTime()).withHourOfDay(selectedShift.getHour()).withMinuteOfHour(selectedShift.getMinute());
                    EventBus.getDefault().post(new PassengerEvents.PickShiftResponseEvent(selectedShift.getSeatTime(), ResourceUtils2.formatDateTime(chooseDatePM)));
                    dismiss();
                }
                break;
            default:
        }
    }

    public void requestShiftList() {
        // Confirmation is disabled for each reload, and only tapping an item in the result enables
        // it again. After an error it therefore stays disabled.
        if (tvSure.isEnabled()) {
            tvSure.setEnabled(false);
        }
        requestTimeList(lineId, shiftType, selectedMillis, new ResultCallback<TimeListBeanV2>() {
            @Override
            public void onResult(ApiResult<TimeListBeanV2> result) {
                List<TimeListItemBeanV2> allData = result.getData().getTimeList();
                // An empty list shows the empty view; a non-empty one hides it.
                llEmpty.setVisibility(ObjectUtils.isEmpty(allData) ? View.VISIBLE : View.GONE);
                // The first result sets up a four-column grid with 10 dp transparent gaps in both
                // directions and creates the adapter. Later results only replace the adapter's
                // data.
                if (shiftAdapter == null) {
                    recyclerview.setLayoutManager(new GridLayoutManager(AppApplication.getInstance().getApplicationContext(), 4));
                    ItemDecorationBuilder.DividerBuilder dividerBuilder = new ItemDecorationBuilder.DividerBuilder(getContext())
                            .horizontalColor(R.color.color_transparent)
                            .horizontalSpace(ConvertUtils.dp2px(10.0F))
                            .verticalColor(R.color.color_transparent)
                            .verticalSpace(ConvertUtils.dp2px(10.0F));
                    recyclerview.addItemDecoration(dividerBuilder.build());
                    recyclerview.setNestedScrollingEnabled(false);
                    shiftAdapter = new PickShiftAdapter(R.layout.item_pick_shift, allData);
                    shiftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (!tvSure.isEnabled()) {
                                tvSure.setEnabled(true);
                            }
                            // Marks exactly the tapped item as selected, clears every other flag
                            // by identity, then redraws the whole grid.
                            List<TimeListItemBeanV2> allData = adapter.getData();
                            selectedShift = allData.get(position);
                            for (TimeListItemBeanV2 bean : allData) {
                                bean.setSelected(bean == selectedShift);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    });
                    recyclerview.setAdapter(shiftAdapter);
                } else {
                    shiftAdapter.setNewData(allData);
                }
            }

            @Override
            public void onError2(Throwable e) {
                // A failed request shows the empty view but leaves the previous list in the
                // adapter.
                llEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete2() {
            }
        });
    }

    @Override
    protected Animation onCreateShowAnimation() {
        Animation animation = getTranslateVerticalAnimation(1.0F, 0.0F, 250);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first shift request waits until the slide-in has finished.
                requestShiftList();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 250);
    }

    /**
     * Called with the toggle's new checked state each time the user changes it.
     */
    public interface TypeChangeListener {
        void onTypeChanged(boolean isChecked);
    }

}

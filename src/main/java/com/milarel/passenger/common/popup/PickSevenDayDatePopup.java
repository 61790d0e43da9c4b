/*
 * Lists seven consecutive days starting at a given instant and hands the tapped day to a
 * DateSelectListener; the cancel row just closes the popup. When the content view is created it
 * builds two parallel lists: display strings for the adapter, and the DateTime values themselves.
 * Because the lists are parallel, a tapped row's position indexes straight into dates. The popup
 * never dismisses itself on selection; the listener decides what happens next.
 */
package com.milarel.passenger.common.popup;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milarel.passenger.R;
import com.milarel.passenger.common.popup.adapter.PickSevenDayDateAdapter;
import com.milarel.passenger.utils.ResourceUtils2;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import razerdp.basepopup.BaseLazyPopupWindow;

public class PickSevenDayDatePopup extends BaseLazyPopupWindow implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    /**
     * Instant of the first listed day. The six following days are added to it as whole days, so
     * each keeps its time of day.
     */
    private long startMillis;
    private PickSevenDayDateAdapter adapter;
    private PickSevenDayDatePopup.DateSelectListener dateSelectListener;
    private List<DateTime> dates;

    public PickSevenDayDatePopup(Context context, long startMillis, PickSevenDayDatePopup.DateSelectListener dateSelectListener) {
        super(context);
        this.startMillis = startMillis;
        this.dateSelectListener = dateSelectListener;
    }

    @Override
    protected Animator onCreateShowAnimator() {
        return buildShowAnimator();
    }

    @Override
    public View onCreateContentView() {
        LinearLayout parent = (LinearLayout) createPopupById(R.layout.popup_picksevendaydate);
        ButterKnife.bind(this, parent);
        DateTime nowDate = new DateTime(startMillis);
        dates = new ArrayList<>();
        List<String> dateStrList = new ArrayList<>();
        // Example: startMillis at noon on the 3rd gives noon on the 3rd through noon on the 9th,
        // seven entries at positions 0 to 6.
        for (int i = 0; i < 7; i++) {
            DateTime dateTime = nowDate.plusDays(i);
            dateStrList.add(ResourceUtils2.formatDate(dateTime));
            dates.add(dateTime);
        }
        setupAdapter(dateStrList);
        return parent;
    }

    private void setupAdapter(List<String> data) {
        // The first call creates the adapter, the layout manager and the click listener. Later
        // calls only swap the strings, so dates must already have been rebuilt by the caller.
        if (adapter == null) {
            adapter = new PickSevenDayDateAdapter(R.layout.item_picksevendaydate, data);
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // With a null listener, taps do nothing.
                    if (dateSelectListener != null) {
                        dateSelectListener.onDateSelected(dates.get(position));
                    }
                }
            });
            recyclerview.setAdapter(adapter);
        } else {
            adapter.setNewData(data);
        }
    }

    @OnClick({R.id.tv_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
        }
    }

    public interface DateSelectListener {
        void onDateSelected(DateTime dateTime);
    }
}

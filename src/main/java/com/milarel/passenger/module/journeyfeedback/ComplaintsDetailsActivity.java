/*
 * Shows one complaint or one feedback record: the TYPE_SOURCE extra picks the kind (0 complaint, 1
 * feedback) and TYPE_ID gives the record id. initParam stores both, initData asks the view model
 * for the matching record, and initViewObservable fills in the content, status, update time and
 * reply from whichever SingleLiveEvent answers. The content text starts collapsed, and a toggle
 * area whose visibility follows the text's ellipsis state expands or collapses it. For feedback,
 * attached pictures go into picList and are shown in a three-column grid; tapping one requests
 * storage and camera permissions before opening the picker at that position.
 */
package com.milarel.passenger.module.journeyfeedback;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.yanzhenjie.permission.runtime.Permission;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.ComplaintsDetailsBinding;
import com.milarel.passenger.data.entity.ComplainLogInfoBean;
import com.milarel.passenger.data.entity.FeedbackLogInfoBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoGridAdapter;
import com.milarel.passenger.module.advicefeedback.adapter.PhotoItemTouchListener;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.permission.DefaultRationale;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.joda.time.DateTime;

public class ComplaintsDetailsActivity extends BaseActivity {

    /**
     * 0 selects complaint mode and 1 selects feedback mode. No switch in this class has a default
     * branch, so any other value sets no title and loads nothing.
     */
    private int sourceType;
    /**
     * Id of the complaint or feedback record, passed unchanged to the view model loader.
     */
    private String typeId;
    /**
     * True while the content text is shown in full; it starts false and is flipped after each tap
     * on the toggle area.
     */
    private boolean expanded;
    private PhotoGridAdapter photoAdapter;
    /**
     * Picture entries from the feedback record; the same list object goes to the grid adapter and
     * to the photo picker call.
     */
    private ArrayList<String> picList = new ArrayList<>();

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    @Override
    protected void s() {
        super.s();
        // The title depends on sourceType, so this relies on initParam having set it first.
        switch (sourceType) {
            case 0:
                ((ComplaintsDetailsBinding) binding).titleBar.titleBar.setTitle("投诉详情");
                break;
            case 1:
                ((ComplaintsDetailsBinding) binding).titleBar.titleBar.setTitle("反馈详情");
                break;
        }
        ((ComplaintsDetailsBinding) binding).titleBar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            // Only the left button acts, closing the screen; title and right clicks do nothing.
            @Override
            public void onLeftClick(View v) {
                //左侧按钮点击返回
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
    public int initContentView(Bundle extras) {
        return R.layout.module_journeyfeedback_act_complaintsdetails;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    /**
     * Built through AppViewModelFactory so the view model gets its constructor arguments.
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    public ComplaintsDetailsActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ComplaintsDetailsActivityViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        // 获取Bundle
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is absent, so a missing TYPE_SOURCE opens complaint
        // mode; getString yields null for a missing TYPE_ID.
        sourceType = extras.getInt("TYPE_SOURCE");
        typeId = extras.getString("TYPE_ID");
    }

    @Override
    public void initData() {
        super.initData();
        // This only starts the request; the result arrives through the LiveData observed in
        // initViewObservable.
        switch (sourceType) {
            case 0:
                ((ComplaintsDetailsActivityViewModel) viewModel).loadComplainLog(typeId);
                break;
            case 1:
                ((ComplaintsDetailsActivityViewModel) viewModel).loadFeedbackLog(typeId);
                break;
        }
        ((ComplaintsDetailsBinding) binding).contentLayout.setOnClickListener((view) -> {
            // When expanded, a tap returns the content to three lines with an end ellipsis and a
            // down arrow. When collapsed, a tap removes the ellipsis, allows multiple lines and
            // shows an up arrow.
            if (expanded) {
                ((ComplaintsDetailsBinding) binding).phoneText.setEllipsize(TextUtils.TruncateAt.END);
                ((ComplaintsDetailsBinding) binding).phoneText.setLines(3);
                ((ComplaintsDetailsBinding) binding).iconImage.setBackgroundResource(R.drawable.drop_down);
            } else {
                ((ComplaintsDetailsBinding) binding).phoneText.setEllipsize(null);
                ((ComplaintsDetailsBinding) binding).phoneText.setSingleLine(false);
                ((ComplaintsDetailsBinding) binding).iconImage.setBackgroundResource(R.drawable.drop_up);
            }
            // Flipped after the views change, so the next tap takes the other branch.
            expanded = !expanded;
        });
    }

    // 界面绘制好时候再设置文本框样式
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Once the window has focus the text view has been laid out, so its line count is
            // real. Content shorter than three lines, for example two, needs no toggle, so the
            // area is hidden.
            int lineCount = ((ComplaintsDetailsBinding) binding).phoneText.getLineCount();
            if (lineCount < 3) {
                ((ComplaintsDetailsBinding) binding).contentLayout.setVisibility(View.GONE);
            }
        }
    }

    private void refreshEllipsisToggle() {
        // Reads the text view's current layout and checks whether its last line was shortened with
        // an ellipsis. For example, five lines of content cut to three makes the ellipsis count
        // positive, so the toggle area is shown; otherwise it is hidden.
        Layout layout = ((ComplaintsDetailsBinding) binding).phoneText.getLayout();
        int lineCount = ((ComplaintsDetailsBinding) binding).phoneText.getLineCount();
        if (layout.getEllipsisCount(lineCount - 1) > 0) {
            ((ComplaintsDetailsBinding) binding).contentLayout.setVisibility(View.VISIBLE);
        } else {
            ((ComplaintsDetailsBinding) binding).contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        ((ComplaintsDetailsActivityViewModel) viewModel).complainLogLiveData.observe(this, new Observer<CYBaseLiveData<ComplainLogInfoBean>>() {
            @Override
            public void onChanged(CYBaseLiveData<ComplainLogInfoBean> data) {
                // Code 200 counts as success; any other code shows the server message as a toast
                // and leaves the views unchanged.
                if (data.getCode() == 200) {
                    ComplainLogInfoBean complainLogInfoBean = data.getData();
                    ((ComplaintsDetailsBinding) binding).phoneText.setText(complainLogInfoBean.getContent()); // 反馈内容
                    // Runs right after setText so the toggle visibility matches the new content.
                    refreshEllipsisToggle();
                    // Status 0 shows the in-progress text with moreText selected, and status 1
                    // shows the handled text unselected; any other value leaves moreText as it
                    // was.
                    switch (complainLogInfoBean.getStatus()) {
                        case 0:
                            ((ComplaintsDetailsBinding) binding).moreText.setText("处理中...");
                            ((ComplaintsDetailsBinding) binding).moreText.setSelected(true);
                            break;
                        case 1:
                            ((ComplaintsDetailsBinding) binding).moreText.setText("已处理");
                            ((ComplaintsDetailsBinding) binding).moreText.setSelected(false);
                            break;
                    }
                    // 最近回复
                    ((ComplaintsDetailsBinding) binding).nameText.setText(new DateTime().withMillis(complainLogInfoBean.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    // Update and reply times are read as epoch milliseconds and formatted by Joda
                    // DateTime in the default time zone. The reply block is shown only when the
                    // reply content is non-empty; otherwise it keeps the layout's initial
                    // visibility.
                    if (ObjectUtils.isNotEmpty(complainLogInfoBean.getReplyContent())) {
                        ((ComplaintsDetailsBinding) binding).timeText.setText(new DateTime().withMillis(complainLogInfoBean.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss")); // 回复时间
                        ((ComplaintsDetailsBinding) binding).titleText.setText(complainLogInfoBean.getReplyContent()); // 回复内容
                        ((ComplaintsDetailsBinding) binding).shadowLayout.setVisibility(View.VISIBLE);
                    }
                } else { // 请求失败
                    ToastUtils.show(data.getMessage());
                }
            }
        });
        ((ComplaintsDetailsActivityViewModel) viewModel).feedbackLogLiveData.observe(this, new Observer<CYBaseLiveData<FeedbackLogInfoBean>>() {
            @Override
            public void onChanged(CYBaseLiveData<FeedbackLogInfoBean> data) {
                if (data.getCode() == 200) {
                    FeedbackLogInfoBean feedbackLogInfoBean = data.getData();
                    ((ComplaintsDetailsBinding) binding).phoneText.setText(feedbackLogInfoBean.getContent()); // 反馈内容
                    // Same steps as the complaint observer, plus the picture grid below.
                    refreshEllipsisToggle();
                    switch (feedbackLogInfoBean.getStatus()) {
                        case 0:
                            ((ComplaintsDetailsBinding) binding).moreText.setText("处理中...");
                            ((ComplaintsDetailsBinding) binding).moreText.setSelected(true);
                            break;
                        case 1:
                            ((ComplaintsDetailsBinding) binding).moreText.setText("已处理");
                            ((ComplaintsDetailsBinding) binding).moreText.setSelected(false);
                            break;
                    }
                    // 最近回复
                    ((ComplaintsDetailsBinding) binding).nameText.setText(new DateTime().withMillis(feedbackLogInfoBean.getUpdatedTime()).toString("yyyy-MM-dd HH:mm:ss"));
                    if (ObjectUtils.isNotEmpty(feedbackLogInfoBean.getReplyContent())) {
                        ((ComplaintsDetailsBinding) binding).timeText.setText(new DateTime().withMillis(feedbackLogInfoBean.getReplyTime()).toString("yyyy-MM-dd HH:mm:ss")); // 回复时间
                        ((ComplaintsDetailsBinding) binding).titleText.setText(feedbackLogInfoBean.getReplyContent()); // 回复内容
                        ((ComplaintsDetailsBinding) binding).shadowLayout.setVisibility(View.VISIBLE);
                    }
                    // The grid is set up only when the feedback lists at least one picture.
                    if (feedbackLogInfoBean.getPicList().size() > 0) {
                        ((ComplaintsDetailsBinding) binding).recyclerView.setVisibility(View.VISIBLE);
                        // addAll appends, so the entries join whatever picList already holds.
                        picList.addAll(feedbackLogInfoBean.getPicList());
                        // The adapter is given picList, and its items are laid out in a vertical
                        // staggered grid of three columns.
                        photoAdapter = new PhotoGridAdapter(ComplaintsDetailsActivity.this, picList, true, false);
                        ((ComplaintsDetailsBinding) binding).recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                        ((ComplaintsDetailsBinding) binding).recyclerView.setAdapter(photoAdapter);
                        ((ComplaintsDetailsBinding) binding).recyclerView
                                .addOnItemTouchListener(new PhotoItemTouchListener(ComplaintsDetailsActivity.this, new PhotoItemTouchListener.OnPhotoItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        requestPhotoPicker(position);
                                    }
                                }));
                    }
                } else { // 请求失败
                    ToastUtils.show(data.getMessage());
                }
            }
        });
    }

    private void requestPhotoPicker(final int position) {
        // Asks at runtime for the storage and camera permission groups, with DefaultRationale
        // handling the rationale step. On grant, picList and the position go to the photopicker
        // call. On denial, the inherited a call runs only when AndPermission reports a permission
        // as always denied.
        com.yanzhenjie.permission.AndPermission.with(this).runtime().permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(new DefaultRationale())
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        me.iwf.photopicker.b_2.a().a(picList).a(position).a(false).a(ComplaintsDetailsActivity.this);
                    }
                })
                .onDenied(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(ComplaintsDetailsActivity.this, data))
                            ComplaintsDetailsActivity.this.a(ComplaintsDetailsActivity.this, data);
                    }
                }).start();
    }

}

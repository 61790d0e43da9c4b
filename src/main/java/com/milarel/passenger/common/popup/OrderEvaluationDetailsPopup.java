/*
 * A bottom popup that either shows an evaluation already given for an order or collects a new one.
 * In mode 2 the stored star count and content list are shown read-only as plain tags. In any other
 * mode the rating bar is live: each rating change requests labels from the server and rebuilds the
 * grid of selectable tags. On submit, the rating and the selected tag positions, which index into
 * tagList, are sent with submitEvaluate; a 200 code then posts UpdateOrderEvaluationResultEvent
 * and dismisses the popup. onViewCreated reads every constructor argument, so all of them must be
 * set before the view is created.
 */
package com.milarel.passenger.common.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.entity.EvaluateLabelBean;
import com.milarel.passenger.data.entity.EvaluateLabelItemBean;
import com.milarel.passenger.data.entity.EvaluationTagEntity;
import com.milarel.passenger.data.entity.QueryDetailEvaluateBean;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.dortanor.utils.util.ScreenUtils;
import com.zhouyou.http.model.ApiResult;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 评价
 */
public class OrderEvaluationDetailsPopup extends BaseBusinessPopup implements View.OnClickListener {

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.tv_evalution)
    BLTextView tvEvalution;

    /**
     * Tags currently shown in the flow layout. Selected positions reported by tagFlowLayout are
     * indices into this list, so it is cleared and refilled together with each new adapter.
     */
    private List<EvaluationTagEntity> tagList = new ArrayList<>();

    @BindView(R.id.tagFlowLayout)
    TagFlowLayout tagFlowLayout;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * 订单类型
     */
    private int bigTypeId;

    @BindView(R.id.simpleRatingBar)
    SimpleRatingBar simpleRatingBar;

    /**
     * 模式 2查看评价，其他为评价
     */
    private int mode;

    /**
     * 评价等级
     */
    private float rating;

    /**
     * 评价详细数据
     */
    private QueryDetailEvaluateBean evaluate;

    /**
     * May be empty, in which case both the label-request guard and submission fall back to the
     * current order held by AppApplication.
     */
    private String orderId;

    // 是否评价乘客
    private boolean fromPassenger;

    /**
     * A bigTypeId of -1 means "read it from the current order" when the view is created. evaluate
     * is read only in mode 2, and rating is the initial star value for the other modes.
     */
    public OrderEvaluationDetailsPopup(Context context, int bigTypeId, int mode, float rating, QueryDetailEvaluateBean evaluate, String orderId, boolean fromPassenger) {
        super(context);
        this.bigTypeId = bigTypeId;
        this.mode = mode;
        this.rating = rating;
        this.evaluate = evaluate;
        this.orderId = orderId;
        this.fromPassenger = fromPassenger;
    }

    @Override
    public String getPopupName() {
        return getClass().getSimpleName();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_order_evalution_details);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Binding must run before any view field is touched below.
        ButterKnife.bind(this, view);
        if (fromPassenger) {
            tvTip.setText("详细描述一下乘客吧～");
        } else {
            tvTip.setText("详细描述一下司机的服务吧～");
        }
        // -1 is the sentinel for "no type passed"; it is replaced by the current order's
        // bigTypeId, which the label request and the posted result event then use.
        if (bigTypeId == -1) {
            bigTypeId = AppApplication.getInstance().getCurrentOrder().getOrder().getBigTypeId();
        }

        // View-only mode: the bar shows the stored stars and setIndicator(true) stops the user
        // from changing them.
        if (mode == 2) {
            simpleRatingBar.setRating(evaluate.getStarNum());
            simpleRatingBar.setIndicator(true);
            //每行两个标签：屏幕宽度减去边距后平分
            int widthSpec = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15) * 2 - ConvertUtils.dp2px(20) * 2) / 2;
            List<String> contentList = evaluate.getContentList();
            // With an empty content list no adapter is installed and scrollView keeps its layout
            // visibility.
            if (ObjectUtils.isNotEmpty(contentList)) {
                tagList.clear();
                for (int i = 0; i < contentList.size(); i++) {
                    EvaluationTagEntity bean = new EvaluationTagEntity(contentList.get(i));
                    tagList.add(bean);
                }
                scrollView.setVisibility(View.VISIBLE);
                // Worked example: on a 1080 px screen where 15dp is 45 px and 20dp is 60 px, (1080
                // - 90 - 120) / 2 = 435 px per tag. isChoose false picks the plain tag layout.
                setupTagAdapter(tagList, widthSpec, false);
            }
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvEvalution.setVisibility(View.VISIBLE);
            // The listener is attached before the initial setRating below, so if setRating reports
            // a change, the initial rating also loads labels.
            simpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                    // Skips the request only when there is neither a passed orderId nor a current
                    // order.
                    if (ObjectUtils.isEmpty(orderId) && ObjectUtils.isEmpty(AppApplication.getInstance().getCurrentOrder().getOrder())) {
                        return;
                    }
                    // The float rating is truncated, so 3.5 stars asks for labels of level 3.
                    requestEvaluateLabels(bigTypeId, (int) rating, fromPassenger ? 2 : 1, new ResultCallback<EvaluateLabelBean>() {
                        @Override
                        public void onResult(ApiResult<EvaluateLabelBean> result) {
                            if (result.getCode() == 200) {
                                // Only one 15dp margin is subtracted here. On the same 1080 px
                                // screen this gives (1080 - 45 - 120) / 2 = 457 px after integer
                                // division.
                                int widthSpec = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(15) - ConvertUtils.dp2px(20) * 2) / 2;
                                List<EvaluateLabelItemBean> showList = result.getData().getShowList();
                                // No labels for this rating hides the flow layout but leaves
                                // tagList and the previous adapter as they were.
                                if (ObjectUtils.isEmpty(showList)) {
                                    tagFlowLayout.setVisibility(View.GONE);
                                    return;
                                }
                                tagFlowLayout.setVisibility(View.VISIBLE);
                                scrollView.setVisibility(View.VISIBLE);

                                // Only the label list of the first showList entry is used; any
                                // later entries are ignored.
                                List<String> contentList = showList.get(0).getLabelList();
                                tagList.clear();
                                for (int i = 0; i < contentList.size(); i++) {
                                    EvaluationTagEntity bean = new EvaluationTagEntity(contentList.get(i));
                                    tagList.add(bean);
                                }
                                setupTagAdapter(tagList, widthSpec, true);
                            } else {
                                // A non-200 code shows the server message and keeps the tags
                                // already on screen.
                                ToastUtils.show(result.getMsg());
                            }
                        }

                        @Override
                        public void onError2(Throwable e) {
                            ToastUtils.show("抱歉，无法获取评价标签，请稍后重试！");
                        }

                        @Override
                        public void onComplete2() {
                        }
                    });
                }
            });
            // Applies the initial rating in evaluation mode.
            simpleRatingBar.setRating(rating);
        }

    }

    private TagAdapter<EvaluationTagEntity> tagAdapter;

    /**
     * Installs a new adapter over list each time. An empty list returns early and keeps whatever
     * adapter was there. isChoose picks the selectable tag layout instead of the plain one.
     */
    private void setupTagAdapter(List<EvaluationTagEntity> list, int widthSpec, boolean isChoose) {
        if (ObjectUtils.isEmpty(list))
            return;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        tagAdapter = new TagAdapter<EvaluationTagEntity>(list) {
            @Override
            public View getView(FlowLayout parent, int position, EvaluationTagEntity bean) {
                int layoutId = isChoose ? R.layout.popup_order_evaluation_tag : R.layout.popup_order_evaluation_nomal_tag;
                // Inflated with attachToRoot false so the flow layout adds the child itself with
                // the layout params set below.
                TextView child = (TextView) inflater.inflate(layoutId, tagFlowLayout, false);
                child.setText(bean.getName());
                // A fixed width of widthSpec and a height of 36dp, so two tags fit per row.
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(widthSpec, ConvertUtils.dp2px(36));
                // Positions 0, 2, 4 start a row and get a 15dp right gap that separates them from
                // their neighbour.
                if ((position + 1 - 1) % 2 == 0) {//每行第一个标签加右间距
                    lp.rightMargin = ConvertUtils.dp2px(15);
                }
                // Every tag from position 2 on is below the first row, so it gets a 15dp top gap;
                // for example, position 3 is the second tag of row two.
                if (position + 1 > 2) {
                    lp.topMargin = ConvertUtils.dp2px(15);
                }
                child.setLayoutParams(lp);
                return child;
            }

            @Override
            public void onSelected(int position, View view) {
                // Both selection hooks only delegate; selection state is read later through
                // getSelectedList.
                super.onSelected(position, view);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
        tagFlowLayout.setAdapter(tagAdapter);
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_evalution})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_evalution:
                // A rating of 0 means no stars were chosen, so nothing is sent.
                if (simpleRatingBar.getRating() == 0) {
                    ToastUtils.show("请选择分数！");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                // Each selected index maps to a tag name, joined with commas; for example, indices
                // 0 and 2 over tags A, B, C give "A,C".
                Set<Integer> set = tagFlowLayout.getSelectedList();
                for (Iterator it = set.iterator(); it.hasNext(); ) {
                    Integer integer = (Integer) it.next();
                    sb.append(tagList.get(integer).getName());
                    if (it.hasNext())
                        sb.append(",");
                }
                // Ratings below 5 need at least one tag, while a 5-star rating may be sent with no
                // tags.
                if (simpleRatingBar.getRating() < 5 && TextUtils.isEmpty(sb.toString())) {
                    ToastUtils.show("请选择标签！");
                    return;
                }
                // A passed orderId takes priority; otherwise the current order's id is used.
                String orderId2 = ObjectUtils.isEmpty(orderId) ? AppApplication.getInstance().getCurrentOrder().getOrder().getOrderId() : orderId;
                // The star value is sent as an int, truncating any fraction.
                submitEvaluate(orderId2, (int) simpleRatingBar.getRating(), sb.toString(), new ResultCallback<Object>() {
                    @Override
                    public void onResult(ApiResult<Object> result) {
                        // On success, the submitted stars and tags are rebuilt into an evaluation
                        // bean so listeners can show it without another query.
                        if (result.getCode() == 200) {
                            QueryDetailEvaluateBean evaluateBean = new QueryDetailEvaluateBean();
                            evaluateBean.setStarNum((int) simpleRatingBar.getRating());
                            evaluateBean.setContentList(ResourceUtils2.stringToList(sb.toString()));
                            // OrderEvaluationPopup handles this event and ignores it when
                            // bigTypeId is 5.
                            EventBus.getDefault().post(new PassengerEvents.UpdateOrderEvaluationResultEvent(bigTypeId, evaluateBean));
                            dismiss();
                        } else {
                            ToastUtils.show(result.getMsg());
                        }
                    }

                    // Errors are dropped silently and the popup stays open so the user can submit
                    // again.
                    @Override
                    public void onError2(Throwable e) {
                    }

                    @Override
                    public void onComplete2() {
                    }
                });
                break;
        }
    }

    /**
     * 退出看动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateShowAnimation() {
        // Calls the base vertical translation helper with 1, 0 and 250; the dismiss animation
        // passes 0, 1 and 250.
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    /**
     * 进入的动画
     *
     * @return Animation
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }
}

/*
 * Popup where the user enters an insured amount and sees the matching premium and a list of
 * explanatory text lines. The starting premium and text list come from the InsuredInfoBean passed
 * in. Each edit of the amount field either sets the premium to zero locally or requests a new
 * InsuredInfoBean through requestInsuredInfo, and a reply with code 200 updates insuredAmount, the
 * premium label and the list. Confirm reports the typed amount and the last known premium to an
 * InsuredConfirmListener and closes the popup.
 */
package com.milarel.passenger.common.popup.parcel;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.adapter.SimpleTextAdapter;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.common.popup.BaseBusinessPopup;
import com.milarel.passenger.data.entity.InsuredInfoBean;
import com.dortanor.utils.util.ObjectUtils;
import com.zhouyou.http.model.ApiResult;

/**
 * 保险信息
 */
public class InsuredInfoPopup extends BaseBusinessPopup {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_insured)
    TextView tvInsured;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_sure)
    BLTextView tvSure;
    @BindView(R.id.et_amount)
    BLEditText etAmount;

    /**
     * Must be non-null: the constructor reads its premium and onViewCreated reads its text list.
     */
    private InsuredInfoBean info;
    /**
     * Starting amount; it is placed in the field only when it is above 0.
     */
    private int amount;
    /**
     * Premium currently shown. It is reset to 0 when the field is cleared or holds 0, and replaced
     * by each successful reply.
     */
    private double insuredAmount;
    private InsuredConfirmListener listener;
    private SimpleTextAdapter adapter;

    public InsuredInfoPopup(Context context, int amount, InsuredInfoBean info, InsuredConfirmListener listener) {
        super(context);
        this.amount = amount;
        this.info = info;
        this.insuredAmount = info.getInsuredAmount();
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.popup_insured_info);

    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        ButterKnife.bind(this, view);
        c(true);
        g(R.id.et_amount, 32768);

        // The text is set before the watcher is attached below, so pre-filling the field does not
        // trigger a request.
        if(this.amount > 0){
            etAmount.setText(String.format("%d",this.amount));
        }

        // Shows the premium carried by info rather than a newly requested one.
        showInsuredAmount(insuredAmount);

        //投保信息改变
        etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text is parsed with Integer.valueOf, so it has to be digits that fit
                // in an int.
                String data = s.toString();
                if(ObjectUtils.isNotEmpty(data)){
                    int amount = Integer.valueOf(data);
                    // Zero skips the request: typing 0 shows a premium of 0 and sets insuredAmount
                    // to 0, while the list keeps its previous lines.
                    if (amount == 0){
                        showInsuredAmount(0d);
                        insuredAmount = 0;
                        return;
                    }
                    //每次输入之前都要先取消之前的请求
                    disposeQuietly(insuredInfoDisposable);
                    // Only a reply with code 200 changes state; errors and completion are ignored,
                    // which leaves the previous premium in place.
                    requestInsuredInfo(amount, new ResultCallback<InsuredInfoBean>() {
                        @Override
                        public void onResult(ApiResult<InsuredInfoBean> t) {
                            if(t.getCode() == 200){
                                InsuredInfoBean data = t.getData();
                                insuredAmount = data.getInsuredAmount();
                                showInsuredAmount(insuredAmount);
                                // The reply's text lines replace the adapter data, so the list
                                // follows the latest amount.
                                adapter.setNewData(data.getInsuredTextList());
                            }
                        }

                        @Override
                        public void onError2(Throwable e) {

                        }

                        @Override
                        public void onComplete2() {

                        }
                    });
                }else{
                    // An empty field cancels the pending request and resets the premium to 0.
                    disposeQuietly(insuredInfoDisposable);
                    showInsuredAmount(0d);
                    insuredAmount = 0;
                }
            }
        });

        // The list starts with the text lines from the info passed in; later replies replace them
        // through setNewData.
        adapter = new SimpleTextAdapter(R.color.color_AAADBB, info.getInsuredTextList());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.addItemDecoration(new SpaceItemDecoration(5));
        recyclerview.setAdapter(adapter);


    }

    @OnClick({R.id.iv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:

                // The field is read again here rather than reusing the constructor's amount, so
                // confirm reports what is typed now. An empty field reports 0 with a premium of 0;
                // for example, "500" with a last premium of 3.5 gives onConfirm(500, 3.5).
                String eAmount = etAmount.getText().toString();
                int amount = 0;
                if(ObjectUtils.isNotEmpty(eAmount)){
                    amount = Integer.valueOf(eAmount);
                }else{
                    insuredAmount = 0;
                }
                if (listener != null) {
                    listener.onConfirm(amount, insuredAmount);
                }
                dismiss();
                break;
            default:
                break;
        }
    }


    private void showInsuredAmount(double amount) {
        // The value goes through ResourceUtils2.formatAmount and is labelled as the premium in
        // yuan.
        tvInsured.setText(String.format("保费：%s元", ResourceUtils2.formatAmount(amount)));
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 250);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 250);
    }

    /**
     * Receives the typed amount (0 when the field is empty) and the premium that goes with it.
     */
    public interface InsuredConfirmListener {
        void onConfirm(int amount,double insuredAmount);
    }
}

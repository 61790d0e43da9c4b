/*
 * Fills a withdrawal detail screen from a WithdrawDetailItemBean. The item's amounts, fee, times,
 * card number and holder name are formatted into text and put into eight text views, while a title
 * bar include runs as a nested binding. setItem sets bit 2 and requests a rebind. executeBindings
 * reads and clears the bits and recomputes all eight texts whenever the item was set or a full
 * invalidate is pending. The views and the item field come from ActivityBaseBinding.
 */
package com.milarel.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.data.entity.windmill.WithdrawDetailItemBean;
import com.dortanor.utils.util.TimeUtils;

public class WithdrawDetailBinding extends ActivityBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the title bar changed, 2 the item was set, and 4 a full invalidate. All bits
     * stay set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    private final ScrollView scrollRoot;

    public WithdrawDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are 24 slots: 0 is the ScrollView root, 1 the inner ConstraintLayout, 2 to 9 the
        // text views filled from the item, 10 the title bar include, and 11 to 23 views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private WithdrawDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base type's parameter order, not slot order. The field count 1
        // is the title bar, observed as field id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (ImageView) bindings[12], (TitleBarBinding) bindings[10], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[22], (TextView) bindings[5], (TextView) bindings[20], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[17], (TextView) bindings[6], (TextView) bindings[21], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[23]);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag((Object) null);
        // Tags are cleared on the eight text views that executeBindings writes.
        this.tvAmountText.setTag((Object) null);
        this.tvReviewTime.setTag((Object) null);
        this.tvFee.setTag((Object) null);
        this.tvAmount.setTag((Object) null);
        this.tvApplyTime.setTag((Object) null);
        this.tvWithdrawTitle.setTag((Object) null);
        this.tvCardNo.setTag((Object) null);
        this.tvAccountName.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The title bar include is invalidated too, so a full refresh reaches it.
        this.titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the item; any other id returns false, meaning it was not handled.
        if (6 == variableId) {
            setItem((WithdrawDetailItemBean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(WithdrawDetailItemBean Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 2 falls under mask 6, so the next pass recomputes every text.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Field id 0 means any change on the title bar. Bit 1 lies outside mask 6, so only the
        // title bar's own pass responds.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a change during the pass leaves bits
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawDetailItemBean item = this.item;
        String cardHolder = null;
        String withdrawTitle = null;
        String amountText = null;
        String feeText = null;
        String applyTimeText = null;
        String reviewTimeText = null;
        String amountValue = null;
        String cardNoText = null;
        // Mask 6 covers bits 2 and 4. After setItem the flags are 2, and 6 & 2 = 2, so the texts
        // are rebuilt. A title bar change alone leaves 1, and 6 & 1 = 0, so they are skipped.
        if ((6 & dirtyFlags) != 0) {
            String cardNo;
            double fee;
            String bankName;
            long applyTime;
            double amount;
            long auditTime;
            if (item != null) {
                cardNo = item.getCardNo();
                bankName = item.getBankName();
                fee = item.getCashFee();
                amount = item.getAmount();
                cardHolder = item.getCardHolder();
                applyTime = item.getCreatedTime();
                auditTime = item.getAuditTime();
            } else {
                cardNo = null;
                applyTime = 0;
                auditTime = 0;
                fee = 0;
                amount = 0;
                bankName = null;
            }
            // For card number "1234" this gives "1234)", which then passes through formatCardTail.
            // The closing bracket is added before formatting and the opening one after, between
            // the fixed prefix plus bank name and that result.
            String cardSuffix = cardNo + ")";
            String accountName = "余额提现到" + bankName;
            // The fee and the amount both use formatMoney, and the amount is also formatted by
            // formatAmount for a second text view.
            feeText = ResourceUtils2.formatMoney(fee);
            amountValue = ResourceUtils2.formatMoney(amount);
            amountText = ResourceUtils2.formatAmount(amount);
            // Creation and audit times go to TimeUtils.millis2String as longs, so a zero time from
            // a null item is still rendered.
            applyTimeText = TimeUtils.millis2String(applyTime);
            reviewTimeText = TimeUtils.millis2String(auditTime);
            String cardTail = ResourceUtils2.formatCardTail(cardSuffix);
            withdrawTitle = new StringBuilder().append(accountName).append("(").append(cardTail).toString();
            // The raw card number is shown unchanged in its own view, unlike the formatted tail in
            // the title.
            cardNoText = cardNo;
        }
        if ((6 & dirtyFlags) != 0) {
            // Writes happen only under the same mask, so the texts keep their last values when
            // only the title bar changed.
            TextViewBindingAdapter.setText(this.tvAmountText, amountText);
            TextViewBindingAdapter.setText(this.tvReviewTime, reviewTimeText);
            TextViewBindingAdapter.setText(this.tvFee, feeText);
            TextViewBindingAdapter.setText(this.tvAmount, amountValue);
            TextViewBindingAdapter.setText(this.tvApplyTime, applyTimeText);
            TextViewBindingAdapter.setText(this.tvWithdrawTitle, withdrawTitle);
            TextViewBindingAdapter.setText(this.tvCardNo, cardNoText);
            TextViewBindingAdapter.setText(this.tvAccountName, cardHolder);
        }
        // The title bar's own pending work runs on every pass.
        executeBindingsOn(this.titleInclude);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The title bar is included under the inner ConstraintLayout at index 1, not under the
        // ScrollView root, and lands in slot 10.
        sIncludes.setIncludes(1, new String[]{"app_titlebar"}, new int[]{10}, new int[]{R.layout.app_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 11 to 23. They are passed to the base type and never
        // written by this binding.
        sViewsWithIds.put(R.id.cl_card_info, 11);
        sViewsWithIds.put(R.id.iv_schedule, 12);
        sViewsWithIds.put(R.id.tv_symbol_rmb, 13);
        sViewsWithIds.put(R.id.tv_line, 14);
        sViewsWithIds.put(R.id.tv_cur_state, 15);
        sViewsWithIds.put(R.id.tv_cur_state_value, 16);
        sViewsWithIds.put(R.id.tv_remark_tip, 17);
        sViewsWithIds.put(R.id.tv_remark, 18);
        sViewsWithIds.put(R.id.tv_reason_tip, 19);
        sViewsWithIds.put(R.id.tv_apply_time_tip, 20);
        sViewsWithIds.put(R.id.tv_review_time_tip, 21);
        sViewsWithIds.put(R.id.tv_apply_name_tip, 22);
        sViewsWithIds.put(R.id.tv_withdraw_account_name_tip, 23);
    }
}

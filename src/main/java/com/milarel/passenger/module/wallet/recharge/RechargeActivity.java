/*
 * Lets the user pick a preset recharge amount from a grid or type a custom one, choose a payment
 * option and submit. Server configs supply each preset's price and bonus percent. initViews builds
 * the grid and the single payment option, o() wires the text input and buttons, and initData then
 * requests the config list, whose result fills rechargeValues and rechargeConfigs. rechargeAmount
 * and payType are the state the submit button checks; the pay info returned for a submit is handed
 * to the payment library, and the screen closes from its callback.
 */
package com.milarel.passenger.module.wallet.recharge;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.xgr.easypay.a_2;
import com.xgr.wechatpay.a.b_2;
import com.xgr.wechatpay.a.c_2;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.payment.PaymentResultToast;
import com.milarel.passenger.common.popup.adapter.PayOptionAdapter;
import com.milarel.passenger.common.popup.adapter.RechargeGridAdapter;
import com.milarel.passenger.data.entity.PayInfoBean;
import com.milarel.passenger.data.entity.RechargeListBean;
import com.milarel.passenger.data.entity.RechargeListItemBean;
import com.milarel.passenger.data.entity.RechargeValueBean;
import com.milarel.passenger.data.entity.WechatPayInfoBean;
import com.milarel.passenger.data.entity.app.PayOptionBean;
import com.milarel.passenger.data.source.http.service.CYBaseLiveData;
import com.milarel.passenger.data.source.http.service.CYBaseObserver;
import com.milarel.passenger.databinding.RechargeBindingBase;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.KeyboardUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RechargeActivity extends BaseActivity<RechargeBindingBase, RechargeActivityViewModel>{

    /**
     * The same list object given to the grid adapter; selection flags are toggled on these beans
     * and the adapter is refreshed with it.
     */
    private List<RechargeValueBean> rechargeValues = new ArrayList<>();
    private BaseQuickAdapter valueAdapter;
    private PayOptionAdapter payOptionAdapter;
    /** 支付方式*/
    private int payType;
    /** 充值金额*/
    private double rechargeAmount;
    private List<PayOptionBean> payOptions = new ArrayList<>();
    /**
     * Set when the config list arrives; calcArrivalAmount scans it to find the bonus percent for a
     * typed amount.
     */
    private List<RechargeListItemBean> rechargeConfigs;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_wallet_recharge_act_recharge;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public RechargeActivityViewModel initViewModel() {
        return obtainViewModel();
    }

    public RechargeActivityViewModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RechargeActivityViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    protected void s() {
        super.s();
        binding.includedTitlebar.titleBar.setTitle("充值");
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }
            @Override
            public void onTitleClick(View view) {
            }
            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        o();
        // Requested after initViews so the grid adapter exists when the result fills it.
        viewModel.loadRechargeList();
    }

    @Override
    protected void o() {
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Strips one leading "0" or a lone "."; changing the text calls
                    // afterTextChanged again, so "007" becomes "7" over repeated passes, and the
                    // return skips parsing the intermediate text.
                    if (s.toString().equals("0") || s.toString().startsWith("0")|| s.toString().equals(".")) {
                        s.replace(0, 1, "");
                        return;
                    }
                    // Only whole numbers parse; text like "12.5" or an empty field throws, and the
                    // catch below resets the button to its plain label and disables it.
                    double rechargeNum = Long.parseLong(s.toString());
                    if (rechargeNum > 0) {
                        LogUtils.e("到账金额："+calcArrivalAmount(rechargeNum));
                        rechargeAmount = rechargeNum;
                        // Example with configs 100 at 5% and 500 at 10%: typing 600 shows an
                        // arrival of 660.
                        binding.tvRecharge.setText("确认充值（到账" + ResourceUtils2.formatAmount(calcArrivalAmount(rechargeNum)) + "元）");
                        binding.tvRecharge.setEnabled(true);
                    }
                    else {
                        rechargeAmount = 0;
                        binding.tvRecharge.setEnabled(false);
                    }
                } catch (Exception e) {
                    binding.tvRecharge.setText("确认充值");
                    binding.tvRecharge.setEnabled(false);
                }
            }
        });

        binding.clInputOtherAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the amount on every tap, so submit needs a new typed or picked value.
                rechargeAmount=0;
                // Switches from preset to custom mode only while the custom input is hidden:
                // clears and focuses the field, opens the keyboard and unselects every preset.
                if (binding.llInputOtherAmountTop.getVisibility() != View.VISIBLE) {
                    binding.llInputOtherAmountTop.setVisibility(View.VISIBLE);
                    binding.llInputOtherAmountBottom.setVisibility(View.GONE);
                    binding.etInput.setText("");
                    binding.tvRecharge.setText("确认充值");
                    binding.tvRecharge.setEnabled(false);

                    binding.etInput.setFocusable(true);
                    binding.etInput.setFocusableInTouchMode(true);
                    binding.etInput.requestFocus();
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(binding.etInput, 0);

                    for(RechargeValueBean bean: rechargeValues)
                        bean.setSelected(false);
                    valueAdapter.setNewData(rechargeValues);
                    valueAdapter.notifyDataSetChanged();
                }
            }
        });

        binding.tvRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks use the state kept by the grid, text input and payment option
                // listeners.
                if (rechargeAmount <= 0) {
                    ToastUtils.show("请选择或填写充值金额");
                    return;
                }
                if (payType <= 0) {
                    ToastUtils.show(R.string.please_select_a_payment_method);
                    return;
                }
                // The order's pay info comes back on payInfoData, observed in initViewObservable.
                viewModel.submitRecharge(rechargeAmount, payType);
            }
        });
    }

    private void initViews() {
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this,3));
        ItemDecorationBuilder.DividerBuilder dividerBuilder = new ItemDecorationBuilder.DividerBuilder(this)
                .setHorizontalDividerColor(R.color.color_ffffff)
                .setHorizontalDividerHeight(ConvertUtils.dp2px(10))
                .setVerticalDividerColor(R.color.color_ffffff)
                .setVerticalDividerWidth(ConvertUtils.dp2px(10));
        binding.recyclerview.addItemDecoration(dividerBuilder.build());

        valueAdapter = new RechargeGridAdapter(R.layout.item_recharge_grid,rechargeValues);
        binding.recyclerview.setAdapter(valueAdapter);
        valueAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(RechargeActivity.this);
                // Marks only the tapped preset as selected; the amount submitted is its original
                // price, while the button label shows its tag value.
                for(int i =0;i<rechargeValues.size();i++){
                    RechargeValueBean bean = rechargeValues.get(i);
                    bean.setSelected(i == position);
                    if(i == position) {
                        rechargeAmount = bean.getOriginalPriceValue();
                        binding.llInputOtherAmountBottom.setVisibility(View.VISIBLE);
                        binding.llInputOtherAmountTop.setVisibility(View.GONE);
                        String totalArrivalAmount = ResourceUtils2.formatAmount(bean.getTagValue());
                        binding.tvRecharge.setText("确认充值（到账" + totalArrivalAmount + "元）");
                        binding.tvRecharge.setEnabled(true);
                    }
                }
                valueAdapter.setNewData(rechargeValues);
                valueAdapter.notifyDataSetChanged();
            }
        });

        payOptions.clear();
        // Starts at 16, the same type given to the only option, so submit passes the payType check
        // without a tap.
        payType = 16;
        payOptions.add(new PayOptionBean("微信支付", "",R.drawable.wechat_defrayal, 16, true, false));
        payOptionAdapter = new PayOptionAdapter(payOptions);
        payOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayOptionBean payOptionBean = payOptions.get(position);
                // Tapping the option already selected only redraws; otherwise selection moves to
                // it and payType follows.
                if (!payOptionBean.isSelect()) {
                    for (PayOptionBean itemBean : payOptions) {
                        itemBean.setSelect(itemBean == payOptionBean);
                    }
                    payType = payOptionBean.getPayType();
                }
                adapter.setNewData(payOptions);
            }
        });
        binding.rvPayOptions.setLayoutManager(new LinearLayoutManager(B()));
        binding.rvPayOptions.setAdapter(payOptionAdapter);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.rechargeListData.observe(this, new CYBaseObserver<CYBaseLiveData<RechargeListBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<RechargeListBean> data) {
                RechargeListBean listBean = data.getData();
                rechargeConfigs = listBean.getRechargeConfigList();
                // Each config becomes a grid bean built from its price label, gift text, price,
                // gift amount and arrival amount, computed by the helpers below.
                for(RechargeListItemBean bean : rechargeConfigs){
                    RechargeValueBean rechargeValueBean = new RechargeValueBean(appendYuan(bean.getPrice()),formatGiftText(bean.getPrice(), bean.getPercent()),Double.valueOf(bean.getPrice()),calcGiftAmount(bean.getPrice(), bean.getPercent()),calcItemArrivalAmount(bean),false);
                    rechargeValues.add(rechargeValueBean);
                }
                valueAdapter.setNewData(rechargeValues);
                valueAdapter.notifyDataSetChanged();
            }
        });

        viewModel.payInfoData.observe(this, new CYBaseObserver<CYBaseLiveData<PayInfoBean>>() {
            @Override
            protected void onSuccess(CYBaseLiveData<PayInfoBean> data) {
                // Each field of the returned pay info is handed to the request object, which is
                // then passed with the API instance to the payment call.
                WechatPayInfoBean wechatPayInfouBean = data.getData().getWechatPayInfo();
                b_2 mApi = b_2.a();
                c_2 request = new c_2();
                request.b(wechatPayInfouBean.getTimeStamp());
                request.a(wechatPayInfouBean.getSign());
                request.g(wechatPayInfouBean.getPrepayId());
                request.c(wechatPayInfouBean.getPartnerId());
                request.e(wechatPayInfouBean.getAppId());
                request.f(wechatPayInfouBean.getNonceStr());
                request.d(wechatPayInfouBean.getPackageValue());
                a_2.a(mApi, B(), request, new PaymentResultToast() {
                    @Override
                    public void a() {
                        super.a();
                        //微信支付成功，关闭页面
                        finish();
                    }

                    @Override
                    public void b() {
                        super.b();
                    }
                });
            }
        });


    }

    private String appendYuan(String price){
        return price+"元";
    }

    /**
     *   赠送格式化
     */
    private String formatGiftText(String price,double percent){
        String textGift = "";
        // Only a positive percent produces text; price "100" at 5 gives "赠" plus the formatted 5.0
        // plus "元", while 0 gives "".
        if(ObjectUtils.isNotEmpty(percent)&& percent >0){
            StringBuilder stringBuilder = new StringBuilder();
            //赠送金额
            double giftTotal = Double.valueOf(price)*percent/100;
            String giftAmount = ResourceUtils2.formatGiftAmount(giftTotal);
            stringBuilder.append("赠").append(giftAmount).append("元");
            textGift = stringBuilder.toString();
        }
        return textGift;
    }

    /**
     *  价格转化,赠送百分比
     */
    private double calcGiftAmount(String price,double percent){
        // Example: price "200" at 10 percent gives 20.0.
        return (Double.valueOf(price)*percent)/100;
    }

    private double calcItemArrivalAmount(RechargeListItemBean price){
        // Price plus its bonus: "100" at 5 percent gives 105.0.
        return Double.valueOf(price.getPrice()) + (Double.valueOf(price.getPrice()) *price.getPercent() )/100;
    }

    private double calcArrivalAmount(double amount){
        //判断金额区间
        double percent = 0;
        // Keeps the percent of the last config in list order whose price is at most the amount.
        // Example with 100 at 5 and 500 at 10: 300 gives 315, and 50 matches none and comes back
        // unchanged.
        for(int i = 0; i< rechargeConfigs.size(); i++ ) {
            RechargeListItemBean bean = rechargeConfigs.get(i);
            if(amount >= Double.valueOf(bean.getPrice())) {
                percent = bean.getPercent();
            }
        }
        if(percent !=0) amount = amount *(1+ percent /100);
        return amount;
    }
}

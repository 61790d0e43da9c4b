/*
 * Lets the user pick a bank from an indexed list and hands the choice back through the EventBus.
 * initData first builds the index layout and adapter, then requests page 1 with size 500. When
 * bankListEvent fires, the observer flattens each group's banks into bankList and gives the
 * combined list to the adapter. Choosing an entry posts a ChooseBankResponseEvent carrying that
 * bean and closes the screen. The caller therefore has to be registered on the default EventBus to
 * receive the result. The title bar's right icon opens the help screen.
 */
package com.milarel.passenger.module.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.event.PassengerEvents;
import com.milarel.passenger.data.BankListItemBean;
import com.milarel.passenger.data.BankListItemsBean;
import com.milarel.passenger.databinding.CityIndexTitlebarBinding;
import com.milarel.passenger.module.help.HelpActivity;
import com.milarel.passenger.module.wallet.adapter.PickCityAdapter;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * Description : 选择银行
 */
public class ChooseBankActivity extends BaseActivity<CityIndexTitlebarBinding, ChooseBankActivityVM> {

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_choosebank;
    }

    @Override
    public ChooseBankActivityVM initViewModel() {
        return createViewModel();
    }

    public ChooseBankActivityVM createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ChooseBankActivityVM.class);
    }

    @Override
    public void b(Bundle extras) {
        super.b(extras);
    }

    ///////////////////////////////////////////////////////////////////////////
    //标题栏
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void s() {
        super.s();

        binding.titlebar.titleBar.setTitle(R.string.choose_bank);
        // Sets the icon whose tap is handled by onRightClick below.
        binding.titlebar.titleBar.setRightIcon(R.drawable.help3);
        binding.titlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // Opens the help screen without closing this one, so the user returns to the list.
                startActivity(HelpActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        // The adapter must exist before a response can arrive, because loadBankList calls
        // bankAdapter directly.
        initRecyclerView();

        // A single request for up to 500 entries; no further pages are fetched here.
        viewModel.fetchBankList(1, 500);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.bankListEvent.observe(this, bankListBeanApiResult -> {
            // Each group contributes its getBank() list. bankList is never cleared, so entries
            // from every delivery pile up in one list.
            for (BankListItemsBean loopBean : bankListBeanApiResult.getData().getBankList()) {
                bankList.addAll(loopBean.getBank());
            }

            // The adapter gets the whole flattened list at once, after all groups have been added.
            loadBankList();
        });
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //bank list recycler view
    ////////////////////////////////////////////////////////////////////////////////////

    private PickCityAdapter bankAdapter;
    /**
     * Initialised with the activity, so the observer can append to it before loadBankList runs.
     */
    private List<BankListItemBean> bankList = new ArrayList<>();

    private void initRecyclerView() {
        binding.cityIndexLayout.setCompareMode(2);
        // Uses a vertical linear layout; the index bar and overlay come from cityIndexLayout
        // itself.
        binding.cityIndexLayout.setLayoutManager(new LinearLayoutManager(this));
        binding.cityIndexLayout.setOverlayStyle_MaterialDesign(ResourceUtils2.getColor(R.color.color_5A88E7));
        // The adapter is PickCityAdapter, and its type parameter lines up with BankListItemBean,
        // as the listener below shows.
        bankAdapter = new PickCityAdapter(this);
        binding.cityIndexLayout.setAdapter(bankAdapter);

        // entity is the bean behind the tapped row, so no lookup by position is needed.
        bankAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<BankListItemBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, BankListItemBean entity) {
                // hands the chosen bank to the event bus, then closes
                EventBus.getDefault().post(new PassengerEvents.ChooseBankResponseEvent(entity));
                // Posting comes before finish so the event is already on the bus when this screen
                // goes away.
                finish();
            }
        });
    }

    private void loadBankList() {
        // With an empty list the adapter is never given data and the list stays empty.
        if (ObjectUtils.isNotEmpty(bankList)) {
            // The onFinished callback does nothing, so no work follows once the data is set.
            bankAdapter.setDatas(bankList, new IndexableAdapter.IndexCallback<BankListItemBean>() {
                @Override
                public void onFinished(List<EntityWrapper<BankListItemBean>> dataList) {

                }
            });
        }
    }
}

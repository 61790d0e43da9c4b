/*
 * Screen for adding a new common carpool route or editing an existing one, with the view model
 * holding the form state. On setup, edit mode copies the passed route into the view model and
 * fills every field. Add mode instead starts from the current order's start point, when there is
 * one. Tapping the start or end address opens the address picker with type 17 or 18; the chosen
 * address reaches the view model, which pushes the text back to this screen through LiveData. Name
 * edits and picked times call the view model's validation, whose result enables or disables the
 * save button. Saving hands the route id and page type to the view model.
 */
package com.milarel.passenger.module.windmill.commonroute;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.data.entity.app.AppCurrentOrderData;
import com.milarel.passenger.data.entity.windmill.CarpoolRouteListBean;
import com.milarel.passenger.databinding.EditRouteBindingBase;
import com.milarel.passenger.module.homepage.main.PickerDialogHelper;
import com.milarel.passenger.module.settings.address.PickAddressActivity;
import com.milarel.passenger.utils.ResourceUtils2;
import com.dortanor.titlebar.TitleBarListener;
import com.dortanor.utils.util.ObjectUtils;

import java.util.ArrayList;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.joda.time.DateTime;

/**
 * 添加常用线路
 */
public class AddEditCommonRouteActivity extends BaseActivity<EditRouteBindingBase, AddEditCommonRouteActivityVM> {

    /**
     * Created in initData and used by the departure-time observer, so initData has to run before a
     * time-picker request arrives.
     */
    private PickerDialogHelper pickerView;
    /**
     * Read from the launching bundle and passed unchanged to the view model on save.
     */
    private int pageType;
    /**
     * Empty when the screen is launched to add a route; setup then replaces it with a new bean, so
     * the save click can read a route id from it.
     */
    private CarpoolRouteListBean routeBean;


    public AddEditCommonRouteActivityVM obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AddEditCommonRouteActivityVM.class);
    }

    @Override
    public void b(Bundle savedState) {
        // Page type and route are read from the bundle, so these keys must match what the
        // launching screen puts in.
        super.b(savedState);
        pageType = savedState.getInt("PARM_PAGE_TYPE");
        routeBean = savedState.getParcelable("PARM_CARPOOLROUTELISTBEAN");
    }

    @Override
    protected void s() {
        super.s();

        // An empty route bean means add mode, and a populated one means edit mode.
        if (ObjectUtils.isEmpty(routeBean)) {
            routeBean = new CarpoolRouteListBean();
            //添加常用线路，以当前出行信息设置起点
            binding.includedTitlebar.titleBar.setTitle(R.string.add_a_common_route);

            // Only the start side is prefilled from the order. The end area id is copied too, but
            // the end address and coordinates stay unset until the user picks them.
            AppCurrentOrderData order = AppApplication.getInstance().getCurrentOrder();
            if (order != null && ObjectUtils.isNotEmpty(order.getStartAreaId())) {
                viewModel.setStartAreaId(order.getStartAreaId());
                viewModel.setEndAreaId(order.getEndAreaId());
                viewModel.setStartAddress(order.getStartAddress());
                viewModel.setStartAddressDetail(order.getStartAddressDetail());
                viewModel.setStartLatitude(order.getStartLatitude());
                viewModel.setStartLongitude(order.getStartLongitude());
                binding.tvStartAddress.setText(order.getStartAddress());
            }
        } else {
            //编辑常用线路
            binding.includedTitlebar.titleBar.setTitle(R.string.edit_a_common_route);

            // Every field is copied into the view model, because save and validation read the view
            // model, not the bean.
            viewModel.setStartAreaId(routeBean.getAreaId());
            viewModel.setEndAreaId(routeBean.getEndAreaId());
            viewModel.setStartAddress(routeBean.getStartAddress());
            viewModel.setStartAddressDetail(routeBean.getStartAddressDetail());
            viewModel.setStartLatitude(routeBean.getStartLatitude());
            viewModel.setStartLongitude(routeBean.getStartLongitude());

            viewModel.setEndAddress(routeBean.getEndAddress());
            viewModel.setEndAddressDetail(routeBean.getEndAddressDetail());
            viewModel.setEndLatitude(routeBean.getEndLatitude());
            viewModel.setEndLongitude(routeBean.getEndLongitude());

            viewModel.setDepartureTime(routeBean.getDepartureTime());
            viewModel.setRouteName(routeBean.getRouteName());

            // Shows the hour without padding and the minute padded to two digits, using Joda's
            // default time zone. For example, 7 h 5 min shows "7:05" and 14 h 30 min shows
            // "14:30".
            DateTime dt = new DateTime(routeBean.getDepartureTime());

            binding.tvDepartureTime.setText(dt.getHourOfDay() + ":"
                    + (dt.getMinuteOfHour() < 10 ? ("0" + dt.getMinuteOfHour()) : dt.getMinuteOfHour()));

            binding.tvStartAddress.setText(routeBean.getStartAddress());
            binding.tvEndAddress.setText(routeBean.getEndAddress());
            binding.etRouteName.setText(routeBean.getRouteName());

            // Edit mode enables save directly rather than through the view model's validation; the
            // next name edit, time pick or address pick runs validation again.
            binding.tvAddEditRoute.setText(ResourceUtils2.getString(R.string.save_line));
            binding.tvAddEditRoute.setEnabled(true);
        }

        // Only the left title-bar button does anything, and it closes the screen without saving.
        binding.includedTitlebar.titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                AddEditCommonRouteActivity.this.finish();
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
        // Must exist before the time-picker observer fires.
        pickerView = new PickerDialogHelper(this);
        o();
    }

    @Override
    protected void o() {
        super.o();
        binding.tvStartAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The view model's event handler treats 17 as the start point and 18 as the end
                // point, so these values must stay in step with it.
                bundle.putInt("TYPE", 17);// 17-代表 选择常用线路起点 18-代表 选择常用线路终点
                bundle.putInt("TYPEOFBUSINESS", 5);
                startActivity(PickAddressActivity.class, bundle);
            }
        });

        binding.tvEndAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("TYPE", 18);// 17-代表 选择常用线路起点 18-代表 选择常用线路终点
                bundle.putInt("TYPEOFBUSINESS", 5);
                startActivity(PickAddressActivity.class, bundle);
            }
        });

        binding.tvDepartureTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view model builds the time options and posts them back through
                // pickTimeLiveData, which opens the picker below.
                viewModel.openTimePicker();
            }
        });

        binding.etRouteName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke stores the name and validates again, so clearing the name
                // disables save at once.
                viewModel.setRouteName(s.toString());
                viewModel.validateInput();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvAddEditRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // routeBean is not null here because setup replaces an empty one; in add mode the
                // route id comes from that fresh bean.
                viewModel.submitRoute(routeBean.getRouteId(), pageType);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //起点
        viewModel.startAddressLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                setAddressText(title);
            }

            private void setAddressText(String title) {
                binding.tvStartAddress.setText(title);
            }
        });

        //终点
        viewModel.endAddressLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String title) {
                setAddressText(title);
            }

            private void setAddressText(String title) {
                binding.tvEndAddress.setText(title);
            }
        });

        //发车时间
        viewModel.pickTimeLiveData.observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle data) {
                showTimePicker(data);
            }

            private void showTimePicker(Bundle data) {
                // Holds the time options the view model built, read back under the same key it
                // used, and passed to the picker as is.
                ArrayList list = data.getParcelableArrayList("PARM_PICKTIME_DATES");
                pickerView.showDepartureDatePicker(new org.jaaksi.pickerview.d.c_2.d() {
                    @Override
                    public void a(org.jaaksi.pickerview.d.c_2 picker, Date date) {
                        //选择发车时间
                        DateTime dt = new DateTime(date);
                        // Stores the picked time in milliseconds, then shows it in the same
                        // hour:minute format as edit mode and validates again.
                        viewModel.setDepartureTime(date.getTime());
                        binding.tvDepartureTime
                                .setText(dt.getHourOfDay() + ":"
                                        + (dt.getMinuteOfHour() < 10 ? ("0" + dt.getMinuteOfHour()) : dt.getMinuteOfHour()));
                        viewModel.validateInput();
                    }
                }, list);
            }
        });

        //保存按钮是否可用
        viewModel.saveEnabledLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                setSubmitEnabled(enabled);
            }

            private void setSubmitEnabled(Boolean enabled) {
                binding.tvAddEditRoute.setEnabled(enabled);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.module_windwill_act_addeditcommonroute;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public AddEditCommonRouteActivityVM initViewModel() {
        // Uses the app's view model factory so the view model is created with its repository.
        return obtainViewModel();
    }
}

/*
 * Shows one customer-service question in full: its title, its answer and the label of the tab it
 * came from. initParam reads the label and the question from the launching intent, using the extra
 * keys that ServiceFragment.onItemClick writes. initData copies them into the bound views, and the
 * title bar's left button closes the screen.
 */
package com.milarel.passenger.module.homepage.service;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.databinding.LabelContentBinding;
import com.milarel.passenger.data.entity.ServiceQuestionItemBean;
import com.dortanor.titlebar.OnTitleBarListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class ServiceQuestionDetailsActivity extends BaseActivity {

    /**
     * Question passed by the list screen under the class's simple name. It is read with
     * getSerializableExtra, so the caller has to put a Serializable value.
     */
    private ServiceQuestionItemBean questionItem;

    @Override
    public BaseViewModel initViewModel() {
        return obtainViewModel();
    }

    public ServiceQuestionDetailsActivityModel obtainViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ServiceQuestionDetailsActivityModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_service_question_details;
    }

    @Override
    public int initVariableId() {
        return 4;
    }


    /**
     * Label of the tab the question belongs to, shown in tvLabel.
     */
    private String tabTitle;

    /**
     * Runs before initData in the base activity's setup, so both fields are set by the time the
     * views are filled.
     */
    @Override
    public void initParam() {
        super.initParam();
        tabTitle = getIntent().getStringExtra("secondText");
        questionItem = (ServiceQuestionItemBean) getIntent().getSerializableExtra(ServiceQuestionItemBean.class.getSimpleName());
    }

    /**
     * Sets the fixed page title and makes the left button finish this screen; both right-side
     * callbacks do nothing.
     */
    @Override
    protected void s() {
        super.s();
        ((LabelContentBinding) binding).titleBar.titleBar.setTitle(R.string.problem_details);
        ((LabelContentBinding) binding).titleBar.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }

            @Override
            public void onRightTextClick(View v) {

            }
        });
    }

    /**
     * Fills the three text views from the fields set by initParam; no request is made here.
     */
    @Override
    public void initData() {
        super.initData();
        ((LabelContentBinding) binding).tvTitle.setText(questionItem.getTitle());
        ((LabelContentBinding) binding).tvContent.setText(questionItem.getAnswer());
        ((LabelContentBinding) binding).tvLabel.setText(tabTitle);
    }

}

/*
 * Shows a list of cities and narrows it as the user types, keeping cities whose first-pinyin
 * string starts with the lowercased keyword or whose name contains it. The owner hands over the
 * full list through showCities and each keyword through filterCities. A keyword that arrives
 * before the list is held and applied once the list is set. Taps go to an external
 * CityClickListener. An empty result swaps in a LoadSir placeholder page whose layout is
 * repositioned in code.
 */
package com.milarel.passenger.module.settings.address;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.Transport;
import com.milarel.passenger.R;
import com.milarel.passenger.app.AppViewModelFactory;
import com.milarel.passenger.common.callback.SenaryCallback;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.databinding.PickCitySearchResultBinding;
import com.dortanor.utils.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class PickCitySearchResultFragment extends BaseFragment<PickCitySearchResultBinding, PickCitySearchResultFragmentViewModel> {

    /**
     * Full, unfiltered list that every filter pass starts from, so narrowing and then widening the
     * keyword both work. It stays null until showCities runs, which is how filterCities knows to
     * hold the keyword for later.
     */
    private List<CitysBean> cityList;
    /**
     * Receives row taps; rows check it for null, so taps do nothing until a listener is set.
     */
    public CityClickListener listener;
    /**
     * Wraps the fragment's root view so it can switch between the city list and the empty-result
     * page.
     */
    private LoadService loadService;
    private CityAdapter adapter;
    /**
     * Lowercased keyword received before any city list existed; showCities applies it to each new
     * adapter it builds.
     */
    private String pendingKeyword;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.module_settings_address_frag_pickcityresult;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public PickCitySearchResultFragmentViewModel initViewModel() {
        return createViewModel();
    }

    /**
     * Builds the view model through the app factory, so the fragment must already be attached to
     * an activity when this runs.
     */
    public PickCitySearchResultFragmentViewModel createViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory
                .getInstance(getActivity().getApplication())).get(PickCitySearchResultFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The LoadSir wrapper has to exist before any filter result is published, because
        // publishResults calls loadService.
        initLoadSir();
    }

    private void initLoadSir() {
        // The reload listener is empty, so tapping a placeholder page triggers nothing.
        loadService = LoadSir.getDefault().register(binding.getRoot(), new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
            }
        });

        // Repositions the empty page each time it is shown: a 150dp square image 60dp below the
        // top and centred horizontally, with its text wrapped and centred just below it. The cast
        // requires the placeholder's root view to be a ConstraintLayout.
        loadService.setCallBack(SenaryCallback.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                //调整空数据页图片和文字的位置
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.constrainWidth(R.id.iv_emtpy, ConvertUtils.dp2px(150));
                constraintSet.constrainHeight(R.id.iv_emtpy, ConvertUtils.dp2px(150));
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, ConvertUtils.dp2px(60));
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.iv_emtpy, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                constraintSet.constrainWidth(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.constrainHeight(R.id.tv_empty, ConstraintSet.WRAP_CONTENT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.TOP, R.id.iv_emtpy, ConstraintSet.BOTTOM);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
                constraintSet.connect(R.id.tv_empty, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
                constraintSet.applyTo((ConstraintLayout) view);
            }
        });
        // Starts on the content view so the list shows before any filtering.
        loadService.showSuccess();
    }

    //显示城市列表
    public void showCities(final List<CitysBean> cityList) {
        // Each call replaces the stored list and builds a fresh adapter that copies it, so any
        // earlier filtering is discarded.
        this.cityList = cityList;
        adapter = new CityAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        // Applies a keyword typed before the list arrived. The filter runs asynchronously and
        // publishes into the new adapter.
        if (pendingKeyword != null) {
            adapter.getFilter().filter(pendingKeyword);
        }
    }

    public void filterCities(String keyword) {
        // Without a list, the keyword is only remembered, lowercased. With a list present, an
        // empty keyword leaves the current rows as they are.
        if (cityList == null) {
            pendingKeyword = keyword.toLowerCase();
        } else if (!TextUtils.isEmpty(keyword)) {
            // For example, typing "BJ" filters with "bj".
            adapter.getFilter().filter(keyword.toLowerCase());
        }
    }

    //城市列表所有城市
    private class CityAdapter extends RecyclerView.Adapter implements Filterable {
        /**
         * The rows actually on screen. It is a separate copy, so filtering never edits the
         * fragment's full list.
         */
        private List<CitysBean> cities = new ArrayList<>();

        public CityAdapter() {
            cities.clear();
            cities.addAll(cityList);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new CityViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.item_city, parent, false));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured at bind time; the city is read from the
                    // adapter's current list when the row is tapped.
                    if (listener != null) {
                        listener.onCityClick(position, cities.get(position));
                    }
                }
            });
            ((CityViewHolder) holder).nameView.setText(cities.get(position).getAreaName());
        }

        @Override
        public int getItemCount() {
            return cities.size();
        }

        @Override
        public Filter getFilter() {

            // Returns a new Filter on every call. As with the Android Filter class,
            // performFiltering runs off the main thread and publishResults runs on it.
            return new Filter() {
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    ArrayList<CitysBean> filteredList = new ArrayList<>();

                    // Scans the full fragment list, not the shown rows. For example, keyword "bj"
                    // keeps a city whose getFirstPY() is "bjs", and also any city whose area name
                    // contains "bj".
                    for (CitysBean city : cityList) {
                        if (city.getFirstPY().startsWith(constraint.toString()) || city.getAreaName().contains(constraint)) {
                            filteredList.add(city);
                        }
                    }

                    FilterResults results = new FilterResults();
                    results.count = filteredList.size();
                    results.values = filteredList;
                    return results;
                }

                @Override
                protected void publishResults(CharSequence constraint, FilterResults results) {
                    // Replaces the shown rows with the matches.
                    ArrayList<CitysBean> filteredList = (ArrayList<CitysBean>) results.values;
                    cities.clear();
                    cities.addAll(filteredList);
                    // With zero matches the placeholder page shows instead of an empty list; any
                    // match brings the list back.
                    if (results.count == 0) {
                        loadService.showCallback(SenaryCallback.class);
                    } else {
                        loadService.showSuccess();
                    }
                    // Uses a full refresh because the whole row set may have changed.
                    notifyDataSetChanged();
                }
            };
        }

        class CityViewHolder extends RecyclerView.ViewHolder {
            private TextView nameView;

            public CityViewHolder(View itemView) {
                super(itemView);
                nameView = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * 城市点击监听接口
     */
    public interface CityClickListener {
        /**
         * position is the row index in the filtered list, not in the list passed to showCities.
         */
        void onCityClick(int position, CitysBean city);
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }
}

/*
 * Lets a passenger pick a start and end place for a line, search for it, and browse hot lines,
 * recent searches and past rides for the current city. Click handlers wired in g() send actions to
 * the view model or open other screens. Observers registered in initViewObservable react to the
 * view model's live data and redraw the three lists through showHotLines, showSearchLineLog and
 * showRecentlyLines. The lists are owned by the view model and handed to adapters that are built
 * on first data and later refreshed with setNewData. The canSwap flag is shared between the swap
 * click handler and the swap animation listeners.
 */
package com.milarel.passenger.module.zx;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.milarel.passenger.R;
import com.milarel.passenger.utils.ResourceUtils2;
import com.milarel.passenger.common.itemdecoration.ItemDecorationBuilder;
import com.milarel.passenger.common.itemdecoration.SpaceItemDecoration;
import com.milarel.passenger.databinding.SpecialLineBinding;
import com.milarel.passenger.app.AppApplication;
import com.milarel.passenger.data.entity.CityLineListItemBean;
import com.milarel.passenger.data.entity.CitysBean;
import com.milarel.passenger.data.entity.LineItemBean;
import com.milarel.passenger.data.entity.specialline.RecentlyLineItemBean;
import com.milarel.passenger.data.entity.specialline.SearchLineLogItemBean;
import com.milarel.passenger.module.homepage.main.HomePageDialogs;
import com.milarel.passenger.module.zx.adapter.HistoricalRideRecordsAdapter;
import com.milarel.passenger.module.zx.adapter.SearchedLineLogAdapter;
import com.milarel.passenger.module.zx.adapter.SpecialLineItemAdapter;
import com.dortanor.amap.LocationHelper;
import com.dortanor.utils.util.ConvertUtils;
import com.dortanor.utils.util.LogUtils;
import com.dortanor.utils.util.ObjectUtils;
import com.fenvatia.dialog.ConfirmDialog;
import com.zhouyou.http.model.ApiResult;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class SpecialLineFragment extends BaseFragment<SpecialLineBinding, SpecialLineFragmentViewModel> {

	// blocks swapping while the swap animation runs
	private boolean canSwap = true;
	/**
	 * Adapters stay null until their list first has data. They are reset in onDestroyView so that
	 * a new view gets fresh adapters attached to its new RecyclerViews.
	 */
	private HistoricalRideRecordsAdapter historicalRideRecordsAdapter;
	private SpecialLineItemAdapter specialLineItemAdapter;
	private SearchedLineLogAdapter searchedLineLogAdapter;

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		LogUtils.e();
		specialLineItemAdapter = null;
		searchedLineLogAdapter = null;
		historicalRideRecordsAdapter = null;
		binding = null;
	}

	@Override
	public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return R.layout.frag_main_special_line;
	}

	@Override
	public int initVariableId() {
		return 4;
	}

	@Override
	public void initData() {
		super.initData();
		g();
		ResourceUtils2.setHint(binding.tvStartAddress, ResourceUtils2.getString(R.string.enter_the_line_start_name), 16);
		ResourceUtils2.setHint(binding.tvEndAddress, ResourceUtils2.getString(R.string.enter_the_line_end_name), 16);
		viewModel.loadSearchLineLog();
		viewModel.loadRecentlyLine();
	}

	/**
	 * Sets the view model's area and coordinates, then requests the start area name and the hot
	 * lines. For example, if the selected city's area name equals the located city, the device's
	 * coordinates are used; otherwise the city's own stored coordinates are used.
	 */
	public void refreshData() {
		CitysBean citysBean = AppApplication.getInstance().getCurrentCity();
		AMapLocation location = LocationHelper.getInstance().getLocation();
		viewModel.setAreaId(citysBean.getAreaId());
		// use the device location only when it lies in the selected city
		if (TextUtils.equals(citysBean.getAreaName(), location.getCity())) {
			viewModel.setLongitude(location.getLongitude());
			viewModel.setLatitude(location.getLatitude());
		} else {
			viewModel.setLongitude(citysBean.getLongitude());
			viewModel.setLatitude(citysBean.getLatitude());
		}
		// The result arrives through the startAreaName observer, which also clears the end field.
		viewModel.loadStartAreaName(viewModel.getAreaId2(), viewModel.getLongitude(), viewModel.getLatitude());
		viewModel.loadHotLineList(citysBean.getAreaId());
	}

	@Override
	protected void g() {
		super.g();
		binding.llStartAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the area picker with 1 and an empty name when choosing the start.
				startActivity(SpecialLineRouteAreaActivity.class, SpecialLineRouteAreaActivityVM.buildArguments(1, ""));
			}
		});
		binding.llEndAddress.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String startPlaceName = binding.tvStartAddress.getText().toString();
				// Opens the area picker with 2 and the current start text when choosing the end.
				startActivity(SpecialLineRouteAreaActivity.class, SpecialLineRouteAreaActivityVM.buildArguments(2, startPlaceName));
			}
		});
		binding.flSwitch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// swap start and end names with a slide animation
				if (!canSwap) return;
				String startPlaceName = binding.tvStartAddress.getText().toString();
				String endPlaceName = binding.tvEndAddress.getText().toString();
				// A swap with either field empty is ignored, so a lone name is never moved to the
				// other side.
				if (ObjectUtils.isEmpty(startPlaceName) || ObjectUtils.isEmpty(endPlaceName)) {
					return;
				}
				// Runs two 250 ms sets in sequence: the first slides both texts out and fades
				// them, its end listener swaps the texts, and a reverse set slides them back in.
				// canSwap is false from the start of the first set until the second set ends or is
				// cancelled.
				AnimatorSet animatorSet = createSwapAnimatorSet(true);
				animatorSet.addListener(new Animator.AnimatorListener() {
					@Override
					public void onAnimationStart(Animator animator) {
						// The flag is set when the animation starts, not before start(), and is
						// cleared only by the listeners of the second set or by a cancel of the
						// first. The icon turns from 0 to 180 degrees over 500 ms, matching the
						// two 250 ms sets, and starts again from 0 on each swap.
						canSwap = false;
						ObjectAnimator.ofFloat(
							binding.ivSwitch,
							"rotation",
							0f, 180f
						).setDuration(500).start();
					}

					@Override
					public void onAnimationEnd(Animator animator) {
						// The texts change while both views are fully faded out at the end of the
						// slide-out, so the swap itself is not visible.
						binding.tvStartAddress.setText(endPlaceName);
						binding.tvEndAddress.setText(startPlaceName);
						AnimatorSet animatorSetReverse = createSwapAnimatorSet(false);
						animatorSetReverse.addListener(new Animator.AnimatorListener() {
							@Override
							public void onAnimationStart(Animator animation) {

							}

							@Override
							public void onAnimationEnd(Animator animation) {
								canSwap = true;
							}

							@Override
							public void onAnimationCancel(Animator animation) {
								canSwap = true;
							}

							@Override
							public void onAnimationRepeat(Animator animation) {

							}
						});
						animatorSetReverse.start();
					}

					@Override
					public void onAnimationCancel(Animator animator) {
						canSwap = true;
					}

					@Override
					public void onAnimationRepeat(Animator animator) {
					}
				});
				animatorSet.start();
			}
		});
		binding.tvSearchLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String startPlaceName = binding.tvStartAddress.getText().toString();
				String endPlaceName = binding.tvEndAddress.getText().toString();
				// The start name is checked first, so with both fields empty only the start toast
				// appears.
				if (ObjectUtils.isEmpty(startPlaceName)) {
						ToastUtils.show(R.string.enter_the_line_start_name);
					return;
				}
				if (ObjectUtils.isEmpty(endPlaceName)) {
					ToastUtils.show(R.string.enter_the_line_end_name);
					return;
				}

				// record the search unless it is already in the log
				boolean isSame = false;
				for (SearchLineLogItemBean searchLineLogItemBean : viewModel.getSearchLineLogs()) {
					if (
						TextUtils.equals(searchLineLogItemBean.getStartAreaName(), startPlaceName) &&
							TextUtils.equals(searchLineLogItemBean.getEndAreaName(), endPlaceName)
					) {
						isSame = true;
						break;
					}
				}
				if (!isSame) {
					// The list is changed in place inside the view model. For example, with [A, B,
					// C] a new search D removes C and inserts D at the front, giving [D, A, B].
					// Matching compares both names exactly, so a reversed pair counts as a new
					// entry.
					int searchedLogSize = viewModel.getSearchLineLogs().size();
					// keep at most three search records
					if (searchedLogSize >= 3) {
						viewModel.getSearchLineLogs().remove(searchedLogSize - 1);
					}
					viewModel.getSearchLineLogs().add(
						0,
						new SearchLineLogItemBean(
							startPlaceName,
							endPlaceName
						)
					);
					showSearchLineLog();
				}

				// The search runs whether or not the pair was newly recorded.
				viewModel.searchLine(
					startPlaceName,
					endPlaceName
				);
			}
		});
		binding.tvClearSearchedLineRecord.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The section is hidden only when clearSearchLogResult fires, not here.
				viewModel.clearSearchLineLog2();
			}
		});
		binding.ivClearHistoricalRideRecords.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing is cleared unless the dialog is confirmed. The result is handled by the
				// clearLineLogResult observer.
				HomePageDialogs.createDialogFromResIds(
						getActivity(),
						R.string.whether_to_clear_historical_ride_records,
						R.string.cancel,
						R.string.sure,
						new ConfirmDialog.ConfirmDialogListener() {
							@Override
							public void onCancel(ConfirmDialog confirmDialog) {
							}

							@Override
							public void onConfirm(ConfirmDialog confirmDialog) {
								viewModel.clearLineLog2();
							}
						}).show();
			}
		});
		binding.llSeeMoreRoutes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the same area id and coordinates that refreshData stored in the view
				// model.
				startActivity(
						SpecialLineListActivity.class,
						SpecialLineListActivityVM.buildBundle(
								viewModel.getAreaId2(),
								viewModel.getLongitude(),
								viewModel.getLatitude()
						)
				);
			}
		});
	}

	@Override
	public void initViewObservable() {
		super.initViewObservable();
		viewModel.hasHotLines.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean result) {
				showHotLines();
			}
		});

		viewModel.startAreaName.observe(this, new Observer<String>() {
			@Override
			public void onChanged(String startAreaName) {
				// The end field is cleared before the new start is set, so a start change never
				// leaves an old end name in place.
				binding.tvEndAddress.setText("");
				binding.tvStartAddress.setText(startAreaName);
			}
		});
		viewModel.endAreaName.observe(this, new Observer<String>() {
			@Override
			public void onChanged(String endAreaName) {
				binding.tvEndAddress.setText(endAreaName);
			}
		});
		viewModel.searchLogUpdated.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean result) {
				showSearchLineLog();
			}
		});
		viewModel.clearSearchLogResult.observe(this, new Observer<ApiResult<Object>>() {
			@Override
			public void onChanged(ApiResult<Object> apiResult) {
				// Hides the section for any result, without checking the contents of apiResult.
				binding.clSearchedLineRecord.setVisibility(View.GONE);
			}
		});
		viewModel.hasRecentlyLines.observe(this, new Observer<Boolean>() {
			@Override
			public void onChanged(Boolean result) {
				showRecentlyLines();
			}
		});
		viewModel.clearLineLogResult.observe(this, new Observer<ApiResult<Object>>() {
			@Override
			public void onChanged(ApiResult<Object> apiResult) {
				binding.clHistoricalRideRecordsTitle.setVisibility(View.GONE);
				binding.llHistoricalRideRecordsContent.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * The first call builds a two-column grid with 10 dp transparent gaps and disables nested
	 * scrolling so it scrolls with the page. Later calls only push the view model's list into the
	 * adapter again.
	 */
	private void showHotLines() {
		if (specialLineItemAdapter == null) {
			binding.rvPopularRoutes.setLayoutManager(new GridLayoutManager(
					AppApplication.getInstance().getApplicationContext(),
					2
			));
			ItemDecorationBuilder.DividerBuilder dividerBuilder = new ItemDecorationBuilder.DividerBuilder(getContext())
					.horizontalColor(R.color.color_transparent)
					.horizontalSize(ConvertUtils.dp2px(10))
					.verticalColor(R.color.color_transparent)
					.verticalSize(ConvertUtils.dp2px(10));
			binding.rvPopularRoutes.addItemDecoration(dividerBuilder.build());
			binding.rvPopularRoutes.setNestedScrollingEnabled(false);

			specialLineItemAdapter = new SpecialLineItemAdapter(
					R.layout.item_special_line_item,
					viewModel.getCityLineList()
			);
			specialLineItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					onHotLineClick(position);
				}
			});
			// toggles between outbound and return line when a return line exists
			specialLineItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
				@Override
				public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
					// When the line has return lines, the tap toggles curLineType between 0 and 1
					// and redraws. Otherwise the tap acts like a tap on the whole item.
					CityLineListItemBean cityLineListItemBean = viewModel.getCityLineList().get(position);
					if (ObjectUtils.isNotEmpty(cityLineListItemBean.getBackLineList())) {
						cityLineListItemBean.setCurLineType(cityLineListItemBean.getCurLineType() == 0 ? 1 : 0);
						viewModel.getCityLineList().set(position, cityLineListItemBean);
						specialLineItemAdapter.setNewData(viewModel.getCityLineList());
					} else {
						onHotLineClick(position);
					}
				}
			});

			binding.rvPopularRoutes.setAdapter(specialLineItemAdapter);
		} else {
			specialLineItemAdapter.setNewData(viewModel.getCityLineList());
		}
	}

	/**
	 * Requires login first. For example, a status of 1 shows the "not opened" toast, while a
	 * status of 2 or more opens the line. curLineType 0 opens the line's own id; any other value
	 * opens the first return line. Latitude is passed before longitude, with 0 as the last
	 * argument.
	 */
	private void onHotLineClick(int position) {
		if (!AppApplication.getInstance().isLoggedIn()) {
			AppApplication.getInstance().startLogin();
			return;
		}

		CityLineListItemBean cityLineListItemBean = viewModel.getCityLineList().get(position);
		if (cityLineListItemBean.getStatus() < 2) {
			ToastUtils.show(R.string.Sorry_the_current_line_has_not_been_opened_please_wait);
		} else {
			if (cityLineListItemBean.getCurLineType() == 0) {
				viewModel.openSpecialLine(
						cityLineListItemBean.getLineId(),
						viewModel.getLatitude(),
						viewModel.getLongitude(),
						0
				);
			} else {
				List<LineItemBean> lineItemBeanList = cityLineListItemBean.getBackLineList();
				if (ObjectUtils.isNotEmpty(lineItemBeanList)) {
					viewModel.openSpecialLine(
							lineItemBeanList.get(0).getLineId(),
							viewModel.getLatitude(),
							viewModel.getLongitude(),
							0
					);
				}
			}
		}
	}

	/**
	 * Hides the section when the log is empty. Otherwise it shows the log in a horizontal list,
	 * creating the adapter once and reusing it.
	 */
	private void showSearchLineLog() {
		final List<SearchLineLogItemBean> searchLineLogItemBeanList = viewModel.getSearchLineLogs();
		if (ObjectUtils.isEmpty(searchLineLogItemBeanList)) {
			binding.clSearchedLineRecord.setVisibility(View.GONE);
			return;
		}
		binding.clSearchedLineRecord.setVisibility(View.VISIBLE);
		if (searchedLineLogAdapter == null) {
			binding.rvSearchedLineRecord.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
			searchedLineLogAdapter = new SearchedLineLogAdapter(searchLineLogItemBeanList);
			searchedLineLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					if (!AppApplication.getInstance().isLoggedIn()) {
						AppApplication.getInstance().startLogin();
						return;
					}
					SearchLineLogItemBean searchLineLogItemBean = (SearchLineLogItemBean) adapter.getData().get(position);
					// Start must be set before end, because the startAreaName observer clears the
					// end field. Setting end first would be wiped out.
					viewModel.startAreaName.setValue(searchLineLogItemBean.getStartAreaName());
					viewModel.endAreaName.setValue(searchLineLogItemBean.getEndAreaName());
				}
			});
			binding.rvSearchedLineRecord.setAdapter(searchedLineLogAdapter);
		} else {
			searchedLineLogAdapter.setNewData(searchLineLogItemBeanList);
		}
	}

	/**
	 * Follows the same pattern as the search log: both the title and the content are hidden on an
	 * empty list, the adapter is created once with 8 spacing between rows, and taps require login.
	 */
	private void showRecentlyLines() {
		List<RecentlyLineItemBean> recentlyLineItemBeans = viewModel.getRecentlyLines();
		if (ObjectUtils.isEmpty(recentlyLineItemBeans)) {
            binding.clHistoricalRideRecordsTitle.setVisibility(View.GONE);
            binding.llHistoricalRideRecordsContent.setVisibility(View.GONE);
			return;
		}
        binding.clHistoricalRideRecordsTitle.setVisibility(View.VISIBLE);
        binding.llHistoricalRideRecordsContent.setVisibility(View.VISIBLE);

		if (historicalRideRecordsAdapter == null) {
            binding.rvHistoricalRideRecords.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvHistoricalRideRecords.addItemDecoration(new SpaceItemDecoration(8));
			historicalRideRecordsAdapter = new HistoricalRideRecordsAdapter(recentlyLineItemBeans);
			historicalRideRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
					if (!AppApplication.getInstance().isLoggedIn()) {
						AppApplication.getInstance().startLogin();
						return;
					}
					RecentlyLineItemBean recentlyLineItemBean = (RecentlyLineItemBean) adapter.getData().get(position);
					// Passes the whole record to the view model rather than just a line id.
					viewModel.openRecentlyLine(recentlyLineItemBean);
				}
			});
            binding.rvHistoricalRideRecords.setAdapter(historicalRideRecordsAdapter);
		} else {
			historicalRideRecordsAdapter.setNewData(recentlyLineItemBeans);
		}
	}

	/**
	 * Returns four animators for one TextView: translationX, alpha, scaleX and scaleY. isShow true
	 * moves away from rest, with alpha 1 to 0 and scale 1 to 0.9; false reverses this back to
	 * rest. For example, with a layout measured at 300 px and left true, isShow true moves the
	 * text from 0 to -300. It relies on the layout already being measured, since an unmeasured
	 * width of 0 gives no slide.
	 */
	private ArrayList<ObjectAnimator> createSwapAnimators(TextView tv, LinearLayout ll, boolean left, boolean isShow) {
		ArrayList<ObjectAnimator> objectAnimators = new ArrayList<ObjectAnimator>();
		// slides by the width of the surrounding layout
		ObjectAnimator translationX = !isShow ? ObjectAnimator.ofFloat(
			tv,
			"translationX",
			left ? -ll.getMeasuredWidth() : ll.getMeasuredWidth(),
			0
		) : ObjectAnimator.ofFloat(
			tv,
			"translationX",
			0,
			left ? -ll.getMeasuredWidth() : ll.getMeasuredWidth()
		);
		objectAnimators.add(translationX);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(
			tv,
			"alpha",
			isShow ? new float[]{1f, 0.5f, 0f} : new float[]{0f, 0.5f, 1f}
		);
		objectAnimators.add(alpha);
		ObjectAnimator scaleX = ObjectAnimator.ofFloat(
			tv,
			"scaleX",
			isShow ? new float[]{1f, 0.9f} : new float[]{0.9f, 1f}
		);
		objectAnimators.add(scaleX);
		ObjectAnimator scaleY = ObjectAnimator.ofFloat(
			tv,
			"scaleY",
			isShow ? new float[]{1f, 0.9f} : new float[]{0.9f, 1f}
		);
		objectAnimators.add(scaleY);
		return objectAnimators;
	}

	private ObjectAnimator[] getSwapAnimators(boolean isShow) {
		ArrayList<ObjectAnimator> animators = new ArrayList<ObjectAnimator>();
		if (isShow) {
			// The start text slides right and the end text slides left, so the two cross toward
			// each other's side.
			animators.addAll(createSwapAnimators(binding.tvStartAddress, binding.llStartAddress, false, true));
			animators.addAll(createSwapAnimators(binding.tvEndAddress, binding.llEndAddress, true, true));
		} else {
			animators.addAll(createSwapAnimators(binding.tvStartAddress, binding.llStartAddress, false, false));
			animators.addAll(createSwapAnimators(binding.tvEndAddress, binding.llEndAddress, true, false));
		}
		// Returns eight animators for both TextViews, ready to be played together.
		return animators.toArray(new ObjectAnimator[0]);
	}

	private AnimatorSet createSwapAnimatorSet(boolean isShow) {
		AnimatorSet set = new AnimatorSet();
		// The duration set on the AnimatorSet applies to every child, so all eight animators run
		// for 250 ms together with the accelerate curve.
		set.setDuration(250);
		set.setInterpolator(new AccelerateInterpolator());
		set.playTogether(getSwapAnimators(isShow));
		return set;
	}
}

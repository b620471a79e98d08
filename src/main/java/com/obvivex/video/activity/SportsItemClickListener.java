/*
 * Handles a tap on a sports category. Tapping the category already selected only shows a toast.
 * Otherwise the activity hides its views and shows one of three layouts: a tabbed pager of
 * SportsListFragments for the football category, an expandable list for other categories that have
 * sub-items, or the paged grid for categories with none.
 */
package com.obvivex.video.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.R;
import com.obvivex.video.fragment.SportsListFragment;
import com.obvivex.video.util.AppUiUtil;
import com.viewpagerindicator.TabPageIndicator;

class SportsItemClickListener implements AdapterView.OnItemClickListener {
	final ClassificationSportsActivity activity;

	SportsItemClickListener(ClassificationSportsActivity classificationSportsActivity) {
		activity = classificationSportsActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// featureValue must already be non-null here, because equals is called on it.
		if (activity.featureValue.equals(activity.featureList.get(position).value)) {
			AppUiUtil.ToastTextShort("栏目已选择");
		} else {
			activity.featureValue = activity.featureList.get(position).value;

			if (!TextUtils.isEmpty(activity.featureValue)) {
				activity.typeAdapter.setSelectItem(activity.featureValue);
			}
			activity.hideViews();
			// Categories with second-level contents get a nested view; all others go to the grid.
			if (activity.featureList.get(position).featureSecContents.size() > 0) {
				if (activity.featureValue.equals("足球")) {
					activity.twoLevelLayout.setVisibility(View.VISIBLE);
					activity.videoList.clear();
					activity.videoList.addAll(activity.featureList.get(position).featureSecContents);
					// The fragments and pager are built only on the first football selection, and
					// the first tab's data is requested only then.
					if (activity.fragments.size() <= 0) {
						// One fragment per second-level item, so tab i matches videoList entry i.
						for (int i = 0; i < activity.videoList.size(); i++) {
							activity.fragments.add(new SportsListFragment());
						}
						activity.detailAdapter = new SportsPagerAdapter(activity, activity.getSupportFragmentManager(), activity.fragments);
						ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
						pager.setAdapter(activity.detailAdapter);
						TabPageIndicator indicator = (TabPageIndicator) activity.findViewById(R.id.indicator);
						indicator.setViewPager(pager);
						activity.detailAdapter.setFragments(activity.fragments);
						indicator.setCurrentItem(0);
						// Only the first tab loads right away; the other tabs load through the
						// page change listener when selected. The key joins the category and the
						// sub-item name with a hyphen.
						activity.fragments.get(0).getData(activity.featureValue + "-" + activity.videoList.get(0).name_zh);
						indicator.setOnPageChangeListener(new SportsPageChangeListener(this));
					}
				} else {
					activity.expandableList.setVisibility(View.VISIBLE);
					// The key passed is the category followed by a hyphen.
					activity.expandableAdapter = new SportsListView(activity, "columType", activity.featureValue + "-", activity.expandableList, activity.loadingBar);
				}
			} else {
				// A category with no sub-items shows the grid and starts a fresh first-page load.
				activity.pullRefreshGrid.setVisibility(View.VISIBLE);
				// 加载数据
				activity.loadPage(true);
			}
		}
	}

}

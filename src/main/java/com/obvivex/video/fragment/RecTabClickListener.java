/*
 * Switches LiveRecFragment2's category when one of its six tabs is clicked. Each case follows the
 * same steps: it refuses the current category with a toast, records the new one, recolours the
 * tabs and asks the presenter for a refreshed first page.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.AppUiUtil;

class RecTabClickListener implements View.OnClickListener {

	RecTabClickListener(LiveRecFragment2 fragment) {
		this.owner = fragment;
	}
	
	public void onClick(View view) {
	
		switch (view.getId()) {
		
		case R.id.liveToday:
			
			// Tapping the selected tab again shows the "already selected" toast and starts no
			// load.
			if (this.owner.selectedCategory.equals(this.owner.categories[0])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}
			// selectedCategory is set before the load starts, so a second tap during loading is
			// refused by the check above.
			this.owner.selectedCategory=this.owner.categories[0];
			// Colours are reset only after the selection check, so a refused tap leaves the
			// highlight unchanged.
			this.owner.resetTabColors();
			this.owner.todayTab.setTextColor(Color.parseColor("#1786ff"));
			
			// Only "all" uses the today load, which also shows cached data and live state; every
			// other tab uses loadLiveHitShowData.
			this.owner.presenter.loadLiveHitShowTodayData(true,this.owner.categories[0]);
			break;
		case R.id.liveMovie:

			if (this.owner.selectedCategory.equals(this.owner.categories[1])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}
			this.owner.selectedCategory=this.owner.categories[1];
			
			this.owner.resetTabColors();
			this.owner.movieTab.setTextColor(Color.parseColor("#1786ff"));
			
			// Index 1 is "film"; the cases below pass "tv", "arts", "anime" and "documentary" the
			// same way.
			this.owner.presenter.loadLiveHitShowData(true,this.owner.categories[1]);
			break;
		case R.id.liveTvSeries:

			if (this.owner.selectedCategory.equals(this.owner.categories[2])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}

			this.owner.selectedCategory=this.owner.categories[2];
			
			this.owner.resetTabColors();
			this.owner.tvSeriesTab.setTextColor(Color.parseColor("#1786ff"));
			
			this.owner.presenter.loadLiveHitShowData(true,this.owner.categories[2]);
			break;
		case R.id.liveVariety:
			
			if (this.owner.selectedCategory.equals(this.owner.categories[3])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}

			this.owner.selectedCategory=this.owner.categories[3];
			
			this.owner.resetTabColors();
			this.owner.varietyTab.setTextColor(Color.parseColor("#1786ff"));
			
			this.owner.presenter.loadLiveHitShowData(true,this.owner.categories[3]);
			break;
		case R.id.liveAnimation:

			if (this.owner.selectedCategory.equals(this.owner.categories[4])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}

			this.owner.selectedCategory=this.owner.categories[4];
			
			this.owner.resetTabColors();
			this.owner.animationTab.setTextColor(Color.parseColor("#1786ff"));
			
			this.owner.presenter.loadLiveHitShowData(true,this.owner.categories[4]);
			break;
		case R.id.liveDocumentary:
			if (this.owner.selectedCategory.equals(this.owner.categories[5])) {

				AppUiUtil.ToastTextShort("栏目已选择");
				return ;
			}

			this.owner.selectedCategory=this.owner.categories[5];
			
			this.owner.resetTabColors();
			this.owner.documentaryTab.setTextColor(Color.parseColor("#1786ff"));
			
			this.owner.presenter.loadLiveHitShowData(true,this.owner.categories[5]);
			break;
		}
	}
	final LiveRecFragment2 owner;
}

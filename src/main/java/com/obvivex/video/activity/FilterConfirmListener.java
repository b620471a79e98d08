/*
 * Applies the chosen filters: it hides the filter panel and its button, shows the result layout,
 * copies the adapter's selections into the helper and starts a refreshed load on the path for the
 * video type.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.VideoTypeName;

class FilterConfirmListener implements View.OnClickListener
{
    final ClassificationMovieHelper helper;

    FilterConfirmListener(ClassificationMovieHelper helper){
        this.helper = helper;
    }

    @Override
    public void onClick(View v)
    {
    	Animation hiddenAnim = AnimationUtils.loadAnimation(helper.context,R.anim.pophidden_anim);
    	helper.filterPanel.setAnimation(hiddenAnim);
    	helper.filterPanel.setVisibility(View.GONE);
    	helper.filterButton.setVisibility(View.GONE);
    	helper.filterHidden = true;
    	helper.featureLayout.setVisibility(View.VISIBLE);
    	/**选择要上传服务器的  Filter 信息*/
    	helper.selectedFilters.clear();
    	helper.selectedFilters.putAll(helper.groupAdapter.getSelectedType());
    	if(VideoTypeName.getVideoType(helper.videoType).trim().equals("childTech"))
    		helper.loadChildTechList(true);
    	else if(VideoTypeName.getVideoType(helper.videoType).trim().equals("star"))
    		helper.loadStarSelectData(true);
    	else
    		helper.loadMovies(true);
    	// Hides the tab indicator while results show; page changes and tab clicks restore it.
    	helper.tabStrip.setIndicatorHeight(0);
    }
}

/*
 * Toggles PrivateCustomActivity between browsing and managing its categories, using the activity's
 * enabled flag as the current mode. Entering manage mode hides the pager and shows the editable
 * scroll area with a pop-in animation. Leaving it calls saveColors. It then rebuilds the pager
 * from userColorNames, or shows the empty background image when that list is empty.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.obvivex.video.R;

class ManageModeToggleListener implements View.OnClickListener
{
    final PrivateCustomActivity activity;

    ManageModeToggleListener(PrivateCustomActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View v)
    {
        // An enabled value of true means browse mode is showing, so this branch switches into
        // manage mode.
        if (activity.enabled)
        {
            activity.privateBgImage.setVisibility(View.GONE);
            activity.privateLayout.setVisibility(View.GONE);
            activity.screeningNameText.setText("完成");
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.pager.setVisibility(View.GONE);
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.popshow_anim);
            activity.scrollView.setAnimation(anim);
            activity.enabled = false;
            activity.closeScreeningButton.setVisibility(View.VISIBLE);
        }
        else
        {
            activity.closeScreeningButton.setVisibility(View.GONE);
            activity.screeningNameText.setText("管理");
            Animation anim = AnimationUtils.loadAnimation(activity, R.anim.pophidden_anim);
            activity.scrollView.setAnimation(anim);
            activity.scrollView.setVisibility(View.GONE);
            activity.pager.setVisibility(View.VISIBLE);
            activity.enabled = true;
            activity.saveColors();
            if (activity.userColorNames.size() <= 0)
            {
                activity.pagerAdapter.notifyDataSetChanged();
                activity.pager.setVisibility(View.GONE);
                activity.tabStrip.setVisibility(View.GONE);
                activity.privateBgImage.setVisibility(View.VISIBLE);
                activity.privateLayout.setVisibility(View.GONE);
            }
            else
            {
                activity.pagerAdapter.notifyDataSetChanged();
                // A new adapter is set because FragmentPagerAdapter reuses fragments it has
                // already added for each position. Calling notifyDataSetChanged alone would keep
                // pages built from the old names.
                activity.pagerAdapter = new PrivateCustomPagerAdapter(activity, activity.getSupportFragmentManager(), activity.userColorNames);
                activity.pager.setAdapter(activity.pagerAdapter);
                activity.tabStrip.setViewPager(activity.pager);
                activity.pager.setVisibility(View.VISIBLE);
                activity.tabStrip.setVisibility(View.VISIBLE);
            }
        }
    }
}

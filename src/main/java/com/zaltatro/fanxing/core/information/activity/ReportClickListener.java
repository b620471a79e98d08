/*
 * Opens the feedback screen from the gallery's popup menu and dismisses that popup, so reporting
 * uses the ordinary feedback form.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.content.Intent;
import android.view.View;

final class ReportClickListener implements View.OnClickListener {
	
    private PhotoGalleryActivity activity;
    ReportClickListener(PhotoGalleryActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.activityContext, FeedbackActivity.class));
        activity.popupWindow.dismiss();
    }
}

/*
 * Click handler that closes the recommendation activity, whichever view it is attached to.
 */
package com.obvivex.video.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
	final ClassficationRecForUActivity activity;
	FinishClickListener(ClassficationRecForUActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}

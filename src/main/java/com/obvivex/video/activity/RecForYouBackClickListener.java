/*
 * Click handler that finishes the recommendation activity only when the clicked view is the back
 * layout; clicks from any other view are ignored.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.R;

class RecForYouBackClickListener implements View.OnClickListener {
	final ClassficationRecForYouActivity activity;

	RecForYouBackClickListener(ClassficationRecForYouActivity eduActivity) {
		this.activity = eduActivity;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.recForYouBackLayout:
			activity.finish();
			break;
		}
	}
}

/*
 * Forwards a view click to the test activity's runTest, so each click starts one test run.
 */
package obvivex.android.common.otherapk;

import android.view.View;

class TestClickListener implements View.OnClickListener {
	final PlayerUrlTestActivity activity;

	TestClickListener(final PlayerUrlTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.runTest();
	}
}

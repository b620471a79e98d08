/*
 * Shows a boolean completion result from the player URL test in a long toast on the test activity.
 */
package obvivex.android.common.otherapk;

import android.widget.Toast;

class TestBoolEndListener implements BooleanCallback {

	final PlayerUrlTestActivity activity;

	TestBoolEndListener(final PlayerUrlTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void end(final boolean playUrl) {
		Toast.makeText(activity, "endURl:" + playUrl, Toast.LENGTH_LONG).show();
	}
}

/*
 * Shows the URL delivered through LoadCallback in a long toast on the test activity.
 */
package obvivex.android.common.otherapk;

import android.widget.Toast;

import com.obvivex.apkloader.callback.LoadCallback;

class TestStringEndListener implements LoadCallback {

	final PlayerUrlTestActivity activity;

	TestStringEndListener(final PlayerUrlTestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void end(final String playUrl) {
		String tempUrl = playUrl;
		// Null is shown as dashes rather than the text null.
		if (tempUrl == null)
			tempUrl = "----";
		Toast.makeText(activity, "endURl:" + tempUrl, Toast.LENGTH_LONG).show();
	}
}

package obvivex.android.stats;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

/**
 * Shows the update dialog when a new version is reported.
 */
public class UpdateCallback implements UmengUpdateListener {
	private final Context context;

	public UpdateCallback(Context context) {
		this.context = context;
	}

	/**
	 * Any status other than 0 is ignored, so nothing is shown when no update is found or the check
	 * fails.
	 */
	@Override
	public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
		// 0: an update is available
		if (updateStatus == 0) {
			UmengUpdateAgent.showUpdateDialog(context, updateInfo);
		}
	}
}

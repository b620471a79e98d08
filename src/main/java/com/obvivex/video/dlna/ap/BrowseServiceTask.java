package com.obvivex.video.dlna.ap;

import com.obvivex.video.R;
import com.obvivex.video.dlna.ap.callback.GetAPList;

import java.util.List;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;

/**
 * Asks the tracked dongle which networks it sees; they fill the scan panel, which opens.
 */
class BrowseServiceTask extends GetAPList {
	final ApListActivity activity;

	BrowseServiceTask(ApListActivity activity, Service service) {
		super(service);
		this.activity = activity;
	}

	@Override
	public void received(ActionInvocation actionInvocation, List apInfos) {
		activity.runOnUiThread(new ApScanListTask(activity, apInfos));
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.runOnUiThread(new ShowMessageTask(activity, activity.getString(R.string.ap_action_failed, defaultMsg)));
	}
}

package com.obvivex.video.dlna.dmc;

import android.os.Handler;
import android.os.Message;

import com.obvivex.video.R;
import com.obvivex.video.meta.MyDevice;
import com.obvivex.video.util.lib.DlnaManager;
import com.obvivex.video.utils.UIController;

import java.util.HashSet;

import org.teleal.cling.model.meta.Device;

/**
 * The screen's handler. NEXT_SLIDE shows the next item while the slideshow runs; PUSH_FAILED says
 * the push could not start. Any other message is a device row tapped or ticked (its position):
 * that renderer alone becomes the one pushed to, is stored as ticked, and gets the current item. A
 * ticked row posts its position again each time it is drawn, so a renderer already chosen changes
 * nothing.
 */
class SlideshowHandler extends Handler {
	static final int NEXT_SLIDE = -1;
	static final int PUSH_FAILED = -2;
	static final long SLIDE_DELAY = 5000;

	final DMCActivity activity;

	SlideshowHandler(DMCActivity activity) {
		this.activity = activity;
	}

	/** The next item comes after SLIDE_DELAY. */
	void sleep() {
		removeMessages(NEXT_SLIDE);
		sendEmptyMessageDelayed(NEXT_SLIDE, SLIDE_DELAY);
	}

	/** Ends the slideshow. */
	void removeMessages() {
		removeMessages(NEXT_SLIDE);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case NEXT_SLIDE:
			if (activity.active && !activity.paused && activity.playList != null && activity.playList.getCount() > 0) {
				activity.onItemClick(null, null, activity.position + 1, 0L);
				sleep();
			}
			break;
		case PUSH_FAILED:
			UIController.centerToast(activity.toast, activity, R.string.push_failed);
			activity.unlock();
			break;
		default:
			chooseDevice(msg.what);
			break;
		}
	}

	private void chooseDevice(int row) {
		if (row < 0 || row >= activity.deviceAdapter.getCount()) {
			return;
		}
		MyDevice chosen = activity.deviceAdapter.getItem(row);
		HashSet<Device> selected = DlnaManager.getDlnaDevicesSet();
		if (chosen.isDeviceChecked() && selected.size() == 1 && selected.contains(chosen.getmDevice())) {
			return;
		}
		DlnaManager.removeAllDlnaDevices();
		for (MyDevice device : activity.deviceAdapter.getItemList()) {
			device.setDeviceChecked(device == chosen);
			DMCActivity.dbHelper.addOrModifyDevice2Database(device);
		}
		DlnaManager.addDlnaDeviceSet(chosen.getmDevice());
		DMCActivity.savedDevices = DMCActivity.dbHelper.searceDevicesFromDatabase();
		activity.deviceAdapter.notifyDataSetChanged();
		if (activity.currentResourceUrl != null) {
			activity.onItemClick(null, null, activity.position, 0L);
		}
	}
}

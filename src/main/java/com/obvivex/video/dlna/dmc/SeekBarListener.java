package com.obvivex.video.dlna.dmc;

import android.widget.SeekBar;

import org.teleal.cling.model.ModelUtil;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Seek;

/**
 * The progress bar counts seconds: dragging shows the time, letting go seeks the renderer there.
 */
class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
	final DMCActivity activity;

	SeekBarListener(DMCActivity activity) {
		this.activity = activity;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (fromUser) {
			activity.currentTimeText.setText(ModelUtil.toTimeString(progress));
		}
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		activity.refreshServices();
		Service service = activity.avTransportService;
		if (service == null || activity.upnpService == null) {
			return;
		}
		activity.upnpService.getControlPoint().execute(new Seek(service, ModelUtil.toTimeString(seekBar.getProgress())) {
			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
			}
		});
	}
}

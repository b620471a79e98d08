package com.obvivex.video.dlna.upnpService;

import android.widget.SeekBar;

/**
 * During a push the screen's seek bar moves the renderer when the thumb is let go.
 */
class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	final UpnpServiceBind bind;

	SeekBarChangeListener(UpnpServiceBind bind) {
		this.bind = bind;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
		if (bind.controlPoint != null && bind.avTransportService != null) {
			bind.seekTo(seekBar.getProgress());
		}
	}
}

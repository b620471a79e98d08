/*
 * Adjusts volume: a GetVolume reply gives the current level, DlnaPlaybackController.volStep turns
 * it into a target clamped to 0..100, and SetVolumeCallback sends it through the renderer's
 * control point and reports the result. A failed query and a volStep of 0 send nothing.
 */
package com.syvorix.avtransport;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.renderingcontrol.callback.GetVolume;
import org.teleal.cling.support.renderingcontrol.callback.SetVolume;

import com.syvorix.upnpserver.DlnaUpnpService;

class VolumeCallback extends GetVolume {

	private final DlnaUpnpService renderer;

	VolumeCallback(Service control, DlnaUpnpService renderer) {
		super(control);
		this.renderer = renderer;
	}

	@Override
	public void failure(ActionInvocation invocation, UpnpResponse arg1,
			String arg2) {
	}

	@Override
	public void received(ActionInvocation invocation, int volume) {
		int target = 0;

		if (DlnaPlaybackController.volStep != 0) {
			// A step in (0, 1] is a fraction of full volume, otherwise an offset
			if (DlnaPlaybackController.volStep > 0
					&& DlnaPlaybackController.volStep <= 1) {
				// Example: volStep 0.4 gives 40, and volStep 1 gives full volume 100, not one step
				// up.
				target = (int) (100 * DlnaPlaybackController.volStep);
			} else if (DlnaPlaybackController.volStep != 0) {
				// Example: volStep -10 at volume 5 gives -5, which the clamp below raises to 0.
				target = (int) (volume + DlnaPlaybackController.volStep);
			}

			if (target < 0) {
				target = 0;
			} else if (target > 100) {
				target = 100;
			}

			if (DlnaPlaybackController.renderingService != null) {
				if (DlnaPlaybackController.renderingService.getAction("SetVolume") == null) {
					DlnaPlaybackController.clearService();
				} else {
					SetVolume setVolumeAction = new SetVolumeCallback(this, DlnaPlaybackController.renderingService, target);
					renderer.getControlPoint().execute(setVolumeAction);
				}
			}
		}
	}
}

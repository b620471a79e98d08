package com.obvivex.video.dlna.dmc;

import com.obvivex.video.R;

import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.message.UpnpResponse;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.support.avtransport.callback.Play;
import org.teleal.cling.support.avtransport.callback.SetAVTransportURI;

/**
 * Gives the renderer the item's address with its DIDL metadata; once taken, the renderer is told to
 * play and the status names it as playing. A refusal is reported to the handler as a failed push.
 */
class SetAvTransportUriAction extends SetAVTransportURI {
	final DMCActivity activity;
	private final Service service;

	SetAvTransportUriAction(DMCActivity activity, Service service, String resourceUrl, String metadata) {
		super(service, resourceUrl, metadata);
		this.activity = activity;
		this.service = service;
	}

	public void success(ActionInvocation invocation) {
		super.success(invocation);
		activity.upnpService.getControlPoint().execute(new Play(service) {
			public void success(ActionInvocation invocation) {
				final String name = service.getDevice().getDetails().getFriendlyName();
				activity.runOnUiThread(new Runnable() {
					public void run() {
						activity.statusText.setText(name + activity.getString(R.string.dmc_playing));
					}
				});
				activity.unlock();
			}

			public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
				activity.handler.sendEmptyMessage(SlideshowHandler.PUSH_FAILED);
			}
		});
	}

	public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
		activity.handler.sendEmptyMessage(SlideshowHandler.PUSH_FAILED);
	}
}

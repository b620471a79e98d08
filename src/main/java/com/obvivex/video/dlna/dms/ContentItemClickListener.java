package com.obvivex.video.dlna.dms;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.DlnaManager;
import com.syvorix.avtransport.DlnaPlaybackController;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceId;
import org.teleal.cling.support.contentdirectory.ui.ContentBrowseActionCallbackImpl;
import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.Res;

/**
 * A folder is browsed (and stacked, so a key steps back out of it); a file is played on every
 * renderer ticked in the list.
 */
class ContentItemClickListener implements AdapterView.OnItemClickListener {
	final MyContentsActivity activity;

	ContentItemClickListener(MyContentsActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ContentItem item = activity.adapter.getItem(position);
		if (item.isContainer()) {
			activity.progressLayout.setVisibility(View.VISIBLE);
			activity.browseStack.add(item);
			MyContentsActivity.upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(activity,
					item.getService(), item.getContainer(), activity.adapter.getItemList(), activity.handler));
			return;
		}
		Res res = item.getItem().getFirstResource();
		for (Device device : DlnaManager.getDlnaDevices2Set()) {
			Service avTransport = device.findService(new UDAServiceId("AVTransport"));
			DlnaPlaybackController.setAVTransportPlayAction(MyContentsActivity.upnpService, avTransport,
					res.getValue(), res.getProtocolInfo().getContentFormat());
		}
	}
}

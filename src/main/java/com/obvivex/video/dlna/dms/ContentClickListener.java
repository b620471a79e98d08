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
 * A folder opens in a new adapter (the current one is stacked for back); a file is played on every
 * renderer ticked in the device lists.
 */
class ContentClickListener implements AdapterView.OnItemClickListener {
	final MyNetworksActivity activity;

	ContentClickListener(MyNetworksActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		ContentItem item = activity.contentsAdapter.getItem(position);
		if (item.isContainer()) {
			activity.adapterStack.add(activity.contentsAdapter);
			activity.contentsAdapter = new MyContentsAdapter(activity, activity.contentGrid, activity.handler, false);
			activity.contentGrid.setAdapter(activity.contentsAdapter);
			activity.currentId = item.getContainer().getId();
			activity.upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(activity,
					item.getService(), item.getContainer(), activity.contentsAdapter.getItemList(), activity.handler));
			return;
		}
		Res res = item.getItem().getFirstResource();
		for (Device device : DlnaManager.getDlnaDevices2Set()) {
			Service avTransport = device.findService(new UDAServiceId("AVTransport"));
			DlnaPlaybackController.setAVTransportPlayAction(activity.upnpService, avTransport, res.getValue(),
					res.getProtocolInfo().getContentFormat());
		}
	}
}

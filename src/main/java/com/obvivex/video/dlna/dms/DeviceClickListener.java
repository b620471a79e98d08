package com.obvivex.video.dlna.dms;

import android.view.View;
import android.widget.AdapterView;

import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UDAServiceType;
import org.teleal.cling.support.contentdirectory.ui.ContentBrowseActionCallbackImpl;
import org.teleal.cling.support.model.container.Container;

/**
 * A media server picked: the device grid gives way to the content grid, which is filled with the
 * top of the server's ContentDirectory (container "0").
 */
class DeviceClickListener implements AdapterView.OnItemClickListener {
	final MyNetworksActivity activity;

	DeviceClickListener(MyNetworksActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		DeviceItem item = activity.deviceAdapter.getItem(position);
		Service service = item.getDevice().findService(new UDAServiceType("ContentDirectory"));
		if (service == null || activity.upnpService == null) {
			return;
		}
		activity.deviceGrid.setVisibility(View.GONE);
		activity.contentGrid.setVisibility(View.VISIBLE);
		activity.adapterStack.clear();
		activity.contentsAdapter.clear();
		activity.currentId = "0";
		Container root = new Container();
		root.setId("0");
		root.setTitle(item.getDevice().getDisplayString());
		activity.upnpService.getControlPoint().execute(new ContentBrowseActionCallbackImpl(activity, service, root,
				activity.contentsAdapter.getItemList(), activity.handler));
	}
}

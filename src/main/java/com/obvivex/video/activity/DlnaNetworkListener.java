/*
 * Ties the DLNA service to connectivity: when the network comes up the DLNA server is started for
 * the home activity, and when it drops the UPnP manager unbinds the DLNA service.
 */
package com.obvivex.video.activity;

import com.syvorix.control.UpnpManager;
import com.obvivex.video.receivers.NetworkStateListener;
import com.obvivex.video.util.lib.DlnaManager;

final class DlnaNetworkListener implements NetworkStateListener
{

	DlnaNetworkListener(HomeActivity naobj)
	{
		owner = naobj;
	}
	
	@Override
	public void onNetworkEnabled()
	{
		DlnaManager.startDLNAServer(owner.activity);

	}

	@Override
	public void onNetworkDisabled()
	{
		UpnpManager.getInstance(owner.activity).unBindDLNAService();
	}
	
	final HomeActivity owner;

}

/*
 * Declares the single remote share call, carried over Binder and implemented by ShareEntitiesStub
 * subclasses.
 */
package com.obvivex.video.shareAidl;

import android.os.IInterface;
import android.os.RemoteException;

public interface IShareEntities extends IInterface {
	int getShareId(final int type, final String title, final String description, final String channelCode, final String linkUrl) throws RemoteException;
}

package com.obvivex.video.shareAidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The client side of ShareEntitiesStub for a service in another process: writes the call in the
 * order the stub reads it (the int, then the four strings) and reads back the result.
 */
class ShareEntitiesProxy implements IShareEntities {
	private static final String DESCRIPTOR = "com.obvivex.video.shareAidl.ShareEntities";
	private final IBinder remote;

	ShareEntitiesProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public int getShareId(int type, String title, String description, String channelCode, String linkUrl)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(type);
			data.writeString(title);
			data.writeString(description);
			data.writeString(channelCode);
			data.writeString(linkUrl);
			remote.transact(ShareEntitiesStub.TRANSACTION_getShareId, data, reply, 0);
			reply.readException();
			return reply.readInt();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}

/*
 * Binder stub for IShareEntities. asInterface gives callers in the same process the local object
 * and wraps the binder in a ShareEntitiesProxy for others. onTransact unpacks incoming calls and
 * runs getShareId on the subclass.
 */
package com.obvivex.video.shareAidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ShareEntitiesStub extends Binder implements IShareEntities {
	/**
	 * Must match the token the caller writes, because enforceInterface checks it on every
	 * getShareId call.
	 */
	private static final String DESCRIPTOR = "com.obvivex.video.shareAidl.ShareEntities";
	static final int TRANSACTION_getShareId = (IBinder.FIRST_CALL_TRANSACTION + 0);

	public ShareEntitiesStub() {
		this.attachInterface(this, DESCRIPTOR);
	}

	public static IShareEntities asInterface(IBinder obj) {
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		if (iin != null && iin instanceof IShareEntities) {
			return (IShareEntities) iin;
		}
		return new ShareEntitiesProxy(obj);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION: {
			reply.writeString(DESCRIPTOR);
			return true;
		}
		case TRANSACTION_getShareId: {
			data.enforceInterface(DESCRIPTOR);
			// Arguments are read as type, title, description, channelCode and linkUrl, and this
			// order must match the order the caller writes them.
			int _arg0;
			_arg0 = data.readInt();
			String _arg1;
			_arg1 = data.readString();
			String _arg2;
			_arg2 = data.readString();
			String _arg3;
			_arg3 = data.readString();
			String _arg4;
			_arg4 = data.readString();
			int _result = this.getShareId(_arg0, _arg1, _arg2, _arg3, _arg4);
			reply.writeNoException();
			reply.writeInt(_result);
			return true;
		}
		}
		// Transaction codes not handled above go to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}
}

/*
 * Client-side binder proxy for the remote SSO interface. Each call obtains two Parcels, writes the
 * interface token, transacts with the code that SsoRemoteStub assigns, and then reads the reply
 * string. The token must equal the stub's DESCRIPTOR, because the stub's enforceInterface rejects
 * a mismatch.
 */
package com.melrodor.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class SsoRemoteProxy implements ISsoRemote
{
    private IBinder mRemote;

    SsoRemoteProxy(IBinder remote)
    {
        mRemote = remote;
    }

    @Override
    public IBinder asBinder()
    {
        return mRemote;
    }

    public java.lang.String getInterfaceDescriptor()
    {
        return "com.sina.sso.RemoteSSO";
    }

    @Override
    public java.lang.String getPackageName() throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        java.lang.String _result;
        try
        {
            _data.writeInterfaceToken("com.sina.sso.RemoteSSO");
            // Flags 0 makes a blocking two-way call that waits for the reply.
            mRemote.transact(SsoRemoteStub.TRANSACTION_getPackageName, _data, _reply, 0);
            // readException rethrows any exception the remote side wrote before the result, so the
            // string is read only after a clean reply.
            _reply.readException();
            _result = _reply.readString();
        }
        finally
        {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }

    @Override
    public java.lang.String getActivityName() throws RemoteException
    {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        java.lang.String _result;
        try
        {
            _data.writeInterfaceToken("com.sina.sso.RemoteSSO");
            mRemote.transact(SsoRemoteStub.TRANSACTION_getActivityName, _data, _reply, 0);
            _reply.readException();
            _result = _reply.readString();
        }
        finally
        {
            _reply.recycle();
            _data.recycle();
        }
        return _result;
    }
}

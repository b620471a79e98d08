/*
 * Server side of the same binder interface. A subclass supplies getPackageName and
 * getActivityName, and onTransact unpacks each incoming call, runs it and writes the string
 * result. asInterface gives callers either the local object or a SsoRemoteProxy. The transaction
 * codes here must stay in step with the ones the proxy sends.
 */
package com.melrodor.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class SsoRemoteStub extends Binder implements ISsoRemote
{
    private static final java.lang.String DESCRIPTOR = "com.sina.sso.RemoteSSO";
    static final int TRANSACTION_getPackageName = (IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getActivityName = (IBinder.FIRST_CALL_TRANSACTION + 1);

    public SsoRemoteStub()
    {
        // attachInterface registers this object under DESCRIPTOR so that queryLocalInterface finds
        // it within the same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    public static ISsoRemote asInterface(IBinder obj)
    {
        if ((obj == null))
        {
            return null;
        }
        // A matching local interface means caller and service share a process, so calls go
        // directly to the object without parceling.
        IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof ISsoRemote)))
        {
            return ((ISsoRemote) iin);
        }
        return new SsoRemoteProxy(obj);
    }

    @Override
    public IBinder asBinder()
    {
        return this;
    }

    @Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        java.lang.String _result;
        switch (code)
        {
            case INTERFACE_TRANSACTION:
            {
                // Answers the binder's descriptor query with the same string the proxy writes as
                // its token.
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_getPackageName:
            {
                data.enforceInterface(DESCRIPTOR);
                _result = this.getPackageName();
                // writeNoException comes before the result, matching the proxy's order of
                // readException followed by readString.
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
            case TRANSACTION_getActivityName:
            {
                data.enforceInterface(DESCRIPTOR);
                _result = this.getActivityName();
                reply.writeNoException();
                reply.writeString(_result);
                return true;
            }
        }
        // Codes not handled above fall back to Binder's default handling.
        return super.onTransact(code, data, reply, flags);
    }
}

package com.melrodor.ipc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The sign-in app's remote interface: the package and activity that handle single sign-on.
 */
public interface ISsoRemote extends IInterface {

	String getPackageName() throws RemoteException;

	String getActivityName() throws RemoteException;
}

package com.syvorix.control.remote;

import android.content.Context;

import com.syvorix.remote.MetaDataHelper;

/**
 * Where the local video screen keeps the remote break positions: MetaDataHelper under the name
 * that screen uses.
 */
public class RemoteBreakRecorder extends MetaDataHelper {
	public RemoteBreakRecorder(Context context) {
		super(context);
	}
}

/*
 * Rebuilds an Award from a Parcel by reading its fields one after another. The read order must
 * match the order the fields were written.
 */
package com.zaltatro.fanxing.core.protocol.signin.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class AwardCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		Award record = new Award();
		
		// The order int, String, int, String, String is fixed; reading out of sequence would shift
		// every later value.
		record.tplId = source.readInt();
		record.type = source.readString();
		record.num = source.readInt();
		record.info = source.readString();
		record.url = source.readString();
		
		return record;
	}

	@Override
	public final Object[] newArray(int size) {
		return new Award[size];
	}
}

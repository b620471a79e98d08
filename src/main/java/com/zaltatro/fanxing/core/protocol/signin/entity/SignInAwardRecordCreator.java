/*
 * Lets Android create SignInAwardRecord instances and arrays from a Parcel. All reading is
 * delegated to the record's Parcel constructor.
 */
package com.zaltatro.fanxing.core.protocol.signin.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class SignInAwardRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel source) {
		SignInAwardRecord record = new SignInAwardRecord(source);
		return record;
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInAwardRecord[size];
	}
}

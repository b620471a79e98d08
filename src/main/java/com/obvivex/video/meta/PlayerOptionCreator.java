package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a PlayerOption through its Parcel constructor.
 */
class PlayerOptionCreator implements Parcelable.Creator<PlayerOption> {
	@Override
	public PlayerOption createFromParcel(Parcel source) {
		return new PlayerOption(source);
	}

	@Override
	public PlayerOption[] newArray(int size) {
		return new PlayerOption[size];
	}
}

package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an HDVideo from the fields in the order HDVideo.writeToParcel writes them.
 */
class HDVideoCreator implements Parcelable.Creator<HDVideo> {
	@Override
	public HDVideo createFromParcel(Parcel source) {
		return new HDVideo(source.readString(), source.readString(), source.readString(),
				source.readString(), source.readString());
	}

	@Override
	public HDVideo[] newArray(int size) {
		return new HDVideo[size];
	}
}

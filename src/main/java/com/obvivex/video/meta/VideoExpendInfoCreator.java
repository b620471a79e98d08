package com.obvivex.video.meta;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a VideoExpendInfo from the fields in the order VideoExpendInfo.writeToParcel writes them.
 */
class VideoExpendInfoCreator implements Parcelable.Creator<VideoExpendInfo> {
	@Override
	public VideoExpendInfo createFromParcel(Parcel source) {
		VideoExpendInfo info = new VideoExpendInfo();
		info.setmId(source.readString());
		info.setTitle(source.readString());
		info.setDescription(source.readString());
		info.setUrlLink(source.readString());
		info.setImagLink(source.readString());
		return info;
	}

	@Override
	public VideoExpendInfo[] newArray(int size) {
		return new VideoExpendInfo[size];
	}
}

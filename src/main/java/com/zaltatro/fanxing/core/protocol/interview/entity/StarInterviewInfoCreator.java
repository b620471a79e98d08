/*
 * Rebuilds StarInterviewInfoEntity objects from a Parcel for Android's Parcelable mechanism.
 */
package com.zaltatro.fanxing.core.protocol.interview.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class StarInterviewInfoCreator implements Parcelable.Creator {
	

	@Override
	public Object createFromParcel(Parcel in) {
		StarInterviewInfoEntity info = new StarInterviewInfoEntity();
		// Reads twelve strings and then one int in this fixed order; the writing side must use the
		// same order, or values land in the wrong fields.
		info.cover=in.readString();
		info.title=in.readString();
		info.status=in.readString();
		info.describe=in.readString();
		info.showId=in.readString();
		info.roomStatus=in.readString();
		info.showTime=in.readString();
		info.guest=in.readString();
		info.heraldUrl=in.readString();
		info.reviewUrl=in.readString();
		info.mobileCover=in.readString();
		info.roomId=in.readString();
		info.isPushSub=in.readInt();
		return info;
	}

	@Override
	public Object[] newArray(int size) {
		return new StarInterviewInfoEntity[size];
	}

}

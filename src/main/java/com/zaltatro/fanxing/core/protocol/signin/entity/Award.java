package com.zaltatro.fanxing.core.protocol.signin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

/**
 * One sign-in award; writeToParcel writes in the order AwardCreator reads.
 */
public class Award implements Parcelable, PtcBaseEntity {

	public int tplId;
	public String type;
	public int num;
	public String info;
	public String url;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(tplId);
		parcel.writeString(type);
		parcel.writeInt(num);
		parcel.writeString(info);
		parcel.writeString(url);
	}

	public static final Parcelable.Creator<Award> CREATOR = new AwardCreator();
}

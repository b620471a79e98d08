package com.zaltatro.fanxing.core.protocol.mountshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

/**
 * A mount of the mount shop; writeToParcel writes in the order MountInfoEntityCreator reads.
 */
public class MountInfoEntity implements Parcelable, PtcBaseEntity {

	public String sortIndex;
	public String icon;
	public String status;
	public String isNew;
	public String roomImage;
	public String freeDays;
	public String mountName;
	public String mountId;
	public String pricePerMonth;
	public String shopImage;
	public String richSpeedPercent;
	public String consumeImage;
	public String richLevelLimit;
	public String swfUrl;
	public String addTime;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(sortIndex);
		parcel.writeString(icon);
		parcel.writeString(status);
		parcel.writeString(isNew);
		parcel.writeString(roomImage);
		parcel.writeString(freeDays);
		parcel.writeString(mountName);
		parcel.writeString(mountId);
		parcel.writeString(pricePerMonth);
		parcel.writeString(shopImage);
		parcel.writeString(richSpeedPercent);
		parcel.writeString(consumeImage);
		parcel.writeString(richLevelLimit);
		parcel.writeString(swfUrl);
		parcel.writeString(addTime);
	}

	public static final Parcelable.Creator<MountInfoEntity> CREATOR = new MountInfoEntityCreator();
}

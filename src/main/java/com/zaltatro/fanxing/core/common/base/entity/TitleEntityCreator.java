/*
 * Rebuilds CommonTitleEntity objects from a Parcel for the Android Parcelable mechanism, and
 * creates typed arrays when a list of them is unparcelled.
 */
package com.zaltatro.fanxing.core.common.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class TitleEntityCreator implements Parcelable.Creator<CommonTitleEntity> {
	@Override
	public final CommonTitleEntity createFromParcel(Parcel parcel) {
		CommonTitleEntity entity = new CommonTitleEntity();
		// The reads follow the write order in writeToParcel exactly: three ints, two strings, two
		// ints; any reordering silently shifts values into the wrong fields.
		entity.leftType = parcel.readInt();
		entity.menuShown = parcel.readInt();
		entity.rightType = parcel.readInt();
		entity.title = parcel.readString();
		entity.rightTxt = parcel.readString();
		entity.rightImageRid = parcel.readInt();
		entity.rightTextDrawableRid = parcel.readInt();
		return entity;
	}

	@Override
	public final CommonTitleEntity[] newArray(int size) {
		return new CommonTitleEntity[size];
	}
}

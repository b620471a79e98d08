/*
 * Rebuilds a MountInfoEntity from a Parcel by reading fifteen string fields one after another, and
 * allocates typed arrays for Parcelable array unmarshalling.
 */
package com.zaltatro.fanxing.core.protocol.mountshop.entity;

import android.os.Parcel;
import android.os.Parcelable;

final class MountInfoEntityCreator implements Parcelable.Creator<MountInfoEntity> {
    MountInfoEntityCreator() {
    }

    @Override
    public final MountInfoEntity createFromParcel(Parcel in) {
        // Parcel reads values sequentially with no field names, so these reads must stay in
        // exactly the order the fields were written; swapping two lines would silently put, say,
        // icon's text into sortIndex.
        MountInfoEntity mountInfoEntity = new MountInfoEntity();
        mountInfoEntity.sortIndex = in.readString();
        mountInfoEntity.icon = in.readString();
        mountInfoEntity.status = in.readString();
        mountInfoEntity.isNew = in.readString();
        mountInfoEntity.roomImage = in.readString();
        mountInfoEntity.freeDays = in.readString();
        mountInfoEntity.mountName = in.readString();
        mountInfoEntity.mountId = in.readString();
        mountInfoEntity.pricePerMonth = in.readString();
        mountInfoEntity.shopImage = in.readString();
        mountInfoEntity.richSpeedPercent = in.readString();
        mountInfoEntity.consumeImage = in.readString();
        mountInfoEntity.richLevelLimit = in.readString();
        mountInfoEntity.swfUrl = in.readString();
        mountInfoEntity.addTime = in.readString();
        return mountInfoEntity;
    }

    @Override
    public final MountInfoEntity[] newArray(int size) {
        // Elements start out null until they are filled.
        return new MountInfoEntity[size];
    }
}

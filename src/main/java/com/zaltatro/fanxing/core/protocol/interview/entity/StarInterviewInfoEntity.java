package com.zaltatro.fanxing.core.protocol.interview.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

/**
 * A star interview ("data" of InterviewService.getLatest); writeToParcel writes in the order
 * StarInterviewInfoCreator reads.
 */
public class StarInterviewInfoEntity implements Parcelable, PtcBaseEntity {

	public String cover;
	public String title;
	public String status;
	public String describe;
	public String showId;
	public String roomStatus;
	public String showTime;
	public String guest;
	public String heraldUrl;
	public String reviewUrl;
	public String mobileCover;
	public String roomId;
	public int isPushSub;

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(cover);
		parcel.writeString(title);
		parcel.writeString(status);
		parcel.writeString(describe);
		parcel.writeString(showId);
		parcel.writeString(roomStatus);
		parcel.writeString(showTime);
		parcel.writeString(guest);
		parcel.writeString(heraldUrl);
		parcel.writeString(reviewUrl);
		parcel.writeString(mobileCover);
		parcel.writeString(roomId);
		parcel.writeInt(isPushSub);
	}

	public static final Parcelable.Creator<StarInterviewInfoEntity> CREATOR = new StarInterviewInfoCreator();
}

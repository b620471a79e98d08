/*
 * Carries a sign-in award result (the pending award count, today's lucky award and every possible
 * award) between Android components as a Parcelable. The Parcel constructor and writeToParcel read
 * and write the same four fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package com.zaltatro.fanxing.core.protocol.signin.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaltatro.fanxing.core.protocol.PtcBaseEntity;

import java.util.ArrayList;
import java.util.List;

public class SignInAwardRecord implements Parcelable, PtcBaseEntity {

	/**
	 * 准备领取的奖励次数
	 */
	public int num;
	/**
	 * 今日抽中的幸运奖
	 */
	public Award luckyAward;

	/**
	 * 所有可能奖励信息
	 */
	public List<Award> allAward;
	/**
	 * 所有可能的奖品id
	 */
	public String possibleAwards;
	
	public SignInAwardRecord(Parcel parcel) {
		// Reads num, possibleAwards, luckyAward and then allAward, mirroring writeToParcel;
		// changing one order without the other corrupts every later field.
		this.num = parcel.readInt();
		this.possibleAwards = parcel.readString();
		// Award's class loader lets the nested Parcelable be resolved; a null written by
		// writeParcelable comes back as null here.
		this.luckyAward = parcel.readParcelable(Award.class.getClassLoader());
		this.allAward = new ArrayList<Award>();
		parcel.readTypedList(allAward, Award.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(num);
		parcel.writeString(possibleAwards);
		parcel.writeParcelable(luckyAward, flags);
		parcel.writeTypedList(allAward);
	}
	
	/**
	 * Android looks up this static CREATOR field by name to unparcel the record.
	 */
	public static final Parcelable.Creator<SignInAwardRecord> CREATOR = new SignInAwardRecordCreator();
}

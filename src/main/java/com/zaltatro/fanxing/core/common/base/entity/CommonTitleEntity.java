/*
 * Carries the settings of a screen title bar: left style, back-key state, right-button style,
 * title text, right-button text and two resource ids, all packable into a Parcel so they can pass
 * between Android components.
 */
package com.zaltatro.fanxing.core.common.base.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonTitleEntity implements Parcelable {
	public static final int TITLE_LEFT_TYPE_NORMAL = 0;
	public static final int TITLE_LEFT_TYPE_HALL = 1;
	
	public static final int TITLE_RIGHT_TYPE_NORMAL = 2;
	public static final int TITLE_RIGHT_TYPE_BUTTON = 3;
	public static final int TITLE_RIGHT_TYPE_TEXT = 4;
	public static final int TITLE_RIGHT_TYPE_IMAGE = 5;
	
	/**
	 * 大厅标题
	 */
	public int leftType = TITLE_LEFT_TYPE_NORMAL;
	/**
	 * 返回键状态
	 */
	public int menuShown = 0;
	/**
	 * 右键样式
	 */
	public int rightType = TITLE_RIGHT_TYPE_NORMAL;
	/**
	 * 标题文本
	 */
	public String title = "";
	/**
	 * 右键文本
	 */
	public String rightTxt = "";
	/**
	 * 右键图片
	 */
	public int rightImageRid = 0;
	/**
	 * 右键图片文本
	 */
	public int rightTextDrawableRid = 0;
	
	public CommonTitleEntity() {
		
	}

	/**
	 * Instances are rebuilt by TitleEntityCreator, which reads the fields back in the order
	 * writeToParcel writes them.
	 */
	public static final Creator<CommonTitleEntity> CREATOR = new TitleEntityCreator();

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flag) {
		// This write order must match the reads in TitleEntityCreator, because a Parcel stores
		// values without field names.
		parcel.writeInt(leftType);
		parcel.writeInt(menuShown);
		parcel.writeInt(rightType);
		parcel.writeString(title);
		parcel.writeString(rightTxt);
		parcel.writeInt(rightImageRid);
		parcel.writeInt(rightTextDrawableRid);
	}
}

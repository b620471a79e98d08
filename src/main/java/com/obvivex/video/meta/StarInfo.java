package com.obvivex.video.meta;

import java.io.Serializable;

/**
 * 明星
 */
public class StarInfo implements Serializable {
	private String mName;
	private String mStarImg;

	public String getmName() {
		return mName;
	}

	public void setmName(String mName) {
		this.mName = mName;
	}

	public String getmStarImg() {
		return mStarImg;
	}

	public void setmStarImg(String mStarImg) {
		this.mStarImg = mStarImg;
	}
}

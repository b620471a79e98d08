package com.obvivex.video.ad;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Stand-in for the ad service the screens fill their ad slots from: there is no ad network here,
 * so every slot stays empty and no ad page opens.
 */
public class Ad {

	private static final Ad INSTANCE = new Ad();

	public static Ad getInstanceFromAd() {
		return INSTANCE;
	}

	public void setPlayerBackAd(Activity activity, ViewGroup container, OnClickDomob onClick) {
	}

	public void setPlayerAd(Activity activity, ViewGroup container, OnClickDomob onClick) {
	}

	public void setPlayerAd1(Activity activity, ViewGroup container, OnClickDomob onClick) {
	}

	public void setFloatAd(Activity activity, ViewGroup container) {
	}

	public void setSearchActivityAd(Activity activity, ViewGroup container) {
	}
}

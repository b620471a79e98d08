/*
 * Holds shared constants for build variants and ad networks, plus mutable static settings for the
 * floating-ad timing. dismissTimes is the counter AdFloat compares against the two timing
 * constants and adHiddenTime; AdFloat resets it and incs raises it. version selects variant
 * behaviour here and in AddThirdAd.
 */
package com.obvivex.video.ad;

import android.text.util.Linkify;
import android.widget.TextView;

public class AdStaticValue {
	public static final String OBVIVEX = "obvivex";
	public static final String WOSTORE = "wostore";
	public static final String DEVICE = "phone";
	public static final String VERSION_FOR_HISENSE = "hisense";
	public static final String VERSION_FOR_LIANTONG = "uni";
	public static final String VERSION_FOR_LENGEE = "Feiping";
	public static final String VERSION_FOR_NORMAL = "free";
	public static final String ADVIEW = "adview";
	public static final String GFAN = "gfan";
	public static final String DOMOB = "domob";
	public static int dismissTimes = 0;  
	public static int adHiddenTime = 20;
	public static String version = VERSION_FOR_NORMAL;
	
	public static final int AD_MOVIE_PLAYER_FIRST_HIDDEN_TIME = 60;//广告被播放器首次关闭后，首次等待时长
	public static final int AD_MOVIE_PLAYER_SHOW_TIME = 12;//广告悬浮窗显示时长
	
	public static void incs(){
		dismissTimes++;
	}
	
	public static void setLinkOrNot(TextView t1, TextView t2, TextView t3){
		Linkify.addLinks(t3, Linkify.WEB_URLS);
		// Compares references with !=, so only a version holding the same string object as
		// VERSION_FOR_LIANTONG counts as that variant. For that variant only t3 gets web links.
		if(version != VERSION_FOR_LIANTONG){
			Linkify.addLinks(t1, Linkify.WEB_URLS);
			Linkify.addLinks(t2, Linkify.EMAIL_ADDRESSES);
		}
	}
}

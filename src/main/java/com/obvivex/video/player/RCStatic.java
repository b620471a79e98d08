/*
 * Process-wide static fields that hold the video, titles, source id, episode index and two link
 * strings being played, so that any class can read or replace them without passing them around.
 */
package com.obvivex.video.player;

import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;

public class RCStatic {

	public static VideoBasicInfo videoBasicInfo = null;
	public static VideoBriefInfo videoBriefInfo = null;
	public static String title = null;
	public static String subTitle = null;
	public static String SourceID = "-1";
	public static int currentEpisode = 0;
	public static String html5 = "";
	public static String HD = "";

}

/*
 * Maps single-letter video class codes to labels: getTypeOfCN to string resources via the
 * application context, and getTypeOfEN to a normalized code.
 */
package com.obvivex.video.detail;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;

/**
 * 工具类
 */
public class DetailUtils {

	
	public static final String html5Flag ="html5";
	
	/**
	 * M and F share the movie label, and E and A share the variety label. Null or any other code
	 * yields the unknown label.
	 */
	public static String getTypeOfCN(String classId) {
		String classIdCN = ObvivexTVApp.getContext().getString(
				R.string.video_players_type_unkown);// 未知
		if ("M".equals(classId) || "F".equals(classId)) {
			classIdCN = ObvivexTVApp.getContext().getString(
					R.string.video_players_type_movie);// 电影
		} else if ("T".equals(classId)) {
			classIdCN = ObvivexTVApp.getContext().getString(
					R.string.video_players_type_tv);// 电视剧
		} else if ("E".equals(classId) || "A".equals(classId)) {
			classIdCN = ObvivexTVApp.getContext().getString(
					R.string.video_players_type_variety);// 综艺
		} else if ("C".equals(classId)) {
			classIdCN = ObvivexTVApp.getContext().getString(
					R.string.video_players_type_animation);// 动漫
		} else if ("D".equals(classId)) {
			classIdCN = ObvivexTVApp.getContext().getString(
					R.string.video_players_type_documentary);// 纪录
		}
		return classIdCN;
	}
	
	/**
	 * Normalizes F to M and A to E. Unknown codes, including null, pass through unchanged, so "X"
	 * returns "X".
	 */
	public static String getTypeOfEN(String classId) {
		String classIdEN = "";// 未知
		if ("M".equals(classId) || "F".equals(classId)) {
			classIdEN = "M";// 电影
		} else if ("T".equals(classId)) {
			classIdEN = "T";// 电视剧
		} else if ("E".equals(classId) || "A".equals(classId)) {
			classIdEN = "E";// 综艺
		} else if ("C".equals(classId)) {
			classIdEN = "C";// 动漫
		} else if ("D".equals(classId)) {
			classIdEN = "D";// 纪录
		}else{
			classIdEN = classId;
		}
		return classIdEN;
	}
	
	/**
	 * Private so the static helpers are never instantiated.
	 */
	private DetailUtils(){
		
	}
	

}

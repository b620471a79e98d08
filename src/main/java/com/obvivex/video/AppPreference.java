/*
 * Reads semicolon-separated lists of file extensions for music, images and video from PrefConfig
 * string preferences and splits each list into an array.
 */
package com.obvivex.video;

import com.obvivex.video.utils.PrefConfig;

/**
 * 用于获取APP配置
 */
public class AppPreference {
	
	public static String[] getMusicExtension(){
		String ext = PrefConfig.getStringPreferences("music_ext", "");
		// With the empty default, split returns a one-element array that holds an empty string,
		// not an empty array.
		String[] extensions = ext.split(";");
		return extensions;
	}
	
	public static String[] getImageExtension(){
		String ext = PrefConfig.getStringPreferences("image_ext", "");
		String[] extensions = ext.split(";");
		return extensions;
	}
	
	public static String[] getVideoExtension(){
		String ext = PrefConfig.getStringPreferences("video_ext", "");
		String[] extensions = ext.split(";");
		return extensions;
	}

}

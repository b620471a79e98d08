package com.obvivex.video.utils;

import com.obvivex.video.util.lib.VideoTypeName;

/** Class letters of the TV-box services and their names. */
public class ClassIdUtils {
	/** The name of a class letter (M or F film, T TV, E or A arts, C anime, D documentary); "" for others. */
	public static String classId2Str(String classId) {
		if ("M".equals(classId) || "F".equals(classId))
			return VideoTypeName.FILM;
		if ("T".equals(classId))
			return VideoTypeName.TV;
		if ("E".equals(classId) || "A".equals(classId))
			return VideoTypeName.ARTS;
		if ("C".equals(classId))
			return VideoTypeName.ANIME;
		if ("D".equals(classId))
			return VideoTypeName.DOCUMENTARY;
		return "";
	}
}

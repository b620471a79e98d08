/*
 * Process-wide static holders that screens share: channel filter columns, MV filter columns,
 * feature tags keyed by string, a special-image category, a classification page and three lists of
 * child menu entries. Nothing here synchronizes access or clears the lists.
 */
package com.obvivex.video.util;

import com.obvivex.video.entities.ChildrenMenusEntity;
import com.obvivex.video.entities.ClassificationPage;
import com.obvivex.video.entities.FeatureTag;
import com.obvivex.video.entities.FilterCategory;
import com.obvivex.video.entities.VideoCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelData {
	public static ArrayList<FilterCategory> channelColumns = new ArrayList<FilterCategory>();
	public static ArrayList<FilterCategory> channelMVColumns = new ArrayList<FilterCategory>();
	public static HashMap<String, FeatureTag> channelFeatureHashMap = new HashMap<String, FeatureTag>();
	/**
	 * Both stay null until assigned.
	 */
	public static VideoCategory mSpecialImageVideoInfo;
	public static ClassificationPage mClassificationEntities;
	public static boolean isPushCommodity = true;

	public static List<ChildrenMenusEntity> teselst = new ArrayList<ChildrenMenusEntity>();
	public static List<ChildrenMenusEntity> jinxuanlst = new ArrayList<ChildrenMenusEntity>();
	public static List<ChildrenMenusEntity> gengduolst = new ArrayList<ChildrenMenusEntity>();
	
}

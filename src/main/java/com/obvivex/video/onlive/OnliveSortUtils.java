package com.obvivex.video.onlive;

import android.content.Context;

import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.OnliveInfo;

/**
 * Counts how often each live channel is watched (SQLiteUtil's ONLIVE_TAB, by tvId).
 */
public class OnliveSortUtils {

	/** Adds one view to the channel's count; the first view stores it with count 1. */
	public static void UpdateSort(Context context, OnliveInfo info) {
		OnliveSort sort = new OnliveSort();
		sort.setTvId(info.getId());
		sort.setCount(1);
		new SQLiteUtil(context).addOrModifyOnliveDatabase(sort);
	}
}

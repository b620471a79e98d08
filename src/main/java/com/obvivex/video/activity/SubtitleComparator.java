/*
 * Orders downloads by subTitle as a number in ascending order, so "2" sorts before "10".
 */
package com.obvivex.video.activity;

import android.text.TextUtils;

import com.download.kanke.bean.DownloadInfo;

import java.util.Comparator;

class SubtitleComparator implements Comparator<DownloadInfo> 
{
	final DownLoadCompleteActivity activity;
	SubtitleComparator(DownLoadCompleteActivity downloadcompleteactivity)
	{
		activity = downloadcompleteactivity;
	}

	@Override
	public int compare(DownloadInfo d1, DownloadInfo d2) 
	{
		// An empty or null subTitle is written back as "0" on the item itself, so it counts as
		// zero; non-numeric text makes parseInt throw.
		if (TextUtils.isEmpty(d1.subTitle)) {
			d1.subTitle = "0";
		}
		if (TextUtils.isEmpty(d2.subTitle)) {
			d2.subTitle = "0";
		}
		return (Integer.valueOf(Integer.parseInt(d1.subTitle))).compareTo(Integer.parseInt(d2.subTitle));
	}
 
}

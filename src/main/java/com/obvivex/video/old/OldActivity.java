/*
 * Channel screen with four tabs, each loading videos through loadOldVideoList under its own
 * percent-encoded category key. The first two tabs load with an empty filter. The last two show a
 * row of decade buttons, set channelType to M or T, and filter by a year range from decadeRanges.
 * The current range is kept in filterArg, so paging in loadChannelData repeats the category and
 * filter of the selected tab.
 */
package com.obvivex.video.old;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.R;
import com.obvivex.video.movie.TypeSelectAdapter;

import java.util.HashMap;

public class OldActivity extends BaseChannelActivity {

	private static final String firstCategoryKey = "%e6%88%8f%e6%9b%b2";
	private static final String secondCategoryKey = "%e5%85%bb%e7%94%9f";
	private static final String thirdCategoryKey = "%e7%bb%8f%e5%85%b8%e7%94%b5%e5%bd%b1";
	private static final String fourthCategoryKey = "%e7%bb%8f%e5%85%b8%e5%89%a7%e5%9c%ba";
	private static final String blankKey = "";

	static final String[] decades = { "70年代", "80年代", "90年代" };
	/**
	 * Static and shared by all instances. onCreate puts the same three keys each time, so repeated
	 * creation overwrites entries rather than adding new ones.
	 */
	static final HashMap<String, String> decadeRanges = new HashMap<String, String>();

	/**
	 * Year range of the decade in use, read again by loadChannelData on every further page of tabs
	 * 2 and 3.
	 */
	String filterArg;

	private void addDecadeButtons(final String key) {
		for (int i = 0; i < decades.length; ++i) {
			final Button btn = new Button(this);
			// Fits five buttons across the right panel after 60 pixels of margin: a measured width
			// of 660 gives (660 - 60) / 5 = 120. This needs rightPanel to have been measured
			// already.
			final int width = (rightPanel.getMeasuredWidth() - 60) / 5;
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					width, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(5, 0, 5, 0);
			btn.setPadding(18, 0, 18, 0);
			btn.setLayoutParams(layoutParams);
			btn.setBackgroundResource(R.drawable.smart_tag_drawable);
			btn.setSingleLine(true);
			btn.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			btn.setTextColor(Color.WHITE);
			btn.setTextSize(18);
			btn.setText(decades[i]);
			btn.setOnClickListener(new DecadeClickListener(this, i, key));

			// The first decade is highlighted and loaded at once, so showing the buttons also
			// shows the [1970-1979] list and sets filterArg to that range.
			if (0 == i) {
				btn.setTextColor(Color.GREEN);
				filterArg = decadeRanges.get(decades[0]);
				loadOldVideoList(key, decadeRanges.get(decades[0]), true);
			}

			smartTagsLinear.addView(btn);
		}
	}

	@Override
	protected void loadChannelData() {
		if (pageIndex >= pageCount) {
			dataLoaded = true;
			return;
		}

		int index = ((TypeSelectAdapter) menuList.getAdapter()).getSelectItem();
		switch (index) {
		case 0:
			loadOldVideoList(firstCategoryKey, blankKey, false);
			break;
		case 1:
			loadOldVideoList(secondCategoryKey, blankKey, false);
			break;
		case 2: {
			// channelType is set again on every page because the two decade tabs use different
			// types, M for index 2 and T for index 3.
			channelType = "M";
			loadOldVideoList(thirdCategoryKey, filterArg, false);
			break;
		}
		case 3: {
			channelType = "T";
			loadOldVideoList(fourthCategoryKey, filterArg, false);
			break;
		}
		default: {
			break;
		}
		}
	}

	@Override
	protected void loadMetaData() {
		defaultSourceList = metaData.getEnSourceArray();
		typeList = metaData.getEnTypeArray();
		regionList = metaData.getEnOrigionArray();
		yearList = metaData.getEnVintageArray();
	}

	@Override
	protected void onTabChanged(int tabIndex) {
		setSmartTagsVisible(false);
		switch (tabIndex) {
		case 0:
			loadOldVideoList(firstCategoryKey, blankKey, true);
			break;
		case 1:
			loadOldVideoList(secondCategoryKey, blankKey, true);
			break;
		case 2:
			setSmartTagsVisible(true);
			channelType = "M";
			addDecadeButtons(thirdCategoryKey);
			break;
		case 3:
			setSmartTagsVisible(true);
			channelType = "T";
			addDecadeButtons(fourthCategoryKey);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		navigateItems = new String[] { "戏曲", "养生", "经典电影", "经典剧场" };
		menuType = "RF";
		channelType = "M";
		channelName = "老年";

		super.onCreate(savedInstanceState);

		decadeRanges.put(decades[0], "[1970-1979]");
		decadeRanges.put(decades[1], "[1980-1989]");
		decadeRanges.put(decades[2], "[1990-1999]");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		if (parent == dataGrid)
			showVideoInfo(position);
	}
}

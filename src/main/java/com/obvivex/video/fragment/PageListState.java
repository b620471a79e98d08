/*
 * Declares only private paging fields with initial values, page 0 and page size 10, and no
 * methods, so nothing in it reads or changes them.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.widget.ListView;

import com.obvivex.video.entities.UserInfo;

import java.util.ArrayList;

public class PageListState {
	private Context context;
	private String title;
	private ListView listView;

	private int page = 0;

	private int pageSize = 10;

	private ArrayList<UserInfo> items = new ArrayList<UserInfo>();
	private ArrayList<UserInfo> cachedItems = new ArrayList<UserInfo>();

	private boolean loadingMore;

}

package com.obvivex.video.adapter;

import android.content.Context;

import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.more.local.LocalMscsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The music list of the local-media screen: the local music list adapter, under the name and
 * the refresh call that the music fragment uses.
 */
public class LocalMscAdapter extends LocalMscsAdapter {

	public LocalMscAdapter(Context context, List<? extends MusicItem> items) {
		super(context, copy(items));
	}

	public void setMscitems(List<? extends MusicItem> items) {
		setItemList(copy(items));
	}

	public void clear() {
		setItemList(new ArrayList<MusicItem>());
	}

	private static List<MusicItem> copy(List<? extends MusicItem> items) {
		return items == null ? new ArrayList<MusicItem>() : new ArrayList<MusicItem>(items);
	}
}

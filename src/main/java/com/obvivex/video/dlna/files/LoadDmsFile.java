/*
 * Holds static picture, music and video item lists with at most one adapter for each. Each item
 * setter replaces its list and, if an adapter is registered, pushes the new list to it and
 * notifies it. Adapter setters only store the adapter. An adapter registered after the items were
 * set therefore receives nothing until the next item setter call.
 */
package com.obvivex.video.dlna.files;

import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.files.node.PictureItem;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.more.local.LocalImgsAdapter;
import com.obvivex.video.more.local.LocalMscsAdapter;
import com.obvivex.video.more.local.LocalVideosAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoadDmsFile {
	
	/**
	 * The three lists start empty, so the getters return an empty list rather than null until a
	 * setter supplies something else.
	 */
	private static List<PictureItem> pictureItems = new ArrayList<PictureItem>();
	private static List<MusicItem> musicItems = new ArrayList<MusicItem>();
	
	private static List<VideoItem> videoItems = new ArrayList<VideoItem>();
	
	private static LocalImgsAdapter imageAdapter;
	private static LocalMscsAdapter musicAdapter;
	private static LocalVideosAdapter videosAdapter;
	
	
	
	public static List<MusicItem> getMusicItems() {
		return musicItems;
	}

	public static List<PictureItem> getPictureItems() {
		return pictureItems;
	}

	public static List<VideoItem> getVideoItems() {
		return videoItems;
	}

	public static void setImageAdapter(LocalImgsAdapter adapter) {
		imageAdapter = adapter;
	}

	/**
	 * Writes the same field as setImageAdapter, so whichever of the two is called last decides the
	 * adapter.
	 */
	public static void setLocalImgsAdapter(LocalImgsAdapter adapter) {
		imageAdapter = adapter;
	}

	public static void setMusicAdapter(LocalMscsAdapter adapter) {
		musicAdapter = adapter;
	}

	public static void setMusicItems(List<MusicItem> items) {
		musicItems = items;
		if(musicAdapter!=null){
			musicAdapter.setItemList(items);
			musicAdapter.notifyDataSetChanged();
		}
	}

	public static void setPictureItems(List<PictureItem> items) {
		pictureItems = items;
		if(imageAdapter!=null){
			// Passes the field just assigned, which is the same list as items.
			imageAdapter.setItemList(pictureItems);
			imageAdapter.notifyDataSetChanged();
		}
	}

	public static void setVideoItems(List<VideoItem> items) {
		videoItems = items;
		if(videosAdapter!=null){
			videosAdapter.setItemList(items);
			videosAdapter.notifyDataSetChanged();
		}
	}

	public static void setVideosAdapter(LocalVideosAdapter adapter) {
		videosAdapter = adapter;
	}
	
}

/*
 * Binds a list of concert videos, each row showing a cover, a title and a play button. setData
 * copies in the items. The values set through setVideoTag, setVideoSecTag and
 * setIntCurrentPosition are read at tap time by MusicConcertTouchListener. It also reads the whole
 * item list and canPlay to build the intent for PlayVideoFeatureActivity.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;

public class MusicConcertAdapter extends BaseAdapter {

	private static final int layoutId = R.layout.music_concert_item_layout ;
	private LayoutInflater inflater = null;
	/**
	 * Package-visible because the touch listener copies the whole list into the VideoPagedList
	 * sent to the player.
	 */
	ArrayList<VideoItem2> items = new ArrayList<VideoItem2>() ;
	Context context;
	
	String videoTag="";
	String videoSecTag="";
	/**
	 * A page number kept as a String. The touch listener parses it with Integer.parseInt, so it
	 * needs to hold an integer.
	 */
	String currentPosition = "1" ;
	/**
	 * Shared by every row's listener. Each press sets it to true, and a launch flips it back, so
	 * one press starts the player at most once.
	 */
	boolean canPlay = true;
	
	public MusicConcertAdapter(Context context){
		this.context = context ;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
	}
	
	/**
	 * null just empties the list; in both cases the list is redrawn.
	 */
	public void setData(ArrayList<VideoItem2> items) {
		this.items.clear();
		if(items!=null)this.items.addAll(items) ;
		notifyDataSetChanged() ;
	}
	
	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View contentView, ViewGroup parent) {
		final MusicConcertViewHolder cacher;
		if (contentView == null) {
			cacher = new MusicConcertViewHolder(this) ;
			contentView = inflater.inflate(layoutId, null) ;
			cacher.cover = (ImageView)contentView.findViewById(R.id.musicConcertImg);  
			cacher.titleView = (TextView)contentView.findViewById(R.id.musicConcertName);
			cacher.playButton = (ImageView)contentView.findViewById(R.id.musicConcertPlay) ;
			contentView.setTag(cacher) ;
		} else {
			cacher = (MusicConcertViewHolder) contentView.getTag() ;
		}
		
		VideoItem2 item = items.get(position) ;
		// An empty cover link shows news_default_bg directly. Otherwise the link is stored as the
		// view's tag and then loaded by ImageLoader2 with the same drawable.
		if (TextUtils.isEmpty(item.bpic)) {
			cacher.cover.setImageResource(R.drawable.news_default_bg) ;
		}else {
			cacher.cover.setTag(item.bpic) ;
			ImageLoader2.setDisplayImager(R.drawable.news_default_bg, cacher.cover, item.bpic,true) ;
		}
		
		// An empty title leaves the view's current text unchanged.
		if (!TextUtils.isEmpty(item.title)) {
			cacher.titleView.setText(item.title);
		}
		
		// The listener is rebuilt on each bind with this position's item, whose webUrl goes into
		// the intent.
		cacher.playButton.setOnTouchListener(new MusicConcertTouchListener(this,position,item));
		return contentView;
	}

	public void setVideoTag(String videoTag) {
		this.videoTag = videoTag;
	}

	public void setVideoSecTag(String videoSecTag) {
		this.videoSecTag = videoSecTag;
	}
	
	/**
	 * Stored as a String and parsed into VideoPagedList.currentPage on the next play tap.
	 */
	public void setIntCurrentPosition(String currentPosition) {
		this.currentPosition = currentPosition;
	}
}

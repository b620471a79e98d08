/*
 * Binds a ranked music chart. Each row shows singer, song title and cover, a badge for the top
 * three positions, and a rise, drop or flat icon taken from the item's floating value. The tags,
 * page and canPlay flag held here are read by MusicListTouchListener, which is attached to the
 * cover. That listener starts PlayVideoFeatureActivity with the whole item list.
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

public class MusicListAdapter extends BaseAdapter {

	private static final int layoutId = R.layout.music_list_item_layout ;
	private LayoutInflater inflater = null;
	/**
	 * Package-visible because the touch listener copies the whole list into the VideoPagedList it
	 * sends to the player.
	 */
	ArrayList<VideoItem2> items = new ArrayList<VideoItem2>() ;
	Context context;

	String videoTag="";
	String videoSecTag="";
	/**
	 * A page number kept as a String; the touch listener parses it with Integer.parseInt, so it
	 * needs to hold an integer.
	 */
	String currentPosition = "1" ;
	/**
	 * Shared by every row's listener. It is set to true on each press and flipped after a launch,
	 * so one press starts at most one player.
	 */
	boolean canPlay = true;

	public MusicListAdapter(Context context){
		this.context = context ;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) ;
	}

	/**
	 * null just empties the list; either way the list is redrawn.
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
		final MusicListViewHolder cacher;
		if (contentView == null) {
			cacher = new MusicListViewHolder(this) ;
			contentView = inflater.inflate(layoutId, null) ;
			cacher.cover = (ImageView)contentView.findViewById(R.id.musicListItenImg);
			cacher.rankingImg = (ImageView)contentView.findViewById(R.id.musicListRankingImg);
			cacher.singerName = (TextView) contentView.findViewById(R.id.musicListSingerName);
			cacher.songName = (TextView) contentView.findViewById(R.id.musicListSongName);
			cacher.trendImg = (ImageView)contentView.findViewById(R.id.musicListTrendImg);
			contentView.setTag(cacher) ;
		} else {
			cacher = (MusicListViewHolder) contentView.getTag() ;
		}

		VideoItem2 item = items.get(position) ;
		// An empty actor or title leaves that view's current text unchanged.
		if(!TextUtils.isEmpty(item.actor)){
			cacher.singerName.setText(item.actor);
		}
		if(!TextUtils.isEmpty(item.title)){
			cacher.songName.setText(item.title);
		}
		// An empty cover link shows news_default_bg directly. Otherwise the link becomes the
		// view's tag before ImageLoader2 loads it with the same drawable.
		if (TextUtils.isEmpty(item.bpic)) {
			cacher.cover.setImageResource(R.drawable.news_default_bg) ;
		}else {
			cacher.cover.setTag(item.bpic) ;
			ImageLoader2.setDisplayImager(R.drawable.news_default_bg, cacher.cover, item.bpic,true) ;
		}
		// The first three positions get chart badges. Other positions get a transparent
		// background, so a recycled row drops an old badge.
		if(position==0){
			cacher.rankingImg.setBackgroundResource(R.drawable.music_list_top1);//排名
		}else if(position==1){
			cacher.rankingImg.setBackgroundResource(R.drawable.music_list_top2);
		}else if(position==2){
			cacher.rankingImg.setBackgroundResource(R.drawable.music_list_top3);
		}else{
			cacher.rankingImg.setBackgroundResource(R.color.transparent);
		}
		// floating is parsed as an integer: positive shows the rise icon, negative the drop icon
		// and zero the flat icon. Example: "-2" shows the drop icon. A null or non-integer value
		// makes Integer.valueOf throw NumberFormatException.
		if(Integer.valueOf(item.floating)>0){
			cacher.trendImg.setBackgroundResource(R.drawable.muisc_list_rise);//升
		}else if(Integer.valueOf(item.floating)<0){
			cacher.trendImg.setBackgroundResource(R.drawable.muisc_list_drop);//降
		}else{
			cacher.trendImg.setBackgroundResource(R.drawable.music_list_flat);//持平
		}
		// The cover image is the play control here, and the listener is rebuilt on each bind with
		// this row's item.
		cacher.cover.setOnTouchListener(new MusicListTouchListener(this,position,item));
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

/*
 * Shows a list of live-program reservations, one row per LiveProgramReserveInfo, with its program
 * name, reservation count, start time, channel name and channel icon. The caller fills the list
 * through setData and must then call notifyDataSetChanged itself, because setData does not. Each
 * row has a cancel icon that getView fades and slides in or out while showFlag is on, with
 * deleteBooking choosing the direction. setDeleteBooking and setShowFlag only store their flags,
 * so they take effect at the next redraw. Rows reuse their inflated views through a
 * BookingViewHolder kept as the view tag.
 */
package com.obvivex.video.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvivex.video.R;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;

import java.util.ArrayList;

public class BookingAdapter extends ArrayAdapter<LiveProgramReserveInfo>{
	private Context context;
	/**
	 * Backing list for getCount, getItem and getView; the ArrayAdapter's own storage is not
	 * filled, so the overrides here must stay in step with this list.
	 */
	private ArrayList<LiveProgramReserveInfo> items;
	private LayoutInflater inflater = null;
	private static final int ITEM_LAYOUT = R.layout.list_mybooking_item;
	/**
	 * While showFlag is on, true animates the cancel icon in and false animates it out.
	 */
	private boolean deleteBooking = false;
	/**
	 * Gates all cancel-icon animation; while false, the icon keeps whatever visibility and alpha
	 * it last had.
	 */
	private boolean showFlag = false;
	
	public BookingAdapter(Context context){
		super(context, ITEM_LAYOUT);
		items = new ArrayList<LiveProgramReserveInfo>();
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public LiveProgramReserveInfo getItem(int pos) {
		return items.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@SuppressLint("all")
	@Override
	public View getView(int pos, View convertView, ViewGroup paret) {
		BookingViewHolder holder = null;
		// Child views are looked up only when a row is first inflated; a recycled row gets its
		// holder back from the tag.
		if(convertView == null){
			holder = new BookingViewHolder(this);
			convertView = inflater.inflate(ITEM_LAYOUT, null);
			holder.iconView = (ImageView) convertView.findViewById(R.id.myBooking_icon);
			holder.cancelView = (ImageView) convertView.findViewById(R.id.myBooing_cancel);
			holder.programNameView = (TextView) convertView.findViewById(R.id.mybooking_program_name);
			holder.bookingNumView = (TextView) convertView.findViewById(R.id.text_booking_num);
			holder.bookingTimeView = (TextView) convertView.findViewById(R.id.text_myBookingTime);
			holder.channelNameView = (TextView) convertView.findViewById(R.id.text_channel_name);
			convertView.setTag(holder);
		}else {
			holder = (BookingViewHolder) convertView.getTag();
		}
		LiveProgramReserveInfo info = items.get(pos);
		holder.programNameView.setText(info.getProgramName());
		// A missing count is shown as zero people reserved instead of the text null.
		if(info.getReserveAmount() == null){
			holder.bookingNumView.setText("已有0人预约");
		}else {
			holder.bookingNumView.setText("已有"+info.getReserveAmount()+"人预约");
		}
		// Splits the start time on spaces and prefers the second part. For example, a date, a
		// space and a time shows only the time, and a value with no space is shown whole. If the
		// second part is empty, as with two spaces in a row, the first part is used.
		String[] startTime = info.getLiveStartTime().split(" ");
		if(startTime.length > 1){
			if(!TextUtils.isEmpty(startTime[1])){
				holder.bookingTimeView.setText(startTime[1]);
			}else if(!TextUtils.isEmpty(startTime[0])){
				holder.bookingTimeView.setText(startTime[0]);
			}
		}else {
			holder.bookingTimeView.setText(startTime[0]);
		}
		
		holder.channelNameView.setText(info.getChannelNameZh());
		Glide.with(context).load(info.getChannelPicUrl()).placeholder(R.drawable.onlive_defualt_icon).into(holder.iconView);
		
		// Prints both flags to standard output on every row bind.
		System.out.println("isShowAnimate:"+showFlag+" isDeleteBooking:"+deleteBooking);
		
		// Both branches run translationY and alpha together over 500 ms. Showing makes the icon
		// visible first. Hiding leaves it visible at zero alpha, 20 pixels lower than when shown.
		if(showFlag){
			if (deleteBooking) {
				holder.cancelView.setVisibility(View.VISIBLE);
				ObjectAnimator moveIn = ObjectAnimator.ofFloat(holder.cancelView, "translationY",0f,-20f);
				ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.cancelView, "alpha", 0f, 1f);
				AnimatorSet animSet = new AnimatorSet();
				animSet.play(moveIn).with(alpha);
				animSet.setDuration(500);
				animSet.start();
			}else{
				ObjectAnimator moveIn = ObjectAnimator.ofFloat(holder.cancelView, "translationY",-20,0);
				ObjectAnimator alpha = ObjectAnimator.ofFloat(holder.cancelView, "alpha", 1, 0);
				AnimatorSet animSet = new AnimatorSet();
				animSet.play(moveIn).with(alpha);
				animSet.setDuration(500);
				animSet.start();
			}
		}
		
		return convertView;
	}
	
	public boolean isDeleteBooking() {
		return deleteBooking;
	}
	
	/**
	 * Replaces the contents with the given list's elements without notifying the view, so callers
	 * must call notifyDataSetChanged afterwards.
	 */
	public void setData(ArrayList<LiveProgramReserveInfo> list){
		if(items.size() > 0){
			items.clear();
		}
		items.addAll(list);
	}

	public void setDeleteBooking(boolean deleteBooking) {
		this.deleteBooking = deleteBooking;
	}
	
	public void setShowFlag(boolean flag){
		this.showFlag = flag;
	}
	
}

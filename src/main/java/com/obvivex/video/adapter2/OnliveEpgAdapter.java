/*
 * Shows one channel's programme schedule, one row per CurrentChannelEpgItem, with its time, title,
 * a highlight for the row at todayEpgPosition, a booking icon and a play-or-detail button. A row
 * counts as booked if the server list given to setBookingData matches it, or if
 * BookingCallbackListener has added its index to bookedPositions after a successful booking. The
 * click listeners created in getView reach back into the adapter's activity, context, toast,
 * userId and bookedPositions fields.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.entities.lib.CurrentChannelEpgItem;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.entities.lib.LiveProgramReserveInfo;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频在线页的节目单适配器
 *
 */
public class OnliveEpgAdapter extends ArrayAdapter<CurrentChannelEpgItem> {
    private static final int itemLayoutId = LayoutIds.video_onlive_list_item;
    PlayOnliveVideoActivity activity;
    LiveChannelInfo childChannel;
    Context context;
    /**
     * This is either a new list or, from the second and third constructors, the caller's own list
     * by reference, so setItem's clear and addAll change that caller's list too.
     */
    private List<CurrentChannelEpgItem> items = null;
    private LayoutInflater inflater = null;
    /**
     * -1 marks no row as currently playing; setTodayEpg changes it and refreshes the list.
     */
    private int todayEpgPosition = -1;
    private boolean enabled = false;
    private List<CurrentChannelEpgItem> pendingItems = new ArrayList<CurrentChannelEpgItem>();
    private boolean isYesterday = false;
    Toast toast;
    private List<LiveProgramReserveInfo> bookingList = new ArrayList<LiveProgramReserveInfo>();
    int visiblePosition;
    /**
     * Holds row indexes, not programmes, so a mark stays with the position. Repeated successful
     * bookings of one row can add the same index more than once.
     */
    ArrayList<Integer> bookedPositions = new ArrayList<Integer>();
    /**
     * Read from shared preferences under the key "usernid" and passed on as the user id of each
     * booking.
     */
    String userId = "";
    public OnliveEpgAdapter(Context context) {
        super(context, itemLayoutId);
        this.context = context;
        items = new ArrayList<CurrentChannelEpgItem>();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        userId = AppPreferences.getSharedPreferences(context, "usernid");
    }

    public OnliveEpgAdapter(Context context, List<CurrentChannelEpgItem> items) {
        super(context, itemLayoutId);
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        userId = AppPreferences.getSharedPreferences(context, "usernid");
    }

    /**
     * The only constructor that sets activity and toast; the other two leave both null. The
     * adapter keeps the application context here, not the activity itself.
     */
    public OnliveEpgAdapter(PlayOnliveVideoActivity activity, List<CurrentChannelEpgItem> items, boolean is) {
        super(activity.getApplicationContext(), itemLayoutId);
        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        toast = new Toast(context);
        userId = AppPreferences.getSharedPreferences(context, "usernid");
    }

    private boolean isBooked(int position) {
        boolean isBooked = false;
        for (int i = 0; i < bookedPositions.size(); i++) {
            if (position == bookedPositions.get(i)) {
                isBooked = true;
                break;
            }
        }
        return isBooked;
    }

    /**
     * Joins todayDate and startTime with one space, e.g. a date plus "20:00", and converts the
     * result with the pattern yyyy-MM-dd HH:mm. The item is upcoming only if that moment is still
     * later than now. A string that fails to parse prints its stack trace and counts as not
     * upcoming.
     */
    private boolean isUpcoming(CurrentChannelEpgItem epg) {
        long current = System.currentTimeMillis();
        String date = epg.todayDate + " " + epg.startTime;
        try {
            long programTime = ClickUtil.stringToLong(date, "yyyy-MM-dd HH:mm");

            if (current < programTime) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isBookedProgram(CurrentChannelEpgItem epg) {
        boolean isBooked = false;

        // equals is called on epg.title and on each booking's live start time and English channel
        // name, so these must be non-null when bookingList has entries. The start time must equal
        // exactly the date, one space and start time built here.
        if (null != bookingList && bookingList.size() > 0) {
            for (int i = 0; i < bookingList.size(); i++) {
                LiveProgramReserveInfo bookingProgram = bookingList.get(i);
                String programName = bookingProgram.getProgramName();
                String startTime = bookingProgram.getLiveStartTime();
                String channelNameEn = bookingProgram.getChannelNameEn();

                String livePro = epg.title;
                String liveStart = epg.todayDate + " " + epg.startTime;

                String liveEn = epg.englishName;

                if (livePro.equals(programName) && startTime.equals(liveStart)
                        && channelNameEn.equals(liveEn)) {
                    isBooked = true;
                    break;
                }
            }
        }
        return isBooked;
    }

    public LiveChannelInfo getChildChannel() {
        return childChannel;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CurrentChannelEpgItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        OnliveViewHolder holder = null;
        final CurrentChannelEpgItem item = this.items.get(position);
        // Colors, icon and visibilities are set again on each call because a recycled view still
        // shows its previous row.
        if (convertView == null) {
            holder = new OnliveViewHolder(this);
            convertView = inflater.inflate(itemLayoutId, null);
            holder.playingIcon = (ImageView) convertView.findViewById(ViewIds.videoOnliveCurrentPlayImg);
            holder.timeText = (TextView) convertView.findViewById(ViewIds.videoOnliveTime);
            holder.titleText = (TextView) convertView.findViewById(ViewIds.videoOnliveContent);
            holder.actionButton = (Button) convertView.findViewById(ViewIds.videoOnlivebtn);
            holder.bookingIcon = (ImageView) convertView.findViewById(ViewIds.videoOnliveBooking);
            convertView.setTag(holder);
        } else {
            holder = (OnliveViewHolder) convertView.getTag();
        }

        holder.titleText.setText(item.title);
        holder.timeText.setText(item.startTime);
        if (todayEpgPosition == position) {
            holder.titleText.setTextColor(Color.parseColor(AppPreferences.colorString));
            holder.timeText.setTextColor(Color.parseColor(AppPreferences.colorString));
            holder.playingIcon.setVisibility(View.VISIBLE);
        } else {
            holder.titleText.setTextColor(Color.parseColor("#000000"));
            holder.timeText.setTextColor(Color.parseColor("#000000"));
            holder.playingIcon.setVisibility(View.GONE);
        }

        // The icon shows reservation_true if either the server list or bookedPositions marks this
        // item; only when both are false does it show reservation_false.
        boolean isBooked = isBookedProgram(item);
        boolean position_is = isBooked(position);

        if (!isBooked && !position_is) {
            holder.bookingIcon.setImageResource(DrawableResources.reservation_false);
        } else {
            holder.bookingIcon.setImageResource(DrawableResources.reservation_true);
        }

        // Booking is offered only for programmes that have not started; past or unparsable ones
        // hide the icon.
        if (isUpcoming(item)) {
            holder.bookingIcon.setVisibility(View.VISIBLE);
        } else {
            holder.bookingIcon.setVisibility(View.GONE);
        }

        holder.bookingIcon.setOnClickListener(new BookingClickListener(this, item, position));

        // A non-empty videoId wins and labels the button "点播". Otherwise a non-empty videoIds
        // labels it "详情". With neither, the button is hidden and its text is left as it was.
        if (TextUtils.isEmpty(item.videoId)) {
            if (TextUtils.isEmpty(item.videoIds)) {
                holder.actionButton.setVisibility(View.INVISIBLE);
            } else {
                holder.actionButton.setVisibility(View.VISIBLE);
                holder.actionButton.setText("详情");
            }
        } else {
            holder.actionButton.setVisibility(View.VISIBLE);
            holder.actionButton.setText("点播");
        }
        // The click listener acts on this label, so a hidden button passes on whatever label the
        // view last held.
        String text = (String) holder.actionButton.getText();
        holder.actionButton.setOnClickListener(new PlayDetailClickListener(this, item, text));
        return convertView;
    }

    /**
     * Does not refresh the list; the new bookings show on the next getView.
     */
    public void setBookingData(List<LiveProgramReserveInfo> bookData) {
        bookingList = bookData;
    }

    public void setChildChannel(LiveChannelInfo channel) {
        this.childChannel = channel;
    }

    public void setIsYesterday(boolean isy) {
        this.isYesterday = isy;
    }

    /**
     * Clears before copying, so passing the adapter's own list leaves it empty; a null list also
     * empties it.
     */
    public void setItem(List<CurrentChannelEpgItem> item) {
        this.items.clear();
        if (null != item)
            this.items.addAll(item);
        this.notifyDataSetChanged();
    }

    public void setTodayEpg(int todayEpg) {
        this.todayEpgPosition = todayEpg;
        this.notifyDataSetChanged();
    }

    public void setVisiblePosition(int position) {
        this.visiblePosition = position;
    }
}

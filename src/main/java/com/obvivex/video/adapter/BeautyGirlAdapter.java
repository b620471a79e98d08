/*
 * Binds each LiveRoomInfo row through BaseListAdapter, which supplies the ViewHolder and calls
 * convertView once per shown item.
 */
package com.obvivex.video.adapter;

import android.content.Context;

import com.obvivex.video.R;
import com.obvivex.video.entities.LiveRoomInfo;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ViewHolder;

public class BeautyGirlAdapter extends BaseListAdapter<LiveRoomInfo> {

    public BeautyGirlAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void convertView(ViewHolder viewHolder, LiveRoomInfo item) {
        // The nickname goes into the text view and the poster_path_272 URL is loaded into the
        // image view.
        viewHolder.setTextView(R.id.beautygrilgv_tv, item.nickname);
        viewHolder.setImageUrl(R.id.beautygrilgv_iv, item.poster_path_272);
    }
}

/*
 * Binds each search history string to the serch_mv_text view of its row, using the layout given to
 * the constructor.
 */
package com.obvivex.video.activity;

import android.content.Context;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ViewHolder;

import java.util.List;

class MusicSearchAdapter extends BaseListAdapter<String> {


    /**
     * The activity is kept here, but convertView does not read it.
     */
    final MusicSearchActivity activity;

    MusicSearchAdapter(MusicSearchActivity activity, Context ctx, List<String> list, int layoutId) {
        super(ctx, list, layoutId);
        this.activity =activity;
    }


    @Override
    public void convertView(ViewHolder holder, String item) {
        holder.setTextView(R.id.serch_mv_text, item);

    }

}

/*
 * Shows VideoBaseInfo entries as poster tiles with a title, score and play count, reusing views
 * through a HomeMovieViewHolder kept as the row's tag. setData replaces the adapter's list and
 * refreshes it, and setFlag picks the text colours. Each poster gets a HomeMovieTouchListener
 * holding this adapter and the row position. That listener reads context, movies and touchActive
 * from here, so these package-private fields are shared by every row.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMovieAdapter extends ArrayAdapter<VideoBaseInfo> {
    private static final int itemLayoutId = LayoutIds.home_movie_item_layout;
    private LayoutInflater inflater = null;
    /**
     * Filled only by setData; getCount, getItem and the touch listeners index into it.
     */
    ArrayList<VideoBaseInfo> movies = null;
    private int displayMode;
    private boolean darkTheme;
    Context context;

    /**
     * Shared by every row's listener: it is set on an accepted press and turned off after a
     * launch, so a release launches only if no launch has happened since that press.
     */
    boolean touchActive = true;

    public HomeMovieAdapter(Context context, int displayMode) {
        super(context, itemLayoutId);
        this.context = context;
        this.displayMode = displayMode;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.movies = new ArrayList<VideoBaseInfo>();
    }

    @Override
    public int getCount() {
        return movies.size();
    }

    @Override
    public VideoBaseInfo getItem(int position) {
        return movies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeMovieViewHolder holder = null;
        if (convertView == null) {
            holder = new HomeMovieViewHolder(this);
            convertView = inflater.inflate(itemLayoutId, null);
            holder.posterImage = (ImageView) convertView.findViewById(ViewIds.homeMoviePoster);
            holder.nameText = (TextView) convertView.findViewById(ViewIds.homeMovieName);
            holder.playAmountText = (TextView) convertView.findViewById(ViewIds.homeMoviePlayAmount);
            holder.nameLayout = (RelativeLayout) convertView.findViewById(ViewIds.homeMovieNameLayout);
            holder.scoreText = (TextView) convertView.findViewById(ViewIds.homeMovieScore);
            holder.stateImage = (ImageView) convertView.findViewById(ViewIds.image_tvmoivestate);
            convertView.setTag(holder);
        } else {
            holder = (HomeMovieViewHolder) convertView.getTag();
        }
        VideoBaseInfo movie = movies.get(position);
        // title
        String title = movie.title;
        if (!TextUtils.isEmpty(title)) {
            holder.nameText.setText(title);
        }

        // score
        if (!TextUtils.isEmpty(movie.score)) {
            // A present score is formatted by UiUtils.getStringScore before it is shown.
            holder.scoreText.setText(UiUtils.getStringScore(movie.score));
        } else {
            // Cleared explicitly so that a recycled tile does not keep the previous movie's score.
            holder.scoreText.setText("");
        }
        // play amount
        holder.playAmountText.setText(ClickUtil.getPlayCount(movie.playCount));
        // poster
        ImageLoader2.setDisplayImager(DrawableResources.movie_default_bg, holder.posterImage, movie.lpic, true);

        // With the dark flag, the name is black and the count dark grey; otherwise both are white.
        // setFlag does not refresh the list, so a change shows only on rows bound afterwards.
        if (darkTheme) {
            holder.nameText.setTextColor(Color.parseColor("#000000"));
            holder.playAmountText.setTextColor(Color.parseColor("#2b2b2b"));
        } else {
            holder.nameText.setTextColor(Color.parseColor("#ffffff"));
            holder.playAmountText.setTextColor(Color.parseColor("#ffffff"));
        }

        if (movie.classId.equals("T") || movie.classId.equals("M") || movie.classId.equals("C") || movie.classId.equals("E") || movie.classId.equals("D")) {
        }

        // A new listener per bind keeps the position current for recycled tiles.
        holder.posterImage.setOnTouchListener(new HomeMovieTouchListener(this, position));

        return convertView;
    }

    /**
     * Set the data
     *
     * @param data
     */
    public void setData(List<VideoBaseInfo> data) {
        // A null argument leaves the list empty. Elements are copied, so the caller's list can
        // change afterwards without affecting the rows.
        movies.clear();
        if (data != null) {
            movies.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setFlag(boolean darkTheme) {
        this.darkTheme = darkTheme;
    }
}

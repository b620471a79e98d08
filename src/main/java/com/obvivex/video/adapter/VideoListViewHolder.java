/*
 * Caches the three views of a video row so VideoListAdapter.getView can rebind a recycled row
 * without lookups.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoListViewHolder
{
  final VideoListAdapter adapter;
  ImageView poster;
  TextView playAmount;
  TextView name;

  VideoListViewHolder(VideoListAdapter adapter)
  {
    this.adapter = adapter;
  }
}

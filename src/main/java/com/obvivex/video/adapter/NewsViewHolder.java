/*
 * Caches the three views of a news row so NewsAdapter.getView can rebind a recycled row without
 * lookups.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class NewsViewHolder
{
  final NewsAdapter adapter;
  ImageView poster;
  TextView playAmount;
  TextView name;

  NewsViewHolder(NewsAdapter adapter)
  {
    this.adapter = adapter;
  }
}

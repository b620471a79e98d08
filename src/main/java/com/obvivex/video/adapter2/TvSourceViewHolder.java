/*
 * Caches a TvSourceAdapter row's label view, stored as the row's tag.
 */
package com.obvivex.video.adapter2;

import android.widget.TextView;

class TvSourceViewHolder {

    final TvSourceAdapter tvSourceAdapter;

    TvSourceViewHolder(TvSourceAdapter tvSourceAdapter) {
        this.tvSourceAdapter = tvSourceAdapter;
    }

    TextView nameView;
}

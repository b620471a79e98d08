/*
 * Caches one completed-download row's views, found once when DownloadCompleteAdapter2 inflates the
 * row and reused later through the view's tag.
 */
package com.obvivex.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

	class	CompleteViewHolder{
	
		ImageView icon;
		TextView nameView;
		TextView sourceView;
		ImageView deleteButton;
		View deleteArea;
		final DownloadCompleteAdapter2 adapter;

		CompleteViewHolder(DownloadCompleteAdapter2 adapter) {
			this.adapter = adapter;
		}
	}

/*
 * Holds the views of one video list row so LocalVideosAdapter can reuse them from a recycled
 * view's tag; it also keeps a reference to the owning adapter.
 */
package com.obvivex.video.more.local;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LocalVideosAdapter$ListHolder {
	public TextView videoName;
	public TextView videoTime;
	public LinearLayout localVideoLlLayout;
	public ImageView videoPhoto;
	final LocalVideosAdapter adapter;

	public LocalVideosAdapter$ListHolder(LocalVideosAdapter adapter) {
		this.adapter = adapter;
	}
}

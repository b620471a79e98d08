/*
 * Binds video items to a list view, taking them from LoadLocalFile when LocalActivity.isLocal is
 * true and from LoadDmsFile otherwise. In the LoadDmsFile case the adapter is also registered with
 * LoadDmsFile. refreshAdapter makes the same choice on the existing adapter and requests a redraw,
 * while bindList repeats the binding with a new adapter.
 */
package com.obvivex.video.dlna.local.view;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.more.local.LocalActivity;
import com.obvivex.video.more.local.LocalVideosAdapter;

import java.util.List;

public class MoreLocalVideoView {
    /**
     * Always holds the local list; the remote list is read from LoadDmsFile each time it is needed
     * instead of being stored.
     */
    private List<VideoItem> videos;
    private ListView listView;
    Activity activity;
    LocalVideosAdapter adapter;
    private View rootView;

    public MoreLocalVideoView(View view, Activity activity) {
        this.rootView = view;
        this.activity = activity;
        this.videos = LoadLocalFile.getInstance().getVideos();
        this.listView = (ListView) this.rootView.findViewById(2131296760);
        if (LocalActivity.isLocal) {
            this.adapter = new LocalVideosAdapter(this.activity, this.videos);
        } else {
            this.adapter = new LocalVideosAdapter(this.activity, LoadDmsFile.getVideoItems());
            LoadDmsFile.setVideosAdapter(this.adapter);
        }
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new VideoItemClickListener(this));
    }

    /**
     * Updates the field only, and the adapter receives it on the next local-mode bind or refresh.
     */
    private void loadVideos() {
        this.videos = LoadLocalFile.getInstance().getVideos();
    }

    private void bindList() {
        this.listView = (ListView) this.rootView.findViewById(2131296760);
        if (LocalActivity.isLocal) {
            this.adapter = new LocalVideosAdapter(this.activity, this.videos);
        } else {
            this.adapter = new LocalVideosAdapter(this.activity, LoadDmsFile.getVideoItems());
            LoadDmsFile.setVideosAdapter(this.adapter);
        }
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(new VideoItemClickListener(this));
    }

    public void refreshAdapter() {
        if (LocalActivity.isLocal) {
            this.adapter.setItemList(this.videos);
        } else {
            this.adapter.setItemList(LoadDmsFile.getVideoItems());
            // The adapter is registered with LoadDmsFile again on every remote refresh.
            LoadDmsFile.setVideosAdapter(this.adapter);
        }
        this.adapter.notifyDataSetChanged();
    }
}

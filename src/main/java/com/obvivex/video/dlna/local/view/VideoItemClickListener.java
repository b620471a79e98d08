package com.obvivex.video.dlna.local.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.more.local.LocalVideoActivity;

/**
 * A video opens the video player at its place in the list, with its title.
 */
class VideoItemClickListener implements AdapterView.OnItemClickListener {
    final MoreLocalVideoView view;

    VideoItemClickListener(MoreLocalVideoView view) {
        this.view = view;
    }

    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        Intent intent = new Intent(view.activity, LocalVideoActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("videoName", ((VideoItem) view.adapter.getItem(position)).getTitle());
        view.activity.startActivity(intent);
    }
}

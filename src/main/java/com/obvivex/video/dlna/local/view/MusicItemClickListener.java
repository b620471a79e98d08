package com.obvivex.video.dlna.local.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.more.local.LocalMscActivity;

/**
 * A track opens the music player at its place in the list.
 */
class MusicItemClickListener implements AdapterView.OnItemClickListener {
    final MoreLocalMscView view;

    MusicItemClickListener(MoreLocalMscView view) {
        this.view = view;
    }

    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        Intent intent = new Intent(view.activity, LocalMscActivity.class);
        intent.putExtra("position", position);
        view.activity.startActivity(intent);
    }
}

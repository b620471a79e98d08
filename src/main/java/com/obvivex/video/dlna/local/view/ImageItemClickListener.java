package com.obvivex.video.dlna.local.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.more.local.LocalImgsActivity;

/**
 * A picture folder opens its pictures (LocalImgsActivity, by folder name).
 */
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final MoreLocalImgView view;

    ImageItemClickListener(MoreLocalImgView view) {
        this.view = view;
    }

    public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
        if (view.folders == null || position >= view.folders.size()) {
            return;
        }
        Intent intent = new Intent(view.activity, LocalImgsActivity.class);
        intent.putExtra("folderName", view.folders.get(position).getFolderName());
        view.activity.startActivity(intent);
    }
}

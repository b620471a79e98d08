/*
 * Caches the views of one folder row so LocalFolderAdapter can rebind a recycled row to a new
 * folder without looking its children up again.
 */
package com.obvivex.video.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LocalFolderHolder {
    final LocalFolderAdapter adapter;

    public LocalFolderHolder(LocalFolderAdapter adapter) {
        this.adapter = adapter;
    }

    public RelativeLayout photoBg;

    public FrameLayout icon_Layout;

    public ImageView topImagePath;

    public TextView folderName;

    public TextView localFolderNum;
}

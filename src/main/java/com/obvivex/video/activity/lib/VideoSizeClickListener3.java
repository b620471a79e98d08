/*
 * Applies the picture size chosen in the local player's settings. Each option clears the previous
 * highlight, colors its own label green, stores a size code in mViewState and calls
 * onSetVideoViewLayout to redo the layout.
 */
package com.obvivex.video.activity.lib;

import android.graphics.Color;
import android.view.View;

import com.obvivex.video.resources.ViewIds;

/** 视频画面尺寸点击事件监听类 */
class VideoSizeClickListener3 implements View.OnClickListener {
    final PlayVideoActivity_Local activity;

    /**
     * 构造方法用于初始化上下文环境
     * @param activity PlayVideoActivity_Local实例
     */
    VideoSizeClickListener3(PlayVideoActivity_Local activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final int clickedViewId = v.getId();

        // Size codes used: original 0, default 1, 16:9 is 2 and 4:3 is 3. clearSettingVideoSize
        // runs before the new label is colored.
        if (clickedViewId == ViewIds.playVideoSetSizeOriginal) {
        	// 调整影片尺寸至原始大小
            activity.clearSettingVideoSize();
            // #4eb512 is the highlight color shared by all four options; an id that matches none
            // of them changes nothing.
            activity.sizeOriginalText.setTextColor(Color.parseColor("#4eb512"));
            activity.mViewState = 0;
            activity.onSetVideoViewLayout();
        } else if (clickedViewId == ViewIds.playVideoSetSize16) {
            // 调整影片尺寸至16:9
            activity.clearSettingVideoSize();
            activity.size16Text.setTextColor(Color.parseColor("#4eb512"));
            activity.mViewState = 2;
            activity.onSetVideoViewLayout();

        } else if (clickedViewId == ViewIds.playVideoSetSize4) {
            // 调整影片尺寸至4:3
            activity.clearSettingVideoSize();
            activity.size4Text.setTextColor(Color.parseColor("#4eb512"));
            activity.mViewState = 3;
            activity.onSetVideoViewLayout();

        } else if (clickedViewId == ViewIds.playVideoSetSizeDefualt) {
            // 调整影片尺寸至默认大小
            activity.clearSettingVideoSize();
            activity.sizeDefaultText.setTextColor(Color.parseColor("#4eb512"));
            activity.mViewState = 1;
            activity.onSetVideoViewLayout();
        }
    }
}

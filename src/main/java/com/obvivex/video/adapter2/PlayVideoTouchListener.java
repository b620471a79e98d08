/*
 * Turns a press and release on a poster into opening PlayVideoFeatureActivity with the owning
 * PlayVideoFeatureAdapter's videoType and videoTag, so every row launches the same screen. The
 * image dims on press and is restored on release or cancel. The adapter's enabled flag is set on
 * each accepted press, gates the launch and is negated after it.
 */
package com.obvivex.video.adapter2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.UiUtils;

class PlayVideoTouchListener implements View.OnTouchListener {
    final PlayVideoFeatureAdapter holder;
    // 当前组件点击
    private int position;

    // 视频信息类
    private VideoBaseInfo movie;

    public PlayVideoTouchListener(PlayVideoFeatureAdapter holder, int position) {
        super();
        this.holder = holder;
        this.position = position;
    }

    public PlayVideoTouchListener(PlayVideoFeatureAdapter holder, int position, VideoBaseInfo movie) {
        super();
        this.holder = holder;
        this.position = position;
        this.movie = movie;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 判断点击事件是否发生
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // 防止快速点击
            if (ClickUtil.isFastDoubleClick()) {
                // Returning false here leaves enabled and the image brightness untouched.
                return false;
            }
            holder.enabled = true;
            UiUtils.changeLight((ImageView) v, -80);
            break;

        case MotionEvent.ACTION_UP:
            UiUtils.changeLight((ImageView) v, 0);
            if (holder.enabled) {
                // 执行onClick中的动作
                Intent intent = new Intent(holder.context, PlayVideoFeatureActivity.class);
                intent.putExtra("videoType", holder.videoType);
                intent.putExtra("videoTag", holder.videoTag);
                holder.context.startActivity(intent);
                // In effect this negates the flag: after a launch it is false, so a further
                // release without a new accepted press starts nothing.
                holder.enabled = !holder.enabled ? true : false;
            }
            break;

        case MotionEvent.ACTION_CANCEL:
            UiUtils.changeLight((ImageView) v, 0);
            break;

        default:
            break;
        }
        return true;
    }

}

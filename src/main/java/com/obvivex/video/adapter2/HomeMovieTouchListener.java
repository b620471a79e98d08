/*
 * Turns a press and release on a home movie poster into opening VideoDetailActivity for the movie
 * at this listener's position in the owning HomeMovieAdapter. The poster dims on press and is
 * restored on release or cancel. The adapter's shared touchActive flag gates the launch and is
 * turned off after it. Before launching, a PlayOnliveVideoActivity context gets remotePlay and
 * finish, and a VideoDetailActivity context has its showing download popup dismissed.
 */
package com.obvivex.video.adapter2;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.VideoDetailActivity;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;

import java.io.Serializable;

class HomeMovieTouchListener implements View.OnTouchListener {
    final HomeMovieAdapter owner;
    // 当前组件点击
    private int position;

    public HomeMovieTouchListener(HomeMovieAdapter owner, int position) {
        super();
        this.owner = owner;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 判断点击事件是否发生
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // A press that ClickUtil judges too fast returns false without dimming or setting
            // touchActive.
            if (ClickUtil.isFastDoubleClick()) {
                return false;
            }
            owner.touchActive = true;
            UiUtils.changeLight((ImageView) v, -80);
            break;

        case MotionEvent.ACTION_UP:
            UiUtils.changeLight((ImageView) v, 0);
            if (owner.touchActive) {
                // 执行onClick中的动作
                PlayOnliveVideoActivity activity = null;
                VideoDetailActivity videoDetailActivity = null;
                // Both checks test the same context, so activity is non-null exactly when it is
                // finished below, and likewise videoDetailActivity when its popup is examined.
                if (owner.context instanceof PlayOnliveVideoActivity) {
                    activity = (PlayOnliveVideoActivity) owner.context;
                    activity.remotePlay();
                } else if (owner.context instanceof VideoDetailActivity) {
                    videoDetailActivity = (VideoDetailActivity) owner.context;
                }

                if (owner.context instanceof PlayOnliveVideoActivity) {
                    activity.finish();
                } else if (owner.context instanceof VideoDetailActivity) {
                    if (videoDetailActivity.downLoadStarShowPopupWindow != null && videoDetailActivity.downLoadStarShowPopupWindow.isShowing()) {
                        videoDetailActivity.downLoadStarShowPopupWindow.dismiss();
                    }
                }
                Intent intent = new Intent(owner.context, VideoDetailActivity.class);
                // The extras are the movie under "videoinfo", cast to Serializable, and a fixed
                // "deviceID" of 1.
                intent.putExtra("videoinfo", (Serializable) owner.movies.get(position));
                intent.putExtra("deviceID", 1);
                LogUtil.i("effective", "点击相关推荐离开PlayVideoActivity");
                owner.context.startActivity(intent);
                // This amounts to negation: true becomes false here, so later releases do nothing
                // until a press sets the flag again.
                owner.touchActive = !owner.touchActive ? true : false;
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

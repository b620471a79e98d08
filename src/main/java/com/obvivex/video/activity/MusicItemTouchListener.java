/*
 * Gives a music image press feedback by darkening it on touch-down and restoring it on up or
 * cancel. On release it opens the player for that item with the whole music list attached.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.obvivex.video.activity.lib.PlayVideoFeatureActivity;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPagedList;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

class MusicItemTouchListener implements View.OnTouchListener
{
    private VideoItem2 videoInfo;

    final ClassificationMusicActivity activity;

    public MusicItemTouchListener(ClassificationMusicActivity activity,
            VideoItem2 videoItem2)
    {
        this.activity = activity;
        this.videoInfo = videoItem2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                // During a fast double click the down event is not consumed, the image is not
                // darkened and initialLoad is left unchanged.
                if (ClickUtil.isFastDoubleClick())
                    return false;

                // initialLoad lives on the activity, so every item listener shares it; setting it
                // arms a launch on the next up event.
                activity.initialLoad = true;
                AppUiUtil.changeLight((ImageView) v, -80);
                break;
            case MotionEvent.ACTION_CANCEL:
                AppUiUtil.changeLight((ImageView) v, 0);
                break;
            case MotionEvent.ACTION_UP:
                AppUiUtil.changeLight((ImageView) v, 0);
                // The player opens only when armed, and the flag flips back to false afterwards,
                // so one press opens one player.
                if (activity.initialLoad) {
	                Intent intent = new Intent(activity, PlayVideoFeatureActivity.class);
	                intent.putExtra("videoType", "mv");
	                intent.putExtra("videoTag", "MV首页");
	                intent.putExtra("videoSecTag", "MV首页");
	                intent.putExtra("url", videoInfo.webUrl);
	                intent.putExtra("position", "");
	                // All loaded music items go to the player inside a VideoPagedList, with an
	                // empty position extra.
	                VideoPagedList map = new VideoPagedList();
	                map.totalList.addAll(activity.musicList);
	                intent.putExtra("map", map);
	                activity.startActivity(intent);
	                activity.initialLoad = !activity.initialLoad;
                }
            // ACTION_UP falls through to default, which only breaks.
            default:
                break;
        }
        return true;
    }
}

/*
 * Receives the music home data for ClassificationMusicActivity. When it answers the latest
 * request, it fills a new musicList and passes that list to the top section and to the adapter
 * under the MV首页 label.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.callbacks.player.PageInfoLongListener;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

class MusicDataCallback implements PageInfoLongListener
{
    final ClassificationMusicActivity activity;

    MusicDataCallback(ClassificationMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void back(VideoBasePageInfo response, long dataTime)
    {
        if (dataTime == activity.lastRequestTime)
        {
            activity.loadProgress.setVisibility(View.GONE);
            if (response != null && response.getMusicsInfo() != null && response.getMusicsInfo().size() > 0) {
            	// A fresh list replaces any earlier one; a null or empty response leaves the old
            	// list in place and only shows a toast.
            	activity.musicList = new ArrayList<>();
            	activity.musicList.addAll(response.getMusicsInfo());
            	activity.showTopMusic(activity.musicList);
            	activity.adapter.setData1("MV首页",activity.musicList);
            } else{
            	AppUiUtil.ToastTextShort("没有数据");
            }
        }
    }
}

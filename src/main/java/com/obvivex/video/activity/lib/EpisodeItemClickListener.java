/*
 * Switches playback to the episode clicked in the current page of episodes.
 */
package com.obvivex.video.activity.lib;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.lib.UiUtils;

class EpisodeItemClickListener implements AdapterView.OnItemClickListener {
    final PlayVideoActivity activity;
    EpisodeItemClickListener(PlayVideoActivity activity){
        this.activity=activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// A click on the episode whose id matches keyName_id, the one now playing, only shows a
		// toast and logs, and the list stays open.
		if(activity.pageEpisodes.get(position).id.equals(activity.keyName_id)){
            UiUtils.ToastTextShort(activity.getApplicationContext(),activity.toast, "正在播放该集");
			LogUtil.i("max","正在播放该集:"+activity.subTitle);
			return;
		}
        // Otherwise the episode at the same position in pageEpisodes plays and the list is hidden.
        activity.playEpisode(position);
        activity.goneEpisodes();
    }
}

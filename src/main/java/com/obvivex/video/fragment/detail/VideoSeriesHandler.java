/*
 * Polls with delayed messages until the fragment can start playback of the chosen episode, and
 * until the activity's name list is ready to hand to the source adapter. Both checks re-post
 * themselves every 200 ms.
 */
package com.obvivex.video.fragment.detail;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class VideoSeriesHandler extends Handler {
	final VideoSeriesFragment fragment;
	
	VideoSeriesHandler(VideoSeriesFragment videoseriesfragment)
	{
		this.fragment = videoseriesfragment;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		switch(msg.what)
		{
		case 1234561: 
			// Playback starts at once when playPosition equals episodesId, or when uri_Url differs
			// from playUrl; otherwise it retries, and gives up with a toast once sourceIndex
			// passes 30.
			if (fragment.playPosition == fragment.episodesId)
			{
				fragment.startPlayActivity();
			} else
			{
				if (!fragment.activity.uri_Url.equals(fragment.playUrl))
				{
					fragment.startPlayActivity();
				} else
				{
					fragment.sourceIndex ++;
					if (fragment.sourceIndex > 30)
					{
						fragment.activity.loadingDialogLib.dismiss();
						Toast.makeText(fragment.context, "暂无播放源", Toast.LENGTH_SHORT).show();
					} else
					{
						fragment.videoSeriesHandler.sendEmptyMessageDelayed(1234561, 200L);
					}
				}
			}
			// falls through: the name list check runs after this message too

		case 111:
			// Re-posts 111 while isGetNameList is false; because message 1234561 falls through to
			// here, each of its retries can also post another 111.
			if (fragment.activity.isGetNameList)
			{
				fragment.getVideoEpisodesSourceAdapter().setNameList(fragment.activity.nameList);
			} else
			{
				fragment.videoSeriesHandler.sendEmptyMessageDelayed(111, 200L);
			}

			break;
		}
	}
}

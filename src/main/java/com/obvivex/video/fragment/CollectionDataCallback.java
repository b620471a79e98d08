/*
 * Receives the page of collected videos fetched by SettingFragment.fetchCollection and passes it
 * to checkUpdatedVideos, ignoring the long value.
 */
package com.obvivex.video.fragment;

import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.callbacks.player.PageInfoLongListener;

class CollectionDataCallback
    implements PageInfoLongListener
{

    @Override
    public void back(VideoBasePageInfo videobasepageinfo, long l)
    {
        fragment.checkUpdatedVideos(videobasepageinfo);
    }

    CollectionDataCallback(SettingFragment settingfragment)
    {
        super();
        fragment = settingfragment;
    }

    final SettingFragment fragment;
}

/*
 * Ends the loadData fallback chain: setup runs only when the category fetch reports success and
 * both ChannelData caches hold entries; otherwise nothing further happens.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;
import com.obvivex.video.util.ChannelData;

class ColumnsTitleCallback implements BooleanListener
{
    final ClassificationMovieHelper helper;

    ColumnsTitleCallback(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void back(boolean result)
    {
        if (result)
            if (ChannelData.channelColumns.size() > 0 && ChannelData.channelFeatureHashMap.size() > 0)
                helper.setup();
    }
}

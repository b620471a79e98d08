/*
 * Runs loadColumns again once the category task ends, whatever its result; loadColumns then reads
 * the cache afresh.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class ColumnsReadyCallback implements BooleanListener
{
    final ClassificationMovieHelper helper;

    ColumnsReadyCallback(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void back(boolean result)
    {
        helper.loadColumns();
    }
}

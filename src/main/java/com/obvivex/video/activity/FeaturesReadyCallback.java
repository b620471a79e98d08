/*
 * Runs loadFeatures again once the feature task ends, whatever its result; loadFeatures then reads
 * the cache afresh.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class FeaturesReadyCallback implements BooleanListener
{
    final ClassificationMovieHelper helper;

    FeaturesReadyCallback(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void back(boolean result)
    {
        helper.loadFeatures();
    }
}

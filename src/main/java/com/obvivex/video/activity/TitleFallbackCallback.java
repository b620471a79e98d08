/*
 * After the feature fetch in loadData ends, whatever its result, this starts the category fetch
 * through loadDataTitle, the next step toward setup.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.BooleanListener;

class TitleFallbackCallback implements BooleanListener
{
    final ClassificationMovieHelper helper;

    TitleFallbackCallback(ClassificationMovieHelper helper)
    {
        this.helper = helper;
    }

    @Override
    public void back(boolean result)
    {
        helper.loadDataTitle();
    }
}

/*
 * Given to RecommendGridView by MovieCollectionFragment. When DeleteSuccess is called, it hides
 * the hosting SetMyCollectionActivity's mycolGView, sets IsCompile to true and resets the edit
 * button text.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.activity.DeleteSuccessListener;

class MovieCollectionDeleteListener
    implements DeleteSuccessListener
{

    @Override
    public void DeleteSuccess()
    {
        fragment.activity.mycolGView.setVisibility(View.GONE);
        fragment.activity.IsCompile = true;
        fragment.activity.myColCompile.setText("\u7F16\u8F91");
    }

    MovieCollectionDeleteListener(MovieCollectionFragment moviecollectionfragment)
    {
        super();
        fragment = moviecollectionfragment;
    }

    final MovieCollectionFragment fragment;
}

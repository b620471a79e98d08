/*
 * Finishes the flying-item animation between the two grids of PrivateCustomActivity. The
 * activity's animating flag stays raised while the animation runs. When it ends, the temporary
 * flying view is removed, the item is revealed in the destination adapter and it is removed from
 * the source adapter.
 */
package com.obvivex.video.activity;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.GridView;

import com.obvivex.video.view.DragGrid;

class FlyAnimationListener implements Animation.AnimationListener
{
    final PrivateCustomActivity activity;
    private final ViewGroup parent;
    private final View animatedView;
    private final GridView targetGrid;

    FlyAnimationListener(PrivateCustomActivity activity, ViewGroup parent, View animatedView, GridView targetGrid)
    {
        this.activity = activity;
        this.parent = parent;
        this.animatedView = animatedView;
        this.targetGrid = targetGrid;
    }

    public void onAnimationStart(Animation animation)
    {
        activity.animating = true;
    }

    public void onAnimationRepeat(Animation animation)
    {
    }

    public void onAnimationEnd(Animation animation)
    {
        parent.removeView(animatedView);
        // A DragGrid target reveals the item in otherAdapter and drops it from userAdapter, and
        // any other target does the opposite.
        if (targetGrid instanceof DragGrid)
        {
            activity.otherAdapter.setVisible(true);
            activity.otherAdapter.notifyDataSetChanged();
            activity.userAdapter.remove();
        }
        else
        {
            activity.userAdapter.setVisible(true);
            activity.userAdapter.notifyDataSetChanged();
            activity.otherAdapter.remove();
        }
        activity.animating = false;
    }
}

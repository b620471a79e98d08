/*
 * Mirror of the other fly runnable. It animates a tapped other-grid item toward the last visible
 * cell of userGrid, then marks its position for removal in otherAdapter.
 */
package com.obvivex.video.activity;

import android.widget.ImageView;

class PrivateCustomFlyRunnableAlt implements Runnable
{
    final PrivateCustomActivity activity;
    private final ImageView itemView;
    private final int[] startLocation;
    private final String imageUrl;
    private final int position;

    PrivateCustomFlyRunnableAlt(PrivateCustomActivity activity, ImageView itemView, int[] startLocation, String imageUrl, int position)
    {
        this.activity = activity;
        this.itemView = itemView;
        this.startLocation = startLocation;
        this.imageUrl = imageUrl;
        this.position = position;
    }

    public void run()
    {
        try
        {
            int[] endLocation = new int[2];
            // The difference of visible positions picks the last on-screen cell of userGrid. When
            // there is none, the exception is swallowed and neither the animation nor setRemove
            // happens.
            activity.userGrid.getChildAt(activity.userGrid.getLastVisiblePosition() - activity.userGrid.getFirstVisiblePosition()).getLocationInWindow(endLocation);
            activity.animateToGrid(itemView, startLocation, endLocation, imageUrl, activity.otherGrid);
            activity.otherAdapter.setRemove(position);
        }
        catch (Exception e)
        {
        }
    }
}

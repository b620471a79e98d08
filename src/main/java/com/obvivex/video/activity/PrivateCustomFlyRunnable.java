/*
 * Starts the fly animation of a tapped user-grid item toward the last visible cell of otherGrid,
 * then marks the item's position for removal in userAdapter.
 */
package com.obvivex.video.activity;

import android.widget.ImageView;

class PrivateCustomFlyRunnable implements Runnable
{
    final PrivateCustomActivity activity;
    private final ImageView itemView;
    private final int[] startLocation;
    private final String imageUrl;
    private final int position;

    PrivateCustomFlyRunnable(PrivateCustomActivity activity, ImageView itemView, int[] startLocation, String imageUrl, int position)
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
            // getChildAt counts only visible children, so last minus first visible position picks
            // the last on-screen cell. If otherGrid has no such child, the call throws and the
            // catch skips both the animation and setRemove.
            activity.otherGrid.getChildAt(activity.otherGrid.getLastVisiblePosition() - activity.otherGrid.getFirstVisiblePosition()).getLocationInWindow(endLocation);
            activity.animateToGrid(itemView, startLocation, endLocation, imageUrl, activity.userGrid);
            activity.userAdapter.setRemove(position);
        }
        catch (Exception e)
        {
        }
    }
}

/*
 * Item callback for PrivateCustomActivity whose privateCustomItem is empty, so the value it
 * receives is ignored.
 */
package com.obvivex.video.activity;

import com.obvivex.video.callbacks.player.CustomItemListener;

class PrivateCustomItemListener implements CustomItemListener
{
    final PrivateCustomActivity activity;

    PrivateCustomItemListener(PrivateCustomActivity activity)
    {
        this.activity = activity;
    }

    public void privateCustomItem(String value)
    {
    }
}

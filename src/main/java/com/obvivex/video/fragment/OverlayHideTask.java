/*
 * A Runnable, posted by LetterChangeHandler through the controller's handler, that hides the
 * letter overlay when it runs; INVISIBLE keeps the view's layout space.
 */
package com.obvivex.video.fragment;

import android.view.View;

public class OverlayHideTask implements Runnable{
    final FriendListController controller;
    public OverlayHideTask(FriendListController controller) {
        this.controller=controller;
    }
    @Override
    public void run() {
        controller.overlayText.setVisibility(View.INVISIBLE);
    }
}

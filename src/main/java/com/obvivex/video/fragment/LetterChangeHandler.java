/*
 * Reacts to a touch on the letter sidebar. It scrolls the list to the first friend with that
 * initial, if sortList recorded one, and shows the letter in the overlay for 1.5 seconds.
 */
package com.obvivex.video.fragment;

import android.view.View;

import com.obvivex.video.view.LetterTouchListener;

class LetterChangeHandler implements LetterTouchListener{

    final FriendListController controller;

    LetterChangeHandler(FriendListController controller){
        this.controller=controller;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        try {
            Integer position = controller.letterPositions.get(s);
            if (position != null) {
                controller.listView.setSelection(position);
            }
            controller.overlayText.setText(s);
            controller.overlayText.setVisibility(View.VISIBLE);
            // Removing the pending hide before posting a new one restarts the 1500 ms timer, so
            // sliding across letters keeps the overlay visible until 1.5 s after the last change.
            controller.handler.removeCallbacks(controller.hideOverlayTask);
            controller.handler.postDelayed(controller.hideOverlayTask, 1500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.obvivex.video.m3u8player;

import com.obvivex.video.ad.OnClickDomob.OnOpenAdPage;

/**
 * The end card's ad slot: opening the ad's page takes the card away.
 */
class AdPageOpenListener implements OnOpenAdPage {
    final PlayBackFloatView floatView;

    AdPageOpenListener(PlayBackFloatView floatView) {
        this.floatView = floatView;
    }

    public void onSuccess() {
    }

    public void onFaild() {
    }

    public void onOpen() {
        floatView.removePlayFloatView();
    }

    public void onClose() {
    }
}

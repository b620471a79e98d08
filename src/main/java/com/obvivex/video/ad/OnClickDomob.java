/*
 * Holds an OnOpenAdPage listener given at construction, with callbacks for success, failure, open
 * and close.
 */
package com.obvivex.video.ad;

public class OnClickDomob {

    public interface OnOpenAdPage {
        void onSuccess();

        void onFaild();

        void onOpen();

        void onClose();
    }

    private OnOpenAdPage openAdPageListener;

    public OnClickDomob(final OnOpenAdPage openAdPageListener) {
        this.openAdPageListener = openAdPageListener;
    }
}

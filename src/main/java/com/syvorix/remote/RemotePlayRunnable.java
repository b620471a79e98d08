/*
 * Carries a content URL and its metadata to a background thread, where RemotePlayer3.executeSetUri
 * starts the stop-then-load sequence.
 */
package com.syvorix.remote;

class RemotePlayRunnable implements Runnable {
    private final String metaData;
    private final String contentUrl;
    final RemotePlayer3 owner;

    RemotePlayRunnable(RemotePlayer3 player, String url,
            String uriMetaData) {
        owner = player;
        contentUrl = url;
        metaData = uriMetaData;
    }

    public void run() {
        owner.executeSetUri(contentUrl, metaData);
    }
}

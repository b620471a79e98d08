package com.syvorix.remote;

/**
 * Carries the URL and metadata to executeSetUri on the thread started by playRemot.
 */
class RemotePlayRunnable implements Runnable {
    private final String metaData;
    private final String contentUrl;
    final RemotePlayer3 owner;

    RemotePlayRunnable(RemotePlayer3 paramRemotePlayer3, String paramString1,
            String paramString2) {
        owner = paramRemotePlayer3;
        contentUrl = paramString1;
        metaData = paramString2;
    }

    public void run() {
        owner.executeSetUri(contentUrl, metaData);
    }
}

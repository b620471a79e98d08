/*
 * On success, loads the M3u8 JSON at the stored pageIndex through loadApkUrl and passes the same
 * index along; the status flag is ignored.
 */
package com.obvivex.video.activity.lib;

class M3u8LoadCallback implements com.obvivex.video.callbacks.player.SuccessBooleanListener {
    final PlayOnliveVideoActivity activity;
    private final int pageIndex;
    M3u8LoadCallback(PlayOnliveVideoActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void success(boolean status) {
        // Only emptiness is checked, so pageIndex must be below the list size or get throws.
        if (!activity.m3u8Sources.isEmpty()) {
            activity.loadApkUrl(activity.m3u8Sources.get(pageIndex).getM3u8Json(), pageIndex);
        }
    }
}

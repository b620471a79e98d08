/*
 * Task that computes artwork with AlbumArtLoader.getArtwork and hands the result to the given
 * Handler in a message; getMscThumbnail runs it on AlbumArtLoader's executor.
 */
package com.obvivex.video.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

class ArtworkLoaderThread extends Thread {
    final AlbumArtLoader loader;
    private final Handler handler;
    private final Context context;
    private final long songid;
    private final long albumid;
    private final boolean isNotification;

    ArtworkLoaderThread(AlbumArtLoader loader, Handler handler, Context context, long songid,
            long albumid, boolean isNotification) {
        this.loader = loader;
        this.handler = handler;
        this.context = context;
        this.songid = songid;
        this.albumid = albumid;
        this.isNotification = isNotification;
    }

    @Override
    public void run() {
        // Obtaining the message from the handler targets it there, so sendMessage delivers obj,
        // possibly null, on the handler's thread.
        Message msg = handler.obtainMessage();
        AlbumArtLoader.loadAlbumArt(context, songid, albumid);
        msg.obj = AlbumArtLoader.getArtwork(context, songid, albumid, isNotification);
        handler.sendMessage(msg);
    }

}

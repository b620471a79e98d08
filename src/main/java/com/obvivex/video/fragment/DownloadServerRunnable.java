/*
 * Builds the local HttpServer on HttpServer.port with the current AppPreferences.path on a
 * background thread. It stores the server on the fragment so onDestroy can close it, and only
 * prints a startup IOException.
 */
package com.obvivex.video.fragment;

import com.download.obvivex.http.server.HttpServer;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.IOException;

class DownloadServerRunnable implements Runnable {
    final DownloadCompleteFragment fragment;

    DownloadServerRunnable(DownloadCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.downloadServer = new HttpServer(HttpServer.port,AppPreferences.path);
            fragment.downloadServer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Starts an HTTP server on HttpServer.port that serves files from AppPreferences.path, keeping it
 * in the activity's downloadDb field.
 */
package com.obvivex.video.activity;

import com.download.obvivex.http.server.HttpServer;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.IOException;

class StartServerRunnable implements Runnable
{
	final DownLoadCompleteActivity activity;

	StartServerRunnable(DownLoadCompleteActivity downloadcompleteactivity)
	{
		activity = downloadcompleteactivity;
	}

	public void run()
	{
		try
		{
			activity.downloadDb = new HttpServer(HttpServer.port, AppPreferences.path);
			activity.downloadDb.start();
		} catch (IOException exception)
		{
			// If the constructor throws, downloadDb is not assigned; if start throws, downloadDb
			// holds the server whose start failed.
			exception.printStackTrace();
		}
	}
}

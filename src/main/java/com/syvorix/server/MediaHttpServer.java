package com.syvorix.server;

import android.os.Build;
import android.os.Environment;

import com.download.obvivex.http.server.HttpServer;
import com.obvivex.video.dlna.mediaserver.ContentNode;
import com.obvivex.video.dlna.mediaserver.ContentTree;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The media server's file server, on its own thread until stop(): serves the phone's files by the
 * links the pushes and ContentTree make (HttpServerUtil.createLinkWithId): a URL-encoded file path,
 * or a ContentTree key (a MediaStore item or thumbnail, e.g. external/audio/media/12.mp3) for the
 * file behind it. Only files inside the folder of the shared storage volumes (the phone's and a
 * card's, where the media and their thumbnails lie) are served.
 */
public class MediaHttpServer {
	private final HttpServer server;

	public MediaHttpServer(int port) throws IOException {
		server = new HttpServer(port, Build.VERSION.SDK_INT >= 30 ? Environment.getStorageDirectory().getPath() : "/storage") {
			@Override
			public File fileFor(String pathUrl) {
				try {
					pathUrl = URLDecoder.decode(pathUrl, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				ContentNode node = ContentTree.getNode(pathUrl.substring(1));
				return new File(node != null && node.getFullPath() != null ? node.getFullPath() : pathUrl);
			}
		};
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				server.start();
			}
		}, "MediaHttpServer");
		thread.setDaemon(true);
		thread.start();
	}

	public void stop() {
		server.close();
	}
}

package com.obvivex.video.more.local.listener;

import android.os.Handler;
import android.os.Looper;

import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.node.VideoItem;

import java.util.ArrayList;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.item.Item;

/**
 * Videos of a media server's folder: each title once, with its address and length, handed to the
 * local screen's video page on the UI thread.
 */
class VideoBrowseCallback implements BrowseCallback {
	final DMSDeviceItemClick click;

	VideoBrowseCallback(DMSDeviceItemClick click) {
		this.click = click;
	}

	@Override
	public void browsed(DIDLContent didl) {
		for (Item item : didl.getItems()) {
			if (item.getClazz() == null || !click.isVideo(item.getClazz().getValue())
					|| DMSDeviceItemClick.containsVideoTitle(click.videos, item.getTitle())) {
				continue;
			}
			VideoItem video = new VideoItem();
			video.setTitle(item.getTitle());
			video.setDisPlayName(item.getTitle());
			video.setCreator(item.getCreator());
			video.setFilePath(DMSDeviceItemClick.getUrlFrom(item));
			video.setLocal(false);
			String duration = DMSDeviceItemClick.getDurationFrom(item);
			if (duration != null && duration.length() > 0) {
				video.setDuration(DMSDeviceItemClick.parseDuration(duration) * 1000);
			}
			click.videos.add(video);
		}
		final ArrayList<VideoItem> videos = new ArrayList<VideoItem>(click.videos);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LoadDmsFile.setVideoItems(videos);
			}
		});
	}
}

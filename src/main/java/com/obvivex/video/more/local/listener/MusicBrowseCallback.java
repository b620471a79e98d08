package com.obvivex.video.more.local.listener;

import android.os.Handler;
import android.os.Looper;

import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.node.MusicItem;

import java.util.ArrayList;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.item.Item;

/**
 * Music of a media server's folder: each title once, with its address and length, handed to the
 * local screen's music page on the UI thread.
 */
class MusicBrowseCallback implements BrowseCallback {
	final DMSDeviceItemClick click;

	MusicBrowseCallback(DMSDeviceItemClick click) {
		this.click = click;
	}

	@Override
	public void browsed(DIDLContent didl) {
		for (Item item : didl.getItems()) {
			if (item.getClazz() == null || !click.isMusic(item.getClazz().getValue())
					|| DMSDeviceItemClick.containsMusicTitle(click.musics, item.getTitle())) {
				continue;
			}
			MusicItem music = new MusicItem();
			music.setTitle(item.getTitle());
			music.setDisplayName(item.getTitle());
			music.setCreator(item.getCreator());
			music.setFilePath(DMSDeviceItemClick.getUrlFrom(item));
			music.setLocal(false);
			String duration = DMSDeviceItemClick.getDurationFrom(item);
			if (duration != null && duration.length() > 0) {
				music.setDuration(DMSDeviceItemClick.parseDuration(duration) * 1000);
			}
			click.musics.add(music);
		}
		final ArrayList<MusicItem> musics = new ArrayList<MusicItem>(click.musics);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LoadDmsFile.setMusicItems(musics);
			}
		});
	}
}

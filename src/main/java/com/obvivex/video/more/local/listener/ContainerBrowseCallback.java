package com.obvivex.video.more.local.listener;

import android.os.Handler;
import android.os.Looper;

import com.obvivex.video.dlna.files.LoadDmsFile;
import com.obvivex.video.dlna.files.node.PictureItem;

import java.util.ArrayList;

import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

/**
 * One folder of a media server: each sub-folder is browsed in turn; its pictures join the server's
 * picture list, its music and videos go to the music and video callbacks. The lists are handed to
 * the local screen's pages on the UI thread.
 */
class ContainerBrowseCallback implements BrowseCallback {
	final DMSDeviceItemClick click;

	ContainerBrowseCallback(DMSDeviceItemClick click) {
		this.click = click;
	}

	@Override
	public void browsed(DIDLContent didl) {
		for (Container container : didl.getContainers()) {
			if (!click.folderIds.contains(container.getId())) {
				click.folderIds.add(container.getId());
			}
			click.browseFolder(container.getId());
		}
		for (Item item : didl.getItems()) {
			String url = DMSDeviceItemClick.getUrlFrom(item);
			click.items.add(item);
			click.urlMap.put(item.getTitle(), url);
			if (item.getClazz() != null && click.isImage(item.getClazz().getValue())) {
				PictureItem picture = new PictureItem();
				picture.setName(item.getTitle());
				picture.setPath(url);
				click.pictures.add(picture);
			}
		}
		final ArrayList<PictureItem> pictures = new ArrayList<PictureItem>(click.pictures);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				LoadDmsFile.setPictureItems(pictures);
			}
		});
		click.musicCallback.browsed(didl);
		click.videoCallback.browsed(didl);
	}
}

package com.obvivex.video.more.local.listener;

import org.teleal.cling.support.model.DIDLContent;

/**
 * Root folder of the clicked media server: forgets what the previous server listed, then sorts the
 * root like any folder (sub-folders are browsed in turn).
 */
class RootBrowseCallback implements BrowseCallback {
	final DMSDeviceItemClick click;

	RootBrowseCallback(DMSDeviceItemClick click) {
		this.click = click;
	}

	@Override
	public void browsed(DIDLContent didl) {
		click.folderIds.clear();
		click.urlMap.clear();
		click.items.clear();
		click.pictures.clear();
		click.musics.clear();
		click.videos.clear();
		new ContainerBrowseCallback(click).browsed(didl);
	}
}

/*
 * Turns audio items into MusicItem entries and descends into music subfolders, all while holding
 * the controller's lock. Each item with a new title gets its title, creator, duration in
 * milliseconds and first resource URL, and is appended to the shared musicList, which is then
 * republished through MediaStore2. Each container id not yet in musicFolderIds is then recorded
 * and browsed.
 */
package com.syvorix.browse;

import com.syvorix.media.model.MusicItem;

import java.util.List;

import com.syvorix.discovery.callback.BrowseCallback;
import com.syvorix.util.LogUtil;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.AudioItem;
import org.teleal.cling.support.model.item.Item;

class MusicBrowseListener implements BrowseCallback {
	
	final BrowseController browseController;

	MusicBrowseListener(BrowseController browseController) {
		this.browseController = browseController;
	}

	@Override
	public void complete(List<Container> containerList,
			List<Item> itemList) {
        synchronized (browseController) {
        if (itemList != null) {
            for (Item item : itemList) {
                // Titles decide duplicates, so two tracks sharing a title in different folders
                // keep only the first seen.
                if (item.getTitle() == null)
                    continue;
				if (MediaUtil.containsMusicTitle(browseController.musicList,item.getTitle()))
					continue;

				// Assumes each item is an AudioItem; any other type throws and ends this page in
				// BrowseTask.
				AudioItem audioItem = (AudioItem) item;
				MusicItem musicItem = new MusicItem();
				musicItem.setLocal(false);   //false is online 
				musicItem.setTitle(audioItem.getTitle());
				musicItem.setCreator(audioItem.getCreator());
				String duration = MediaUtil.getDuration2(audioItem);
				if(duration != null && !duration.isEmpty())
				musicItem.setDuration(MediaUtil.parseDuration(duration));
				String resUrl = MediaUtil.getResourceUrl(audioItem);
				musicItem.setFilePath(resUrl);
                // If MusicItem.equals reports a match, the whole method returns, skipping the
                // remaining items and every container of this page.
                if (!browseController.musicList.contains(musicItem)) {
                	browseController.musicList.add(musicItem);
					LogUtil.browseDMSmusic(resUrl);
					MediaStore2.setMusicItems(browseController.musicList);
                } else {
                    return;
                }
            }
        }

        if (!containerList.isEmpty()) {
            for (Container container : containerList) {
				// The first already-visited container ends the method, so containers after it in
				// this page are not browsed.
				if (browseController.musicFolderIds.contains(container.getId()))
					return;
				if (!browseController.musicFolderIds.contains(container.getId())) {
					browseController.musicFolderIds.add(container.getId());// 记录已browse过的文件夹
					// Runs under the lock, but it only hands a request to the control point.
					browseController.browseMusic(container.getId());
				}
			}
		}
		
        }
	}

	@Override
	public void failure() {

	}
}

/*
 * Turns video items into MediaItem entries and descends into video subfolders, all while holding
 * the controller's lock. Each item with a new title gets its creator, title, duration in
 * milliseconds and first resource URL, and is appended to the shared videoList, which is then
 * republished through MediaStore2. Each container id not yet in videoFolderIds is then recorded
 * and browsed, 20 entries per request.
 */
package com.syvorix.browse;

import com.syvorix.media.model.MediaItem;

import java.util.List;

import com.syvorix.discovery.callback.BrowseCallback;
import com.syvorix.util.LogUtil;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;
import org.teleal.cling.support.model.item.VideoItem;

class VideoBrowseListener implements BrowseCallback {
	
	final BrowseController browseController;

	VideoBrowseListener(BrowseController browseController) {
		this.browseController = browseController;
	}

	@Override
	public void complete(List<Container> containerList,
			List<Item> itemList) {
        synchronized (browseController) {
        if (itemList != null) {
            for (Item item : itemList) {
                // Items without a title, or whose title is already listed, are skipped, so
                // duplicates are judged by title alone.
                if (item.getTitle() == null)
                    continue;
				if (MediaUtil.containsVideoTitle(browseController.videoList, item.getTitle()))
					continue;

				// Assumes each item is a VideoItem; any other type throws and ends this page in
				// BrowseTask.
				VideoItem videoItem = (VideoItem) item;
				MediaItem videoItem_ = new MediaItem();
				videoItem_.setCreator(videoItem.getCreator());
				videoItem_.setTitle(videoItem.getTitle());
				String duration = MediaUtil.getDuration2(videoItem);
				if (duration != null && !duration.isEmpty())
				videoItem_.setDuration(MediaUtil.parseDuration(duration));
				String resUrl = MediaUtil.getResourceUrl(videoItem);
				videoItem_.setFilePath(resUrl);
                // A match by MediaItem.equals ends the whole method, skipping the rest of the
                // items and every container of this page.
                if (!browseController.videoList.contains(videoItem_)) {
                	browseController.videoList.add(videoItem_);
					LogUtil.browseDMSvideo(resUrl);
					MediaStore2.setVideoItems(browseController.videoList);
                } else {
                    return;
                }
            }
        }

        if (!containerList.isEmpty()) {
            for (Container container : containerList) {
				// The first already-visited container ends the method, so later containers in this
				// page are not browsed.
				if (browseController.videoFolderIds.contains(container.getId()))
					return;
				if (!browseController.videoFolderIds.contains(container.getId())) {
					browseController.videoFolderIds.add(container.getId());// 记录已browse过的文件夹
					browseController.browseVideo(container.getId());
				}
			}
		}

        }
	}

	@Override
	public void failure() {

	}
}

/*
 * Receives what MediaStore2 publishes: the accumulated music list, the video list and the image
 * folders built from the picture groups.
 */
package com.syvorix.browse;

import com.syvorix.media.model.DlnaFolder;
import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.MusicItem;

import java.util.List;

public interface MediaCallback {
	public void setMusic(List<MusicItem> musicItems);
	public void setVideo(List<MediaItem> videoItems);
	public void setImageFolder(List<DlnaFolder> imageFolders);
}

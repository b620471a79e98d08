/*
 * Two play entry points with identical parameters: a resource, its detail info, a resume flag, an
 * int definition and an int category id.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;

/**
 * 
 * 当点击综艺或电影时，触发此回调
 * 
 */
public interface ArtsTvPlayListener {
	void iArtsPlay(VideoDetailResourceInfo resource, VideoDetailInfo showinfo,
			boolean showResume, int showDefinition, int showcatid);

	void iTVplay(VideoDetailResourceInfo resource, VideoDetailInfo showinfo,
			boolean showResume, int showDefinition, int showcatid);

}

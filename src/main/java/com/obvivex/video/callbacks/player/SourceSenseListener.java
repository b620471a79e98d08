/*
 * Two callbacks: one delivers detail info, resource info, two int ids and two Strings on a source
 * change, the other passes one int to sense.
 */
package com.obvivex.video.callbacks.player;

import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;

public interface SourceSenseListener {
	// void 影片详情，资源影片，当前集数，当前集数，节目库ID，ER码
	void onChangeVideoSource(VideoDetailInfo detailInfo,
			VideoDetailResourceInfo resourcePageInfo, int videoVatId,
			int epgVatId, String pId, String epgcode);

	// 弹出源或冲洗检测回调
	void sense(int value);
}

/*
 * Single-method callback whose back method receives one TopicItem object.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.TopicItem;

//评论发布接口
public interface TopicItemListener {
	void back(TopicItem  item);
}

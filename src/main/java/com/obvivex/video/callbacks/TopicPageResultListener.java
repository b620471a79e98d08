/*
 * Single-method callback whose back method receives a TopicPageResult object.
 */
package com.obvivex.video.callbacks;

import com.obvivex.video.entities.TopicPageResult;

//评论或回复 点赞或取消点赞接口
public interface TopicPageResultListener {
	void back(TopicPageResult result);
}

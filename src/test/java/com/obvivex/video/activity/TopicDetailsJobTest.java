package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;


import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


/** A topic's tile opens its page, which lists the topic's videos from the stand-in. */
public class TopicDetailsJobTest extends BackendJob {

	@Test
	public void topicListsItsVideos() throws Exception {
		// the extras a topic tile (adapter/TopicTouchListener) hands on
		Intent tile = new Intent(RuntimeEnvironment.getApplication(), SpecialTopicDetailsActivity.class);
		tile.putExtra("TopicTitleName", "动作片精选");
		tile.putExtra("videoId", "t1");
		tile.putExtra("columType", "M");
		SpecialTopicDetailsActivity topic = Screens.start(SpecialTopicDetailsActivity.class, tile);
		Screens.until(() -> topic.progressBar.getVisibility() != View.VISIBLE);
		assertEquals(3, topic.videos.size());
		assertEquals("深海行动", topic.videos.get(0).title);
		assertEquals("龙门客栈新传", topic.videos.get(2).title);
		assertEquals(View.GONE, topic.noContentLayout.getVisibility());
	}
}

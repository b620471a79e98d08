/*
 * Maps the object under a response's top-level "videoState" key to VideoInteractionInfo. parseData
 * runs this on a new parser and returns the result, and setVideoState lets callers replace that
 * result.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.VideoInteractionInfo;

public class VideoStateParser {
	
	private VideoInteractionInfo videoState;

	private void parseVideoState(String data) {
		JSONObject json = JSON.parseObject(data);
		videoState = JSON.parseObject(json.getString("videoState"), VideoInteractionInfo.class);
	}

	public static VideoInteractionInfo parseData(String data) {
		VideoStateParser parser = new VideoStateParser();
		parser.parseVideoState(data);
		return parser.getVideoState();
	}

	public VideoInteractionInfo getVideoState() {
		return videoState;
	}

	public void setVideoState(VideoInteractionInfo videoState) {
		this.videoState = videoState;
	}
}

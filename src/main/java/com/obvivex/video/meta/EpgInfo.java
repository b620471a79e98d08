package com.obvivex.video.meta;

import java.io.Serializable;

/**
 * 节目
 */
public class EpgInfo implements Serializable {
	private String englishName;
	private String chineseName;
	private String startTime;

	public String getEnglishName() {
		return englishName;
	}

	public void setEnglishName(String englishName) {
		this.englishName = englishName;
	}

	public String getChineseName() {
		return chineseName;
	}

	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}

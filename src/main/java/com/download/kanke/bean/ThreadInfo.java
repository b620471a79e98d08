package com.download.kanke.bean;

/**
 * One byte range of a ranged download: thread id, inclusive start and end, bytes done, and the
 * key of the download it belongs to.
 */
public class ThreadInfo {
	private int threadId;
	private int startPos;
	private int endPos;
	private int compeleteSize;
	private String videoId;

	public ThreadInfo(int threadId, int startPos, int endPos, int compeleteSize, String videoId) {
		this.threadId = threadId;
		this.startPos = startPos;
		this.endPos = endPos;
		this.compeleteSize = compeleteSize;
		this.videoId = videoId;
	}

	public int getThreadId() {
		return threadId;
	}

	public int getStartPos() {
		return startPos;
	}

	public int getEndPos() {
		return endPos;
	}

	public int getCompeleteSize() {
		return compeleteSize;
	}

	public String getVideoId() {
		return videoId;
	}
}

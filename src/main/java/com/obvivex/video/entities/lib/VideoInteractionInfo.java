/*
 * Bean of five private strings reached through getters and setters, with no logic of its own.
 */
package com.obvivex.video.entities.lib;

public class VideoInteractionInfo 
{
	/**
	 * Held as strings; nothing here converts or increments them.
	 */
	private String beLike ;
	private String disLike ;
	
	/**
	 * The is-prefixed values are strings rather than booleans, so callers compare the text
	 * themselves. Each stays null until set.
	 */
	private String isBeLiked;
	private String isDisLiked;
	private String isCollectioned;
	
	public String getBeLike() {
		return beLike;
	}
	public String getDisLike() {
		return disLike;
	}
	public String getIsBeLiked() {
		return isBeLiked;
	}
	public String getIsCollectioned() {
		return isCollectioned;
	}
	public String getIsDisLiked() {
		return isDisLiked;
	}
	public void setBeLike(String beLike) {
		this.beLike = beLike;
	}
	public void setDisLike(String disLike) {
		this.disLike = disLike;
	}
	public void setIsBeLiked(String isBeLiked) {
		this.isBeLiked = isBeLiked;
	}
	public void setIsCollectioned(String isCollectioned) {
		this.isCollectioned = isCollectioned;
	}
	public void setIsDisLiked(String isDisLiked) {
		this.isDisLiked = isDisLiked;
	}
	
	
	
}

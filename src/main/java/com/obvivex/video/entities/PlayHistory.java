/*
 * Serializable playback record holding an id, a title, and a date and time kept as separate
 * unparsed strings.
 */
package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing members makes earlier serialized copies unreadable.
 */
public class PlayHistory implements Serializable {

	private String id;
	private String playTitle;
	private String date;
	private String time;
	public String getDate() {
		return date;
	}
	public String getId() {
		return id;
	}
	public String getPlayTitle() {
		return playTitle;
	}
	public String getTime() {
		return time;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setPlayTitle(String playTitle) {
		this.playTitle = playTitle;
	}
	public void setTime(String time) {
		this.time = time;
	}
	
	
}

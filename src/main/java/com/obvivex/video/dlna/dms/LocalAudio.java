/*
 * Holds the properties of one audio item as plain mutable fields, with a getter and setter for
 * each and no validation. A field that is never set keeps its Java default: null for strings and 0
 * for numbers. Album and artist each carry a numeric id next to the text name.
 */
package com.obvivex.video.dlna.dms;

public class LocalAudio {
	/**
	 * Read and written through getId and setId, not through accessors named after the field.
	 */
	private long mediaId;
	private String path;
	private String title;
	private long size;
	private String album;
	private long albumId;
	private String artist;
	private long artistId;
	private String mimeType;
	private int track;
	private long duration;
	/**
	 * Kept as text, so it holds whatever string the caller supplies, not a checked number.
	 */
	private String year;

	public String getAlbum() {
		return this.album;
	}

	public long getAlbumId() {
		return this.albumId;
	}

	public String getArtist() {
		return this.artist;
	}

	public long getArtistId() {
		return this.artistId;
	}

	public long getDuration() {
		return this.duration;
	}

	public long getId() {
		return this.mediaId;
	}

	public String getMimeType() {
		return this.mimeType;
	}

	public String getPath() {
		return this.path;
	}

	public long getSize() {
		return this.size;
	}

	public String getTitle() {
		return this.title;
	}

	public int getTrack() {
		return this.track;
	}

	public String getYear() {
		return this.year;
	}

	public void setAlbum(String str) {
		this.album = str;
	}

	public void setAlbumId(long albumId) {
		this.albumId = albumId;
	}

	public void setArtist(String str) {
		this.artist = str;
	}

	public void setArtistId(long artistId) {
		this.artistId = artistId;
	}

	public void setDuration(long duration) {
		this.duration = duration;
	}

	public void setId(long id) {
		this.mediaId = id;
	}

	public void setMimeType(String str) {
		this.mimeType = str;
	}

	public void setPath(String paht) {
		this.path = paht;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTrack(int track) {
		this.track = track;
	}

	public void setYear(String year) {
		this.year = year;
	}
}

/*
 * Serializable record describing one show entry, with text fields, boxed rating and count fields,
 * and two page counters. The no-argument constructor puts an empty string or zero into most fields
 * so readers of those can skip null checks, while userId, time, cid, source and numOfMark start as
 * null. Each accessor reads or writes a single field with no validation.
 */
package com.obvivex.video.meta;

import java.io.Serializable;

public class OnliveHitShowInfo implements Serializable{
	
	private String userId;
	private String time;
	private String cid;
	private String source;
	private String title;
	private String label;
	private String playInfo;
	private String origin;
	private String year;
	/**
	 * Boxed wrappers such as Double, Long and Integer accept null through their setters, so a
	 * value set to null here will throw if a caller unboxes it into a primitive.
	 */
	private Double score;
	private String description;
	private String actor;
	private String director;
	private String directorId;
	private String actorId;
	private String type;
	private Long id;
	private String androidImgLink;
	private Integer numOfMark;
	private Double mark;
	private Long playCount;
	/**
	 * Plain ints, unlike the boxed fields, can never be null and carry no range check, so any pair
	 * of page numbers is stored as given.
	 */
	private int currentPage;
	private int totalPage;
	/**
	 * Defaults: id and playCount become 0L, score and mark 0.0, and the listed strings empty, so
	 * for example getTitle on a fresh object returns "" rather than null; currentPage and
	 * totalPage stay at the int default 0.
	 */
	public OnliveHitShowInfo() {
		 id = 0l;
		 title = "";
		 director = "";
		 directorId = "";
		 actor = "";
		 actorId = "";
		 type ="";
		 label = "";
		 playInfo = "";
		 origin="";
		 year="";
		 score = 0.0;
		 description = "";
		 androidImgLink = "";
		 mark = 0.0;
		 playCount = 0l;
		 
	}
	public String getActor() {
		return actor;
	}
	public String getActorId() {
		return actorId;
	}
	
	public String getAndroidImgLink() {
		return androidImgLink;
	}
	public String getCid() {
		return cid;
	}
	public int getCurrentPage() {
		return currentPage;
	}
	
	public String getDescription() {
		return description;
	}
	public String getDirector() {
		return director;
	}
	/* 获取导演的ID*/
	
	public String getDirectorId() {
		return directorId;
	}
	public Long getId() {
		return id;
	}
	public String getLabel() {
		return label;
	}
	public Double getMark() {
		return mark;
	}
	public Integer getNumOfMark() {
		return numOfMark;
	}
	/**
	 * Reads the origin field; the getter and setter keep this spelling, so callers must use
	 * getOrigion and setOrigion.
	 */
	public String getOrigion() {
		return origin;
	}
	public Long getPlayCount() {
		return playCount;
	}
	public String getPlayInfo() {
		return playInfo;
	}
	public Double getScore() {
		return score;
	}
	public String getSource() {
		return source;
	}
	public String getTime() {
		return time;
	}
	public String getTitle() {
		return title;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public String getType() {
		return type;
	}
	public String getUserId() {
		return userId;
	}
	public String getYear() {
		return year;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	public void setActorId(String actorId) {
		this.actorId = actorId;
	}
	
	public void setAndroidImgLink(String androidImgLink) {
		this.androidImgLink = androidImgLink;
	}
	public void setCid(String cid) {
		this.cid = cid;
	}
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDirector(String director) {
		this.director = director;
	}
	
	/* 设置导演的ID*/
	public void setDirectorId(String directorId) {
		this.directorId = directorId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setMark(Double mark) {
		this.mark = mark;
	}
	public void setNumOfMark(Integer numOfMark) {
		this.numOfMark = numOfMark;
	}
	public void setOrigion(String origin) {
		this.origin = origin;
	}
	public void setPlayCount(Long playCount) {
		this.playCount = playCount;
	}
	public void setPlayInfo(String playInfo) {
		this.playInfo = playInfo;
	}
	public void setScore(Double score) {
		this.score = score;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setYear(String year) {
		this.year = year;
	}

}

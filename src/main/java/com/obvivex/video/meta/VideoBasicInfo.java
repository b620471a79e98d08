/*
 * Serializable detail record for one video: descriptive text fields, a map of VideoExpendInfo
 * lists keyed by string, and several lists named sourceNameList, flags, hights and status. Two
 * constructors exist, an empty one and one that fills only id. Every value, numbers such as
 * playCount and score included, is kept as text or in lists, and accessors store and return
 * references as given without copies or checks.
 */
package com.obvivex.video.meta;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class VideoBasicInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String classId;
	private String id;
	private String title;
	private String director;
	private String actor;
	private String imagLink;
	private String type;
	private String subType;
	private String description;
	private String origition;
	private String year;
	/**
	 * playCount, score and urlNum are strings, so no numeric format or range is enforced; a value
	 * such as "12k" is stored unchanged.
	 */
	private String playCount;
	private String score;
	private String urlNum;
	private String subTitle;
	private String playId;
	private String publishTime;
	private String personId;
	/**
	 * Each key maps to its own list of VideoExpendInfo; a missing key gives null from the map, and
	 * no link to sourceNameList is kept here.
	 */
	private Map<String, List<VideoExpendInfo>> url;
	private List<String> sourceNameList;
	/**
	 * flags, hights, sourceNameList and status are independent lists; their sizes are not checked
	 * against each other, so code reading them by a shared index must check each length.
	 */
	private List<Integer> flags;
	private List<Integer> hights;
	private List<String> status;
	
	public VideoBasicInfo (){
		
	}
	/**
	 * Sets only id; all other fields remain null until their setters run.
	 */
	public VideoBasicInfo (String id){
		this.id = id;
	}
	
	public String getActor() {
		return actor;
	}
	public String getClassId() {
		return classId;
	}
	public String getDescription() {
		return description;
	}
	public String getDirector() {
		return director;
	}
	public List<Integer> getFlags() {
		return flags;
	}
	public List<Integer> getHights() {
		return hights;
	}
	public String getId() {
		return id;
	}
	public String getImagLink() {
		return imagLink;
	}

	public String getOrigition() {
		return origition;
	}
	public String getPlayCount() {
		return playCount;
	}
	public String getPublishTime() {
		return publishTime;
	}
	public String getScore() {
		return score;
	}
	public List<String> getSourceNameList() {
		return sourceNameList;
	}
	public String getSubType() {
		return subType;
	}
	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	public Map<String, List<VideoExpendInfo>> getUrl() {
		return url;
	}

	public String getUrlNum() {
		return urlNum;
	}
	public String getYear() {
		return year;
	}
	
	public String getmPersonId() {
		return personId;
	}
	public String getmPlayId() {
		return playId;
	}
	public List<String> getmStatus() {
		return status;
	}
	public String getmSubTitle() {
		return subTitle;
	}
	public void setActor(String actor) {
		this.actor = actor;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public void setDirector(String director) {
		this.director = director;
	}
	/**
	 * setFlag and setFlags both write the same flags field, so either can be used and the last
	 * call wins.
	 */
	public void setFlag(List<Integer> flags) {
		this.flags = flags;
	}
	public void setFlags(List<Integer> flags) {
		this.flags = flags;
	}
	public void setHights(List<Integer> hights) {
		this.hights = hights;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImagLink(String imagLink) {
		this.imagLink = imagLink;
	}
	public void setOrigition(String origition) {
		this.origition = origition;
	}
	public void setPlayCount(String playCount) {
		this.playCount = playCount;
	}
	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}
	public void setScore(String score) {
		this.score = score;
	}
	public void setSourceNameList(List<String> sourceNameList) {
		this.sourceNameList = sourceNameList;
	}
	public void setSubType(String subType) {
		this.subType = subType;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setUrl(Map<String, List<VideoExpendInfo>> url) {
		this.url = url;
	}

	public void setUrlNum(String urlNum) {
		this.urlNum = urlNum;
	}
	public void setYear(String year) {
		this.year = year;
	}

	public void setmPersonId(String personId) {
		this.personId = personId;
	}
	public void setmPlayId(String playId) {
		this.playId = playId;
	}
	public void setmStatus(List<String> status) {
		this.status = status;
	}
	public void setmSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	/**
	 * The text form lists every field except personId and hights; the url map and the lists print
	 * through their own toString.
	 */
	@Override
	public String toString() {
		return "VideoBasicInfo [mClassId=" + classId + ", mId=" + id
				+ ", mTitle=" + title + ", mDirector=" + director + ", mActor="
				+ actor + ", mImagLink=" + imagLink + ", mType=" + type
				+ ", mSubType=" + subType + ", mDescription=" + description
				+ ", mOrigition=" + origition + ", mYear=" + year
				+ ", mPlayCount=" + playCount + ", mScore=" + score
				+ ", mUrlNum=" + urlNum + ", mSubTitle=" + subTitle
				+ ", mPlayId=" + playId + ", mPublishTime=" + publishTime
				+ ", mUrl=" + url + ", mSourceNameList=" + sourceNameList
				+ ", mStatus=" + status + ", mFlags=" + flags + "]";
	}
	
	
}

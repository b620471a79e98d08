package com.obvivex.video.meta;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频
 */
public class VideoInfo implements Serializable {
	private String id;
	private String classId;
	private String title;
	private String mPlayId;
	private String mSubTitle;
	private String imagLink;
	private List<String> sourceNameList;
	private ArrayList<EpgInfo> currentEpgs;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getmPlayId() {
		return mPlayId;
	}

	public void setmPlayId(String mPlayId) {
		this.mPlayId = mPlayId;
	}

	public String getmSubTitle() {
		return mSubTitle;
	}

	public void setmSubTitle(String mSubTitle) {
		this.mSubTitle = mSubTitle;
	}

	public String getImagLink() {
		return imagLink;
	}

	public void setImagLink(String imagLink) {
		this.imagLink = imagLink;
	}

	public List<String> getSourceNameList() {
		return sourceNameList;
	}

	public void setSourceNameList(List<String> sourceNameList) {
		this.sourceNameList = sourceNameList;
	}

	public ArrayList<EpgInfo> getCurrentEpgs() {
		return currentEpgs;
	}

	public void setCurrentEpgs(ArrayList<EpgInfo> currentEpgs) {
		this.currentEpgs = currentEpgs;
	}
}

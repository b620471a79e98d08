package com.obvivex.video.meta;

import java.io.Serializable;
import java.util.List;

/**
 * 筛选
 */
public class FilterMeta implements Serializable {
	private String classId;
	private String title;
	private List<String> sourceNameList;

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

	public List<String> getSourceNameList() {
		return sourceNameList;
	}

	public void setSourceNameList(List<String> sourceNameList) {
		this.sourceNameList = sourceNameList;
	}
}

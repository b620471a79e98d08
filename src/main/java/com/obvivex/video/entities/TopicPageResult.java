package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 专题分页
 */
public class TopicPageResult implements Serializable {
	private String currentPage;
	private String pageSize;
	private String totalPage;
	private String totalrecords;
	private String list;
	private ArrayList<TopicItem> topicList = new ArrayList<TopicItem>();

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getTotalrecords() {
		return totalrecords;
	}

	public void setTotalrecords(String totalrecords) {
		this.totalrecords = totalrecords;
	}

	public String getList() {
		return list;
	}

	public void setList(String list) {
		this.list = list;
	}

	public ArrayList<TopicItem> getTopicList() {
		return topicList;
	}

	public void setTopicList(ArrayList<TopicItem> topicList) {
		this.topicList = topicList;
	}
}

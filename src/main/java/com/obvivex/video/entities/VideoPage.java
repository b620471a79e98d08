package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 一页数据：分页值为字符串，list 为原始 JSON，解析后的条目在 infoList
 */
public class VideoPage implements Serializable {
	private String currentPage;
	private String pageSize;
	private String totalPage;
	private String totalrecords;
	private String list;
	private ArrayList<UserInfo> infoList = new ArrayList<UserInfo>();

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

	public ArrayList<UserInfo> getInfoList() {
		return infoList;
	}

	public void setInfoList(ArrayList<UserInfo> infoList) {
		this.infoList = infoList;
	}
}

package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 达人分页
 */
public class PrivatePersonPage implements Serializable {
	private String currentPage;
	private String totalPage;
	private String list;
	private ArrayList<PrivatePersonInfo> privatePersonInfo = new ArrayList<PrivatePersonInfo>();

	public String getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}

	public String getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(String totalPage) {
		this.totalPage = totalPage;
	}

	public String getList() {
		return list;
	}

	public void setList(String list) {
		this.list = list;
	}

	public ArrayList<PrivatePersonInfo> getPrivatePersonInfo() {
		return privatePersonInfo;
	}

	public void setPrivatePersonInfo(ArrayList<PrivatePersonInfo> privatePersonInfo) {
		this.privatePersonInfo = privatePersonInfo;
	}
}

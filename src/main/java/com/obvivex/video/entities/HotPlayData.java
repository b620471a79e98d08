package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 热播分页
 */
public class HotPlayData implements Serializable {
	private int currentPage;
	private int totalPage;
	private String totalrecords;

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public String getTotalrecords() {
		return totalrecords;
	}

	public void setTotalrecords(String totalrecords) {
		this.totalrecords = totalrecords;
	}
}

/*
 * Serializable page of VideoGroup entries with a total record count, a page size and a system
 * time.
 */
package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.List;

public class VideoListPage implements Serializable {

	private static final long serialVersionUID = -4902896851972836990L;
	/**
	 * These int fields default to 0 until set, so a 0 looks the same whether it was sent or never
	 * filled.
	 */
	private int totalrecords;
	private int pagesize;
	private int systemtime;
	/**
	 * Null until set; the getter returns the stored reference, not a copy.
	 */
	private List<VideoGroup> list;
	public List<VideoGroup> getList() {
		return list;
	}
	public int getPagesize() {
		return pagesize;
	}
	public int getSystemtime() {
		return systemtime;
	}
	public int getTotalrecords() {
		return totalrecords;
	}
	public void setList(List<VideoGroup> list) {
		this.list = list;
	}
	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
	public void setSystemtime(int systemtime) {
		this.systemtime = systemtime;
	}
	public void setTotalrecords(int totalrecords) {
		this.totalrecords = totalrecords;
	}
	
	
}

/*
 * Serializable paging state with int counters and two VideoItem2 lists, currentList and totalList,
 * which both start empty.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoPagedList implements Serializable {
	private static final long serialVersionUID = -8776819743118931507L;
	public int pageSize;
	public int currentPage;
	public int totalPage;
	public int totalrecords;
	public ArrayList<VideoItem2> currentList = new ArrayList<VideoItem2>();
	public ArrayList<VideoItem2> totalList = new ArrayList<VideoItem2>();
	
	/**
	 * Defaults: a page size of 10, with current page, total pages and total records all 0.
	 */
	public VideoPagedList(){
		pageSize = 10;
		currentPage = 0;
		totalPage = 0;
		totalrecords = 0;
	}
}

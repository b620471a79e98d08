/*
 * Page of current listings: paging strings and a showList of CurrentChannelEpgItem entries that
 * starts empty, with a toString for debugging.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class CurrentChannelEpgPageInfo
{
	public String currentPage ;
	public String pageSize ;
	public String totalPage;
	public String totalrecords;
	public String systemTime;
	public String list;
	
	public List<CurrentChannelEpgItem> showList = new ArrayList<CurrentChannelEpgItem>();

	/**
	 * The output also embeds Object's default toString (class name, '@', hex hash). Because
	 * CurrentChannelEpgItem defines no toString, showList prints through that default for each
	 * item.
	 */
	@Override
	public String toString() {
		return "CurrentChannelEpgInfo [currentPage=" + currentPage + ", pageSize=" + pageSize + ", totalPage=" + totalPage + ", totalrecords=" + totalrecords + ", systemTime=" + systemTime + ", list=" + list + ", showList=" + showList + ", getClass()=" + getClass() + ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}
}

/*
 * Row data for TvSourceAdapter: the shown name and a flag that selects blue text.
 */
package com.obvivex.video.adapter;

public class TvSource {
	public String name ;
	public boolean flag ;
}

/*
 * Plain holder for a TV id string, a numeric id and a count, with getters and setters and no other
 * logic.
 */
package com.obvivex.video.onlive;

public class OnliveSort {
	private String tvId;
	private int id;
	private int count;
	public String getTvId() {
		return tvId;
	}
	public void setTvId(String tvId) {
		this.tvId = tvId;
	}
	public int get_id(){
		return this.id;
	}
	public int getCount(){
		return this.count;
	}
	public void set_id(int id){
		this.id = id;
	}
	public void setCount(int count){
		this.count = count;
	}
}

/*
 * Filter values (rank, type, region, vintage, source) sent with each video list request; the
 * default constructor and clear both leave every value at zero.
 */
package com.obvivex.video;

/**
 * 频道筛选条件。
 */
public class Classify {
	public int rank;
	public int type;
	public int region;
	public int vintage;
	public int source;
	
	public Classify() {
	}
	
	public Classify(int rank, int type, int region, int vintage, int source) {
		this.rank = rank;
		this.type = type;
		this.region = region;
		this.vintage = vintage;
		this.source = source;
	}
	
	public void clear() {
		rank = 0;
		type = 0;
		region = 0;
		vintage = 0;
		source = 0;
	}
}

/*
 * Pairs an integer index with a display label, both set through the constructor.
 */
package com.zaltatro.fanxing.core.liveroom.entity;

/**
 * 整形标识-显示字符对
 * 
 */
public final class IntStringPair {

	public IntStringPair(int idx, String lab){
		this.index = idx;
		this.label = lab;
	}
	
	public int index;
	public String label;
}

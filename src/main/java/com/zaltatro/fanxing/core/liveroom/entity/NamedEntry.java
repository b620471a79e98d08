/*
 * Holds a key and a value string, both empty by default; two entries count as equal when their
 * keys match, whatever their values.
 */
package com.zaltatro.fanxing.core.liveroom.entity;

public final class NamedEntry {

	/**
	 * 仅按key判断相等
	 */
	@Override
	public final boolean equals(Object that){
		if(null == that)
			return false;
		return ((NamedEntry)that).key.equals(this.key);
	}
	
	public String key = "", value = "";
}

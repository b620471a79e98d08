package com.zaltatro.fanxing.core.common.db.entity;

/**
 * 一条搜索历史
 */
public class SearchHistoryEntry {
	public String key = "";
}

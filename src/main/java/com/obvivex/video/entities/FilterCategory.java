package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 筛选栏目：list 为原始 JSON，解析后在 categorys
 */
public class FilterCategory implements Serializable {
	public String name;
	public String list;
	public ArrayList<FilterItem> categorys = new ArrayList<FilterItem>();
}

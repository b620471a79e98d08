package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 筛选项：values 为原始 JSON 数组，拆开后在 valuesArray
 */
public class FilterItem implements Serializable {
	public String name;
	public String filed;
	public String values;
	public String[] valuesArray;
}

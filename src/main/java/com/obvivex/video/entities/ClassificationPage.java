package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 分类菜单
 */
public class ClassificationPage implements Serializable {
	private List<MenuItem2> list;

	public List<MenuItem2> getList() {
		return list;
	}

	public void setList(List<MenuItem2> list) {
		this.list = list;
	}
}

package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单
 */
public class MenuItem2 implements Serializable {
	private String name;
	private List<ChildrenMenusEntity> childrenMenus;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List<ChildrenMenusEntity> getChildrenMenus() {
		return childrenMenus;
	}

	public void setChildrenMenus(List<ChildrenMenusEntity> childrenMenus) {
		this.childrenMenus = childrenMenus;
	}
}

/*
 * Holds one menu node: a name, an image address, a level, an identifier of any type, a parent
 * reference and a list of child entries, through plain accessors and a toString for logging.
 */
package com.obvivex.video.entities;

import java.util.List;

public class ChildrenMenusEntity {

	private String name;
	private String imageUrl;
	private String level;
	/**
	 * Typed as Object, so callers must cast it or compare it with equals according to whatever
	 * type was stored.
	 */
	private Object id;
	private String parentId;
	/**
	 * Wildcard list: elements come back as Object, and nothing except null can be added through
	 * this reference.
	 */
	private List<?> childrenMenus;
	public List<?> getChildrenMenus() {
		return childrenMenus;
	}
	public Object getId() {
		return id;
	}
	/**
	 * Bean tools that map properties by accessor name see this pair as imgeUrl, while the field is
	 * imageUrl.
	 */
	public String getImgeUrl() {
		return imageUrl;
	}
	public String getLevel() {
		return level;
	}
	public String getName() {
		return name;
	}
	public String getParentId() {
		return parentId;
	}
	public void setChildrenMenus(List<?> childrenMenus) {
		this.childrenMenus = childrenMenus;
	}
	public void setId(Object id) {
		this.id = id;
	}
	public void setImgeUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public void setLevel(String level) {
		this.level = level;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	@Override
	public String toString() {
		// List.toString calls toString on each element, so nested ChildrenMenusEntity children
		// print their whole subtree inline.
		return "ChildrenMenusEntity [name=" + name + ", imgeUrl=" + imageUrl
				+ ", level=" + level + ", id=" + id + ", parentId=" + parentId
				+ ", childrenMenus=" + childrenMenus + "]";
	}
	
	
}

/*
 * Serializable user page with paging values as strings, one user, and a list of users.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserPage implements Serializable {

	private UserInfo user;
	public String currentPage;
	public String pageSize;
	public String totalPage;
	public String totalrecords;
	public String list;
	public UserInfo getUser() {
		return user;
	}
	public void setUser(UserInfo user) {
		this.user = user;
	}
	/**
	 * Starts empty and is separate from the list string above.
	 */
	public List<UserInfo> userList = new ArrayList<UserInfo>();
}

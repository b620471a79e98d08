package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 推送账号
 */
public class XmpInfo implements Serializable {
	public String id;
	public String username;
	public String password;
}

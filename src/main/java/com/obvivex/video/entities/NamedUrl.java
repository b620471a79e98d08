package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 名称与地址
 */
public class NamedUrl implements Serializable {
	public String name;
	public String url;
}

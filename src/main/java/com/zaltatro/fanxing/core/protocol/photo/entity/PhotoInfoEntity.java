package com.zaltatro.fanxing.core.protocol.photo.entity;

import java.io.Serializable;

/**
 * 照片
 */
public class PhotoInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public String photoId;

	public String url;

	public String urlThumb;

	public int praiseCount;

	public int discussCount;

	public String hasParise;
}

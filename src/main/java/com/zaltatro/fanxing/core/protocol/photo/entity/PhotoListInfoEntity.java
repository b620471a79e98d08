package com.zaltatro.fanxing.core.protocol.photo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 照片列表一页
 */
public class PhotoListInfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	public List<PhotoInfoEntity> list;
}

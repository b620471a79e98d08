package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 接口回复
 */
public class MessageResponse implements Serializable {
	public String code;
	public String msg;
}

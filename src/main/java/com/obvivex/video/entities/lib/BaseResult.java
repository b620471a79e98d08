package com.obvivex.video.entities.lib;

import java.io.Serializable;

/**
 * 接口结果
 */
public class BaseResult implements Serializable {
	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}

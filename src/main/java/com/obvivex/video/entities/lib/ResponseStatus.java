/*
 * Bean holding a response's code, message and method as strings with plain getters and setters.
 * The code is not parsed here.
 */
package com.obvivex.video.entities.lib;

public class ResponseStatus {

	private String code;
	private String msg;
    private String method;
	
	public String getCode() {
		return code;
	}
	public String getMethod() {
		return method;
	}
	public String getMsg() {
		return msg;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMethod(String method) {
		this.method = method;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	
}

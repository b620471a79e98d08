/*
 * Key and value pair for one message header, written on the wire as key:value followed by CRLF.
 * Values parsed by MessageReader keep any spaces after the colon.
 */
package com.melvirex.message;

import java.io.Serializable;

public class Header2 implements Serializable {
	private static final long serialVersionUID = 8090920696910783626L;
	private String key;
	private String value;
	public Header2() {
	}
	public Header2(String key, String value) {
		this.key = key;
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(String value) {
		this.value = value;
	}
}

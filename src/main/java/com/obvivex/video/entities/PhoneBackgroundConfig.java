package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 启动背景图
 */
public class PhoneBackgroundConfig implements Serializable {
	private String bg_type_phone;
	private String bg_welcome_phone;

	public String getBg_type_phone() {
		return bg_type_phone;
	}

	public void setBg_type_phone(String bg_type_phone) {
		this.bg_type_phone = bg_type_phone;
	}

	public String getBg_welcome_phone() {
		return bg_welcome_phone;
	}

	public void setBg_welcome_phone(String bg_welcome_phone) {
		this.bg_welcome_phone = bg_welcome_phone;
	}
}

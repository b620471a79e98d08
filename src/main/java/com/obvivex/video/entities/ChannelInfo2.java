package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 频道
 */
public class ChannelInfo2 implements Serializable {
	private String en_name;
	private String zh_name;
	private String icon;
	private String type;

	public String getEn_name() {
		return en_name;
	}

	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}

	public String getZh_name() {
		return zh_name;
	}

	public void setZh_name(String zh_name) {
		this.zh_name = zh_name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}

package com.obvivex.video.entities;

import java.io.Serializable;

/**
 * 广告
 */
public class AdvertInfo implements Serializable {
	private String send_advert;
	private String advert_picUrl;
	private String advert_browserUrl;

	public AdvertInfo(String advert_browserUrl, String advert_picUrl, String send_advert) {
		this.advert_browserUrl = advert_browserUrl;
		this.advert_picUrl = advert_picUrl;
		this.send_advert = send_advert;
	}

	public String getSend_advert() {
		return send_advert;
	}

	public void setSend_advert(String send_advert) {
		this.send_advert = send_advert;
	}

	public String getAdvert_picUrl() {
		return advert_picUrl;
	}

	public void setAdvert_picUrl(String advert_picUrl) {
		this.advert_picUrl = advert_picUrl;
	}

	public String getAdvert_browserUrl() {
		return advert_browserUrl;
	}

	public void setAdvert_browserUrl(String advert_browserUrl) {
		this.advert_browserUrl = advert_browserUrl;
	}
}

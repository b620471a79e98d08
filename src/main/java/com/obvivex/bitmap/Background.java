package com.obvivex.bitmap;

public class Background {
	private String bgWelcomePhone;
    private String bgTypePhone;
	public String getBgTypePhone() {
		return bgTypePhone;
	}
	public String getBgWelcomePhone() {
		return bgWelcomePhone;
	}
	public void setBgTypePhone(String bgTypePhone) {
		this.bgTypePhone = bgTypePhone;
	}
	public void setBgWelcomePhone(String bgWelcomePhone) {
		this.bgWelcomePhone = bgWelcomePhone;
	} 
}

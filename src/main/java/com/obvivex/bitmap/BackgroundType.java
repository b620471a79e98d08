package com.obvivex.bitmap;

/**
 * The kept backgrounds, by their key in the "default_bg" preferences.
 */
public enum BackgroundType {
	WELCOME("welcome"), HOME("home");
	private String name="";
	private BackgroundType(String name){
		this.name = name;
	}
	public final String getName() {
		return name;
	}
}

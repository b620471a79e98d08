/*
 * Upper-case string codes for content kinds; they are compared with equals and are case-sensitive.
 */
package com.obvivex.video.util.lib;

public class ContentType {

	public ContentType(IntentExtras flags) {
		this.flags = flags;
	}

	final IntentExtras flags;
	
	public static final String ADV = "ADV";
	
	public static final String VOD = "VOD";
	
	public static final String TOPIC = "TOPIC";
	
	public static final String NEWS = "NEWS";
}

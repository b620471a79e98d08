/*
 * Groups a title, subtitle and content string; all start null.
 */
package com.zaltatro.fanxing.core.liveroom.entity;

public final class TextTriple {
	public String title;
	public String subtitle;
	public String content;
}

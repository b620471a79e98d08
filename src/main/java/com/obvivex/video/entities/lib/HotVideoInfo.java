/*
 * Serializable hot-list video entry whose fields are all public strings, including length, score
 * and index, so any numeric use needs parsing.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class HotVideoInfo implements Serializable {
	private static final long serialVersionUID = -2275607526876272821L;

	public String id;
	public String video_length;
	public String url;
	public String score;
	public String website_en;
	public String videoType;
	public String idx;
	public String description;
	public String mark;
	public String title;
	public String image;
	public String lpic;
	public String classId;
	public String imageLink;

}

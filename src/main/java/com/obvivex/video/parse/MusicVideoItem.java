/*
 * Holds one music list entry whose mvVideo field carries a video's JSON text.
 */
package com.obvivex.video.parse;

import java.io.Serializable;

public class MusicVideoItem implements Serializable{

	private static final long serialVersionUID = -401812518494396841L;
	public String name_zh;
	public String name;
	public String mvVideo;
}

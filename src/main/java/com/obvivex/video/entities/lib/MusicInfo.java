package com.obvivex.video.entities.lib;

import java.io.Serializable;

/**
 * 音乐
 */
public class MusicInfo implements Serializable {
	public String name;
	public String url;
	public String tags;
}

/*
 * Callback that receives a URL string; WebVideoLoader passes an empty string when nothing was
 * found.
 */
package com.obvivex.video.activity.lib;

public abstract interface StringListener {
	 public void Onlistener(String url);
}

/*
 * Wraps a single string field, zh_name, and has no behaviour.
 */
package com.obvivex.video.entities.lib;

public class ChannelName
{
	public String zh_name ;

}

/*
 * Holds three public strings, explain, key and value, and has no behaviour.
 */
package com.obvivex.video.entities.lib;

public class KeyValueInfo 
{
	public String explain ;
	public String key ;
	public String value ;
}

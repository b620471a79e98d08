/*
 * Extends VideoBasePageInfo with a map from a group key to a list of VideoBaseInfo entries.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GroupedVideoBasePageInfo extends  VideoBasePageInfo
{
	private static final long serialVersionUID = -3275657526876272821L;
	
	/**
	 * A LinkedHashMap returns groups in insertion order when iterated.
	 */
	public LinkedHashMap<String,ArrayList<VideoBaseInfo>> hasMapVideoBaseInfo = new LinkedHashMap<String,ArrayList<VideoBaseInfo>>();
}

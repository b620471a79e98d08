package com.obvivex.video.meta;

/**
 * The channels' filter lists (source, type, region, year) for the TV-box screens: CfgInfo under the
 * name those screens use. Both read and write the same preferences.
 */
public class MetaManager extends CfgInfo {
	private static MetaManager instance = new MetaManager();

	public static MetaManager getInstance() {
		return instance;
	}
}

package com.obvivex.video.m3u8player.consts;

import android.os.Environment;

/**
 * The native player's settings: the folder its plugin files and libraries are copied to (the
 * app's data folder), and whether this CPU takes its ARMv7 build.
 */
public class Global {

	public static final String PLAYER_INI_PATH = Environment.getDataDirectory().toString()
			+ "/data/com.obvivex.video/";

	private static boolean isArmv7;

	public static void setIsArmv7Flag(boolean flag) {
		isArmv7 = flag;
	}
}

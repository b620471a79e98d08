package io.vov.vitamio;

import android.app.Activity;

/**
 * Stand-in for Vitamio's native-library check (the player is a renderer that is not rebuilt here;
 * its VideoView plays through Android's MediaPlayer, which needs no extra libraries).
 */
public final class LibsChecker {

	private LibsChecker() {
	}

	public static boolean checkVitamioLibs(Activity context) {
		return context != null && !context.isFinishing();
	}
}

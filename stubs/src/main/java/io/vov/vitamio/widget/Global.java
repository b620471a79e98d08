package io.vov.vitamio.widget;

/**
 * Stand-in for Vitamio's player constants: the error kinds the VideoView reports through
 * IPlayerCallback.onErrorAppeared.
 */
public final class Global {

	private Global() {
	}

	public enum VideoPlayerError {
		ERROR_UNKNOWN, ERROR_SERVER_DIED, ERROR_IO, ERROR_UNSUPPORTED, ERROR_TIMED_OUT
	}
}

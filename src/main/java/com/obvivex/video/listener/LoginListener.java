package com.obvivex.video.listener;

/**
 * What a screen hears back from the login dialog it opened.
 */
public interface LoginListener {

	/** The user logged in. */
	void loginSuccess();

	/** The dialog was closed without logging in. */
	void loginCancel();
}

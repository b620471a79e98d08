/*
 * Declares a single callback, setOK, with no arguments and no result.
 */
package com.obvivex.video.space;

public interface ShowPersonLinstener {
	
	public void setOK();

}

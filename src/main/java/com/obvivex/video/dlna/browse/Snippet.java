/*
 * Declares an empty main method; running it does nothing and returns.
 */
package com.obvivex.video.dlna.browse;

public class Snippet {

	public static void main(String[] args) {
	}

}

/*
 * Two compile-time int constants, amain and main, read through the class name.
 */
package com.obvivex.video.resources;

public final class MainResIds {

	public static final int amain = 0x7f0e0000;
	public static final int main = 0x7f0e0002;

}

/*
 * Posted to the UI thread by WebPlayStringListener; its run does nothing.
 */
package com.obvivex.video.activity.lib;

class EmptyUiRunnable implements Runnable {
	EmptyUiRunnable(WebPlayStringListener lis){owner=lis;}

	public void run() { 
	}
	
	final WebPlayStringListener owner;
}

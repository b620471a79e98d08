/*
 * Finishes the activity of the ResultEditorActionListener that posts it, 500 ms after a typed
 * search starts.
 */
package com.obvivex.video.activity;

class ResultFinishRunnable implements Runnable {
	final ResultEditorActionListener owner;

	ResultFinishRunnable(ResultEditorActionListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.finish();
	}
}

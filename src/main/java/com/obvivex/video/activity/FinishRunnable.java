/*
 * Runnable that finishes SearchVideoOnLiveResultProgrameActivity when it is run.
 */
package com.obvivex.video.activity;

class FinishRunnable implements Runnable {
	final SearchVideoOnLiveResultProgrameActivity activity;

	FinishRunnable(SearchVideoOnLiveResultProgrameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}

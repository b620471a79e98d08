/*
 * Wraps a java.util.Timer that runs one PollTimerTask each second after a one-second delay. stop
 * cancels the Timer for good, so polling again needs a new PollTimer.
 */
package com.syvorix.remote;

import java.util.Timer;
import java.util.TimerTask;

class PollTimer
{
	Timer timer;
	TimerTask task;
	final RemotePlayer2 owner;

	PollTimer(RemotePlayer2 aowner)
	{
		this.owner = aowner;
		this.timer = new Timer();
		this.task = new PollTimerTask(this);
	}

	public void start()
	{
		this.timer.schedule(this.task, 1000L, 1000L);
	}

	public void stop()
	{
		this.timer.cancel();
	}
}

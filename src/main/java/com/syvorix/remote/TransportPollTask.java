/*
 * Started by scheduleSeek on its own thread. Once a second it sends GetTransportInfo through
 * TransportPollCallback until pollingDone is set, which happens after the renderer plays and the
 * seek has been sent.
 */
package com.syvorix.remote;

import java.util.concurrent.TimeUnit;

class TransportPollTask implements Runnable
{
	final RemotePlayer2 owner;
	private final String position;

	TransportPollTask(RemotePlayer2 aowner, String position)
	{
		this.owner = aowner;
		this.position = position;
	}

	public void run()
	{
		//每秒查询一次远端状态，直到开始播放后完成跳转
		for (; !this.owner.pollingDone; )
		{
			try
			{
				// An interrupt is only printed and does not end the loop; only pollingDone ends
				// it.
				TimeUnit.SECONDS.sleep(1L);
			} catch (InterruptedException e)
			{
				e.printStackTrace();
			}

			// The tick is skipped while another action holds busy or the service has no
			// GetTransportInfo action. Setting busy before sending keeps polls from overlapping.
			if ((this.owner.busy) || (this.owner.controlPoint == null)
					|| (this.owner.avTransportService == null)
					|| (this.owner.avTransportService
							.getAction("GetTransportInfo") == null))
				continue;
			this.owner.busy = true;
			TransportPollCallback callback = new TransportPollCallback(this,
					this.owner.avTransportService, this.position);
			this.owner.controlPoint.execute(callback);
		}
	}
}

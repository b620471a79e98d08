package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.util.lib.AppPreferences;
import com.syvorix.HomePathDlna;
import com.syvorix.NetworkTv;
import com.syvorix.avtransport.DlnaPlaybackController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.model.TransportState;


/**
 * The home screen's remote button with no TV picked opens the device list; the TV picked there
 * opens the remote-control screen, whose keys pause and play the TV, turn its volume up, mute it
 * and seek it, and whose clock shows the TV's position; once the TV has left the network a key
 * gives the screen's failure toast.
 */
public class RemoteDlnaControlJobTest extends PickedTvJob {
	@Test
	public void remoteFromTheHomeScreenDrivesThePickedTv() throws Exception {
		CoreBackend.start();
		tv = new NetworkTv("Lounge TV");
		tv.uri = "http://127.0.0.1:8080/film.mp4";
		tv.state = TransportState.PLAYING;
		service = HomePathDlna.start();
		Device found = tv.asFound();
		AppPreferences.dlnaDevice = null;

		HomeActivity home = Screens.start(HomeActivity.class, new Intent());
		home.findViewById(R.id.homeDphdBtn).performClick();
		SetDphdActivity devices = Screens.start(SetDphdActivity.class, Screens.started(home, SetDphdActivity.class));
		Screens.until(() -> devices.foundDevices.contains(found));
		ListView list = (ListView) devices.findViewById(R.id.setDphdList);
		int row = devices.foundDevices.indexOf(found);
		list.performItemClick(null, row, row);
		RemoteDlnaControlActivity remote = Screens.start(RemoteDlnaControlActivity.class,
				Screens.started(devices, RemoteDlnaControlActivity.class));

		remote.findViewById(ViewIds.remote_control_ok).performClick();
		Screens.until(() -> tv.state == TransportState.PAUSED_PLAYBACK);
		TextView total = (TextView) remote.findViewById(ViewIds.remote_tv_end_time);
		Screens.until(() -> "00:10:00".equals(total.getText().toString()));
		remote.findViewById(ViewIds.remote_control_ok).performClick();
		Screens.until(() -> tv.state == TransportState.PLAYING);
		remote.findViewById(ViewIds.remote_iv_volumup).performClick();
		Screens.until(() -> tv.volume == 60);
		remote.findViewById(ViewIds.remote_iv_volumno).performClick();
		Screens.until(() -> tv.muted);

		SeekBar bar = (SeekBar) remote.findViewById(ViewIds.remote_bar);
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		bar.setProgress(bar.getMax() / 2);
		drag.onStopTrackingTouch(bar);
		Screens.until(() -> tv.positionSeconds == 300);
		TextView now = (TextView) remote.findViewById(ViewIds.remote_tv_start_time);
		Screens.until(() -> "00:05:00".equals(now.getText().toString()));

		tv.unplug();
		remote.findViewById(ViewIds.remote_iv_home).performClick();
		Screens.until(() -> "消息发送失败".equals(Screens.toast()));
		assertEquals(TransportState.PLAYING, tv.state);
	}

	/**
	 * The remote opened on a series whose detail has not loaded (the server does not know it) while
	 * the TV stops at the end of its item: the near-end check leaves the screen up.
	 */
	@Test
	public void anItemEndingBeforeTheSeriesHasLoadedLeavesTheRemoteUp() throws Exception {
		CoreBackend.start();
		tv = new NetworkTv("Bedroom TV");
		service = HomePathDlna.start();
		Application app = RuntimeEnvironment.getApplication();
		AppPreferences.dlnaDevice = tv.asFound();
		AppPreferences.isRemoteFlag = "true";
		RemoteDlnaControlActivity.nextEpisodesFlag = true;
		VideoBaseInfo series = new VideoBaseInfo();
		series.id = "404";
		series.classId = "T";
		series.title = "大江大河";
		RemoteDlnaControlActivity remote = Screens.start(RemoteDlnaControlActivity.class,
				new Intent(app, RemoteDlnaControlActivity.class).putExtra("isonlive", "play").putExtra("videoBaseInfo", series));
		Screens.until(() -> "无法播放".equals(Screens.toast()));

		tv.positionSeconds = 595;
		DlnaPlaybackController.toSendDlnaMsgplay(AppPreferences.dlnaDevice, "http://127.0.0.1:8080/film.mp4", "");
		Screens.until(() -> tv.state == TransportState.PLAYING);
		tv.state = TransportState.STOPPED;
		SeekBar bar = (SeekBar) remote.findViewById(ViewIds.remote_bar);
		Screens.until(() -> bar.getMax() == 600 && bar.getProgress() == 595);
		long later = System.currentTimeMillis() + 3000;
		Screens.until(() -> System.currentTimeMillis() > later);
		assertFalse(remote.isFinishing());
	}
}

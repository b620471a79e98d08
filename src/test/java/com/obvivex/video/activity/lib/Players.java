package com.obvivex.video.activity.lib;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.obvivex.video.activity.Screens;
import com.obvivex.video.asynctask.ChannelClassifyEpgTask;
import com.obvivex.video.asynctask.GetVideoDetailTask;
import com.obvivex.video.entities.lib.ChannelListPageInfo;
import com.obvivex.video.entities.lib.LiveChannelInfo;
import com.obvivex.video.asynctask.VideoDetailTask;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.task.SearchTask;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** The stand-in's data the callers hand the players, and the device around the players: Wi-Fi, a stream the media player knows, the display's surface. */
public final class Players {

	private Players() {
	}

	/** The first video the search finds for a title, as the lists hand it on. */
	static VideoBaseInfo find(Context context, String title) throws Exception {
		AtomicReference<VideoBasePageInfo> found = new AtomicReference<VideoBasePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new SearchTask(context, 1, 10, "all", title, 1L, (page, id) -> {
			found.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(found, done).getVideoBaseInfo().get(0);
	}

	/** A video's detail, as the detail page loads it. */
	static VideoDetailInfo detail(Context context, String columnType, String id) throws Exception {
		AtomicReference<VideoDetailInfo> got = new AtomicReference<VideoDetailInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new GetVideoDetailTask(context, columnType, id, info -> {
			got.set(info);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done);
	}

	/** A source's episodes, as the episode list loads them. */
	static ArrayList<VideoDetailResourceInfo> episodes(Context context, String columnType, String id, String keyEn)
			throws Exception {
		AtomicReference<VideoDetailResourcePageInfo> got = new AtomicReference<VideoDetailResourcePageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new VideoDetailTask(context, columnType, id, "1", "30", keyEn, "all", page -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done).videoDetailResourceInfo;
	}

	/** The first channel of the live channel list (category 28), as the live tab hands it on. */
	static LiveChannelInfo firstLiveChannel(Context context) throws Exception {
		AtomicReference<ChannelListPageInfo> got = new AtomicReference<ChannelListPageInfo>();
		AtomicBoolean done = new AtomicBoolean();
		new ChannelClassifyEpgTask(context, "28", 1L, (page, time) -> {
			got.set(page);
			done.set(true);
		}).execute("");
		return CoreBackend.await(got, done).parentChannelList.get(0).childChannelList.get(0);
	}

	/** The live player opened on a channel, as the live tab opens it. */
	static PlayOnliveVideoActivity openLive(Context context, LiveChannelInfo channel) {
		return Screens.start(PlayOnliveVideoActivity.class, liveIntent(context, channel));
	}

	/** The intent with which the live tab opens the live player on a channel. */
	static Intent liveIntent(Context context, LiveChannelInfo channel) {
		Intent intent = new Intent(context, PlayOnliveVideoActivity.class);
		intent.putExtra("childChannelID", channel.channelId);
		intent.putExtra("childChannel", channel);
		intent.putExtra("childID", "0");
		intent.putExtra("onliveinfotype", "CCTV");
		return intent;
	}

	/** On Wi-Fi with the mobile network down, as a phone at home. */
	public static void onWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, false,
				NetworkInfo.State.DISCONNECTED));
	}

	/** A stream of the given length that the media player prepares at once. */
	static void stream(String url, int durationMs) {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
	}

	/** Every stream the media player is asked for plays for a minute; the list records the asks. */
	public static List<DataSource> anyStream() {
		List<DataSource> asked = new ArrayList<DataSource>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			asked.add(source);
			return new ShadowMediaPlayer.MediaInfo(60000, 0);
		});
		return asked;
	}

	/** The display hands the surface view its surface. */
	public static void showSurface(SurfaceView view) {
		SurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
	}
}

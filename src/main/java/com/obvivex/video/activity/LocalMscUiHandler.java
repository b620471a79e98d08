/*
 * Switches the music screen between local and remote playback UI on this handler's thread. SHOW
 * and DISMISS swap the push and pullback buttons; DISMISS also restores track info, artwork and
 * the volume listener. Messages 200 and 456 both use autoNext. 200 pauses local playback and shows
 * pullback only while autoNext is true, then clears it. 456 leaves remote mode, stops the remote
 * and resumes local playback at the stored break position.
 */
package com.obvivex.video.activity;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.VideoPlayer;

class LocalMscUiHandler extends Handler {

	public static final int SHOW = 1;
	public static final int DISMISS = 2;
	public static final int PLAY_NEXT = 5;
	public static final int DISMISS_SURFCE_BG = 4;
	final LocalMscActivity activity;
    
	LocalMscUiHandler(LocalMscActivity pActivity){
		this.activity = pActivity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case SHOW:
			activity.pushButton.setVisibility(View.GONE);
			activity.pullbackButton.setVisibility(View.VISIBLE);
			activity.posterView.setImageResource(R.drawable.ic_launcher);
			break;
		case DISMISS:
			activity.pullbackButton.setVisibility(View.GONE);
			activity.pushButton.setVisibility(View.VISIBLE);
			if (!activity.finished) {
				activity.showTrackInfo(activity.playlist
						.get(LocalMscActivity.currentPosition));
			}
			Bitmap bitmap = activity.loadArtwork(activity.playlist
					.get(LocalMscActivity.currentPosition));
			if (bitmap != null) {
				activity.posterView.setImageBitmap(bitmap);
			} else {
				activity.posterView.setImageResource(R.drawable.ic_launcher);
			}
			// Attaches the activity's volume listener to the volume bar again.
			activity.volumeSeekBar.setOnSeekBarChangeListener(activity.volumeSeekListener);
			break;
		case DISMISS_SURFCE_BG:
			if (!activity.finished) {
				activity.showTrackInfo(activity.playlist
						.get(LocalMscActivity.currentPosition));
			}
			break;
		case 111:
			// Message 111 writes pendingSeek, the last local volume progress, into the volume bar.
			activity.volumeSeekBar.setProgress(activity.pendingSeek);
			break;
		case 200:
			if (activity.autoNext) {
				VideoPlayer.getInstance().pause();
				activity.pullbackButton.setVisibility(View.VISIBLE);
				activity.pushButton.setVisibility(View.GONE);
				activity.autoNext = false;
			}
			break;
		case 456:
			activity.pullbackButton.setVisibility(View.GONE);
			activity.pushButton.setVisibility(View.VISIBLE);
			activity.autoNext = true;
			activity.remoteEnabled = false;
			activity.stopRemote(false);
			// The stored break position is multiplied by 1000 before seekTo; for example, 42
			// becomes 42000.
			int pos = activity.remoteProgressStore.getRemoteBreakPosition(activity.currentItem
							.getTitle()) * 1000;
			// Playback starts before the seek to the restored position.
			VideoPlayer.getInstance().start();
			VideoPlayer.getInstance().m_player.seekTo(pos);
			// Restores the volume bar to the last local volume percentage.
			activity.volumeSeekBar.setProgress(activity.volumePercent);
			break;
		case PLAY_NEXT:
			activity.playNextOrStop();
			break;
		default:
			break;
		}
	}
}

/*
 * Main-thread dispatcher for the viewer: 290 updates the network speed, 0 closes, 1 shows the next
 * picture, and 2 starts loading the newest queued URL or, when a load is running, asks it to
 * abort.
 */
package com.obvivex.video.dlna.dmr.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MyHandler extends Handler{
	final PictureShower shower;
	MyHandler(PictureShower shower){
		super();
		this.shower=shower;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 290:
			if(shower.isFinishing() || Thread.currentThread().isInterrupted()){
			}else{
				shower.checkNetworkSpeed();
			}
			break;
		case 0:
			shower.finish();
			break;
		case 1:
			shower.showNextImage();
			break;
		case 2:
			if(!shower.isLoading){
				if(!shower.linkedList.isEmpty()){
					shower.runOnUiThread(new Runnable(){
						
						@Override
						public void run() {
							if(!shower.player_progress_loading_layout.isShown()){
								shower.mLoadingView.setVisibility(View.VISIBLE);
							}
						}
					});
					// Older queued requests are dropped; only the latest is fetched.
					shower.playURI=shower.linkedList.getLast();
					shower.linkedList.clear();
					shower.stopLoading=false;
					shower.singleExecutor.execute(new DownLoadImageRunnable(shower));
				}
			}else{
				// LocalHandler reposts message 2 once the aborted load ends.
				shower.stopLoading=true;
			}
			break;
		default:
			break;
		}
		
	}
}

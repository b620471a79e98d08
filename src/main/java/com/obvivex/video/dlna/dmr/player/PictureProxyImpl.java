/*
 * Adapter registered with the media player service to drive the picture viewer: only the listener,
 * setURL and stop have effects, and the remaining calls do nothing or return 0.
 */
package com.obvivex.video.dlna.dmr.player;

import android.os.Message;
import android.util.Log;

public class PictureProxyImpl implements MediaPlayerControl {
	final PictureShower shower;
	PictureProxyImpl(PictureShower shower){

		this.shower=shower;
	}
	@Override
	public void addMediaListener(MediaListener listener) {
		shower.mListener = listener;
	}

	@Override
	public int getDuration() {
		return 0;
	}

	@Override
	public int getPosition() {
		return 0;
	}

	@Override
	public int getVolume() {
		return 0;
	}

	@Override
	public void pause() {

	}

	@Override
	public void play() {
	}

	@Override
	public void seek(long seek) {

	}

	@Override
	public void setMute(boolean mute) {

	}

	// close the viewer if the new media is not a picture.
	@Override
	public void setURL(String url, String mineType) {

		if (!mineType.startsWith("image")) {
			shower.finish();
			Log.e(PictureShower.TAG, "it is not an image  its mineType is "
					+ mineType);
		} else {
			shower.playURI =url;
			// Cancels a pending close started by stop(), so a new picture arriving within 5
			// seconds keeps the viewer open.
			shower.canStop=false;
		}

	}

	@Override
	public void setVolume(double volume) {

	}

	@Override
	public void stop() {
		shower.canStop=true;
		// Closes the viewer 5 seconds later only if no image setURL arrived meanwhile; the sleep
		// runs on its own thread so stop returns at once.
		new Thread(new Runnable(){

			@Override
			public void run() {
				try{
					Thread.sleep(5000);
				}catch(Exception e){
					
				}
				if(shower.canStop){
					Message msg=new Message();
					msg.what=0;
					shower.mHandler.sendMessage(msg);
				}else{
					shower.mHandler.removeMessages(0);
				}
			}
			
		}).start();
		
	}
}

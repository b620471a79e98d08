/*
 * Downloads shower.playURI to the temp file on the worker thread, retrying once after 200 ms
 * unless cancelled, then decodes it and posts message 0 to localHandler.
 */
package com.obvivex.video.dlna.dmr.player;

class DownLoadImageRunnable implements Runnable{
	final PictureShower shower;
	DownLoadImageRunnable(PictureShower shower){
		
		this.shower=shower;
	}
	@Override
	public void run() {
		try{
			shower.isLoading=true;
			shower.initPlayer(shower.playURI);
		}catch(Throwable t){
			System.gc();
			if(!shower.stopLoading){
				try {
					Thread.sleep(200);
				} catch (InterruptedException e) {
				}
				try {
					shower.isLoading=true;
					shower.initPlayer(shower.playURI);
				} catch (Throwable t1) {
					System.gc();
				}
			}
		}finally{
			// Cleared before posting, so the next message 2 can start a new load.
			shower.isLoading=false;
			try{
				shower.decode2Bitmap();
			}catch(Throwable t){
				System.gc();
			}
			shower.localHandler.sendEmptyMessage(0);
		}
	}
}

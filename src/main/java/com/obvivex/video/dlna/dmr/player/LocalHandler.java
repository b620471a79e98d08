package com.obvivex.video.dlna.dmr.player;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;

/**
 * Runs on the main thread after each download attempt. The temp file is deleted whether or not
 * showing succeeded.
 */
class LocalHandler extends Handler{
	final PictureShower shower;
	LocalHandler(PictureShower shower){
		super();
		this.shower=shower;
	}
	@Override
	public void handleMessage(Message msg) {
		try{
			shower.showImage();
		}catch(Throwable t){
			t.printStackTrace();
			System.gc();
		    shower.loadingError();
		}finally{
			//delete file
			File bitmapFile=new File(shower.getTmpPictureFilePath());
			if(bitmapFile.exists())bitmapFile.delete();
		}
		//after load bitmap, either reload or remove pending load messages
		if(shower.stopLoading){
			//if stopLoading, send a new message to load next pic
			Message smsg=new Message();
    		smsg.what = 2;
			shower.mHandler.sendMessage(smsg);
		}else{
			shower.mHandler.removeMessages(2);
			// Hides both loading indicators once the newest request is done.
			shower.player_progress_loading_layout.setVisibility(View.GONE);
			shower.mLoadingView.setVisibility(View.GONE);
		}
		super.handleMessage(msg);
	}
	
}

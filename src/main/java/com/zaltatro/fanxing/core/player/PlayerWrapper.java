/*
 * Thin wrapper that forwards playback setup, control and rendering calls to a PlayController. The
 * controller is created only when its native library loads for the view's context. If loading
 * fails, every method does nothing and isPlaying returns false, so callers need no separate check.
 */
package com.zaltatro.fanxing.core.player;

import com.zaltatro.common.player.liveplayer.PlayController;

/**
 * 视频流解码播放封装，负责按照相关的业务操作分发接联到native层，完成的是java和C的接合层
 * 
 */
public final class PlayerWrapper {

	public PlayerWrapper(final PlayView view){
		loaded = PlayController.loadLibrary(view.getContext());

		if(loaded){
			playCtrller = new PlayController();
			// A new controller starts with an RTMP timeout of 2; setRtmpTimeout can change it
			// later.
			playCtrller.setRTMPTimeout(2);
		}
	}

	public final void sendPrimaryCommand(){
		if(null != playCtrller){
			playCtrller.sendCommand(0);
		}
	}

	public final void setRtmpTimeout(int t){
		if(null != playCtrller){
			playCtrller.setRTMPTimeout(t);
		}
	}

	public final void setArea(int lef, int top, int rig, int bot){
		if(null != playCtrller){
			playCtrller.setArea(0, 0, rig, bot);
		}
	}
	
	public final void setCompletionListener(PlayController.OnCompletionListener lis){
		if(null != playCtrller){
			playCtrller.setOnCompletionListener(lis);
		}
	}

	public final void setErrorListener(PlayController.OnErrorListener lis){
		if(null != playCtrller){
			playCtrller.setOnErrorListener(lis);
		}
	}
	
	public final void setPreparedListener(PlayController.OnPreparedListener lis){
		if(null != playCtrller){
			playCtrller.setOnPreparedListener(lis);
		}
	}

	public final void setDisplay(Object disp){
		if(null != playCtrller){
			playCtrller.setDisplay(disp);
		}
	}

	public final void setPlaySource(String url){
		if(null != playCtrller){
			playCtrller.setPlaySource(url);
		}
	}

	public final void sendSecondaryCommand(){
		if(null != playCtrller){
			playCtrller.sendCommand(1);
		}
	}

	public final void startPlay(){
		if(null != playCtrller){
			playCtrller.startPlay();
		}
	}

	public final void stopPlay(){
		if(null != playCtrller){
			playCtrller.stopPlay();
		}
	}

	public final boolean isPlaying(){
		if(null != playCtrller){
			// Only a status value of 3 counts as playing; any other status gives false.
			return 3 == playCtrller.getPlayStatus();
		}
		return false;
	}

	public final void release(){
		if(null != playCtrller){
			playCtrller.release();
		}
	}

	public final void render(){
		if(null != playCtrller){
			playCtrller.render();
		}
	}

	private PlayController playCtrller = null;
	private boolean loaded = false;
}

/*
 * Surface view that holds at most one RenderThread and ties it to the surface lifecycle. start
 * needs a live surface and replaces any running thread. surfaceDestroyed stops the thread but
 * keeps its controller, so the next surfaceCreated restarts playback on the new surface.
 */
package com.zaltatro.common.player.liveplayer;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

@TargetApi(16)
public class VideoView extends SurfaceView implements SurfaceHolder.Callback 
{
	
	private static final String TAG = "VideoView";
	private RenderThread mRenderThread = null;
	private Surface mSurface = null;
	private PlayController mController = null;
		
    public VideoView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        getHolder().addCallback(this);
    }
    
    public VideoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        getHolder().addCallback(this);
    }
    
    public VideoView(Context context)
    {
        super(context);
        getHolder().addCallback(this);
    }
    
    public void flush() 
    {
    	if (mRenderThread != null) {
    		mRenderThread.flush();
    	}
    }
    
    public boolean start(PlayController controller) 
    {	
    	boolean ret = false;
    	if (mSurface == null) 
    	{
    		Log.i(TAG, "surface has not create, or may be destroyed");
    	} 
    	else 
    	{
    		// Stops any running thread before a new decoder is configured on the same surface.
    		stop();
    		mRenderThread = new RenderThread(this, mSurface);
    		if(mRenderThread != null)
    		{
    			ret = mRenderThread.createDecoder(controller);
    		}
    		if (ret)
    		{
    			// The controller is kept only on success, so a failed start leaves no controller
    			// for surfaceCreated to retry with.
    			mController = controller;
    		}
    	}
    	return ret;
    }

    public void stop() 
    {
		if (mRenderThread != null && mRenderThread.isAlive()) 
		{
			synchronized (this) 
			{
				// Blocks the caller, polling every 10 ms, until the thread leaves its loop and
				// clears the flag after releasing the codec.
				mRenderThread.mAbortRequest = true;
				mRenderThread.interrupt();
				// the render thread clears mAbortRequest once the decoder is released
				while (mRenderThread.mAbortRequest) 
				{
					try 
					{
						this.wait(10);
					} 
					catch (InterruptedException e) 
					{
						e.printStackTrace();
					}
				}	
			}
		}
		mRenderThread = null;
		mController = null;
    }

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurface = holder.getSurface();
		// Rendering stopped with the old surface starts again with the same controller.
		if (mController != null) {
			start(mController);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// stop clears mController, so it is saved first; only a thread that is still running
		// counts as playback to resume.
		PlayController controller = (mRenderThread != null && mRenderThread.isAlive()) ? mController : null;
		stop();
		mController = controller;
		mSurface = null; 
	}
}

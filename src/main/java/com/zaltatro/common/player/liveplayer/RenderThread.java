/*
 * Runs one MediaCodec decoder on its own thread. createDecoder picks the MIME from the
 * controller's video type, configures the codec on the given surface and starts the thread. run
 * feeds controller frames through CodecParser, holds each decoded frame until the controller's
 * master clock reaches it, then renders it. Other threads steer the loop through the flush and
 * abort flags; on exit the codec is released and mAbortRequest is cleared, which VideoView.stop
 * waits for.
 */
package com.zaltatro.common.player.liveplayer;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.nio.ByteBuffer;

class RenderThread extends Thread
{	
    final VideoView videoView;
	private PlayController mController = null;
	private MediaCodec mDecoder = null;
	private CodecParser mParser = null;
	private Surface mSurface = null;
	private boolean mFlushRequest = false;
	public boolean mAbortRequest = false;
	
	public RenderThread(VideoView videoView, Surface surface) 
	{
        this.videoView = videoView;
		mController = null;
		mDecoder = null;
		mParser = null;
		mSurface = surface;
		mFlushRequest = false;
		mAbortRequest = false;
	}
	
	/**
	 * Returns false for video types other than 1 and 2, or when the codec can't be created. The
	 * thread starts only after the codec is configured, because run uses the codec at once.
	 */
	public boolean createDecoder(PlayController controller) 
	{
		boolean ret = false;
		String mime = null;
		int videoType = controller.getVideoType();
		if (videoType == 1) 
		{
			mime = "video/avc";
		}
		else if (videoType == 2)
		{
			mime = "video/mp4v-es";
		}
        if (mime != null)
        {
			try 
			{
				mDecoder = MediaCodec.createDecoderByType(mime);
			} 
			catch (Exception e) 
			{
				e.printStackTrace();
			}
			mParser = new CodecParser(videoView);
			mController = controller;
			if(mDecoder != null)
			{
		        MediaFormat format = mParser.getVideoFormat(mime, controller.getVideoWidth(), controller.getVideoHeight(), controller.getVideoExtradata());
		        mDecoder.configure(format, mSurface, null, 0);
		        mDecoder.start();
		        super.start();
		        ret = true;
			}
        }
		return ret;
	}
	
	public void flush() 
	{
    	mFlushRequest = true;
	}
	
	@Override
    public void run()
    {
		ByteBuffer[] inputBuffers = mDecoder.getInputBuffers();
		MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();	
		long mCurrentPTS = 0;
		byte[] pendingFrame = null;
		while(!Thread.interrupted()) 
		{
			if (mFlushRequest) 
			{
				mDecoder.flush();
				mFlushRequest = false;
				// A frame held over from before the flush belongs to the old stream, so it is
				// dropped.
				pendingFrame = null;
			}
			byte[] videoFrame = pendingFrame != null ? pendingFrame : mController.getVideoFrame();
			pendingFrame = null;
			if(videoFrame != null && videoFrame.length > 0)
			{
				int index = mDecoder.dequeueInputBuffer(10000); 
				if(index >= 0) 
				{
					ByteBuffer inputBuffer = inputBuffers[index];
					int length = mParser.fillToBuffer(inputBuffer, videoFrame);
					if(length > 0) 
					{
						mCurrentPTS = mController.getVideoFramePts();
						Log.e("abc", "length:" + length + " mCurrentPTS:" + mCurrentPTS);
						// The timestamp is multiplied by 1000 into the microseconds MediaCodec
						// expects, so 40 becomes 40000; the wait below divides by 1000 again
						// before comparing.
						mDecoder.queueInputBuffer(index, 0, length, 1000L * mCurrentPTS, MediaCodec.BUFFER_FLAG_KEY_FRAME);
					}
					else 
					{
						// A frame that yields no bytes still returns the buffer to the codec,
						// queued as empty.
						mDecoder.queueInputBuffer(index, 0, 0, 0, 0);
					}
				}
				else
				{
					// No input buffer yet; keep the frame for the next pass.
					pendingFrame = videoFrame;
				}
			}	
			int decoderStatus = mDecoder.dequeueOutputBuffer(info, 10000);
			switch (decoderStatus) 
			{
			case MediaCodec.INFO_OUTPUT_FORMAT_CHANGED:
				Log.d("VideoView", "New format " + mDecoder.getOutputFormat());
				break;
			case MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED:
				Log.d("VideoView", "INFO_OUTPUT_BUFFERS_CHANGED");
				break;
			case MediaCodec.INFO_TRY_AGAIN_LATER:
				break;
			default:
				// hold the frame until the master clock reaches its timestamp
				while(info.presentationTimeUs / 1000 > mController.masterClock()) 
				{
					try 
					{
						sleep(10);
					} 
					catch (InterruptedException e) 
					{
						Log.e("VideoView", "sleep out");
						e.printStackTrace();
						break;
					}
					if(mFlushRequest) 
					{
						break;
					}
				}
				mDecoder.releaseOutputBuffer(decoderStatus, true);
				break;
			} 
			if(mAbortRequest) 
			{
				break;
			}
		}
		Log.d("VideoView", "stop hard ware decoder");
		mDecoder.stop();
		mDecoder.release();
		mDecoder = null;
		mAbortRequest = false;
    }
}

/*
 * GL renderer that gives the video fragment's player the GL context when the surface is created,
 * the whole surface as its draw area on each size change, and one render call per frame.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.opengl.GLSurfaceView;

import com.zaltatro.fanxing.core.common.util.Logger;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

final class VideoRenderer implements GLSurfaceView.Renderer
{
	private LiveRoomVideoFragment videoFragment;

	// 构造方法

	VideoRenderer(final LiveRoomVideoFragment fragment)
	{
		videoFragment = fragment;
	}

	@Override
	public final void onDrawFrame(final GL10 gl)
	{
		videoFragment.player.render();
	}

	@Override
	public final void onSurfaceChanged(final GL10 gl, final int width, final int height)
	{
		Logger.logVerboseTagged("LiveRoomVideoFragment", "onSurfaceChanged");

		// The area always starts at (0,0) and spans the new width and height, so it tracks each
		// resize.
		videoFragment.player.setArea(0, 0, width, height);
	}

	@Override
	public final void onSurfaceCreated(final GL10 gl, final EGLConfig config)
	{
		Logger.logVerboseTagged("LiveRoomVideoFragment", "onSurfaceCreated");

		videoFragment.player.setDisplay(gl);
	}

}

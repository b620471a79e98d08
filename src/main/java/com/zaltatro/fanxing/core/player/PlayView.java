/*
 * A GLSurfaceView that requests an OpenGL ES 2.0 context, which has to be set before a renderer is
 * attached.
 */
package com.zaltatro.fanxing.core.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 视频播放绘制控件
 * 
 */
public class PlayView extends GLSurfaceView {

	public PlayView(Context context, AttributeSet attrs){
		super(context, attrs);

		setEGLContextClientVersion(2);
	}
}

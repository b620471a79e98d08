/*
 * SurfaceView whose SurfaceHolder.Callback methods have empty bodies, so the surface's creation,
 * change and destruction start no work in this class.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public void surfaceChanged(SurfaceHolder surfaceholder, int i, int j, int k) {
    }

    public void surfaceCreated(SurfaceHolder surfaceholder) {
    }

    public void surfaceDestroyed(SurfaceHolder surfaceholder) {
    }
}

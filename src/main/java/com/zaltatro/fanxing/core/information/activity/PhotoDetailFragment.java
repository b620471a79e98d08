/*
 * Shows one photo in a zoomable view and saves its bitmap on request. onViewCreated reads the
 * photo entity from the fragment's arguments. When an image loader was set beforehand, it displays
 * the thumbnail, makes the progress view visible and loads the full image with
 * PhotoDetailHideListener attached. A "save" PhotoGalleyEvent whose entity equals this fragment's
 * photo takes the bitmap from the view and passes it to SaveBitmapTask.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.widget.ImageViewTouch;
import com.zaltatro.fanxing.core.common.widget.ImageViewTouchBase;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoInfoEntity;

public class PhotoDetailFragment extends BaseFragment {
    private static final String TAG = PhotoDetailFragment.class.getSimpleName();
    private ImageDispatcher imageLoader;
    private PhotoInfoEntity photoInfo;
    View progressView;
    private ImageViewTouch photoView;
    Toast toast;

    /**
     * Must be called before onViewCreated; without a loader, onViewCreated displays nothing and
     * leaves the progress view untouched.
     */
    public final void setImageLoader(ImageDispatcher imageLoader) {
        this.imageLoader = imageLoader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_photo_detail_fragment, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.toast != null) {
            this.toast.cancel();
        }
    }

    public void onEventMainThread(PhotoGalleyEvent event) {
        // Only "save" events that carry a PhotoInfoEntity are handled. The equals check below
        // means that, of the fragments receiving the event, only the one showing that photo saves.
        if (event != null && !TextUtils.isEmpty(event.method) && "save".equals(event.method) && event.param != null
                && (event.param instanceof PhotoInfoEntity)) {
            PhotoInfoEntity entity = (PhotoInfoEntity) event.param;
            if (this.photoInfo.equals(entity) && this.photoView != null) {
                Bitmap bitmap = null;
                // The shown drawable is either a plain bitmap or a transition whose second layer
                // is cast to a bitmap drawable. Any other drawable leaves bitmap null, so nothing
                // is saved.
                if ((this.photoView.getDrawable() instanceof BitmapDrawable)) {
                    bitmap = ((BitmapDrawable) this.photoView.getDrawable()).getBitmap();
                } else if ((this.photoView.getDrawable() instanceof TransitionDrawable)) {
                    bitmap = ((BitmapDrawable) ((TransitionDrawable) this.photoView.getDrawable()).getDrawable(1))
                            .getBitmap();
                }
                if (bitmap != null) {
                    new SaveBitmapTask(this).execute(new Bitmap[] { bitmap });
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The photo entity comes from the serializable "photo" argument.
        this.photoInfo = ((PhotoInfoEntity) getArguments().getSerializable("photo"));
        this.progressView = view.findViewById(android.R.id.progress);
        this.photoView = ((ImageViewTouch) view.findViewById(R.id.photo));
        this.photoView.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        if (this.imageLoader != null) {
            // The thumbnail goes into the same view first, so something is visible while the full
            // url loads over it.
            this.imageLoader.displayWithPlaceholder(this.photoView, this.photoInfo.urlThumb, 0);
            this.progressView.setVisibility(View.VISIBLE);
            this.imageLoader.displayWithListener(this.photoView, this.photoInfo.url, 0,
                new PhotoDetailHideListener(this));
        }
    }
}

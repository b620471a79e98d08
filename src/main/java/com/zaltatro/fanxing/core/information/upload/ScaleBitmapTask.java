/*
 * Shrinks an image whose longer side exceeds 800 pixels on a background thread, then starts the
 * upload on the main thread. doInBackground reads only the image bounds, decodes a subsampled
 * bitmap into PhotoPicker's fixed temp file when the image is too large, and returns either that
 * temp path or the original one; onPostExecute sends the result with the current user's id and the
 * stored callback.
 */
package com.zaltatro.fanxing.core.information.upload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.utils.FileUtils;
import com.zaltatro.fanxing.core.protocol.photo.UploadPhotoListener;
import com.zaltatro.fanxing.core.protocol.photo.UploadPhotoRequest;

final class ScaleBitmapTask extends AsyncTask {

    /**
     * The picker whose activity field supplies the Context for the upload request.
     */
    private PhotoPicker activity;
    private UploadPhotoListener callback;

    ScaleBitmapTask(PhotoPicker activity, UploadPhotoListener callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected final Object doInBackground(Object params[]) {
        String path;
        int r;
        String[] paths = (String[]) params;
        String s = paths[0];
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels, so the size
        // check stays cheap even for large photos.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(s, options);
        float w = options.outHeight;
        float h = options.outWidth;
        if (w > h)
            r = (int) w;
        else
            r = (int) h;
        // Images up to 800 pixels on the longer side are uploaded unchanged.
        if (r > 800) {
            String file = paths[0];
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file, opts);
            float height = opts.outHeight;
            float width = opts.outWidth;
            int max = 0;
            if (height > width)
                max = (int) height;
            else
                max = (int) width;
            // The sample size is the rounded ratio to 800: a 2400x1800 photo gives round(3.0) = 3
            // and decodes near 800x600, while a 1000 pixel side gives round(1.25) = 1, so that
            // image is only re-encoded as JPEG.
            if (((float) max) > 800F)
                opts.inSampleSize = Math.round(((float) max) / 800F);
            else
                opts.inSampleSize = 1;
            opts.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file, opts);
            // The temp path is shared by every upload, so it is cleared before the new JPEG is
            // written there.
            FileUtils.deleteDir(PhotoPicker.TEMP_PHOTO_PATH);
            ImageProcessor.saveBitmap(bitmap, PhotoPicker.TEMP_PHOTO_PATH, android.graphics.Bitmap.CompressFormat.JPEG);
            path = PhotoPicker.TEMP_PHOTO_PATH;
        } else {
            path = paths[0];
        }
        return path;
    }

    @Override
    protected final void onPostExecute(Object result) {
        // Runs on the main thread after doInBackground; the path is either the temp file or the
        // caller's original file.
        result = (String) result;
        new UploadPhotoRequest(activity.activity).uploadPhoto(UserManager.getInstance().getUserId(), (String) result,
                callback);
    }

}

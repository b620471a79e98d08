/*
 * Turns activity results from picking, shooting or cropping a photo into either a follow-up crop
 * request or an upload. handleActivityResult dispatches on the request code: codes 11 and 12 may
 * start a crop screen under request code 13, while codes 14 and 15 resolve a file path and hand it
 * to uploadPhoto. uploadPhoto checks that the file exists and passes it to ScaleBitmapTask, which
 * shrinks large images off the main thread and then sends the upload with the callback given here.
 * CropHelper's static photoTaken flag and cropPath carry state between calls.
 */
package com.zaltatro.fanxing.core.information.upload;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.CropHelper;
import com.zaltatro.fanxing.core.common.utils.FileUtils;
import com.zaltatro.fanxing.core.protocol.photo.UploadPhotoListener;

import java.io.File;

/**
 * 图片选择、上传
 *
 */
public class PhotoPicker {
    private static final String TAG = PhotoPicker.class.getSimpleName();

    /**
     * Fixed scratch file that ScaleBitmapTask writes downscaled images to; the name is appended
     * directly, so userImageDir must already end with a path separator.
     */
    static final String TEMP_PHOTO_PATH = AppConfig.userImageDir + "UPLOAD_PHOTO_TEMP_FILE.jpg";

    /**
     * Package-visible so ScaleBitmapTask can build its upload request with the same host activity.
     */
    Activity activity;

    public PhotoPicker(Activity activity) {
        this.activity = activity;
    }

    /**
     * An empty path, or one naming no existing file, ends here with a long toast saying the image
     * does not exist, and the callback is never invoked.
     */
    private void uploadPhoto(String path, UploadPhotoListener callback) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            AppUtils.showLongToast(activity, "图片不存在!");
            return;
        }
        // 压缩图片
        new ScaleBitmapTask(this, callback).execute(new String[] { path });
    }

    public final void handleActivityResult(int requestCode, int resultCode, Intent data,
            UploadPhotoListener callback) {
        String path;
        Logger.logVerboseTagged(TAG, "onActivityResult:" + requestCode);
        Logger.logVerboseTagged(TAG, "onActivityResult:" + data);
        // Cancelled or failed results are dropped before the request code is examined, and any
        // request code other than 11, 12, 14 or 15 is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
        case 11:
            // 按返回的Uri裁剪
            if (data != null) {
                // The picked content URI becomes the crop input; a null result intent means
                // nothing happens.
                Intent cropIntent = CropHelper.createCropIntent(activity);
                cropIntent.setData(data.getData());
                activity.startActivityForResult(cropIntent, 13);
            }
            break;

        case 12:
            // 按本地文件裁剪
            if (CropHelper.photoTaken && FileUtils.fileExists(CropHelper.cropPath)) {
                // Runs only when a photo was flagged as taken and its file exists at cropPath; the
                // crop reads that file through a file URI.
                Intent cropIntent = CropHelper.createCropIntent(activity);
                cropIntent.setData(Uri.fromFile(new File(CropHelper.cropPath)));
                activity.startActivityForResult(cropIntent, 13);
                // Clearing the flag after starting the crop keeps a repeated result with code 12
                // from cropping the same file again until the flag is set anew.
                CropHelper.photoTaken = false;
            }
            break;

        case 14:
            // 解析返回的Uri并上传
            if (data != null) {
                Uri uri = data.getData();
                Activity activity2 = activity;
                String s = String.valueOf(uri);

                if (s.startsWith("file://")) {
                    path = uri.getPath();
                } else if (AppUtils.isKitKatOrLater() && DocumentsContract.isDocumentUri(activity2, uri)) {
                    // KitKat
                    String docId = DocumentsContract.getDocumentId(uri);
                    // Document IDs have the form type:id, so "image:42" gives id "42", which is
                    // looked up as a MediaStore image _ID; an ID without a colon leaves id null,
                    // skips the query and ends with a null path.
                    String[] parts = docId.split(":");
                    String id = parts.length > 1 ? parts[1] : null;

                    String filepath = null;
                    String[] projection = { MediaStore.Images.Media.DATA };

                    Cursor cursor = null;
                    if (id != null) {
                        cursor = activity2.getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media._ID
                                        + "=?", new String[] { id }, null);
                    }

                    // With no matching row, filepath stays null and uploadPhoto reports the
                    // missing image.
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndex(projection[0]);
                        if (cursor.moveToFirst())
                            filepath = cursor.getString(columnIndex);
                        cursor.close();
                    }
                    path = filepath;
                } else {
                    String[] projection = { MediaStore.Images.Media.DATA };
                    // Other content URIs are asked for their DATA column directly; a null cursor
                    // or an empty result also yields a null path.
                    Cursor cursor = activity2.getContentResolver().query(uri, projection, null, null, null);
                    String filepath = null;
                    if (cursor != null) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        if (cursor.moveToFirst())
                            filepath = cursor.getString(columnIndex);
                        cursor.close();
                    }
                    path = filepath;
                }
                // uploadPhoto rejects a null path itself, so every branch above can fall through
                // to here.
                uploadPhoto(path, callback);
            }
            break;

        // Uploads whatever file cropPath names without checking photoTaken; uploadPhoto still
        // rejects a missing file.
        case 15:
            // 上传本地文件
            uploadPhoto(CropHelper.cropPath, callback);
            break;
        }
    }
}

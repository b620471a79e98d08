package com.obvivex.video.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.callbacks.player.ViewClickListener;

import java.io.File;

/**
 * The avatar source picked in the head dialog: the album (request 0) or the camera (request 1),
 * which writes faceImage.jpg in external storage. The results come back to onActivityResult.
 */
class HeadImageListener implements ViewClickListener {
	final SetPersonalDataActivity activity;

	HeadImageListener(SetPersonalDataActivity activity) {
		this.activity = activity;
	}

	@Override
	public void back(View view) {
		switch (view.getId()) {
		case R.id.setAlbum:
			Intent gallery = new Intent(Intent.ACTION_PICK);
			gallery.setType("image/*");
			activity.startActivityForResult(gallery, 0);
			break;
		case R.id.setPhotograph:
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "/faceImage.jpg")));
			activity.startActivityForResult(camera, 1);
			break;
		}
		activity.headImageDialog.dismiss();
	}
}

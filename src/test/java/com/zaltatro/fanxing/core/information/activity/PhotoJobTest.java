package com.zaltatro.fanxing.core.information.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.zaltatro.fanxing.core.FromLiveTileJob;
import com.zaltatro.fanxing.core.LiveAccounts;
import com.zaltatro.fanxing.core.LiveBackend;
import com.zaltatro.fanxing.core.LiveTile;
import com.zaltatro.fanxing.information.activity.InformationMyInfoActivity;
import com.zaltatro.fanxing.mainframe.FanxingActivity;
import com.obvivex.video.activity.Screens;
import com.zaltatro.fanxing.core.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.live.LiveServer;

/** From the live tile, my info's photo wall: uploading a photo from the library to one's own photo wall, praising it, commenting on it and deleting it. */
public class PhotoJobTest extends FromLiveTileJob {

	/**
	 * A new user's own photo wall, onto which the photo library's picture file of that name (through
	 * the title button's upload menu) has been uploaded by PhotoPicker.
	 */
	private static PhotoListActivity wallWithUploaded(String user, String fileName) throws Exception {
		FanxingActivity module = LiveTile.openModule();
		LiveServer server = LiveBackend.start();
		String me = LiveAccounts.newUser(server, user);
		LiveAccounts.login(RuntimeEnvironment.getApplication(), server, me);
		InformationMyInfoActivity info = Screens.start(InformationMyInfoActivity.class, LiveTile.myInfo(module));
		info.findViewById(R.id.common_information_photos_container).performClick();
		final PhotoListActivity wall = Screens.start(PhotoListActivity.class, Screens.started(info, PhotoListActivity.class));
		LiveBackend.await(() -> wall.noDataView.getVisibility() == View.VISIBLE);

		wall.findViewById(R.id.common_title_right_button).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		ListView items = (ListView) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
		shadowOf(items).performItemClick(1);
		Intent library = shadowOf(wall).getNextStartedActivityForResult().intent;
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), fileName);
		try (FileOutputStream out = new FileOutputStream(picture)) {
			out.write(new byte[] {1, 2, 3, 4, 5, 6, 7, 8});
		}
		shadowOf(wall).receiveResult(library, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		LiveBackend.await(() -> wall.adapter.getCount() == 1);
		return wall;
	}

	@Test
	public void uploadedPhotoIsListedPraisedAndCommented() throws Exception {
		final PhotoListActivity wall = wallWithUploaded("shooter", "picked.jpg");

		// the gallery praises it
		wall.gridView.getRefreshableView().performItemClick(null, 0, 0);
		Intent galleryIntent = shadowOf(wall).getNextStartedActivity();
		final PhotoGalleryActivity gallery = Robolectric.buildActivity(PhotoGalleryActivity.class, galleryIntent).setup().get();
		gallery.findViewById(R.id.photo_zan_layout).performClick();
		LiveBackend.await(() -> gallery.photoList.get(0).praiseCount == 1);
		assertEquals("1", gallery.zanText.getText().toString());

		// and the comment page takes a comment
		gallery.findViewById(R.id.photo_pinglun_layout).performClick();
		Intent commentsIntent = shadowOf(gallery).getNextStartedActivity();
		final PhotoCommentActivity comments = Robolectric.buildActivity(PhotoCommentActivity.class, commentsIntent).setup().get();
		LiveBackend.await(() -> comments.nodataView.getVisibility() == View.VISIBLE);
		comments.onRightClick();
		Dialog send = ShadowDialog.getLatestDialog();
		((EditText) send.findViewById(R.id.leavemessage_message_edit)).setText("nice shot");
		((EditText) send.findViewById(R.id.leavemessage_code_edit)).setText("1234");
		send.findViewById(R.id.leavemessage_send_btn).performClick();
		LiveBackend.await(() -> comments.adapter.getCount() == 1);
		assertEquals("nice shot", comments.adapter.getItem(0).content);

		// deleted in the gallery, it leaves the wall, which asks the stand-in again
		gallery.findViewById(R.id.photo_delete_layout).performClick();
		LiveBackend.await(() -> wall.noDataView.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, wall.gridView.getVisibility());
	}

	@Test
	public void pictureWhoseNameHasASpaceIsUploaded() throws Exception {
		// the library hands back "my picture.jpg" as a file URI, which spells the space %20
		wallWithUploaded("spacer", "my picture.jpg");
	}
}

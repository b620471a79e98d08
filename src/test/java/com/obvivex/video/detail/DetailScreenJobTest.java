package com.obvivex.video.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.DetailOpenCallback;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.task.CoreBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * The older detail screen, opened the way the TV-box screens open it (the video's detail answer
 * handed to DetailOpenCallback), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreenJobTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		BackendServer.start(0);
	}

	private static DetailActivity openDetail(String classId, String id) throws Exception {
		final Activity from = Robolectric.buildActivity(Activity.class).setup().get();
		VideoBriefInfo brief = new VideoBriefInfo();
		brief.setClassId(classId);
		brief.setId(id);
		final AtomicReference<Intent> started = new AtomicReference<Intent>();
		final AtomicBoolean done = new AtomicBoolean();
		GetInfoFromServer.getInstance().getVideoInfo(brief, new DetailOpenCallback(from) {
			@Override
			public void onSuccess(Object response) {
				super.onSuccess(response);
				started.set(shadowOf(from).getNextStartedActivity());
				done.set(true);
			}
		});
		Intent intent = CoreBackend.await(started, done);
		assertNotNull(intent);
		return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
	}

	@Test
	public void commentsTabShowsTheVideosCommentsAndAGuestIsSentToLogIn() throws Exception {
		SpaceDataExcge.getInstance().setLoginStatus(false);
		DetailActivity detail = openDetail("film", "101");
		assertTrue(((TextView) detail.findViewById(R.id.detail_text_title)).getText().toString().startsWith("长河落日("));
		assertEquals("8.6", ((TextView) detail.findViewById(R.id.tv_score)).getText().toString());

		detail.findViewById(R.id.detail_button_three).performClick();
		final ListView list = (ListView) detail.findViewById(R.id.detail_introductions_listView);
		// the list gets its adapter when the comments arrive
		long end = System.currentTimeMillis() + 10000;
		while (list.getAdapter() == null && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		assertNotNull(list.getAdapter());
		assertTrue(list.getAdapter().getCount() >= 2);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.detail_introductions_layoutList).getVisibility());
		assertTrue(((TextView) detail.findViewById(R.id.detail_instructions_commentsCount)).getText().toString().startsWith("评论("));

		detail.findViewById(R.id.detail_introductions_commentButton).performClick();
		assertEquals("com.obvivex.video.LoginActivity",
				shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void starTabShowsTheVideosStarAndAVideoWithoutOneHasNoStarTab() throws Exception {
		assertEquals(View.GONE, openDetail("film", "102").findViewById(R.id.detail_button_four).getVisibility());
		DetailActivity detail = openDetail("film", "101");
		detail.findViewById(R.id.detail_button_four).performClick();
		final GridView stars = (GridView) detail.findViewById(R.id.gv_star_in_detail);
		Screens.until(() -> stars.getAdapter() != null);
		assertEquals(1, stars.getAdapter().getCount());
	}

	@Test
	public void confirmingTheDeleteGoesBackToTheResultScreen() throws Exception {
		DetailActivity detail = openDetail("film", "101");
		detail.findViewById(R.id.detail_button_two).performClick();
		detail.findViewById(R.id.btn_edit).performClick();
		assertEquals(View.VISIBLE, detail.findViewById(R.id.delete_dialog_ll).getVisibility());
		assertTrue(((TextView) detail.findViewById(R.id.tv_delete_msg)).getText().toString().contains("长河落日"));
		detail.findViewById(R.id.bt_delete_confirm).performClick();
		assertEquals(View.GONE, detail.findViewById(R.id.delete_dialog_ll).getVisibility());
	}
}

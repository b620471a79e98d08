package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.fragment.AddFriendFragment;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.core.BackendServer;

/** Job 5: "My friends": find a user, add them from their page, see them listed, delete them. */
@RunWith(RobolectricTestRunner.class)
public class FriendsJobTest {

	@Before
	public void setUp() throws Exception {
		CoreBackend.start();
		Screens.signIn("demo", "123456");
	}

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	private static int listed(MyFriendNewActivity friends) {
		return friends.friendListView.getAdapter().getCount();
	}

	@Test
	public void foundUserIsAddedListedAndDeleted() throws Exception {
		MyFriendNewActivity friends = Screens.start(MyFriendNewActivity.class, new Intent());
		Screens.until(() -> friends.findViewById(R.id.video_myfriends_pd_load).getVisibility() != View.VISIBLE);
		assertEquals(0, listed(friends));

		friends.findViewById(R.id.myFriendEditLayout).performClick();
		Intent addIntent = Screens.started(friends, AddFriendFragment.class);
		AddFriendFragment add = Screens.start(AddFriendFragment.class, addIntent);
		add.findViewById(R.id.searchFriendLayout).performClick();
		SearchFriendActivity search = Screens.start(SearchFriendActivity.class, Screens.started(add, SearchFriendActivity.class));
		search.searchInput.setText("爱丽");
		search.findViewById(R.id.searchFriendBtn).performClick();
		ListView results = search.findViewById(R.id.searchListView);
		Screens.until(() -> results.getAdapter().getCount() == 1);

		results.performItemClick(null, 0, 0);
		FriendsDetailsActivity details = Screens.start(FriendsDetailsActivity.class,
				Screens.started(search, FriendsDetailsActivity.class));
		assertEquals("alice", details.friendInfo.userId);
		assertEquals(View.VISIBLE, details.findViewById(R.id.friendRecAdded).getVisibility());
		details.addButton.performClick();
		// on success the button shows its pressed art (a toast follows, and the friend's grid loads)
		Screens.until(() -> details.addButton.getBackground() != null
				&& shadowOf(details.addButton.getBackground()).getCreatedFromResId() == R.drawable.add_friend_img_press);

		// back on the friend list, which reloads whatever the added screens answer
		shadowOf(friends).receiveResult(addIntent, 123456, null);
		Screens.until(() -> listed(friends) == 1);
		assertEquals("爱丽丝", ((UserInfo) friends.friendListView.getAdapter().getItem(0)).username);

		friends.friendListView.getOnItemLongClickListener().onItemLongClick(friends.friendListView, null, 0, 0);
		ShadowDialog.getLatestDialog().findViewById(R.id.deleteFriendBtn).performClick();
		// the deleted friend's row leaves the open list
		Screens.until(() -> listed(friends) == 0);

		MyFriendNewActivity reopened = Screens.start(MyFriendNewActivity.class, new Intent());
		Screens.until(() -> reopened.findViewById(R.id.video_myfriends_pd_load).getVisibility() != View.VISIBLE);
		assertEquals(0, listed(reopened));
	}
}

package com.obvivex.video.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;
import com.obvivex.video.activity.Screens;
import com.obvivex.video.data.LoginManager;
import com.obvivex.video.menu.MenuActivity;
import com.obvivex.video.task.CoreBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicBoolean;

import backend.core.XmlApi;

/**
 * The older personal space, opened from the main menu's space category against the backend
 * stand-in: a guest registers and logs in on its account tab, then sees a favourite, is refused a
 * friend who has no account and adds one who has. Another guest's register, login and password
 * change send their passwords in the requests' bodies, never in the address.
 */
@RunWith(RobolectricTestRunner.class)
public class SpaceAccountFriendsJobTest {

	/** Each case starts with nobody logged in, as a fresh start does. */
	@Before
	public void nobodyLoggedIn() {
		ObvivexTVApp.setLoginName(null);
	}

	@Test
	public void aGuestRegistersLogsInAndSeesTheFavouritesAndAnAddedFriend() throws Exception {
		final SpaceActivity space = registerAndLogIn("bob", "bob123", 1);

		// the new account's profile, with the sex picked
		assertEquals("bob", ((TextView) space.findViewById(R.id.account)).getText().toString());
		assertEquals(space.getString(R.string.male), ((TextView) space.findViewById(R.id.sex)).getText().toString());

		// my favourites: one collected elsewhere (as the player does) is listed
		final AtomicBoolean collected = new AtomicBoolean();
		LoginManager.getInstance().toAddFavorites("101", "\u957f\u6cb3\u843d\u65e5", "film", "", status -> collected.set(status == 0));
		Screens.until(collected::get);
		space.menuList.performItemClick(null, 1, 1);
		Screens.until(() -> space.videoList.size() == 1);
		assertEquals("101", space.videoList.get(0).getId());
		assertEquals(View.VISIBLE, space.findViewById(R.id.data_gridview).getVisibility());

		// my friends: one who has no account is refused; add one, the list shows them
		space.menuList.performItemClick(null, 3, 3);
		space.addFriendEdit.setText("nobody");
		space.addFriendButton.performClick();
		Screens.until(() -> space.getString(R.string.space_add_friend_failed).equals(Screens.toast()));
		assertEquals("nobody", space.addFriendEdit.getText().toString());
		space.addFriendEdit.setText("alice");
		space.addFriendButton.performClick();
		Screens.until(() -> space.friendListData.size() == 1);
		assertEquals("alice", space.friendListData.get(0).getFriendID());
		assertEquals(1, space.friendList.getAdapter().getCount());
		assertEquals(View.VISIBLE, space.friendDataView.getVisibility());

		// picking the friend shows their details: alice's sex "0" reads as female (女), as in the profile
		space.friendList.performItemClick(null, 0, 0);
		assertEquals("\u5973", space.friendSexText.getText().toString());
	}

	@Test
	public void passwordsGoInTheRequestBodyNotInTheAddress() throws Exception {
		final SpaceActivity space = registerAndLogIn("carol", "carol123", 0);

		// the password changed
		space.findViewById(R.id.reset_password).performClick();
		space.currentPasswordEdit.setText("carol123");
		space.newPasswordEdit.setText("carol456");
		space.confirmPasswordEdit.setText("carol456");
		space.updateButton.performClick();
		Screens.until(() -> space.getString(R.string.space_password_changed).equals(Screens.toast()));

		// no address the services were asked at carries a password
		synchronized (XmlApi.addresses) {
			for (String address : XmlApi.addresses)
				assertFalse(address, address.toLowerCase().contains("pwd="));
		}
	}

	/**
	 * The space, opened from the main menu with nobody logged in: its account tab shows the login
	 * panel, where a new account (sex button sexChild) registers and then logs in to its profile.
	 */
	private static SpaceActivity registerAndLogIn(String name, String password, int sexChild) throws Exception {
		CoreBackend.start();
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		((AdapterView<?>) menu.findViewById(R.id.mainMenuGallery)).performItemClick(null, 9, 9);
		final SpaceActivity space = Screens.start(SpaceActivity.class, Screens.started(menu, SpaceActivity.class));
		space.menuList.performItemClick(null, 4, 4);
		assertEquals(View.VISIBLE, space.userLoginLayout.getVisibility());
		space.userRegisterButton.performClick();
		assertEquals(View.VISIBLE, space.userRegisterLayout.getVisibility());
		space.registerAccountEdit.setText(name);
		space.registerPasswordEdit.setText(password);
		space.registerConfirmPasswordEdit.setText(password);
		space.registerEmailEdit.setText(name + "@example.com");
		space.registerAgeEdit.setText("30");
		((RadioButton) space.sexRadioGroup.getChildAt(sexChild)).setChecked(true);
		space.finishRegisterButton.performClick();
		Screens.until(() -> space.userLoginLayout.getVisibility() == View.VISIBLE);
		space.passwordEdit.setText(password);
		space.loginButton.performClick();
		Screens.until(() -> space.findViewById(R.id.my_data).getVisibility() == View.VISIBLE);
		return space;
	}
}

package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.AppPreferences;

import org.junit.Test;


/**
 * The search screen shows the stand-in's hot words (the most searched and
 * played videos, ten a page; a tapped word is searched), and "exit" in personal data signs out to the device's own account.
 */
public class SearchWordsAndSignOutJobTest extends BackendJob {

	@Test
	public void searchScreenShowsHotWords() throws Exception {
		HomeSearchActivity search = Screens.start(HomeSearchActivity.class, new Intent());
		ListView words = search.findViewById(R.id.homeHotSearchList);
		Screens.until(() -> words.getAdapter() != null && words.getAdapter().getCount() == 2);
		VideoBasePageInfo first = (VideoBasePageInfo) words.getAdapter().getItem(0);
		assertEquals(10, first.getVideoBaseInfo().size());
		// the most played video of the data leads
		assertEquals("奔跑吧", first.getVideoBaseInfo().get(0).title);

		// its word shows in the row and a tap searches it
		TextView word = words.getAdapter().getView(0, null, words).findViewById(R.id.hotSearchTopOne);
		assertEquals("奔跑吧", word.getText().toString());
		word.performClick();
		HomeSearchDetailsActivity details = Screens.start(HomeSearchDetailsActivity.class,
				Screens.started(search, HomeSearchDetailsActivity.class));
		Screens.until(() -> details.dataLoader.progressBar.getVisibility() != View.VISIBLE);
		assertEquals("奔跑吧", details.dataLoader.items.get(0).title);
	}

	@Test
	public void exitSignsOutToTheDeviceAccount() throws Exception {
		Screens.signIn("demo", "123456");
		String userToken = AppPreferences.getSharedPreferences(context, "token");
		SetPersonalDataActivity screen = Screens.start(SetPersonalDataActivity.class, new Intent());
		screen.findViewById(R.id.setLoginExit).performClick();
		Screens.until(() -> screen.isFinishing());
		assertEquals("成功退出", Screens.toast());
		assertNotEquals(userToken, AppPreferences.getSharedPreferences(context, "token"));
		assertNotEquals("demo", AppPreferences.getSharedPreferences(context, "usernid"));
	}
}

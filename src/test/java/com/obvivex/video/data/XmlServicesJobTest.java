package com.obvivex.video.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.meta.OnliveEPGInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.task.CoreBackend;
import com.obvivex.video.utils.AutoLoginHelper;
import com.obvivex.video.utils.ResponseCallbackHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import backend.core.BackendServer;

/**
 * The TV-box screens' data jobs through GetInfoFromServer and SpaceDataExcge (XML over HTTP, SAX
 * handlers filling the entities) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class XmlServicesJobTest {

	@BeforeClass
	public static void startBackend() throws Exception {
		BackendServer.start(0);
	}

	private static Object call(java.util.function.Consumer<ResponseCallbackHandler> request) throws Exception {
		AtomicReference<Object> got = new AtomicReference<Object>();
		AtomicBoolean done = new AtomicBoolean();
		request.accept(new ResponseCallbackHandler() {
			@Override
			public void onSuccess(Object response) {
				got.set(response);
				done.set(true);
			}

			@Override
			public void onException(Object reason) {
				got.set(new AssertionError("failed: " + reason));
				done.set(true);
			}
		});
		Object result = CoreBackend.await(got, done);
		if (result instanceof AssertionError)
			throw (AssertionError) result;
		return result;
	}

	@SuppressWarnings("unchecked")
	@Test
	public void channelListIsTheChannelsVideosMostPlayedFirstWithItsPageCount() throws Exception {
		List<VideoBriefInfo> list = (List<VideoBriefInfo>) call(
				cb -> GetInfoFromServer.getInstance().getVideoList(2, "RT", 1, 0, 0, 0, 0, 1, cb));
		assertEquals(8, list.size());
		for (VideoBriefInfo v : list)
			assertEquals("tv", v.getClassId());
		assertEquals("201", list.get(0).getId());
		assertEquals("大江大河", list.get(0).getTitle());
		assertEquals("1", GetInfoFromServer.getPage());
	}

	@Test
	public void detailCarriesEachSourcesEpisodes() throws Exception {
		VideoBriefInfo brief = new VideoBriefInfo();
		brief.setClassId("tv");
		brief.setId("201");
		VideoBasicInfo info = (VideoBasicInfo) call(cb -> GetInfoFromServer.getInstance().getVideoInfo(brief, cb));
		assertEquals("大江大河", info.getTitle());
		assertEquals("孔笙", info.getDirector());
		assertEquals(1, info.getSourceNameList().size());
		List<VideoExpendInfo> episodes = info.getUrl().get(info.getSourceNameList().get(0));
		assertEquals(8, episodes.size());
		assertEquals("第1集", episodes.get(0).getTitle());
		assertTrue(episodes.get(0).getUrlLink().endsWith("/IService_play.do?episode=201-1"));
	}

	@SuppressWarnings("unchecked")
	@Test
	public void keywordSearchFindsItsVideosAndAnUnknownWordNone() throws Exception {
		List<VideoBriefInfo> found = (List<VideoBriefInfo>) call(
				cb -> GetInfoFromServer.getInstance().getSearchResult("深海", 0, "", cb));
		assertEquals(1, found.size());
		assertEquals("深海行动", found.get(0).getTitle());
		List<VideoBriefInfo> none = (List<VideoBriefInfo>) call(
				cb -> GetInfoFromServer.getInstance().getSearchResult("没有这个词", 0, "", cb));
		assertTrue(none.isEmpty());
	}

	@SuppressWarnings("unchecked")
	@Test
	public void aChannelsProgrammeGuideComesFromTheAddressTheChannelListGives() throws Exception {
		List<OnliveInfo> channels = (List<OnliveInfo>) call(cb -> GetInfoFromServer.getInstance().getOnliveInfo("online", cb));
		OnliveInfo first = channels.get(0);
		assertEquals("综合频道", first.getZhName());
		OnliveEPGInfo guide = (OnliveEPGInfo) call(cb -> GetInfoFromServer.getInstance()
				.getOnliveEpgInfo(first.getHeadUrl(), first.getEpgList(), first.getType(), cb));
		assertEquals(4, guide.getmTitle().size());
		assertEquals("08:00", guide.getmTimes().get(0));
		assertEquals("朝闻天下", guide.getmTitle().get(0));
	}

	@Test
	public void playerAsksTheEpisodesOfASourceOfTheVideoItLastRead() throws Exception {
		AtomicReference<List<VideoInfo>> info = new AtomicReference<List<VideoInfo>>();
		AtomicBoolean done = new AtomicBoolean();
		VideoDataManager.getInstance().getVideoInfo("202", "tv", (success, list) -> {
			info.set(success ? list : null);
			done.set(true);
		});
		assertEquals("202", CoreBackend.await(info, done).get(0).getId());
		assertEquals("202", VideoDataManager.getBriefInfo().getId());

		AtomicReference<List<VideoExpendInfo>> episodes = new AtomicReference<List<VideoExpendInfo>>();
		done.set(false);
		VideoDataManager.getInstance().getExpendUrlList(0, "本站", (success, list) -> {
			episodes.set(success ? list : null);
			done.set(true);
		});
		List<VideoExpendInfo> got = CoreBackend.await(episodes, done);
		assertEquals(6, got.size());
		assertTrue(got.get(5).getUrlLink().endsWith("/IService_play.do?episode=202-6"));
	}

	private static void loggedOut() {
		LoginManager manager = LoginManager.getInstance();
		manager.setMyPersionalInfo(null);
		manager.setLoginStatus(false);
		manager.setMacStatusOfLogin(false);
		LoginManager.myPersionalInfo = null;
	}

	@Test
	public void boxLogsInWithTheStoredAccountWhenAutoLoginWasChosen() throws Exception {
		loggedOut();
		Context context = RuntimeEnvironment.getApplication();
		SQLiteUtil loginDb = new SQLiteUtil(context);
		loginDb.Init_Table(SQLiteUtil.LOGIN_TAB);
		loginDb.Login_update("demo", "123456", true, true, "", "", "");
		new AutoLoginHelper(context).autoLogin(context);
		long end = System.currentTimeMillis() + 10000;
		while (!LoginManager.getInstance().getLoginStatus() && System.currentTimeMillis() < end)
			org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
		assertTrue(LoginManager.getInstance().isLoginSuccess());
		assertEquals("demo", LoginManager.getInstance().getMyPersionalInfo().getMyID());
		assertEquals("demo", ObvivexTVApp.getLoginName());
		assertFalse(LoginManager.getInstance().isMacStatusOfLogin());
	}

	@Test
	public void boxLogsInAsItselfWithoutAStoredAccount() throws Exception {
		loggedOut();
		Context context = RuntimeEnvironment.getApplication();
		SQLiteUtil loginDb = new SQLiteUtil(context);
		loginDb.Init_Table(SQLiteUtil.LOGIN_TAB);
		loginDb.Login_update("", "", false, false, "", "", "");
		new AutoLoginHelper(context).autoLogin(context);
		long end = System.currentTimeMillis() + 10000;
		while (!LoginManager.getInstance().isMacStatusOfLogin() && System.currentTimeMillis() < end)
			Thread.sleep(20);
		assertTrue(LoginManager.getInstance().isLoginSuccess());
		assertFalse(LoginManager.getInstance().getLoginStatus());
		assertFalse(LoginManager.myPersionalInfo.getMyID().isEmpty());
	}

	@Test
	public void spaceLoginKeepsTheUserOnlyForTheRightPassword() throws Exception {
		SpaceDataExcge space = SpaceDataExcge.getInstance();
		space.setMyPersionalInfo(null);
		AtomicReference<Integer> status = new AtomicReference<Integer>();
		AtomicBoolean done = new AtomicBoolean();
		space.toLogin("demo", "wrong", true, s -> {
			status.set(s);
			done.set(true);
		});
		assertEquals(Integer.valueOf(1), CoreBackend.await(status, done));
		assertNull(space.getMyPersionalInfo());

		done.set(false);
		space.toLogin("demo", "123456", true, s -> {
			status.set(s);
			done.set(true);
		});
		assertEquals(Integer.valueOf(0), CoreBackend.await(status, done));
		assertNotNull(space.getMyPersionalInfo());
		assertEquals("demo", space.getMyPersionalInfo().getMyID());
		assertEquals("演示用户", space.getMyPersionalInfo().getmMyName());
		assertTrue(space.getLoginStatus());
		assertFalse(space.getWeiboLoginStatus());
	}
}

package com.obvivex.video.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.download.service.ObvivexDownLoadManager;
import com.obvivex.video.R;
import com.obvivex.video.task.CoreBackend;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.core.BackendServer;

/** An episode the download service finished is listed on the downloads screen's finished tab and opens its video's episode list. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsJobTest {

	@AfterClass
	public static void tearDown() {
		BackendServer.stop();
	}

	@Test
	public void finishedEpisodeIsListedAndOpensItsVideo() throws Exception {
		Context context = CoreBackend.start();
		DownloadVideoDao dao = DownloadVideoDao.getIntance(context);
		// As ObvivexDownLoadSaveService stores a queued download, then ObvivexDownLoadManager.delete(true) marks it done.
		// the subtitle is the episode's number (its deTitle), as the stand-in sends it
		dao.InsertDownVideoInfoData("77", "T", "山海情", "youku", "2", "2", "0", "", "", "false", "http://127.0.0.1/2.mp4", "OTHER");
		dao.InsertDownVideoInfoData("77", "T", "山海情", "youku", "1", "1", "0", "", "", "false", "http://127.0.0.1/1.mp4", "OTHER");
		dao.InsertDownVideoInfoData("77", "T", "山海情", "youku", "3", "3", "0", "", "", "false", "http://127.0.0.1/3.mp4", "OTHER");
		for (String episode : new String[] { "2", "1" }) {
			DownloadInfo done = new DownloadInfo();
			done.videoId = "77";
			done.classId = "T";
			done.source = "youku";
			done.subTitleId = episode;
			done.videoType = "OTHER";
			new ObvivexDownLoadManager(context, "http://127.0.0.1/" + episode + ".mp4", done).delete(true);
		}

		SetDownLoadActivity screen = Screens.start(SetDownLoadActivity.class, new Intent());
		ListView list = screen.findViewById(R.id.downLoadCompleteList);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("山海情", ((DownloadInfo) list.getAdapter().getItem(0)).title);

		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		Intent next = Screens.started(screen, DownLoadCompleteActivity.class);
		assertEquals("77", next.getStringExtra("videoId"));
		DownLoadCompleteActivity episodes = Screens.start(DownLoadCompleteActivity.class, next);
		ListView detail = episodes.findViewById(R.id.downLoadCompleteDetailList);
		// in episode order
		assertEquals(2, detail.getAdapter().getCount());
		assertEquals("1", ((DownloadInfo) detail.getAdapter().getItem(0)).subTitle);
		assertEquals("2", ((DownloadInfo) detail.getAdapter().getItem(1)).subTitle);
	}
}

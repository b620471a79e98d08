/*
 * Shows a list of videos in a one-column grid and plays the chosen one on a DLNA renderer. Picking
 * a row, calling playNextEpisodes, or construction when AppPreferences.isRemoteFlag is "true" all
 * go through loadAPKUrl. loadAPKUrl asks ApkLoader to resolve the item's webUrl and parses the
 * reply into mPlayUrlOld. It then fills the definition list, picks a default source with
 * getGoodSource and sends that source's URL to AppPreferences.dlnaDevice. Choosing a row in the
 * definition list re-sends the same play data at another index. The current row is kept in
 * positionID and mirrored into the static AppPreferences.fetrueUrlid.
 */
package com.obvivex.dlna.remote;

import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.avtransport.DlnaPlaybackController;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.adapter2.DefinitionAdapter;
import com.obvivex.video.adapter2.PlayVideoFeatureAdapter;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.ApkLoader;
import obvivex.android.common.otherapk.LoadCallback;

public class RemoteOnMVGetDataFromAsync {
	RemoteDlnaControlActivity activity;
	public int positionID;
	DefinitionAdapter remoteDefinListAdatper;
	Toast toast;

	private String videoType = "mv";

	/**
	 * Timestamp of the latest load request, used as a token; a callback whose requestTimes differs
	 * from it is ignored.
	 */
	String currentTime = "";

	int sourceId;

	ArrayList<VideoItem2> dataList;
	GridView listView;
	PlayVideoFeatureAdapter playFetureVideoListAdapter;

	TextView videoLandPlayName;

	/**
	 * Parsed result of the latest accepted load; the definition-list handler indexes its
	 * videoResourceInfos by the clicked row, which lines up because the adapter is filled from
	 * this same list.
	 */
	public VideoPlayUrl mPlayUrlOld;
	public VideoPlayUrl mPlayUrl;

	private ListView listView2;

	PopupWindow defiPopupWindow;
	PopupWindow EpisodePopupWindow;

	TextView remote_definition_btn;

	/**
	 * Listeners are wired at once, so dataList must already hold an element at position, whose
	 * title is read immediately.
	 */
	public RemoteOnMVGetDataFromAsync(RemoteDlnaControlActivity act,
			String videoType, ArrayList<VideoItem2> dataList,
			GridView listView, int position, ListView listView2,
			TextView videoLandPlayName, TextView remote_definition_btn,
			PopupWindow defiPopupWindow, PopupWindow EpisodePopupWindow) {
		super();
		this.activity = act;

		this.toast = new Toast(activity);

		this.videoType = videoType;
		this.dataList = dataList;
		this.positionID = position;
		this.listView = listView;

		this.videoLandPlayName = videoLandPlayName;
		this.listView2 = listView2;
		this.defiPopupWindow = defiPopupWindow;
		this.EpisodePopupWindow = EpisodePopupWindow;
		this.remote_definition_btn = remote_definition_btn;

		initOnItemOnClickLsn();
	}

	/**
	 * Labels form the outer loop, so the earliest label in the list wins regardless of resource
	 * order: for resources labelled "高清" then "标清", k=0 matches i=1 and 1 is returned. With no
	 * match the result is 0.
	 */
	final int getGoodSource(VideoPlayUrl mPlayUr) {
		ArrayList<VideoPlayResourceInfo> videoResourceInfos = mPlayUr.videoResourceInfos;
		ArrayList<String> definitions = new ArrayList<String>();

		definitions.add("标清");
		definitions.add("流畅");
		definitions.add("高清");
		definitions.add("超清");
		definitions.add("720P");
		definitions.add("1080P");

		for (int k = 0; k < definitions.size(); k++) {
			for (int i = 0; i < videoResourceInfos.size(); i++) {

				if (videoResourceInfos.get(i).high.equals(definitions.get(k))
						|| videoResourceInfos.get(i).high.equals(definitions
								.get(k))
						|| videoResourceInfos.get(i).high.equals(definitions
								.get(k))
						|| videoResourceInfos.get(i).high.equals(definitions
								.get(k))
						|| videoResourceInfos.get(i).high.equals(definitions
								.get(k))
						|| videoResourceInfos.get(i).high.equals(definitions
								.get(k))) {
					return i;
				}

			}
		}

		return 0;
	}

	private void initOnItemOnClickLsn() {

		playFetureVideoListAdapter = new PlayVideoFeatureAdapter(activity);
		listView.setNumColumns(1);
		listView.setAdapter(playFetureVideoListAdapter);
		playFetureVideoListAdapter.setData(dataList);
		playFetureVideoListAdapter.setVideoId(positionID);
		videoLandPlayName.setText(dataList.get(positionID).title);
		// Playback only starts automatically when the flag string is exactly "true"; otherwise
		// nothing is sent until a row is tapped.
		if (AppPreferences.isRemoteFlag.equals("true")) {
			loadAPKUrl(dataList.get(positionID));
		}
		AppPreferences.fetrueUrlid = positionID;

		// new Handler() binds to the calling thread's Looper, so the constructor must run on a
		// thread that has one, such as the UI thread.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				listView.setSelection(positionID);
			}
		}, 500);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				RemoteDlnaControlActivity.nextEpisodesFlag = true;
				positionID = position;
				EpisodePopupWindow.dismiss();
				playFetureVideoListAdapter.setVideoId(positionID);
				videoLandPlayName.setText(dataList.get(positionID).title);

				loadAPKUrl(dataList.get(position));
				listView.setSelection(positionID);

				AppPreferences.fetrueUrlid = position;
			}
		});
		remoteDefinListAdatper = new DefinitionAdapter(
				DeviceInfo.getScreenWidth(activity), activity);
		listView2.setAdapter(remoteDefinListAdatper);
		listView2
				.setOnItemClickListener(new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int position, long arg3) {
						// The clicked row is both the index into videoResourceInfos and the index
						// into whichever URL list is chosen below.
						VideoPlayResourceInfo videoPlayResourceInfo = mPlayUrlOld.videoResourceInfos
								.get(position);
						String high = videoPlayResourceInfo.high;
						String urlString = "";
						String standedClarityStr = remoteDefinListAdatper
								.getSelectItem();
						// Choosing the label already selected only shows a toast; urlString stays
						// empty so nothing is sent, but the button text is reset and the popup
						// still closes.
						if (standedClarityStr.equals(high)) {
							UiUtils.ToastTextShort(activity, toast,
									"正在播放该源");
						} else {
							RemoteDlnaControlActivity.nextEpisodesFlag = true;
							VideoPlayUrl mPlayUrl = VideoUtil
									.setPlayUrl(mPlayUrlOld);
							// URL lists are tried in a fixed order: mIphone, mLink, the first
							// entry of the matching mLinksList element, then mClientUrl. The first
							// non-empty list is indexed by position.
							if (!mPlayUrl.getmIphone().isEmpty()) {
								urlString = mPlayUrl.getmIphone().get(position);
							} else if (!mPlayUrl.getmLink().isEmpty()) {
								urlString = mPlayUrl.getmLink().get(position);
							} else if (!mPlayUrl.getmLinksList().isEmpty()) {
								urlString = mPlayUrl.getmLinksList()
										.get(position).get(0);

							} else if (!mPlayUrl.getmClientUrl().isEmpty()) {
								urlString = mPlayUrl.getmClientUrl().get(
										position);

							}

						}

						// Sends nothing when urlString stayed empty (same label chosen, or all
						// four lists empty) or when no device is set.
						if (!urlString.isEmpty() && AppPreferences.dlnaDevice != null) {
							DlnaPlaybackController.toSendDlnaMsgplay(
									AppPreferences.dlnaDevice, urlString,
									"");
						}

						remote_definition_btn
								.setText(videoPlayResourceInfo.high);

						remoteDefinListAdatper.setSelectItem(high);
						defiPopupWindow.dismiss();
					}
				});

	}

	private long currenttTime;

	public void loadAPKUrl(VideoItem2 videoInfo) {
		// Each call replaces the token, so an earlier request still in flight fails the equality
		// check when it returns.
		currentTime = String.valueOf(System.currentTimeMillis());

		ApkLoader aLoader = new ApkLoader(activity);
		aLoader.loadingApkRunMethodNew(videoInfo.webUrl, "", "0", "play",
				"html5", currentTime, new LoadCallback() {

					@Override
					public void end(String result, boolean isRun,
							String requestTimes) {
						// A null result is dropped silently; "error" and "[]" show the cannot-play
						// toast.
						if (result != null) {
							if (result.equals("error") || result.equals("[]")) {
								UiUtils.ToastTextShort(activity, toast,
										"该影片无法播放！");
							} else {
								// Ignore results of requests superseded by a newer one
								if (currentTime.equals(requestTimes)) {
									try {
										mPlayUrlOld = PlayDataParser
												.parseLocalAPKDataPlay(result);

										if (mPlayUrlOld != null) {
											// sourceId selects both the label shown as current and
											// the index used to pick the URL below.
											sourceId = getGoodSource(mPlayUrlOld);
											remoteDefinListAdatper
													.setData(mPlayUrlOld.videoResourceInfos);

											remoteDefinListAdatper
													.setSelectItem(mPlayUrlOld.videoResourceInfos
															.get(sourceId).high);

											remote_definition_btn
													.setText(mPlayUrlOld.videoResourceInfos
															.get(sourceId).high);

											mPlayUrl = VideoUtil
													.setPlayUrl(mPlayUrlOld);

										} else {
											mPlayUrl = null;
										}

										// mPlayUrl is a field; it is cleared on a null parse so
										// an earlier request's value is not reused.
										if (mPlayUrl != null) {
											String urlString = null;
											if (!mPlayUrl.getmIphone()
													.isEmpty()) {
												urlString = mPlayUrl
														.getmIphone().get(
																sourceId);
											} else if (!mPlayUrl.getmLink()
													.isEmpty()) {
												urlString = mPlayUrl
														.getmLink().get(
																sourceId);
											} else if (!mPlayUrl
													.getmLinksList().isEmpty()) {
												urlString = mPlayUrl
														.getmLinksList()
														.get(sourceId).get(0);
											} else if (!mPlayUrl
													.getmClientUrl().isEmpty()) {
												urlString = mPlayUrl
														.getmClientUrl().get(
																sourceId);
											}

											// urlString stays null only when all four URL lists
											// are empty.
											if (urlString != null) {

												if (AppPreferences.dlnaDevice != null) {
													DlnaPlaybackController
															.toSendDlnaMsgplay(
																	AppPreferences.dlnaDevice,
																	urlString,
																	"");
												}
											} else {
												UiUtils.ToastTextShort(
														activity, toast,
														"该影片无法播放！");
											}
										}
									} catch (Exception e) {
										// Any exception while parsing or sending is printed and
										// swallowed, with no message to the user.
										e.printStackTrace();
									}
								}
							}
						}
					}
				});
	}

	/**
	 * Advances with wrap-around: with 5 items and positionID 4 it becomes 5, then resets to 0. The
	 * toast is shown before the wrap is applied.
	 */
	public void playNextEpisodes() {
		positionID++;
		UiUtils.ToastTextShort(activity, toast, "播放下一节目");
		RemoteDlnaControlActivity.nextEpisodesFlag = true;
		if (positionID >= dataList.size()) {
			positionID = 0;
		}

		playFetureVideoListAdapter.setVideoId(positionID);
		videoLandPlayName.setText(dataList.get(positionID).title);

		loadAPKUrl(dataList.get(positionID));
		listView.setSelection(positionID);

		AppPreferences.fetrueUrlid = positionID;
	}
}

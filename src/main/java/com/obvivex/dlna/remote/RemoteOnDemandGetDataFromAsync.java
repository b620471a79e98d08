package com.obvivex.dlna.remote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.avtransport.DlnaPlaybackController;
import com.obvivex.video.adapter2.DefinitionAdapter;
import com.obvivex.video.adapter2.KeyValueAdapter;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoPlayUrl;
import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.parse.PlayDataParser;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DeviceInfo;
import com.obvivex.video.util.lib.RemoteCommands;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoUtil;

import java.util.ArrayList;

import obvivex.android.common.otherapk.ApkLoader;
import obvivex.android.common.otherapk.LoadCallback;

/**
 * 获取点播数据并解析
 */
public class RemoteOnDemandGetDataFromAsync {


	private ArrayList<VideoDetailResourceInfo> resourceInfoList = new ArrayList<VideoDetailResourceInfo>();

	private ListView listview_source;

	private ListView senceListview;

	int source_k = 0;

	String uri_Url = "";

	protected VideoPlayUrl mPlayUrl;

	int sourceId = 0;

	private String source;

	TextView remote_source_btn;

	TextView remote_definition_btn;

	Toast toast;

	Context context;
	DefinitionAdapter remoteDefinListAdatper;
	KeyValueAdapter remoteSourceListAdapter;

	VideoDetailInfo videoDetailInfo;

	PopupWindow defiPopupWindow;
	PopupWindow sourcePopupWindow;

	public RemoteOnDemandGetDataFromAsync(Context mActivity,
			VideoDetailInfo detailInfo, String source,

			TextView remote_source_btn, ListView listview_source,
			TextView remote_definition_btn, ListView senceListview,
			PopupWindow defiPopupWindow, PopupWindow sourcePopupWindow) {
		this.context = mActivity;

		toast = new Toast(mActivity);

		this.listview_source = listview_source;
		this.senceListview = senceListview;

		this.remote_definition_btn = remote_definition_btn;
		this.remote_source_btn = remote_source_btn;
		videoDetailInfo = detailInfo;
		this.defiPopupWindow = defiPopupWindow;
		this.sourcePopupWindow = sourcePopupWindow;

		this.source = source;
		if (TextUtils.isEmpty(source)) {
			this.source = "";
		}

		InitData();
	}

	/**
	 * 初始化数据
	 */
	private void InitData() {

		remoteDefinListAdatper = new DefinitionAdapter(
				DeviceInfo.getScreenWidth(context), context);

		remoteSourceListAdapter = new KeyValueAdapter(
				DeviceInfo.getScreenWidth(context), context);

		listview_source.setAdapter(remoteSourceListAdapter);

		senceListview.setAdapter(remoteDefinListAdatper);

		getPlayResourceInfo(source);

	}

	/**
	 * 按清晰度优先顺序选择视频源
	 */
	final int getGoodSource(VideoPlayUrl mPlay) {
		ArrayList<VideoPlayResourceInfo> mVideoPlayResourceInfos = mPlay.videoResourceInfos;

		String[] playType = { "标清", "流畅", "高清", "超清", "720P", "1080P" };
		ArrayList<String> playTypes = new ArrayList<String>();
		for (int i = 0; i < playType.length; i++) {
			playTypes.add(playType[i]);
		}

		for (int j = 0; j < playTypes.size(); j++) {
			for (int i = 0; i < mVideoPlayResourceInfos.size(); i++) {
				VideoPlayResourceInfo temp = mVideoPlayResourceInfos.get(i);
				if (temp.high.equals(playTypes.get(j))
						|| temp.high.equals(playTypes.get(j))
						|| temp.high.equals(playTypes.get(j))
						|| temp.high.equals(playTypes.get(j))
						|| temp.high.equals(playTypes.get(j))
						|| temp.high.equals(playTypes.get(j))) {
					return i;
				}
			}
		}

		return 0;
	}

	/*
	 * 获取清晰度和视频源数据信息
	 */
	public void getPlayResourceInfo(String source) {

		try {
			if (!videoDetailInfo.details.equals("[]")) {

				VideoDetailResourcePageInfo mVideoDetailResourcePageInfo = DetailResourceParser
						.parseDataResource(videoDetailInfo.details);
				resourceInfoList
						.addAll(mVideoDetailResourcePageInfo.videoDetailResourceInfo);
				for (int i = 0; i < resourceInfoList.size(); i++) {
					// 根据视频源设置默认值
					if (source.equals(resourceInfoList.get(i).key_en)) {
						source_k = i;

					}

				}

				// 初始化视频源
				remoteSourceListAdapter
						.setSelectItem(resourceInfoList.get(source_k).key_en);// 初始化选中项
				remote_source_btn.setText(resourceInfoList.get(source_k).key_en);
				remoteSourceListAdapter.setData(resourceInfoList);

				setVideoSource(resourceInfoList, source_k);

				if (AppPreferences.isRemoteFlag.equals("true")) {
					loadApkUrl(resourceInfoList.get(source_k));
				}

			} else {
				UiUtils.ToastTextShort(context, toast, "暂无视频源");
				remote_definition_btn.setText("未知");
				remote_source_btn.setText("未知");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	String currentTime;

	/**
	 * 加载点播的url地址
	 */
	public void loadApkUrl(final VideoDetailResourceInfo mdata) {

		currentTime = String.valueOf(System.currentTimeMillis());
		ApkLoader loader = new ApkLoader(context);
		String playParam = mdata.playerParam;
		if (playParam == null || "null".equals(playParam)) {
			playParam = "";
		}
		loader.loadingApkRunMethodNew(mdata.link, "", videoDetailInfo.classId,
				mdata.id, playParam, currentTime,
				new LoadCallback() {

					@Override
					public void end(String result, boolean flag, String time) {
						if (time.equals(currentTime) && flag) {
							if (!result.equals("error")
									&& !result.equals("[]")) {

								try {
									mPlayUrl = PlayDataParser
											.parseLocalAPKDataPlay(result);

									if (mPlayUrl != null) {

										sourceId = getGoodSource(mPlayUrl);
										setDefualtSource(mPlayUrl, sourceId,
												mdata.key_en, mdata.id);

										mPlayUrl = VideoUtil.setPlayUrl(mPlayUrl);

									}

									if (mPlayUrl != null) {

										String playUrl = null;

										if (!mPlayUrl.getmIphone().isEmpty()) {
											playUrl = mPlayUrl.getmIphone().get(
													sourceId);

										} else if (!mPlayUrl.getmLink()
												.isEmpty()) {
											playUrl = mPlayUrl.getmLink().get(
													sourceId);

										} else if (!mPlayUrl.getmLinksList()
												.isEmpty()) {

											// 选择第一个分段
											playUrl = mPlayUrl.getmLinksList()
													.get(sourceId).get(0);

										} else if (!mPlayUrl.getmClientUrl()
												.isEmpty()) {
											playUrl = mPlayUrl.getmClientUrl()
													.get(sourceId);

										}
										if (playUrl != null) {
											if (AppPreferences.dlnaDevice != null) {
												DlnaPlaybackController
														.toSendDlnaMsgplay(
																AppPreferences.dlnaDevice,
																playUrl,
																RemoteCommands
																		.playVideoConfig(
																				context,
																				mdata.link,
																				videoDetailInfo.classId,
																				videoDetailInfo.id,
																				mdata.id,
																				videoDetailInfo.title,
																				"",
																				source_k
																						+ "",
																				"0",
																				playUrl,
																				mdata.high,
																				"0"));

											}
										}
									}
								} catch (Exception e) {
									e.printStackTrace();
								}

							} else {
								UiUtils.ToastTextShort(context, toast, "该片无法播放!");

							}
						}
					}
				});

	}

	/**
	 * 设置默认视频源
	 */
	public void setDefualtSource(final VideoPlayUrl playUrl, int sourceId,
			String source_en, final String videoId) {

		ArrayList<VideoPlayResourceInfo> mVideoPlayResourceInfos = playUrl.videoResourceInfos;
		if (mVideoPlayResourceInfos != null && mVideoPlayResourceInfos.size() <= 0) {
			remote_definition_btn.setText("未知");
		} else {

			remoteDefinListAdatper.setData(playUrl.videoResourceInfos);

			remoteDefinListAdatper
					.setSelectItem(playUrl.videoResourceInfos.get(sourceId).high);

			remote_definition_btn
					.setText(playUrl.videoResourceInfos.get(sourceId).high);

			senceListview.setOnItemClickListener(new OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {

					String lv_key = playUrl.videoResourceInfos.get(position).high;

					remote_definition_btn.setText(lv_key);

					if (remoteDefinListAdatper.getSelectItem().equals(lv_key)) {
						UiUtils.ToastTextShort(context, toast, "正在播放该源");
					} else {

						remoteDefinListAdatper.setSelectItem(lv_key);

						VideoPlayUrl mPlayUrl = VideoUtil
								.setPlayUrl(playUrl);

						if (!mPlayUrl.getmIphone().isEmpty()) {
							uri_Url = mPlayUrl.getmIphone().get(position);

						} else if (!mPlayUrl.getmLink().isEmpty()) {
							uri_Url = mPlayUrl.getmLink().get(position);

						} else if (!mPlayUrl.getmLinksList().isEmpty()) {

							// 选择第一个分段
							uri_Url = mPlayUrl.getmLinksList().get(position)
									.get(0);

						} else if (!mPlayUrl.getmClientUrl().isEmpty()) {
							uri_Url = mPlayUrl.getmClientUrl().get(position);

						}

						if (!TextUtils.isEmpty(uri_Url)) {
							if (AppPreferences.dlnaDevice != null) {
								DlnaPlaybackController
										.toSendDlnaMsgplay(
												AppPreferences.dlnaDevice,
												uri_Url,
												RemoteCommands.playVideoConfig(
														context,
														playUrl.videoResourceInfos
																.get(position).link,
														videoDetailInfo.classId,
														videoDetailInfo.id,
														videoId,
														videoDetailInfo.title,
														"",
														source_k + "",
														"0",
														uri_Url,
														playUrl.videoResourceInfos.get(position).high,
														"0"));

							}

						}
						defiPopupWindow.dismiss();
					}
				}
			});

		}
	}

	/**
	 * 设置视频源
	 * 
	 * @param mTypes 视频源列表
	 * @param curt 当前选中的位置
	 */
	public void setVideoSource(final ArrayList<VideoDetailResourceInfo> mTypes,
			int curt) {

		remoteSourceListAdapter.setData(mTypes);
		remoteSourceListAdapter.setSelectItem(mTypes.get(curt).key_en);// 初始化选中项
		remote_source_btn.setText(mTypes.get(curt).key);

		listview_source.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String key_en = mTypes.get(position).key_en;

				if (key_en.equals(remoteSourceListAdapter.getSelectItem())) {
					UiUtils.ToastTextShort(context, toast, "已选择该源");

				} else {
					source_k = position;
					remoteSourceListAdapter.setSelectItem(key_en);

					remote_source_btn.setText(mTypes.get(position).key);
					loadApkUrl(mTypes.get(position));

					sourcePopupWindow.dismiss();

				}

			}
		});
	}

}

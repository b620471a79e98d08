/*
 * Loads a video's detail and carries out collect, recommend and history actions for it. The
 * base-info constructor starts an asynchronous detail request; VideoDetailCallback2 later stores
 * the result in videoDetailInfo, forwards it to the listener from setOnVideoDetailInter and fills
 * resourceList. addBehavioral either writes straight to local stores or sends an
 * AddBehavioralTask, and CollectCallback, RecommendCallback or HistoryCallback handles the reply.
 * buildIdKey reads classId and videoId from a JSON key of the shape getBehavioralJsonParam builds.
 */
package com.obvivex.video.activity.lib;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

import org.json.JSONObject;

import com.obvivex.video.callbacks.player.SuccessListener;
import com.obvivex.video.callbacks.player.VideoDetailInfoListener;
import com.obvivex.video.database.AdHistoryDao;
import com.obvivex.video.database.CollectStore;
import com.obvivex.video.database.CommentDao;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.entities.lib.VideoDetailResourcePageInfo;
import com.obvivex.video.parse.DetailResourceParser;
import com.obvivex.video.asynctask.AddBehavioralTask;
import com.obvivex.video.asynctask.GetVideoDetailTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;

/**
 * 视频操作和获取助手类 ， 解析视频详情或加载数据
 */
public class VideoActionHelper {
	Toast			toast;
	public VideoDetailInfo		videoDetailInfo;			// 保存详情数据
	Context			context;
	VideoDetailInfoListener	videoDetailInter;			// 视频详情接口回调
	private VideoBaseInfo	videoInfo;				// 视频基本信息 也是请求详情接口的参数

	/** 资源信息列表 */
	private ArrayList<VideoDetailResourceInfo> resourceList = new ArrayList<VideoDetailResourceInfo>();

	/**
	 * 通过视频基本信息来获取视频详情需要的参数
	 * 
	 * @param context
	 * @param videoInfo
	 */
	public VideoActionHelper(Context context, VideoBaseInfo videoInfo) {
		super();
		this.context = context;
		toast = new Toast(context);
		this.videoInfo = videoInfo;
		// With a null base info no request is made, and videoDetailInfo stays null until a detail
		// is supplied.
		if (videoInfo != null) {
			loadInitialInfo();
		}
	}

	/**
	 * 通过详情的data 需要获取详情的时候
	 * 
	 * @param context
	 * @param videoDetailInfo
	 */
	public VideoActionHelper(Context context, VideoDetailInfo videoDetailInfo) {
		super();
		this.context = context;
		toast = new Toast(context);
		this.videoDetailInfo = videoDetailInfo;
	}

	/**
	 * Joins the classId and videoId strings of a JSON key, so {"classId":"2","videoId":"35"} gives
	 * "235". Null or empty input returns "". A key that fails to parse or lacks either field also
	 * returns "", because getString throws and id keeps its initial value.
	 */
	String buildIdKey(String videoKey) {
		String id = "";
		if (TextUtils.isEmpty(videoKey)) {
			return "";
		}
		try {
			JSONObject obj = new JSONObject(videoKey);
			String classId = obj.getString("classId");
			String videoId = obj.getString("videoId");
			id = classId + videoId;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}

	private void loadInitialInfo() {
		loadVideoInfo(videoInfo);
	}

	/**
	 * 根据视频基本信息 加载视频详情数据
	 * 
	 * @param vi
	 */
	private void loadVideoInfo(VideoBaseInfo vi) {
		// A non-empty type code mapped from classId replaces it in the request, and id is sent
		// instead of videoId unless it is empty.
		String typeCode = VideoTypeCode.getVideoType(vi.classId);
		String classId = vi.classId;
		if (typeCode != null && !"".equals(typeCode)) {
			classId = typeCode;
		}
		String videoId = TextUtils.isEmpty(vi.id) ? vi.videoId : vi.id;
		GetVideoDetailTask task = new GetVideoDetailTask(context, classId, videoId, new VideoDetailCallback2(this));
		task.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
	}

	/**
	 * 收藏，推荐，历史记录
	 * 
	 * @param classId
	 *            行为参数（JSON）
	 * @param type
	 *            收藏，推荐，历史
	 * @param callback
	 */
	public void addBehavioral(String classId, String type, SuccessListener callback) {
		// When colorString equals this value, no login is needed. The action is written straight
		// to a local store from videoDetailInfo, and the classId and callback arguments are not
		// used. A history entry is skipped silently if the detail has not loaded.
		if (AppPreferences.colorString.equals("#a681e2")) {
			if ("collect".equals(type)) {// 收藏
				if (videoDetailInfo != null) {
					String videoId = TextUtils.isEmpty(videoDetailInfo.id) ? videoDetailInfo.id : videoDetailInfo.id;
					CollectStore.getIntance(context).InsertCollectData(videoId, videoDetailInfo.classId, videoDetailInfo.title, videoDetailInfo.actor, videoDetailInfo.director, videoDetailInfo.bpic);
					UiUtils.ToastTextShort(context, toast, "收藏成功");
				} else {
					UiUtils.ToastTextShort(context, toast, "等待数据加载...");
				}

			} else if ("recommend".equals(type)) {
				if (videoDetailInfo != null) {
					String videoId = TextUtils.isEmpty(videoDetailInfo.id) ? videoDetailInfo.id : videoDetailInfo.id;
					CommentDao.getIntance(context).InsertCommentData(videoId, videoDetailInfo.classId, videoDetailInfo.title, videoDetailInfo.actor, videoDetailInfo.director, videoDetailInfo.bpic);
					UiUtils.ToastTextShort(context, toast, "推荐成功");
				} else {
					UiUtils.ToastTextShort(context, toast, "等待数据加载...");
				}

			} else if ("history".equals(type)) {
				if (videoDetailInfo != null) {
					String videoId = TextUtils.isEmpty(videoDetailInfo.id) ? videoDetailInfo.id : videoDetailInfo.id;
					AdHistoryDao.getIntance(context).InsertADHistoryData(videoId, videoDetailInfo.classId, videoDetailInfo.title, videoDetailInfo.actor, videoDetailInfo.director, videoDetailInfo.bpic);
				}
			}

		} else {
			// Otherwise a stored token is required, classId is sent as the behaviour JSON, and a
			// type other than the three names does nothing. Only collect runs on
			// FULL_TASK_EXECUTOR; recommend and history use execute("").
			String token = AppPreferences.getSharedPreferences(context, "token");
			if (TextUtils.isEmpty(token)) {
				UiUtils.ToastTextShort(context, toast, "请登录");
			} else {
				if ("collect".equals(type)) {// 收藏
					new AddBehavioralTask(context, classId, token, type, new CollectCallback(this, callback, classId)).executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
				} else if ("recommend".equals(type)) {
					new AddBehavioralTask(context, classId, token, type, new RecommendCallback(this, callback, classId)).execute("");
				} else if ("history".equals(type)) {
					System.out.println("effective--AsyncAddBehavioral:" + classId);
					new AddBehavioralTask(context, classId, token, type, new HistoryCallback(this)).execute("");

				}
			}
		}

	}

	/**
	 * 收藏，推荐，历史记录的参数
	 * 
	 * @param vid
	 *            视频id
	 * @param cid
	 *            类型
	 * @param subTitle
	 *            子标题
	 * @param source
	 *            源，清晰度
	 * @param breakPoint
	 *            断点
	 */
	public String getBehavioralJsonParam(String vid, String cid, String subTitle, String source, String breakPoint, String total) {
		// A null or empty subTitle becomes "" so that key is always written. A null vid, cid,
		// source, breakPoint or total drops its key, since JSONObject.put removes a mapping when
		// given null.
		if (TextUtils.isEmpty(subTitle)) {
			subTitle = "";
		}

		JSONObject obj = new JSONObject();
		try {
			obj.put("videoId", vid);
			obj.put("classId", cid);
			obj.put("subTitle", subTitle);
			obj.put("source", source);
			obj.put("breakPoint", breakPoint);
			obj.put("total", total);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * 收藏，推荐，历史记录的参数，另带 effectivePlay
	 */
	public String getBehavioralJsonParam(String vid, String cid, String subTitle, String source, String breakPoint, String total, String effectivePlay) {
		// Works like the six-argument form, but source is also blanked to "" and effectivePlay is
		// added; a null effectivePlay leaves that key out.
		if (TextUtils.isEmpty(subTitle)) {
			subTitle = "";
		}

		if (TextUtils.isEmpty(source)) {
			source = "";
		}

		JSONObject obj = new JSONObject();
		try {
			obj.put("videoId", vid);
			obj.put("classId", cid);
			obj.put("subTitle", subTitle);
			obj.put("source", source);
			obj.put("breakPoint", breakPoint);
			obj.put("total", total);
			obj.put("effectivePlay", effectivePlay);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	/**
	 * Each call parses videoDetailInfo.details and appends to resourceList without clearing it, so
	 * two calls list the same resources twice. A null detail or a parse failure is caught and
	 * printed, and the list stays as it was.
	 */
	public void getPlayResourceInfo() {
		VideoDetailResourcePageInfo resinfo = null;
		try {
			resinfo = DetailResourceParser.parseDataResource(videoDetailInfo.details);
			resourceList.addAll(resinfo.videoDetailResourceInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public VideoDetailInfo getVideoDetailInfo() {
		return videoDetailInfo;
	}

	/**
	 * 视频详情接口回调
	 * 
	 * @param videoDetailInter
	 */
	public void setOnVideoDetailInter(VideoDetailInfoListener videoDetailInter) {
		// The listener receives only details that arrive after it is set; a detail loaded earlier
		// is kept in videoDetailInfo but not forwarded.
		this.videoDetailInter = videoDetailInter;
	}

}

/*
 * Singleton client for a user's space on a video service: most request methods read the user id
 * from the stored personal info, build an address through URLGenerator, wrap the caller's callback
 * in a handler object and queue a RequestTask on one shared executor, so the request runs off the
 * caller's thread. Login state, Weibo login state and personal info are kept here and shared
 * through the single instance. The to* calls that need a user id return without queuing anything,
 * and without calling back, until setMyPersionalInfo has supplied personal info. loadSpaceHandler
 * fetches one reply and parses it, yielding null on any failure. The later ResultListener and
 * Listener methods adapt the older callbacks into success flags and keep an in-memory set of
 * favourites.
 */
package com.obvivex.video.data;

import com.obvivex.video.meta.MyFriendInfo;
import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.VideoCommentInfo;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.MyException;
import com.obvivex.video.utils.URLGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人空间数据交换
 */
public class SpaceDataExcge {

	/**
	 * Receives a raw List, so callers cast the elements themselves; the ResultListener adapter
	 * below treats a null list as failure.
	 */
	public interface getListCallback {
		public void getListLoaded(List list);
	}

	public interface getPwdStatusCallback {
		public void getStatusLoaded(int status, String pwd);
	}

	/**
	 * The adapters further down read status 0 as success and any other value as failure.
	 */
	public interface getStatusCallback {
		public void getStatusLoaded(int status);
	}

	/**
	 * Created lazily by getInstance; personalInfo and page are static, so they are shared no
	 * matter how the instance is reached.
	 */
	private static SpaceDataExcge instance = null;
	
	/**
	 * Set by saveUserOnlineStatus when a user goes online; going offline leaves the last id in
	 * place.
	 */
	public static String currentUserId = "";

	private boolean loginStatus = false;

	private boolean weiboLoginStatus = false;

	private ThreadPoolExecutor executor = null;

	/**
	 * Static, so the instance == null || personalInfo == null guards depend on setMyPersionalInfo
	 * having been called first.
	 */
	static MyPersionalInfo personalInfo = null;

	static String page = null;

	MyFriendInfo addFriendInfo = null;

	protected SpaceDataExcge() {
		// With an unbounded queue, ThreadPoolExecutor only adds threads beyond the core size when
		// the queue refuses a task, which this queue does not, so queued tasks run on one thread
		// in the order they were queued.
		executor = new ThreadPoolExecutor(1, 10, 3l, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
	}

	/**
	 * 从指定地址读取并解析空间数据(body不为null时以POST发送),失败时返回null
	 */
	static SAXSpaceHandler loadSpaceHandler(String strUrl, String body) {

		InputStream is = null;
		SAXSpaceHandler handler = null;

		try {
			// A null body opens a plain connection and a non-null body a POST connection carrying
			// it; a null connection ends the call with null.
			URLConnection connection = body == null ? HttpConnector.getHttpConnection(strUrl) : HttpConnector.getHttpPostConnection(strUrl, body);
			if (connection == null)
				return null;
			is = connection.getInputStream();
			// A null stream leaves handler null, so the caller sees null just as for an error.
			if (is != null) {
				handler = new SAXSpaceHandler();
				handler.parse(is);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			// The stream is closed on every path once it has been opened, parse failures included;
			// errors while closing are only printed.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return handler;
	}

	public static SpaceDataExcge getInstance() {
		if (instance == null) {
			instance = new SpaceDataExcge();
		}
		return instance;
	}

	public static String getPage() {
		return page;
	}

	public MyFriendInfo getAddFriendInfo() {
		return addFriendInfo;
	}

	/**
	 * 获取评论
	 */
	public void getCommentsList(String video_id, String video_type,
			getListCallback listener) {
		String url;
		try {
			// If building the address throws, the error is printed, nothing is queued and listener
			// is never called; the other request methods behave the same way.
			url = URLGenerator.getInstance().getCommentURL(video_id, video_type);
			CommentsListHandler handler = new CommentsListHandler(this,
					listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取评论
	 */
	public void getCommentsList(String video_id, String video_name, String video_type,
			getListCallback listener) {
		String url;
		try {
			// This overload sends an empty fourth argument to getCommentURL and uses the
			// type-aware handler instead of CommentsListHandler.
			url = URLGenerator.getInstance().getCommentURL(video_id, video_name,
					video_type, "");
			CommentsListWithTypeHandler handler = new CommentsListWithTypeHandler(
					this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	public boolean getLoginStatus() {
		return loginStatus;
	}

	public void getMyFriendsList(int page, getListCallback listener) {
		// Without personal info no request is made and listener is not called.
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getMyFriendURL(userId, page);
			FriendsListHandler handler = new FriendsListHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/***
	 * 获取我的个人信息
	 */
	public MyPersionalInfo getMyPersionalInfo() {
		return personalInfo;
	}

	public boolean getWeiboLoginStatus() {
		return weiboLoginStatus;
	}

	public void saveAdFeedback(String device, String userId, String title, String content) {
		JSONObject json = new JSONObject();
		try {
			json.put("device", device);
			json.put("userId", userId);
			json.put("title", title);
			json.put("content", content);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Sent as one form field named adFeedbackJson whose value is the JSON text; a
		// JSONException above leaves that JSON partly filled but it is still sent.
		String jsonparams = "adFeedbackJson=" + json.toString();
		try {
			// Runs on the calling thread, unlike the queued requests; any failure is printed and
			// swallowed.
			HttpConnector.getHttpPostConnection(URLGenerator.getInstance().getAdFeedbackURL(), jsonparams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 保存用户上下线状态
	 * 
	 * @param userId 用户ID
	 * @param isOnline 是上线还是下线
	 */
	public void saveUserOnlineStatus(String userId, Boolean isOnline) throws MyException{
	    // Unboxing means a null isOnline throws NullPointerException before anything is sent or
	    // stored.
	    if(isOnline){
	        currentUserId = userId;
	    }
	    
	    JSONObject json = new JSONObject();
	    try {
            // A JSONException stops filling at the failing key, yet the partial JSON is still
            // sent.
            json.put("deviceId", URLGenerator.strIMEI);
            json.put("clientUserId", userId);
            json.put("isOnline", isOnline);
        } catch (JSONException e) {
            e.printStackTrace();
        }
	    
	    String userStatusJson = "userStatusJson=" + json.toString();
	    // Unlike saveAdFeedback, nothing is caught here, so a MyException reaches the caller.
	    HttpConnector.getHttpPostConnection(URLGenerator.getInstance().getSaveUserStatusURL(), userStatusJson);
	}
	
	public void saveUserOnlineStatusOnThread(String userId, boolean isOnline){
	    // Shares the single-threaded queue, so this runs only after requests already waiting.
	    executor.execute(new UserStatusHandler(this, userId, isOnline));
	}

	public void setLoginStatus(boolean status) {
		this.loginStatus = status;
	}

	/**
	 * Because the field is static, setting it unblocks every user-dependent to* call on the
	 * singleton.
	 */
	public void setMyPersionalInfo(MyPersionalInfo info) {
		personalInfo = info;
	}

	public void setWeiboLoginStatus(boolean status) {
		weiboLoginStatus = status;
	}

	/**
	 * 评论视频
	 */
	public void toAddCommentVideo(String video_id, String str, String video_type, String video_name,
			getStatusCallback listener) {
		String userId = "";
		// Commenting does not require personal info; without it the comment is sent with an empty
		// user id.
		if (instance != null && personalInfo != null) {
			userId = getMyPersionalInfo().getMyID();
		}
		String url;
		try {
			url = URLGenerator.getInstance().getAddCommentURL(userId, video_id, str, video_name, video_type);
			AddCommentHandler handler = new AddCommentHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加入收藏
	 */
	public void toAddFavorites(String video_id, String video_name, String video_type, String video_image,
			getStatusCallback listener) {
		// Returns without calling listener when no personal info is set; getFavorite relies on
		// this path as well.
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getAddFavoriteURL(userId, video_id, video_name, video_type, video_image);
			AddFavoriteHandler handler = new AddFavoriteHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加为好友
	 */
	public void toAddFriends(String friendId, getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getAddFriendURL(userId, friendId);
			AddFriendHandler handler = new AddFriendHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 加入屏蔽
	 */
	public void toAddHateVideo(String video_id, String video_name, String video_type, String video_image,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}

		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getAddHateURL(userId, video_id, video_name, video_type, video_image);
			AddHateHandler handler = new AddHateHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加浏览记录
	 */
	public void toAddHistory(String video_id, String video_name, String video_type, String video_image,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}

		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getAddHistoryURL(userId, video_id, video_name, video_type, video_image);
			AddHistoryHandler handler = new AddHistoryHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加喜欢
	 */
	public void toAddLoveVideo(String video_id, String video_name, String video_type, String video_image,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}

		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getAddLoveURL(userId, video_id, video_name, video_type, video_image);
			AddLoveHandler handler = new AddLoveHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 添加标记
	 */
	public void toAddMark(String ctxStatus, String state, String explain, getStatusCallback listener) {
		// Needs no user id, so this request goes out even before personal info is set.
		String url;
		try {
			url = URLGenerator.getInstance().getMarkURL(ctxStatus, state, explain);
			AddMarkHandler handler = new AddMarkHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 加入推荐
	 */
	public void toAddRecommend(String video_id, String video_name, String video_type, String video_image,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getRecommendURL(userId, video_id, video_name, video_type, video_image);
			AddRecommendHandler handler = new AddRecommendHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 找回密码
	 */
	public void toGetPassword(String useIds, getPwdStatusCallback listener) {
		// A null or empty id is dropped before any request and listener is not called.
		if (useIds == null || "".equals(useIds)) {
			return;
		}
		String url;
		try {
			url = URLGenerator.getInstance().getPassWordURL(useIds);
			PasswordHandler handler = new PasswordHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 登录
	 */
	public void toLogin(String strUserID, String strPwd, boolean islogin, getStatusCallback listener) {
		String[] url;
		try {
			// getLoginURL returns the address in slot 0 and the request body in slot 1, which go
			// to the two-string RequestTask constructor.
			url = URLGenerator.getInstance().getLoginURL(strUserID, strPwd);
			LoginHandler handler = new LoginHandler(this, listener);
			executor.execute(new RequestTask(this, url[0], url[1], handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 修改密码
	 */
	public void toModifyPassword(String oldPwd, String newPwd, getStatusCallback listener) {
		if (instance == null || personalInfo == null || oldPwd == null || newPwd == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String originalPwd = getMyPersionalInfo().getPassword();
		// When a stored password exists, oldPwd must equal it; for example stored "a" with oldPwd
		// "b" returns here without a request or a callback, while a null stored password skips the
		// check.
		if (originalPwd != null && !originalPwd.equals(oldPwd)) {
			return;
		}
		String[] url;
		try {
			url = URLGenerator.getInstance().getModifyPwdURL(userId, oldPwd, newPwd);
			// newPwd is handed to the handler as well as being placed in the address.
			ModifyPasswordHandler handler = new ModifyPasswordHandler(this, newPwd, listener);
			executor.execute(new RequestTask(this, url[0], url[1], handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

	}

	/**
	 * 注册
	 */
	public void toRegister(String userId, String strEmail, String strBirthday, String strNickname, String strPwd,
			String strSex, getStatusCallback listener) {
		String[] url;
		try {
			// The builder takes the arguments in its own order, with the email last.
			url = URLGenerator.getInstance().getRegisterURL(userId, strBirthday, strNickname, strPwd, strSex, strEmail);
			RegisterHandler handler = new RegisterHandler(this, listener);
			executor.execute(new RequestTask(this, url[0], url[1], handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除收藏
	 */
	public void toRemoveFavorites(String video_id, String explain, String expval, String video_name,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			// The builder takes explain before video_id, unlike this method's parameter order.
			url = URLGenerator.getInstance().getRemFavoriteURL(userId, explain, video_id, expval, video_name);
			RemoveFavoriteHandler handler = new RemoveFavoriteHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/***
	 * 解除好友
	 */
	public void toRemoveFriends(String friendId, getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getRemFriendURL(userId, friendId);
			RemoveFriendHandler handler = new RemoveFriendHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 移除历史记录
	 */
	public void toRemoveHistory(String video_id, String title, String expval, String image, getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			url = URLGenerator.getInstance().getRemHistoryURL(userId, video_id, title, expval, image);
			RemoveHistoryHandler handler = new RemoveHistoryHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除推荐
	 */
	public void toRemoveRecommend(String video_id, String explain, String expval, String video_name,
			getStatusCallback listener) {
		if (instance == null || personalInfo == null) {
			return;
		}
		String userId = getMyPersionalInfo().getMyID();
		String url;
		try {
			// Same reordering as toRemoveFavorites: explain comes before video_id for the builder.
			url = URLGenerator.getInstance().getRemRecommendURL(userId, explain, video_id, expval, video_name);
			RemoveRecommendHandler handler = new RemoveRecommendHandler(this, listener);
			executor.execute(new RequestTask(this, url, handler));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}
	
	/***
	 * 提交微博授权后的参数
	 */
	public void updateWeiboToken(String token, String openid, String keyValue, String expires, getStatusCallback listener) {
		// This builder declares no UnsupportedEncodingException, so no try block is needed.
		String url = URLGenerator.getInstance().updateWeiboToken(token, openid, keyValue, expires);
		UpdateWeiboTokenHandler handler = new UpdateWeiboTokenHandler(this, listener);
		executor.execute(new RequestTask(this, url, handler));
	}

	/** The answer of one call: whether it succeeded and what it gave. */
	public interface ResultListener<T> {
		public void handleResult(boolean success, T result);
	}

	/** Whether one call succeeded. */
	public interface Listener {
		public void postExecute(boolean success);
	}

	/** Videos (type + id) made favourites through getFavorite since start-up. */
	private final java.util.Set<String> favoriteIds = new java.util.HashSet<String>();

	/**
	 * 获取评论 of one video by its id (video_name null) or by its name.
	 */
	public void getCommentsList(String video_type, String video_id, String video_name,
			final ResultListener<List<VideoCommentInfo>> listener) {
		// Reorders the arguments into the (id, name, type) overload above, which uses the
		// type-aware handler; a null list is reported as success false with a null result.
		getCommentsList(video_id, video_name, video_type, new getListCallback() {
			@Override
			public void getListLoaded(List list) {
				listener.handleResult(list != null, list);
			}
		});
	}

	/**
	 * 获取相同名称的评论
	 */
	public void getCommentsList(String video_type, String video_name,
			ResultListener<List<VideoCommentInfo>> listener) {
		// An empty string fills the id slot, leaving the name and type to identify the video.
		getCommentsList(video_type, "", video_name, listener);
	}

	/**
	 * 发表评论 under the video's name.
	 */
	public void getSubmitComment(String userId, String video_type, String video_name, String content,
			final Listener listener) {
		// The userId argument is not used; toAddCommentVideo takes the id from personal info, the
		// video id is empty, and status 0 maps to true while any other status maps to false.
		toAddCommentVideo("", content, video_type, video_name, new getStatusCallback() {
			@Override
			public void getStatusLoaded(int status) {
				listener.postExecute(status == 0);
			}
		});
	}

	/**
	 * 评分: the space serves no score call, so the score is not taken.
	 */
	public void getUpdateScore(String userId, String video_type, String video_id, String score,
			Listener listener) {
		// Calls listener at once on the caller's thread, with no request queued.
		listener.postExecute(false);
	}

	/**
	 * 收藏 (selected false) or 取消收藏 (selected true); the result is the new state.
	 */
	public void getFavorite(String userId, String explain, final boolean selected, String video_type,
			String video_id, final ResultListener<Boolean> listener) {
		// The key joins type and id with a colon, e.g. type "2" and id "15" give "2:15".
		final String key = video_type + ":" + video_id;
		getStatusCallback callback = new getStatusCallback() {
			@Override
			public void getStatusLoaded(int status) {
				// The set changes only on status 0; e.g. selected false with status 0 adds "2:15"
				// and reports (true, true), while status 1 leaves the set alone and reports
				// (false, true), the intended state rather than the actual one.
				if (status == 0) {
					if (selected)
						favoriteIds.remove(key);
					else
						favoriteIds.add(key);
				}
				listener.handleResult(status == 0, !selected);
			}
		};
		// Removing passes video_type in the explain slot, explain in the expval slot and an empty
		// name; adding passes an empty name and image. Either call returns without calling back
		// when no personal info is set.
		if (selected)
			toRemoveFavorites(video_id, video_type, explain, "", callback);
		else
			toAddFavorites(video_id, "", video_type, "", callback);
	}

	public void getUpdateFavorite(String userId, String explain, boolean selected, String video_type,
			String video_id, ResultListener<Boolean> listener) {
		// Forwards unchanged, so both names give the same behaviour.
		getFavorite(userId, explain, selected, video_type, video_id, listener);
	}

	/**
	 * Whether the video is a favourite made through getFavorite.
	 */
	public void getExistFavoriteStatus(String userId, String video_type, String video_id,
			ResultListener<Boolean> listener) {
		// Answers synchronously from the in-memory set, always with success true; favourites made
		// any other way, or before the process started, read as false.
		listener.handleResult(true, favoriteIds.contains(video_type + ":" + video_id));
	}
}

package com.obvivex.video.utils;

import java.net.URLEncoder;

/**
 * Builds the addresses of the older XML services (IService_*.do on the client host). The device
 * id goes with each call; the init XML's seq replaces it (data/DOMParseInit). HttpConnector points
 * the host at the server this machine is set to.
 */
public class URLGenerator {
	private static final String SERVICE_BASE_URL = "http://client.videoservice.example/IService/";

	/** Character set of the XML answers. */
	public static String encode = "UTF-8";
	/** Device id sent with each call. */
	public static String DID = "";
	/** The phone's IMEI, sent as deviceId. */
	public static String strIMEI = "";
	/** Whether the init XML's service keys and prefixes come encrypted. */
	public static boolean encriptFlag = false;

	private static URLGenerator instance;

	protected URLGenerator() {
	}

	public static URLGenerator getInstance() {
		if (instance == null)
			instance = new URLGenerator();
		return instance;
	}

	private static StringBuilder service(String name) {
		return new StringBuilder(SERVICE_BASE_URL).append("IService_").append(name).append(".do?did=")
				.append(encodeParam(DID));
	}

	private static String encodeParam(String value) {
		if (value == null)
			return "";
		try {
			return URLEncoder.encode(value, encode);
		} catch (java.io.UnsupportedEncodingException e) {
			return value;
		}
	}

	/** 检查更新 */
	public String getCheckUpdateURL(int version, String pos) {
		return service("update").append("&version=").append(version).append("&position=")
				.append(encodeParam(pos)).toString();
	}

	/** 广告信息 */
	public String getAdInfoURL(String adVersion, String adID, String device) {
		return service("getAdsInfo").append("&position=").append(encodeParam(adID)).append("&version=")
				.append(encodeParam(adVersion)).append("&device=").append(encodeParam(device)).toString();
	}

	/** 高清播放页 */
	public String getPlayHDHtmlURL(int type, String linkName, String htmlLink) {
		return service("playHD").append("&type=").append(type).append("&name=").append(encodeParam(linkName))
				.append("&link=").append(encodeParam(htmlLink)).toString();
	}

	/** 解码库下载 */
	public String getVideoChangeSoURL(String outputPath) {
		String name = outputPath == null ? "" : outputPath.substring(outputPath.lastIndexOf('/') + 1);
		return service("getSo").append("&name=").append(encodeParam(name)).toString();
	}

	/** 解码库下载的备用地址 */
	public String getVideoSoURL(String name) {
		return service("getSo").append("&name=").append(encodeParam(name)).append("&mirror=1").toString();
	}

	/** 猜你喜欢 */
	public String getMindURL(String uuid, String count) {
		return service("mind").append("&uuid=").append(encodeParam(uuid)).append("&count=")
				.append(encodeParam(count)).toString();
	}

	/** 猜你喜欢详情 */
	public String getMindInfoURL(String uuid, String type, String page) {
		return service("mindInfo").append("&uuid=").append(encodeParam(uuid)).append("&type=")
				.append(encodeParam(type)).append("&page=").append(encodeParam(page)).toString();
	}

	/** 直播台标: the icon file under the channel list's icon folder. */
	public String getOnliveIconURL(String headIconUrl, String icon) {
		return headIconUrl + icon;
	}

	/** 频道/首页影片列表: kind 1 = home tab, 2 = channel; menu is the menu type (RF, RT, RA, RC, RD, ...). */
	public String getVideoListURL(int kind, String menu, int rank, int type, int region, int vintage, int source,
			int page) {
		return service("videoList").append("&kind=").append(kind).append("&menu=").append(encodeParam(menu))
				.append("&rank=").append(rank).append("&type=").append(type).append("&region=").append(region)
				.append("&vintage=").append(vintage).append("&source=").append(source).append("&page=").append(page)
				.toString();
	}

	/** 少儿频道列表 */
	public String getChildrenVideoListURL(int rank, int type, int region, int vintage, int age, int source, int page) {
		return service("childrenList").append("&rank=").append(rank).append("&type=").append(type)
				.append("&region=").append(region).append("&vintage=").append(vintage).append("&age=").append(age)
				.append("&source=").append(source).append("&page=").append(page).toString();
	}

	/** 高清影片 */
	public String getHDFilmURL(String type, int page) {
		return service("hdFilm").append("&type=").append(encodeParam(type)).append("&page=").append(page).toString();
	}

	/** 搜索: filter is a channel letter (A = all), topic a topic id; both may be empty. */
	public String getSearchURL(String key, int page, String filter, String topic) {
		return service("search").append("&key=").append(encodeParam(key)).append("&page=").append(page)
				.append("&filter=").append(encodeParam(filter)).append("&topic=").append(encodeParam(topic)).toString();
	}

	/** 影片详情 */
	public String getVideoInfoURL(String classId, String videoId) {
		return service("detail").append("&type=").append(encodeParam(classId)).append("&videoId=")
				.append(encodeParam(videoId)).toString();
	}

	/** 片源的剧集地址; classId and videoId may be null */
	public String getExpendUrlURL(int source, String classId, String videoId) {
		StringBuilder url = service("expendUrl").append("&source=").append(source);
		if (classId != null)
			url.append("&type=").append(encodeParam(classId));
		if (videoId != null)
			url.append("&videoId=").append(encodeParam(videoId));
		return url.toString();
	}

	/** 明星微博 */
	public String getStarShowURL(String personId) {
		return service("starShow").append("&personId=").append(encodeParam(personId)).toString();
	}

	/** 直播频道 */
	public String getOnliveInfoURL(String type) {
		return service("online").append("&type=").append(encodeParam(type)).toString();
	}

	/** 频道节目单: headUrl + the channel's epgList, as the channel list gives them */
	public String getOnliveEpgURL(String headUrl, String epgList, String type) {
		return headUrl + encodeParam(epgList) + "&type=" + encodeParam(type);
	}

	/** 当前热播 */
	public String getOnliveHitShowCurrentURL(int type, int page) {
		return service("hitShowCurrent").append("&type=").append(type).append("&page=").append(page).toString();
	}

	/** 退出播放时的推荐 */
	public String getExitPlayURL(String classId, String videoId, String userId) {
		return service("exitPlay").append("&type=").append(encodeParam(classId)).append("&videoId=")
				.append(encodeParam(videoId)).append("&uid=").append(encodeParam(userId)).toString();
	}

	/** 节目详情 (title comes URL-encoded: GetInfoFromServer.getEpgProgram encodes it) */
	public String getEpgProgramURL(Long id, String title, String type) {
		return service("epgProgram").append("&id=").append(id).append("&title=").append(title)
				.append("&type=").append(encodeParam(type)).toString();
	}

	/** 搜索联想词 */
	public String getSearchKeyWordsURL(String key) {
		return service("searchKey").append("&key=").append(encodeParam(key)).toString();
	}

	/** 首页大图 */
	public String getBigImageURL(String position, int page) {
		return service("bigImage").append("&position=").append(encodeParam(position)).append("&page=").append(page)
				.toString();
	}

	/** 好友推荐 */
	public String getFriendRecommendURL(String menu, int page) {
		return service("friendRecommend").append("&menu=").append(encodeParam(menu)).append("&page=").append(page)
				.toString();
	}

	/** 自动推荐 */
	public String getAutoRecommendURL(String menu, int start) {
		return service("autoRecommend").append("&menu=").append(encodeParam(menu)).append("&start=").append(start)
				.toString();
	}

	/** 猜你喜欢的影片: the ids of one mind entry */
	public String getMindVideosURL(String keyType, String idList) {
		return service("mindVideos").append("&type=").append(encodeParam(keyType)).append("&ids=")
				.append(encodeParam(idList)).toString();
	}

	/** service(name) with each name=value pair added, the values encoded in the answers' character set */
	private static String call(String name, String... pairs) throws java.io.UnsupportedEncodingException {
		StringBuilder url = service(name);
		for (int i = 0; i + 1 < pairs.length; i += 2)
			url.append('&').append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1] == null ? "" : pairs[i + 1], encode));
		return url.toString();
	}

	/** call(name, pairs) split at the '?': the service's address and its parameters, which are posted so that they stay out of the address */
	private static String[] post(String name, String... pairs) throws java.io.UnsupportedEncodingException {
		String url = call(name, pairs);
		int query = url.indexOf('?');
		return new String[] { url.substring(0, query), url.substring(query + 1) };
	}

	/** 评论列表 */
	public String getCommentURL(String videoId, String videoType) throws java.io.UnsupportedEncodingException {
		return call("comments", "videoId", videoId, "type", videoType);
	}

	/** 评论列表, by name as well */
	public String getCommentURL(String videoId, String videoName, String videoType, String page)
			throws java.io.UnsupportedEncodingException {
		return call("comments", "videoId", videoId, "name", videoName, "type", videoType, "page", page);
	}

	/** 好友列表 */
	public String getMyFriendURL(String userId, int page) throws java.io.UnsupportedEncodingException {
		return call("friends", "userId", userId, "page", String.valueOf(page));
	}

	/** 评论视频 */
	public String getAddCommentURL(String userId, String videoId, String comment, String videoName, String videoType)
			throws java.io.UnsupportedEncodingException {
		return call("addComment", "userId", userId, "videoId", videoId, "comment", comment, "name", videoName, "type",
				videoType);
	}

	/** 加入收藏 */
	public String getAddFavoriteURL(String userId, String videoId, String videoName, String videoType, String image)
			throws java.io.UnsupportedEncodingException {
		return call("addCollect", "userId", userId, "videoId", videoId, "name", videoName, "type", videoType, "image",
				image);
	}

	/** 加为好友 */
	public String getAddFriendURL(String userId, String friendId) throws java.io.UnsupportedEncodingException {
		return call("addFriend", "userId", userId, "friendId", friendId);
	}

	/** 屏蔽 */
	public String getAddHateURL(String userId, String videoId, String videoName, String videoType, String image)
			throws java.io.UnsupportedEncodingException {
		return call("addHate", "userId", userId, "videoId", videoId, "name", videoName, "type", videoType, "image", image);
	}

	/** 浏览记录 */
	public String getAddHistoryURL(String userId, String videoId, String videoName, String videoType, String image)
			throws java.io.UnsupportedEncodingException {
		return call("addHistory", "userId", userId, "videoId", videoId, "name", videoName, "type", videoType, "image",
				image);
	}

	/** 喜欢 */
	public String getAddLoveURL(String userId, String videoId, String videoName, String videoType, String image)
			throws java.io.UnsupportedEncodingException {
		return call("addLove", "userId", userId, "videoId", videoId, "name", videoName, "type", videoType, "image", image);
	}

	/** 标记 */
	public String getMarkURL(String ctxStatus, String state, String explain) throws java.io.UnsupportedEncodingException {
		return call("addMark", "ctx", ctxStatus, "state", state, "explain", explain);
	}

	/** 推荐 */
	public String getRecommendURL(String userId, String videoId, String videoName, String videoType, String image)
			throws java.io.UnsupportedEncodingException {
		return call("addRecommend", "userId", userId, "videoId", videoId, "name", videoName, "type", videoType, "image",
				image);
	}

	/** 找回密码 */
	public String getPassWordURL(String userId) throws java.io.UnsupportedEncodingException {
		return call("getPwd", "userId", userId);
	}

	/** 登录 */
	public String[] getLoginURL(String userId, String password) throws java.io.UnsupportedEncodingException {
		return post("login", "userId", userId, "pwd", password);
	}

	/** 修改密码 */
	public String[] getModifyPwdURL(String userId, String oldPwd, String newPwd) throws java.io.UnsupportedEncodingException {
		return post("modifyPwd", "userId", userId, "oldPwd", oldPwd, "newPwd", newPwd);
	}

	/** 注册 */
	public String[] getRegisterURL(String userId, String birthday, String nickname, String password, String sex,
			String email) throws java.io.UnsupportedEncodingException {
		return post("register", "userId", userId, "birthday", birthday, "name", nickname, "pwd", password, "sex", sex,
				"email", email);
	}

	/** 删除收藏 */
	public String getRemFavoriteURL(String userId, String explain, String videoId, String expval, String videoName)
			throws java.io.UnsupportedEncodingException {
		return call("remCollect", "userId", userId, "explain", explain, "videoId", videoId, "expval", expval, "name",
				videoName);
	}

	/** 解除好友 */
	public String getRemFriendURL(String userId, String friendId) throws java.io.UnsupportedEncodingException {
		return call("remFriend", "userId", userId, "friendId", friendId);
	}

	/** 删除浏览记录 */
	public String getRemHistoryURL(String userId, String videoId, String title, String expval, String image)
			throws java.io.UnsupportedEncodingException {
		return call("remHistory", "userId", userId, "videoId", videoId, "name", title, "expval", expval, "image", image);
	}

	/** 删除推荐 */
	public String getRemRecommendURL(String userId, String explain, String videoId, String expval, String videoName)
			throws java.io.UnsupportedEncodingException {
		return call("remRecommend", "userId", userId, "explain", explain, "videoId", videoId, "expval", expval, "name",
				videoName);
	}

	/** 微博授权: logs in with the microblog account */
	public String updateWeiboToken(String token, String openid, String keyValue, String expires) {
		return service("weiboLogin").append("&token=").append(encodeParam(token)).append("&openid=")
				.append(encodeParam(openid)).append("&key=").append(encodeParam(keyValue)).append("&expires=")
				.append(encodeParam(expires)).toString();
	}

	/** 用户上下线 (POST userStatusJson) */
	public String getSaveUserStatusURL() {
		return service("userStatus").toString();
	}

	/** 广告反馈 (POST adFeedbackJson) */
	public String getAdFeedbackURL() {
		return service("adFeedback").toString();
	}

	/** The XML list services of data/VideoDataManager: service(name) with each name=value pair added. */
	public String getDataURL(String name, String... pairs) {
		StringBuilder url = service(name);
		for (int i = 0; i + 1 < pairs.length; i += 2)
			url.append('&').append(pairs[i]).append('=').append(encodeParam(pairs[i + 1]));
		return url.toString();
	}
}

package com.obvivex.video.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.sax.RootElement;
import android.util.Xml;

import com.obvivex.bitmap.Background;
import com.obvivex.bitmap.DOMParseBG;
import com.obvivex.video.entities.lib.KeyValueInfo;
import com.obvivex.video.meta.OnliveHitShowInfo;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.StarInfo;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.ResponseCallbackHandler;
import com.obvivex.video.utils.URLGenerator;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the older data layer for the TV-box screens and the player: the values they store
 * (plain settings in the same file as util/lib/AppPreferences, the player's resume records
 * "position:duration" under a key made from the video's name, class and episode), and their lists
 * and details from the XML services, fetched and parsed as GetInfoFromServer does and handed to a
 * DataCallBack on the main thread (success false and no list when the call failed). The request
 * time the screens pass only tells their answers apart; it is not sent.
 */
public class VideoDataManager {
	private static final String VIDEO_PREFERENCES = "VideoProgressSharedPreferences";

	private static VideoDataManager instance;

	private VideoDataManager() {
	}

	public static VideoDataManager getInstance() {
		if (instance == null)
			instance = new VideoDataManager();
		return instance;
	}

	public static void setSharedPreferences(Context context, String key, String value) {
		AppPreferences.setSharedPreferences(context, key, value);
	}

	public static String getSharedPreferences(Context context, String key) {
		return AppPreferences.getSharedPreferences(context, key);
	}

	public void setSharedPreferencesVideo(Context context, String key, String value) {
		SharedPreferences.Editor editor = context.getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE)
				.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public String getSharedPreferencesVideo(Context context, String key) {
		return context.getSharedPreferences(VIDEO_PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
	}

	/** The record kept for a series as a whole (name + class), read as the source it was played from. */
	public String getSharedPreferencesVideoEpisode(Context context, String key) {
		return getSharedPreferencesVideo(context, key);
	}

	/** The video of the last detail read; the episodes of its sources are asked for by source. */
	private static VideoInfo briefInfo;

	public static VideoInfo getBriefInfo() {
		return briefInfo;
	}

	/** Pages of the last list read. */
	public static String getPage() {
		return GetInfoFromServer.getPage();
	}

	private static String url(String name, String... pairs) {
		return URLGenerator.getInstance().getDataURL(name, pairs);
	}

	private static <T> ResponseCallbackHandler answer(final DataCallBack<T> callback) {
		return new ResponseCallbackHandler() {
			@SuppressWarnings("unchecked")
			@Override
			public void onSuccess(Object response) {
				if (callback != null)
					callback.onDataCallBack(true, (List<T>) response);
			}

			@Override
			public void onException(Object reason) {
				if (callback != null)
					callback.onDataCallBack(false, null);
			}
		};
	}

	/** The videos of a list answer, as the screens show them. */
	static List<VideoInfo> toVideoInfos(List<VideoBriefInfo> briefs) {
		List<VideoInfo> list = new ArrayList<VideoInfo>();
		if (briefs == null)
			return list;
		for (VideoBriefInfo b : briefs) {
			VideoInfo v = new VideoInfo();
			v.setId(b.getId());
			v.setClassId(b.getClassId());
			v.setTitle(b.getTitle());
			v.setmSubTitle(b.getmSubTitle());
			v.setmPlayId(b.getmPlayId());
			v.setImagLink(b.getImagLink());
			list.add(v);
		}
		return list;
	}

	private void videos(final String url, DataCallBack<VideoInfo> callback) {
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@SuppressWarnings("unchecked")
			@Override
			public Object get() throws Exception {
				return toVideoInfos((List<VideoBriefInfo>) GetInfoFromServer.fetch(url, GetInfoFromServer.VIDEOS));
			}
		}, answer(callback));
	}

	private static String s(long value) {
		return String.valueOf(value);
	}

	private static String userId() {
		SpaceDataExcge space = SpaceDataExcge.getInstance();
		return space.getMyPersionalInfo() == null ? "" : space.getMyPersionalInfo().getMyID();
	}

	public void getVideoList(long requestTime, int kind, String menuType, int rank, int type, int region, int vintage,
			int source, int page, DataCallBack<VideoInfo> callback) {
		videos(URLGenerator.getInstance().getVideoListURL(kind, menuType, rank, type, region, vintage, source, page),
				callback);
	}

	public void getChildrenVideoList(long requestTime, int rank, int type, int region, int vintage, int age,
			int source, int page, DataCallBack<VideoInfo> callback) {
		videos(URLGenerator.getInstance().getChildrenVideoListURL(rank, type, region, vintage, age, source, page),
				callback);
	}

	/** The children's channel's videos of one genre (key, as the screen encodes it). */
	public void getChildrenVideoList(long requestTime, String key, int page, int size, DataCallBack<VideoInfo> callback) {
		videos(url("childrenList", "tag", key, "page", s(page + 1), "size", s(size)), callback);
	}

	public void getCartoonChildrenVideoList(long requestTime, int videoId, int page, DataCallBack<VideoInfo> callback) {
		videos(url("childrenList", "videoId", s(videoId), "page", s(page)), callback);
	}

	public void getCartoonData(long requestTime, int page, int size, DataCallBack<VideoInfo> callback) {
		videos(url("childrenList", "page", s(page + 1), "size", s(size)), callback);
	}

	public void getHDFilms(long requestTime, String type, int page, String order, int size,
			DataCallBack<VideoInfo> callback) {
		videos(url("hdFilm", "type", type, "order", order, "page", s(page + 1), "size", s(size)), callback);
	}

	/** A channel's videos of one genre (key) within a span of years ("[1950-2016]"). */
	public void getOldVideoList(long requestTime, int page, String channel, String key, String years, int size,
			DataCallBack<VideoInfo> callback) {
		videos(url("oldList", "menu", channel, "tag", key, "years", years, "page", s(page + 1), "size", s(size)),
				callback);
	}

	public void getMenuVideoList(String menuType, DataCallBack<VideoInfo> callback) {
		videos(url("videoList", "menu", menuType, "page", "1"), callback);
	}

	/** A menu's videos, handed on with the category (screen tab) they were asked for. */
	public void getMenuVideoList(String menuType, final CategoryCallBack<VideoInfo> callback, final int category) {
		getMenuVideoList(menuType, new DataCallBack<VideoInfo>() {
			@Override
			public void onDataCallBack(boolean success, List<VideoInfo> list) {
				if (callback != null)
					callback.onDataCallBack(success, list, category);
			}
		});
	}

	/** The backgrounds the service names (DOMParseBG's answer, one item). */
	public void getBackground(DataCallBack<Background> callback) {
		final String url = url("background");
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				InputStream in = HttpConnector.getHttpConnection(url).getInputStream();
				try {
					Background background = DOMParseBG.getInstance().parseBGXML(in);
					List<Background> list = new ArrayList<Background>();
					if (background != null)
						list.add(background);
					return list;
				} finally {
					in.close();
				}
			}
		}, answer(callback));
	}

	public void getHistoryList(long requestTime, int page, int size, DataCallBack<VideoInfo> callback) {
		videos(url("userList", "list", "addHistory", "userId", userId(), "page", s(page + 1), "size", s(size)), callback);
	}

	public void getFavoritesList(long requestTime, int page, DataCallBack<VideoInfo> callback) {
		videos(url("userList", "list", "addCollect", "userId", userId(), "page", s(page + 1)), callback);
	}

	public void getMyRecommendList(long requestTime, int page, DataCallBack<VideoInfo> callback) {
		videos(url("userList", "list", "addRecommend", "userId", userId(), "page", s(page + 1)), callback);
	}

	/** The first page of the user's recommendations; its callers pass a page size. */
	public void getSmartRecommendVideoList(long requestTime, String userId, int size, DataCallBack<VideoInfo> callback) {
		videos(url("smartRecommend", "userId", userId, "page", "1", "size", s(size)), callback);
	}

	public void getSmartRecommend(long requestTime, String menuType, String userId, int page, int size,
			DataCallBack<VideoInfo> callback) {
		videos(url("smartRecommend", "menu", menuType, "userId", userId, "page", s(page + 1), "size", s(size)), callback);
	}

	public void getFridRecommendList(long requestTime, String menuType, int page, int size,
			DataCallBack<VideoInfo> callback) {
		videos(url("friendRecommend", "menu", menuType, "page", s(page), "size", s(size)), callback);
	}

	public void getAutoRecommendList(long requestTime, String menuType, int page, DataCallBack<VideoInfo> callback) {
		videos(URLGenerator.getInstance().getAutoRecommendURL(menuType, page), callback);
	}

	public void getBigImageData(String channel, int page, DataCallBack<VideoInfo> callback) {
		videos(url("bigImage", "menu", channel, "page", s(page)), callback);
	}

	public void getHotRank(long requestTime, int kind, String menuType, int page, DataCallBack<VideoInfo> callback) {
		// the channel screens already count this page from 1
		videos(url("hotRank", "menu", menuType, "page", s(page)), callback);
	}

	public void getNetHotList(long requestTime, String channel, String tag, int page, DataCallBack<VideoInfo> callback) {
		videos(url("hotRank", "menu", channel, "tag", tag, "page", s(page + 1)), callback);
	}

	public void getChannelTop(long requestTime, String channel, int page, String filter,
			DataCallBack<VideoInfo> callback) {
		videos(url("channelTop", "menu", channel, "tag", filter, "page", s(page + 1)), callback);
	}

	public void getWBType(long requestTime, String channel, DataCallBack<VideoInfo> callback) {
		videos(url("hotRank", "menu", channel, "page", "1"), callback);
	}

	public void getZhuanti(long requestTime, String channel, int page, DataCallBack<VideoInfo> callback) {
		videos(url("topicVideos", "menu", channel, "page", s(page + 1)), callback);
	}

	public void getSmartTagData(long requestTime, String type, String explain, String tagName,
			DataCallBack<VideoInfo> callback) {
		videos(url("channelTop", "menu", type, "tag", tagName, "page", "1"), callback);
	}

	public void getSpecialDetailsData(long requestTime, String classId, String id, int page,
			DataCallBack<VideoInfo> callback) {
		videos(url("topicVideos", "topic", id, "page", s(page)), callback);
	}

	public void getNetWorkFirstPlayData(long requestTime, String classId, String tag, int page,
			DataCallBack<VideoInfo> callback) {
		videos(url("hotRank", "classId", classId, "tag", tag, "page", s(page)), callback);
	}

	public void getChannelCategoryData(long requestTime, String classId, String tag, int page,
			DataCallBack<VideoInfo> callback) {
		videos(url("channelTop", "classId", classId, "tag", tag, "page", s(page)), callback);
	}

	public void getWeiboAttentionData(long requestTime, String classId, int page, DataCallBack<VideoInfo> callback) {
		videos(url("hotRank", "classId", classId, "page", s(page)), callback);
	}

	/** Search by keyword; type is a channel letter (A or empty = all), page from 0. */
	public void getSearchResult(long requestTime, String key, int page, String type, int position,
			DataCallBack<VideoInfo> callback) {
		videos(URLGenerator.getInstance().getSearchURL(key, page, type, ""), callback);
	}

	public void getSearchResult(long requestTime, String key, int page, String type, int first, int second,
			DataCallBack<VideoInfo> callback) {
		getSearchResult(requestTime, key, page, type, first, callback);
	}

	/** subType narrows the channel when type names none. */
	public void getSearchResult(long requestTime, String key, int page, String type, String subType, int position,
			DataCallBack<VideoInfo> callback) {
		String channel = type == null || type.isEmpty() || "A".equals(type) ? subType : type;
		getSearchResult(requestTime, key, page, channel, position, callback);
	}

	public void getSearchResult(long requestTime, String key, int page, String type, String subType, int first,
			int second, DataCallBack<VideoInfo> callback) {
		getSearchResult(requestTime, key, page, type, subType, first, callback);
	}

	public void getSearchKeyWords(String key, DataCallBack<String> callback) {
		final String url = URLGenerator.getInstance().getSearchKeyWordsURL(key);
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(url, new GetInfoFromServer.Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) throws Exception {
						xml.parseSearchKeyWords(in);
						List<String> words = new ArrayList<String>();
						if (xml.getSearchKeyWords() != null)
							for (String word : xml.getSearchKeyWords())
								words.add(word);
						return words;
					}
				});
			}
		}, answer(callback));
	}

	/** The video's detail as one VideoInfo (with its sources' names); it becomes getBriefInfo(). */
	public void getVideoInfo(VideoInfo info, DataCallBack<VideoInfo> callback) {
		if (info == null) {
			answer(callback).onException(null);
			return;
		}
		getVideoInfo(info.getId(), info.getClassId(), callback);
	}

	public void getVideoInfo(String id, String classId, DataCallBack<VideoInfo> callback) {
		final String url = URLGenerator.getInstance().getVideoInfoURL(classId, id);
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				VideoBasicInfo basic = (VideoBasicInfo) GetInfoFromServer.fetch(url, GetInfoFromServer.VIDEO_INFO);
				if (basic == null)
					throw new java.io.IOException("no such video");
				VideoInfo info = new VideoInfo();
				info.setId(basic.getId());
				info.setClassId(basic.getClassId());
				info.setTitle(basic.getTitle());
				info.setmSubTitle(basic.getmSubTitle());
				info.setmPlayId(basic.getmPlayId());
				info.setImagLink(basic.getImagLink());
				info.setSourceNameList(basic.getSourceNameList());
				briefInfo = info;
				List<VideoInfo> list = new ArrayList<VideoInfo>();
				list.add(info);
				return list;
			}
		}, answer(callback));
	}

	private void episodes(String url, DataCallBack<VideoExpendInfo> callback) {
		final String address = url;
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(address, GetInfoFromServer.EXPEND_URLS);
			}
		}, answer(callback));
	}

	/** The episodes of a source (by its place) of the video last read (getBriefInfo()). */
	public void getExpendUrlList(int source, String sourceKey, DataCallBack<VideoExpendInfo> callback) {
		VideoInfo info = briefInfo;
		episodes(URLGenerator.getInstance().getExpendUrlURL(source, info == null ? null : info.getClassId(),
				info == null ? null : info.getId()), callback);
	}

	public void getExpendUrlList(int source, String classId, String videoId, DataCallBack<VideoExpendInfo> callback) {
		episodes(URLGenerator.getInstance().getExpendUrlURL(source, classId, videoId), callback);
	}

	public void getLauncherExpendUrlList(String videoId, String classId, int source, String sourceKey,
			DataCallBack<VideoExpendInfo> callback) {
		episodes(URLGenerator.getInstance().getExpendUrlURL(source, classId, videoId), callback);
	}

	private void channels(final String url, final GetInfoFromServer.Parse parse, DataCallBack<OnliveInfo> callback) {
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(url, parse);
			}
		}, answer(callback));
	}

	public void getOnliveInfo(String type, DataCallBack<OnliveInfo> callback) {
		channels(URLGenerator.getInstance().getOnliveInfoURL(type), GetInfoFromServer.ONLIVE_INFO, callback);
	}

	/** The live channels the player starts with. */
	public void getInitOnliveInfo(DataCallBack<OnliveInfo> callback) {
		getOnliveInfo("online", callback);
	}

	public void getOnliveHitShowCurrent(int type, int page, DataCallBack<OnliveInfo> callback) {
		channels(URLGenerator.getInstance().getOnliveHitShowCurrentURL(type, page), new GetInfoFromServer.Parse() {
			@Override
			public Object parse(XMLParse xml, InputStream in) {
				xml.parseOnliveHitShowCurrentXML(in);
				return xml.getOnliveInfos();
			}
		}, callback);
	}

	public void getExitPlay(long requestTime, String classId, String videoId, String userId,
			DataCallBack<OnliveHitShowInfo> callback) {
		final String url = URLGenerator.getInstance().getExitPlayURL(classId, videoId, userId);
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(url, new GetInfoFromServer.Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) {
						xml.parseRecommendXML(in);
						return xml.getRecommends();
					}
				});
			}
		}, answer(callback));
	}

	/** The genres a user's recommendations come in (<tag key value explain> under <obvivex>). */
	public void getSmartTag(long requestTime, String userId, String menuType, String order,
			DataCallBack<KeyValueInfo> callback) {
		final String url = url("smartTag", "userId", userId, "menu", menuType, "order", order);
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(url, new GetInfoFromServer.Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) throws Exception {
						final List<KeyValueInfo> tags = new ArrayList<KeyValueInfo>();
						RootElement root = new RootElement("obvivex");
						root.getChild("tag").setStartElementListener(attributes -> {
							KeyValueInfo tag = new KeyValueInfo();
							tag.key = attributes.getValue("key");
							tag.value = attributes.getValue("value");
							tag.explain = attributes.getValue("explain");
							tags.add(tag);
						});
						Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
						return tags;
					}
				});
			}
		}, answer(callback));
	}

	/** The stars, most followed first (<star name starImg> under <obvivex>). */
	public void getStarTop(long requestTime, int page, int size, DataCallBack<StarInfo> callback) {
		// SpecialActivity already counts this page from 1
		final String url = url("starTop", "page", s(page), "size", s(size));
		GetInfoFromServer.getInstance().run(new GetInfoFromServer.Fetch() {
			@Override
			public Object get() throws Exception {
				return GetInfoFromServer.fetch(url, new GetInfoFromServer.Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) throws Exception {
						final List<StarInfo> stars = new ArrayList<StarInfo>();
						RootElement root = new RootElement("obvivex");
						// the star ranking pages on by the list's page count
						root.setStartElementListener(attributes -> GetInfoFromServer.setPage(attributes.getValue("page")));
						root.getChild("star").setStartElementListener(attributes -> {
							StarInfo star = new StarInfo();
							star.setmName(attributes.getValue("name"));
							star.setmStarImg(attributes.getValue("starImg"));
							stars.add(star);
						});
						Xml.parse(in, Xml.Encoding.UTF_8, root.getContentHandler());
						return stars;
					}
				});
			}
		}, answer(callback));
	}
}

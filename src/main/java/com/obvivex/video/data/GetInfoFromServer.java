package com.obvivex.video.data;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvivex.video.meta.MindInfo;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.HttpUtil;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.ResponseCallbackHandler;
import com.obvivex.video.utils.URLGenerator;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

/**
 * The TV-box screens' and players' calls to the XML services (URLGenerator's IService_*.do). Each
 * call fetches its XML over HTTP on one worker thread, parses it with XMLParse's SAX handlers and
 * hands the result to the callback on the main thread: onSuccess with the parsed object (named at
 * each method), or onException with the failure. One worker keeps XMLParse's shared results from
 * mixing.
 */
public class GetInfoFromServer {
	private static final String MIND_COUNT = "10";
	/** Held while XMLParse's shared instance parses, whichever thread reads. */
	private static final Object PARSE_LOCK = new Object();

	private static GetInfoFromServer instance;
	/** Page count of the last list read; null until one was read. */
	private static String page;

	private final ExecutorService worker = Executors.newSingleThreadExecutor();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private GetInfoFromServer() {
	}

	public static synchronized GetInfoFromServer getInstance() {
		if (instance == null)
			instance = new GetInfoFromServer();
		return instance;
	}

	/** Pages of the list the last list call read (its root's "page"). */
	public static String getPage() {
		return page;
	}

	/** Records the page count of a list that its own parser read. */
	static void setPage(String pages) {
		page = pages;
	}

	public static void setSharedPreferences(Context context, String key, String value) {
		AppPreferences.setSharedPreferences(context, key, value);
	}

	public static String getSharedPreferences(Context context, String key) {
		return AppPreferences.getSharedPreferences(context, key);
	}

	/** What one call reads from the XML it fetched. */
	interface Parse {
		Object parse(XMLParse xml, InputStream in) throws Exception;
	}

	/** One call's work on the worker thread. */
	interface Fetch {
		Object get() throws Exception;
	}

	private void request(final String url, final Parse parse, ResponseCallbackHandler callback) {
		run(new Fetch() {
			@Override
			public Object get() throws Exception {
				return fetch(url, parse);
			}
		}, callback);
	}

	void run(final Fetch fetch, final ResponseCallbackHandler callback) {
		worker.execute(new Runnable() {
			@Override
			public void run() {
				Object result;
				boolean ok;
				try {
					result = fetch.get();
					ok = true;
				} catch (Throwable e) {
					result = e;
					ok = false;
				}
				final Object answer = result;
				final boolean success = ok;
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						if (callback == null)
							return;
						if (success)
							callback.onSuccess(answer);
						else
							callback.onException(answer);
					}
				});
			}
		});
	}

	static Object fetch(String url, Parse parse) throws Exception {
		HttpURLConnection conn = HttpConnector.getHttpConnection(url);
		try {
			InputStream in = conn.getInputStream();
			try {
				synchronized (PARSE_LOCK) {
					return parse.parse(XMLParse.getInstance(), in);
				}
			} finally {
				in.close();
			}
		} finally {
			conn.disconnect();
		}
	}

	/** A list of videos: List&lt;VideoBriefInfo&gt;; getPage() then gives its page count. */
	static final Parse VIDEOS = new Parse() {
		@Override
		public Object parse(XMLParse xml, InputStream in) {
			xml.parseVideoXML(in);
			page = xml.getPage();
			return xml.getVideosList();
		}
	};

	/** A video's detail: VideoBasicInfo, with its sources' episodes. */
	static final Parse VIDEO_INFO = new Parse() {
		@Override
		public Object parse(XMLParse xml, InputStream in) {
			xml.parseVideoInfoXML(in);
			return xml.getVideosInfo();
		}
	};

	/** A source's episodes: List&lt;VideoExpendInfo&gt;. */
	static final Parse EXPEND_URLS = new Parse() {
		@Override
		public Object parse(XMLParse xml, InputStream in) {
			xml.setExpendUrl(new ArrayList<VideoExpendInfo>());
			xml.parseExpendUrlXML(in);
			return xml.getExpendUrl();
		}
	};

	/** Live channels: ArrayList&lt;OnliveInfo&gt;. */
	static final Parse ONLIVE_INFO = new Parse() {
		@Override
		public Object parse(XMLParse xml, InputStream in) {
			xml.parseOnliveInfoXML(in);
			return xml.getOnliveInfo();
		}
	};

	public void getVideoList(int kind, String menuType, int rank, int type, int region, int vintage, int source,
			int pageNo, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getVideoListURL(kind, menuType, rank, type, region, vintage, source, pageNo),
				VIDEOS, callback);
	}

	public void getChildrenVideoList(int rank, int type, int region, int vintage, int age, int source, int pageNo,
			ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getChildrenVideoListURL(rank, type, region, vintage, age, source, pageNo),
				VIDEOS, callback);
	}

	public void getHDFilm(String type, int pageNo, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getHDFilmURL(type, pageNo), VIDEOS, callback);
	}

	/** pageNo counts from 0. */
	public void getSearchResult(String key, int pageNo, String topic, ResponseCallbackHandler callback) {
		getSearchResult(key, pageNo, "", topic, callback);
	}

	/** filter: a channel letter, "A" for all. */
	public void getSearchResult(String key, int pageNo, String filter, String topic,
			ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getSearchURL(key, pageNo, filter, topic), VIDEOS, callback);
	}

	public void getFridRecommendList(String menuType, int pageNo, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getFriendRecommendURL(menuType, pageNo), VIDEOS, callback);
	}

	public void getAutoRecommendList(String menuType, int start, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getAutoRecommendURL(menuType, start), VIDEOS, callback);
	}

	public void getBigImageData(String position, int pageNo, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getBigImageURL(position, pageNo), VIDEOS, callback);
	}

	/** A topic's videos from the address the topic screen builds. */
	public void getSpecialList(String url, ResponseCallbackHandler callback) {
		request(url, VIDEOS, callback);
	}

	public void getVideoInfo(VideoBriefInfo info, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getVideoInfoURL(info.getClassId(), info.getId()), VIDEO_INFO, callback);
	}

	/** A video's detail from the address the caller builds. */
	public void getVideoInfoForWeixin(String url, ResponseCallbackHandler callback) {
		request(url, VIDEO_INFO, callback);
	}

	public void getExpendUrlList(int source, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getExpendUrlURL(source, null, null), EXPEND_URLS, callback);
	}

	public void getExpendUrlList(int source, String classId, String videoId, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getExpendUrlURL(source, classId, videoId), EXPEND_URLS, callback);
	}

	/** A star's microblog pages: ArrayList&lt;Wblink&gt;. */
	public void getStartShowList(String personId, ResponseCallbackHandler callback)
			throws UnsupportedEncodingException {
		request(URLGenerator.getInstance().getStarShowURL(URLEncoder.encode(personId, XMLParse.encode)),
				new Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) {
						xml.parseStartShowListXML(in);
						return xml.getWblinks();
					}
				}, callback);
	}

	public void getOnliveInfo(String type, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getOnliveInfoURL(type), ONLIVE_INFO, callback);
	}

	/**
	 * Reads the live channels from url on the caller's thread; XMLParse.getOnliveInfo() then holds
	 * them. Other failures than these leave it as it was.
	 */
	public XMLParse getOnliveInfoXML(String url)
			throws SocketTimeoutException, ParserConfigurationException, SAXException {
		try {
			fetch(url, ONLIVE_INFO);
		} catch (SocketTimeoutException | ParserConfigurationException | SAXException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return XMLParse.getInstance();
	}

	/** A channel's programme guide: OnliveEPGInfo. */
	public void getOnliveEpgInfo(String headUrl, String epgList, String type, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getOnliveEpgURL(headUrl, epgList, type), new Parse() {
			@Override
			public Object parse(XMLParse xml, InputStream in) {
				xml.parseOnliveEpgInfoXML(in);
				return xml.getOnliveEpgInfo();
			}
		}, callback);
	}

	/** The channels with what each shows now: ArrayList&lt;OnliveInfo&gt;. */
	public void getOnliveHitShowCurrent(int type, int pageNo, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getOnliveHitShowCurrentURL(type, pageNo), new Parse() {
			@Override
			public Object parse(XMLParse xml, InputStream in) {
				xml.parseOnliveHitShowCurrentXML(in);
				return xml.getOnliveInfos();
			}
		}, callback);
	}

	/** What to watch next when playing stops: ArrayList&lt;OnliveHitShowInfo&gt;. */
	public void getExitPlay(String classId, String videoId, String userId, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getExitPlayURL(classId, videoId, userId), new Parse() {
			@Override
			public Object parse(XMLParse xml, InputStream in) {
				xml.parseRecommendXML(in);
				return xml.getRecommends();
			}
		}, callback);
	}

	/** One programme's detail: OnliveHitShowInfo. */
	public void getEpgProgram(Long id, String title, String type, ResponseCallbackHandler callback)
			throws UnsupportedEncodingException {
		request(URLGenerator.getInstance().getEpgProgramURL(id, URLEncoder.encode(title, XMLParse.encode), type),
				new Parse() {
					@Override
					public Object parse(XMLParse xml, InputStream in) {
						xml.parseEpgProgramXML(in);
						return xml.getOnliveHitShowInfo();
					}
				}, callback);
	}

	/** Words that complete what was typed: String[]. */
	public void getSearchKeyWords(String key, ResponseCallbackHandler callback) {
		request(URLGenerator.getInstance().getSearchKeyWordsURL(key), new Parse() {
			@Override
			public Object parse(XMLParse xml, InputStream in) throws Exception {
				xml.parseSearchKeyWords(in);
				return xml.getSearchKeyWords();
			}
		}, callback);
	}

	/** "Guess you like" entries of one menu type: ArrayList&lt;MindInfo&gt;. */
	public void getMind(final String menuType, ResponseCallbackHandler callback) {
		final String url = URLGenerator.getInstance().getMindURL(URLGenerator.DID, MIND_COUNT);
		run(new Fetch() {
			@Override
			public Object get() throws Exception {
				String json = HttpUtil.getConnection(url);
				if (json == null)
					throw new java.io.IOException("no answer from " + url);
				ArrayList<MindInfo> mine = new ArrayList<MindInfo>();
				for (MindInfo info : new JsonParseMindData().paseMindFromJson(json)) {
					if (menuType == null || menuType.equals(info.getmType()))
						mine.add(info);
				}
				return mine;
			}
		}, callback);
	}

	/** The videos of one "guess you like" entry: ArrayList&lt;VideoBriefInfo&gt;. */
	public void getMindInfo(final String keyType, String idList, ResponseCallbackHandler callback) {
		final String url = URLGenerator.getInstance().getMindVideosURL(keyType, idList);
		run(new Fetch() {
			@Override
			public Object get() throws Exception {
				String json = HttpUtil.getConnection(url);
				if (json == null)
					throw new java.io.IOException("no answer from " + url);
				List<VideoBriefInfo> videos = new JsonParseMindData().parseMindInfoFromJson(keyType, json);
				return videos;
			}
		}, callback);
	}
}

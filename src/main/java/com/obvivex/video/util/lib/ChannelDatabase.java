/*
 * Builds request addresses for a video service's HTTP API, one public method per endpoint, and for
 * POST-style calls returns an {address, form body} pair instead of one string. Callers get the
 * shared instance through getInstance, which also stores the Context that later AppPrefs lookups
 * use. Many endpoints take their base address from AppPrefs by a dotted key, while others join a
 * fixed path to API_BASE_URL, XML_BASE_URL or CLIENT_BASE_URL. Most builders then call
 * appendAppKeyQuery to open the query with the app key pair, and append their own parameters as
 * '&name=value'. Nothing here sends a request; the strings are handed back to the caller.
 */
package com.obvivex.video.util.lib;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose only shared state is the two static fields; every builder makes its own buffer,
 * so calls do not affect one another's output.
 */
public class ChannelDatabase {
	
	/**
	 * Created by the first getInstance call and returned by every later one.
	 */
	private static ChannelDatabase instance;
	/**
	 * Replaced on every getInstance call, even when the instance already exists, so AppPrefs
	 * lookups in all builders use the Context from the most recent call.
	 */
	private static Context appContext;
	
	public static final String XMPP_IP = "xmpp.videoservice.example";
	public static final int XMPP_POST = 5222;
	/**
	 * Base address for getXXMPInfo, which appends '?MAC=' and the device id to it.
	 */
	public static final String XMPP_XML = "http://xmpp.videoservice.example:9096/plugins/cooge/newuser";// XMPP注册
	
	/**
	 * Ends with '/', so builders append paths without a leading slash, e.g.
	 * 'api/v1/top/cmmr.json'.
	 */
	private static final String API_BASE_URL = "http://api2.videoservice.example/";
	/**
	 * Read only by getHomeSpecialVideoInfoURL.
	 */
	private static final String XML_BASE_URL = "http://xml.videoservice.example/";

	/**
	 * Prefix for the update check, the two ad info addresses and the crash log endpoint.
	 */
	private static final String CLIENT_BASE_URL = "http://client.videoservice.example/";

	/**
	 * appKey appScrect
	 */
	private static final String APP_KEY = "YOUR_APP_KEY";
	/**
	 * The key and secret go into every query built by appendAppKeyQuery or appendAppKeyParams, and
	 * are also written inline by getRecommendIti, getSupportVideoURL and getVideoStateURL.
	 */
	private static final String APP_SECRET = "YOUR_APP_SECRET";
	
	/**
	 * Lazy singleton accessor; the context argument overwrites the stored one on each call, not
	 * only on the first.
	 */
	public static ChannelDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new ChannelDatabase();
		}
		appContext = context;
		return instance;
	}

	/**
	 * 添加appKey appScrect 参数
	 * 
	 * @param sb
	 * @return
	 */
	private StringBuffer appendAppKeyQuery(StringBuffer sb) {
		// Appends to the caller's buffer in place and returns that same object, so the caller's
		// reassignment changes nothing. It must run right after the base address because it adds
		// the '?' that opens the query: 'base' becomes 'base?appKey=K&appScrect=S', and every
		// later parameter then starts with '&'.
		StringBuffer buffer = sb;
		buffer.append("?").append("appKey=").append(APP_KEY).append("&appScrect=").append(APP_SECRET);
		return buffer;
	}
	
	/**
	 * Same key pair as appendAppKeyQuery without the leading '?', for form bodies: an empty buffer
	 * becomes 'appKey=K&appScrect=S', and callers then add '&userId=...' and so on.
	 */
	private StringBuffer appendAppKeyParams(StringBuffer sb) {
		StringBuffer buffer = sb;
		buffer.append("appKey=").append(APP_KEY).append("&appScrect=").append(APP_SECRET);
		return buffer;
	}
	
	/** 预约:查询所有频道 */
	public String getChannelClassifyEpgURL(String typeIds) {
		StringBuffer buffer = new StringBuffer();
		// The base is the text AppPrefs returns for key 'epg.liveCate'; typeIds is appended
		// without encoding, so a list must already be URL-safe.
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.liveCate"));
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&typeIds=").append(typeIds);
		return buffer.toString();
	}

	/** 预约:根据频道查询当前频道所有节目 */
	public String getCurrentChannelEpgURL(String channelId, String dates) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.channelEpg"));
		buffer = appendAppKeyQuery(buffer);
		// channelId and dates go in as given, and type is fixed to phone.
		buffer.append("&channelId=").append(channelId).append("&dates=").append(dates).append("&type=phone");
		return buffer.toString();
	}

	/** 获取我的频道列表 */
	public String getMyChannelsURL(String channelIds) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.myChannelEpg"));
		buffer = appendAppKeyQuery(buffer);
		// channelIds is appended unencoded, so any separator in it must already be URL-safe.
		buffer.append("&channelIds=").append(channelIds);
		return buffer.toString();
	}

	/** 预约操作上传数据 */
	public String bookingBehavior(String liveStartTime, String liveEndTime, String channelNameZh,
			String channelNameEn, String channelPicUrl, String isReserve, String openId, String channelId,
			String programName) {
		StringBuffer buffer = new StringBuffer();
		try {
			// Fixed path with no app key pair. Only the two times, the Chinese channel name and
			// the program name are URL-encoded; channelId, openId, isReserve, the English name and
			// the picture URL go in as given.
			buffer.append(API_BASE_URL).append("api/v1/behavior/reserveLive.json?")
					.append("liveStartTime=").append(URLEncoder.encode(liveStartTime, "UTF-8"))
					.append("&liveEndTime=").append(URLEncoder.encode(liveEndTime, "UTF-8"))
					.append("&channelId=").append(channelId).append("&openId=").append(openId).append("&isReserve=")
					.append(isReserve).append("&channelNameEn=").append(channelNameEn).append("&channelNameZh=")
					.append(URLEncoder.encode(channelNameZh, "UTF-8"))
					.append("&programName=").append(URLEncoder.encode(programName, "UTF-8"))
					.append("&channelPicUrl=").append(channelPicUrl);
		} catch (UnsupportedEncodingException e) {
			// Appends run left to right, so if an encode call throws here the buffer keeps the
			// text before it and that partial string is returned instead of an exception.
			e.printStackTrace();
		}
		return buffer.toString();
	}

	/** 查询预约 */
	public String getMyBookingURL(String openId) {
		StringBuffer buffer = new StringBuffer();
		// Only openId, unencoded, with no app key pair.
		buffer.append(API_BASE_URL).append("api/v1/behavior/userReserveInfo.json?").append("openId=")
				.append(openId);
		return buffer.toString();
	}

	/** 获取 更新url */
	public String getCheckUpdateURL(String version) {
		StringBuilder sb = new StringBuilder(CLIENT_BASE_URL);
		// Carries its own fixed key instead of the app key pair, followed by version and fixed
		// device and oem values.
		sb.append("IService/IService_update.do?key=YOUR_CLIENT_KEY");
		sb.append("&version=").append(version).append("&device=phone").append("&oem=OemPartner");
		return sb.toString();
	}

	/** 1.第一次访问网络 下发url端口的数据 */
	public String getUrlParamURL() {
		StringBuffer sb = new StringBuffer();
		// Returns API_BASE_URL plus 'api/v1/launcher/init/index.json?appKey=K&appScrect=S' with no
		// other parameters.
		sb.append(API_BASE_URL).append("api/v1/launcher/init/index.json");
		sb = appendAppKeyQuery(sb);
		return sb.toString();
	}

	/** 2-1.推荐-》elast search 推荐位 get ****/
    public String getRecommendItu(String columnType,String token,String pageSize) throws UnsupportedEncodingException {
        // Only token is URL-encoded; columnType and pageSize go in as given. A null token makes
        // URLEncoder.encode throw NullPointerException, which reaches the caller.
        String url = AppPrefs.getSharedPreferences(appContext, "recmd.itu");
        StringBuffer buffer = new StringBuffer().append(url);
        buffer = appendAppKeyQuery(buffer);
        buffer.append("&columnType=").append(columnType).append("&token=").append(URLEncoder.encode(token,"UTF-8")).append("&pageSize=").append(pageSize);
        return buffer.toString();
    }

    /** 混合推荐 */
    public String getRecommendItuMix(String token, String pageSize) throws UnsupportedEncodingException {
        StringBuffer buffer = new StringBuffer();
        // Same shape as getRecommendItu without columnType, using the AppPrefs key
        // 'recmd.itu.mix'.
        buffer.append(AppPrefs.getSharedPreferences(appContext, "recmd.itu.mix"));
        buffer = appendAppKeyQuery(buffer);
        buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&pageSize=").append(pageSize);
        return buffer.toString();
    }

	/** 2-2.推荐-》精准推荐 **/
	public String getRecommendIti(String columnType,String pageNo,String pageSize,String videoId) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "recmd.iti"));
		// The query is built by hand rather than through appendAppKeyQuery, so videoId and
		// columnType come before the key pair:
		// 'base?videoId=V&columnType=C&appKey=K&appScrect=S&pageNo=...'.
		buffer.append("?videoId=").append(videoId).append("&columnType=").append(columnType).append("&appKey=").append(APP_KEY).append("&appScrect=").append(APP_SECRET)
				.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}
    
    /**
     * Returns {address, form body} for typed feedback; the address is the AppPrefs value for
     * 'analyse.addFeedBack', while the key pair goes into the body.
     */
    public String[] getCommitSuggestionURL(String contact,String content,String device,String title,String token) throws UnsupportedEncodingException{
    	String url = AppPrefs.getSharedPreferences(appContext, "analyse.addFeedBack");
    	StringBuffer buffer = new StringBuffer();
    	// The body starts from appendAppKeyQuery, and its leading '?' is removed by substring(1)
    	// on return, leaving 'appKey=K&appScrect=S&feedbackJson=...'.
    	buffer = appendAppKeyQuery(buffer);
    	String feedbackJson = null;
    	JSONObject object = new JSONObject();
    	try {
    		// Empty or null fields are left out of the JSON rather than sent blank; with only
    		// content set, the object is {"content":"..."}.
    		if(!TextUtils.isEmpty(contact)){
    			object.put("contact", contact);
    		}
    		if(!TextUtils.isEmpty(content)){
    			object.put("content", content);
    		}
    		if(!TextUtils.isEmpty(device)){
    			object.put("device", device);
    		}
    		if(!TextUtils.isEmpty(title)){
    			object.put("title", title);
    		}
			feedbackJson = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	// The whole JSON text is URL-encoded as one value, feedBackType is fixed to client, and
    	// token is encoded too.
    	buffer.append("&feedbackJson=").append(URLEncoder.encode(feedbackJson, "UTF-8")).append("&feedBackType=").append("client").append("&token=").append(URLEncoder.encode(token,"UTF-8"));
    	return new String[] { url, buffer.toString().substring(1) };
    }
    
	/** 2-3.collect list 排行榜 * */
	public String getTopRank(String columnType, String dimension, String pageNo, String pageSize) {
		StringBuffer buffer = new StringBuffer();
		// Fixed path; dimension is appended last, after the paging values, all unencoded.
		buffer.append(API_BASE_URL).append("api/v1/top/cmmr.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&columnType=").append(columnType).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize).append("&dimension=").append(dimension);
		return buffer.toString();
	}

	/** 2-4.社会巅峰推荐榜 recommended社交关注列表 */
	public String getSocialRecommend(String typeStr, String pageSize, String pageNo) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "top.social"));
		buffer = appendAppKeyQuery(buffer);
		// typeStr, pageSize and pageNo go in unencoded.
		buffer.append("&typeStr=").append(typeStr).append("&pageSize=").append(pageSize).append("&pageNo=")
				.append(pageNo);
		return buffer.toString();
	}

	/** 用户关注榜 */
	public String getTopUserURL(String focusType, String pageNo, String pageSize, String token) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "top.userFocus"));
		buffer = appendAppKeyQuery(buffer);
		// token is appended here without URL encoding, along with focusType and the paging values.
		buffer.append("&focusType=").append(focusType).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize).append("&token=").append(token);
		return buffer.toString();
	}

	/** 2-5.根据名字获取明星完整信息的URL get */
	public String getStarDetail(String name) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "top.starProfile"));
		buffer = appendAppKeyQuery(buffer);
		// name is URL-encoded, so a name with a space such as 'A B' is sent as 'A+B'.
		buffer.append("&name=").append(URLEncoder.encode(name, "UTF-8"));
		return buffer.toString();
	}

	/** 2-6.明星参与的剧集URL get */
	public String getStarDetails(String name) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// Same name parameter as getStarDetail, but the address is a fixed path under API_BASE_URL
		// instead of an AppPrefs key.
		buffer.append(API_BASE_URL).append("api/v1/top/star/profiles.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&name=").append(URLEncoder.encode(name, "UTF-8"));
		return buffer.toString();
	}

	
	
	/**
	 * 2-7.ranking list的URL 排行榜 get
	 * 
	 * @param columnType
	 *            传递给服务器的类别
	 * @param pageNo
	 *            页数
	 * @param pageSize
	 *            每页的item数
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getMVRankingList(String columnType, int pageNo, int pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/top/mv/top/yinyuetai.json");
		buffer = appendAppKeyQuery(buffer);
		// pageSize and pageNo are ints written as decimal text; only columnType is encoded.
		buffer.append("&columnType=").append(URLEncoder.encode(columnType, "UTF-8")).append("&pageSize=")
				.append(pageSize).append("&pageNo=").append(pageNo);
		return buffer.toString();
	}

	/**
	 * 2-8.最新首发的MV the newest premiere的URL
	 * 
	 * @param type
	 *            未使用
	 * @param columnType
	 *            传递给服务器的类别
	 * @param pageNo
	 *            页数
	 * @param pageSize
	 *            每页的item数
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getPremiereURL(String type, String columnType, int pageNo, int pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/top/mv/premiere.json");
		buffer = appendAppKeyQuery(buffer);
		// Same query as getMVRankingList; only the path differs.
		buffer.append("&columnType=").append(URLEncoder.encode(columnType, "UTF-8")).append("&pageSize=")
				.append(pageSize).append("&pageNo=").append(pageNo);
		return buffer.toString();
	}

	/**
	 * 3-1.MV绑定顶部的筛选
	 * 
	 * @return
	 */
	public String getMVCategoryTagsURL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/video/mv/category.json");
		// No parameters beyond the app key pair.
		buffer = appendAppKeyQuery(buffer);
		return buffer.toString();
	}

	/**
	 * 3-2.查询筛选条件的poster和数据的URL
	 * 
	 * @param area
	 * @param artistSort
	 * @param videoSort
	 * @param videoTag
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getMVFilterURL(String area, String artistSort, String videoSort, String videoTag, int pageNo,
			int pageSize) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/q.json");
		buffer = appendAppKeyQuery(buffer);
		// year, artistGenre and bigImg are sent with empty values, orderBy is fixed to publishTime
		// and sort to -1, so the caller controls only area, artistSort, videoSort, videoTag and
		// paging; those four strings are encoded.
		buffer.append("&area=").append(URLEncoder.encode(area, "UTF-8")).append("&year=").append("&artistSort=")
				.append(URLEncoder.encode(artistSort, "UTF-8")).append("&videoSort=")
				.append(URLEncoder.encode(videoSort, "UTF-8")).append("&videoTag=")
				.append(URLEncoder.encode(videoTag, "UTF-8")).append("&artistGenre=").append("&orderBy=")
				.append("publishTime").append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize)
				.append("&bigImg=").append("&sort=-1");
		return buffer.toString();
	}

	/**
	 * 3-3.收藏的点击 / mv额外返回的数据 get
	 * 
	 * @param area
	 * @param year
	 * @param artistSort
	 * @param videoSort
	 * @param videoTag
	 * @param artistGenre
	 * @param orderBy
	 * @param pageNo
	 * @param pageSize
	 * @param bigImg
	 * @param sort
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getMVConcertURL(String area, String year, String artistSort, String videoSort, String videoTag,
			String artistGenre, String orderBy, int pageNo, int pageSize, String bigImg, String sort)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/q.json");
		buffer = appendAppKeyQuery(buffer);
		// Same endpoint as getMVFilterURL, but every field comes from the caller; only videoSort
		// is URL-encoded, so the other strings must already be URL-safe.
		buffer.append("&area=").append(area).append("&year=").append(year).append("&artistSort=")
				.append(artistSort).append("&videoSort=").append(URLEncoder.encode(videoSort, "UTF-8"))
				.append("&videoTag=").append(videoTag).append("&artistGenre=").append(artistGenre)
				.append("&orderBy=").append(orderBy).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize).append("&bigImg=").append(bigImg).append("&sort=").append(sort);
		return buffer.toString();
	}

	/**
	 * 3-4.推荐榜/电台榜（Radio） get
	 * 
	 * @param tags
	 * @param bigImg
	 * @param image
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getMVRadioURL(String tags, int bigImg, String image, int pageNo, int pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/edit/feature/mv/detail.json");
		buffer = appendAppKeyQuery(buffer);
		// The int bigImg is sent under the name sort, not bigImg; tags is the only encoded value.
		buffer.append("&tags=").append(URLEncoder.encode(tags, "UTF-8")).append("&sort=").append(bigImg)
				.append("&image=").append(image).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize);
		return buffer.toString();
	}

	/**
	 * 3-6.搜索列表 /搜索List url get
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param vals
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getMVSearchURL(int pageNo, int pageSize, String vals)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/search.json");
		buffer = appendAppKeyQuery(buffer);
		// t9_index is fixed to 1, and vals is URL-encoded.
		buffer.append("&t9_index=").append("1").append("&vals=").append(URLEncoder.encode(vals, "UTF-8"))
				.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 3-7.MV收藏List / 获取MV收藏列表 get
	 * 
	 * @param token
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public String getMVCollectURL(String token, int pageNo, int pageSize) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/behavioral.json");
		buffer = appendAppKeyQuery(buffer);
		// token is appended unencoded, followed by the paging values.
		buffer.append("&token=").append(token).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize);
		return buffer.toString();
	}

	/** 3-8.MV Mv收藏添加/ 想看 accessToken get 添加Behavioral */
	public String getMVCollectAddURL(String token, String id) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/addBehavioral.json");
		buffer = appendAppKeyQuery(buffer);
		// token and id are appended as given.
		buffer.append("&token=").append(token).append("&id=").append(id);
		return buffer.toString();
	}

	/**
	 * 3-9.MV Mv收藏改变/ 想看获取MV各类视频  accessToken channelId get
	 * 删除Behavioral
	 */
	public String getMVCollectDelURL(String token, String id, String delAll) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/delBehavioral.json");
		buffer = appendAppKeyQuery(buffer);
		// delAll is written before id; both go in as given.
		buffer.append("&token=").append(token).append("&delAll=").append(delAll).append("&id=").append(id);
		return buffer.toString();
	}

	/**
	 * 3-9.MV Mv收藏全部状态/ 想看 accessToken get 获取 Behavioral
	 */
	public String getMVCollectAllURL(String token) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/mv/behavioralAll.json");
		buffer = appendAppKeyQuery(buffer);
		// token is the only parameter beyond the key pair, unencoded.
		buffer.append("&token=").append(token);
		return buffer.toString();
	}

	/**
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public String getMVIndexURL(int pageNo, int pageSize) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/top/mv/index.json");
		buffer = appendAppKeyQuery(buffer);
		// Only paging follows the key pair.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 4-1.添加自动反馈 登录以后的反馈
	 */
	public String[] getAutoCommitSuggestionURL(String userId, String title, String source, String version,
			String device, String code, String link, String mark, String token)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// As in getCommitSuggestionURL, the body opens with the key pair and its '?' is dropped by
		// substring(1) on return.
		buffer = appendAppKeyQuery(buffer);
		JSONObject object = new JSONObject();
		String feedbackJson = null;
		try {
			// Unlike getCommitSuggestionURL, every field is always present: an empty or null value
			// is replaced by fixed text equal to the field name, so title "" yields
			// "title":"title".
			if (!TextUtils.isEmpty(userId)) {
				object.put("userId", userId);
			} else {
				object.put("userId", "userId");
			}
			if (!TextUtils.isEmpty(title)) {
				object.put("title", title);
			} else {
				object.put("title", "title");
			}
			if (!TextUtils.isEmpty(source)) {
				object.put("source", source);
			} else {
				object.put("source", "source");
			}

			if (!TextUtils.isEmpty(version)) {
				object.put("version", version);
			} else {
				object.put("version", "version");
			}

			if (!TextUtils.isEmpty(device)) {
				object.put("device", device);
			} else {
				// The fallback for device is 'deviceId', not the field name 'device'.
				object.put("device", "deviceId");
			}
			if (!TextUtils.isEmpty(code)) {
				object.put("code", code);
			} else {
				object.put("code", "code");
			}
			if (!TextUtils.isEmpty(link)) {
				object.put("link", link);
			} else {
				object.put("link", "link");
			}

			if (!TextUtils.isEmpty(mark)) {
				object.put("mark", mark);
			} else {
				object.put("mark", "mark");
			}
			feedbackJson = object.toString();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// feedBackType is autoClient rather than client, and the JSON and token are each encoded
		// as one value.
		buffer.append("&feedbackJson=").append(URLEncoder.encode(feedbackJson, "UTF-8"))
				.append("&feedBackType=").append("autoClient").append("&token=")
				.append(URLEncoder.encode(token, "UTF-8"));
		// The address at index 0 is a fixed path under API_BASE_URL, not an AppPrefs value.
		return new String[] { API_BASE_URL + "api/v1/analyse/addAutoFeedBack.json",
				buffer.toString().substring(1) };
	}

	/**
	 * 4-2.自动注册
	 */
	public String[] getAutoRegisterURL(String params) {
		// params is appended straight after the key pair with nothing between, so it must begin
		// with '&': '&userId=u' gives 'appKey=K&appScrect=S&userId=u'.
		return new String[] { AppPrefs.getSharedPreferences(appContext, "behavior.autoRegister"),
				appendAppKeyParams(new StringBuffer()).append(params).toString() };
	}

	/**
	 * 4-3.添加无线投屏反馈 /无线投屏url
	 */
	public String getVideoChangeSoURL(String key) {
		return "http://client.videoservice.example/videoso/?key=YOUR_CLIENT_KEY";

	}

	/**
	 * 4-4.下板反馈的数据
	 */
	public String getVideoSoURL(String key) {
		return "http://client.videoservice.example/videoso/abc/?key=YOUR_CLIENT_KEY";
	}

	/**
	 * url 启动 下发 的特色的首页数据no 登录状态
	 */
	public String getHomeVideoURL(String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "launcher.init"));
		buffer = appendAppKeyQuery(buffer);
		// columnType is the only parameter after the key pair.
		buffer.append("&columnType=").append(columnType);
		return buffer.toString();
	}

	/**
	 * url 启动 下发 的特色的首页数据有 登录状态 get
	 */
	public String posterHomeURL() {
		StringBuffer buffer = new StringBuffer();
		// Same shape as getHomeVideoURL, but with a fixed path and columnType fixed to index.
		buffer.append(API_BASE_URL).append("api/v1/edit/getposter.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&columnType=").append("index");
		return buffer.toString();
	}
	
	/** 首页推广位 - 无登录状态 - get */
	public String getHomeNewsURL(String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/launcher/init/auto.json");
		buffer = appendAppKeyQuery(buffer);
		// Fixed path; columnType is appended unencoded.
		buffer.append("&columnType=").append(columnType);
		return buffer.toString();
	}

	/**
	 * 8-1.筛选URL
	 */
	public String getHomeSpecialVideoInfoURL() {
		// Plain address with no query and no app key pair.
		return XML_BASE_URL + "Launcher/Z.json";
	}

	/** 推送消息内容 */
	public String getContentPushData() {
		// Uses its own key pair rather than APP_KEY and APP_SECRET, plus a fixed columnType of
		// phone.
		return "http://api2.videoservice.example/api/v1/recommend/message.json?appKey=YOUR_PUSH_APP_KEY&appScrect=YOUR_PUSH_APP_SECRET&columnType=phone";
	}

	/* 上传设备信息 */
	public String outputDeviceInfoJsons(Context context) {
		// Returns a query fragment, not a full address; it starts with '&' so a caller can append
		// it to a query that already has parameters.
		String deviceId = DeviceInfo.getDeviceId(context);
		String mobileModel = DeviceInfo.getMobileModel();
		String platform = "android";

		JSONObject object = new JSONObject();
		try {
			// The device id is encoded here and the whole JSON is encoded again below, so the id
			// ends up encoded twice: a space becomes '+' here and then '%2B' in the fragment.
			object.put("id", URLEncoder.encode(deviceId, "UTF-8"));
			object.put("platform", platform);
			object.put("mobileModel", mobileModel);
			// Logs the JSON at error level under the tag INFO on every call.
			Log.e("INFO", object.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Starts empty, so if encoding fails the fragment still ends in 'deviceInfoJson=' with no
		// value.
		String json_param = "";
		try {
			json_param = URLEncoder.encode(object.toString(), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		StringBuffer sb = new StringBuffer("&license=true&deviceInfoJson=");
		sb.append(json_param);
		return sb.toString();
	}

	/**
	 * 账号相关操作 9-1.本地账号登录 /本地账号登录 post
	 */
	public String[] getLoginURL(String userId, String userpwd, String isAuto) throws UnsupportedEncodingException {
		AppPrefs.getSharedPreferences(appContext, "behavior.login");
		StringBuffer buffer = new StringBuffer();
		// appendAppKeyParams is used, so the body has no '?'; userId and userpwd are URL-encoded,
		// while isAuto is not.
		buffer = appendAppKeyParams(buffer);
		buffer.append("&userId=").append(URLEncoder.encode(userId, "UTF-8")).append("&userpwd=").append(URLEncoder.encode(userpwd, "UTF-8"))
				.append("&isAuto=").append(isAuto);
		// The address at index 0 is a fixed path under API_BASE_URL.
		return new String[] { API_BASE_URL + "api/v1/behavior/login.json", buffer.toString() };
	}

	/**
	 * 9-2.第三方登录账号登陆 /第三方授权登录 post
	 */
	public String[] getThridLoginURL(String openid, String nickname, String gender, String avatar,
			String openName) {

		StringBuffer param = new StringBuffer();
		param = appendAppKeyParams(param);
		// gender must be non-null: 'm' maps to sex 1 and any other value, 'f' included, to 0,
		// while null throws NullPointerException here.
		String sex = gender.equals("m") ? "1" : "0";
		JSONObject json = new JSONObject();

		try {
			// Each value is URL-encoded before it goes into the JSON, and email and password are
			// set to empty strings.
			json.put("openid", URLEncoder.encode(openid, "UTF-8"));
			json.put("nickname", URLEncoder.encode(nickname, "UTF-8"));
			json.put("sex", URLEncoder.encode(sex, "UTF-8"));

			json.put("avatar", URLEncoder.encode(avatar, "UTF-8"));
			json.put("email", "");
			json.put("password", "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		param.append("&userJson=");
		// The JSON text is appended to the body without further encoding, and openName is appended
		// raw as well.
		param.append(json.toString());
		param.append("&openName=").append(openName);
		return new String[] { API_BASE_URL + "api/v1/behavior/openLogin.json", param.toString() };
	}

	/**
	 * 9-3.注销登录 /退出 xml post
	 */
	public String getLogoutURL(String token) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.loginOut"));
		buffer = appendAppKeyQuery(buffer);
		// token is the only encoded parameter after the key pair.
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 9—4获取token get
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getTokenURL(String code) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "oauth.accessToken"));
		// No app key pair: the address gets only '?code=' and the encoded code.
		buffer.append("?code=").append(URLEncoder.encode(code, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 9-7.本地账号注册 /注册http post
	 */
	public String[] getRegisterURL(String userId, String userpwd, String username, String email, String sex,
			String birthday) throws UnsupportedEncodingException {
		String url = AppPrefs.getSharedPreferences(appContext, "behavior.register");
		StringBuffer buffer = new StringBuffer();
		buffer = appendAppKeyParams(buffer);
		// userId, userpwd and username are URL-encoded; email, sex and birthday are appended as
		// given.
		buffer.append("&userId=").append(URLEncoder.encode(userId, "UTF-8")).append("&userpwd=").append(URLEncoder.encode(userpwd, "UTF-8"))
				.append("&username=").append(URLEncoder.encode(username, "UTF-8")).append("&email=")
				.append(email).append("&sex=").append(sex).append("&birthday=").append(birthday);
		return new String[] { url, buffer.toString() };
	}

	/** 9-8.手机号注册 /注册http post */
	public String[] getRegisterPhoneURL(String cellphone, String userpwd, String countryCode)
			throws UnsupportedEncodingException {
		String url = API_BASE_URL + "api/v1/behavior/register.json";

		StringBuffer buffer = new StringBuffer();
		buffer = appendAppKeyParams(buffer);
		// The derived id 'app_u' + countryCode + cellphone fills userId, username and the local
		// part of the email: countryCode '1' and cellphone '5550100' give 'app_u15550100'. Only
		// userId, userpwd and username are encoded, and cellphone and countryCode are also sent as
		// given.
		buffer.append("&userId=").append(URLEncoder.encode("app_u" + countryCode + cellphone, "UTF-8"))
				.append("&userpwd=").append(URLEncoder.encode(userpwd, "UTF-8")).append("&username=")
				.append(URLEncoder.encode("app_u" + countryCode + cellphone, "UTF-8")).append("&email=")
				.append("app_u" + countryCode + cellphone + "@mail.example").append("&cellphone=")
				.append(cellphone).append("&countryCode=").append(countryCode);

		return new String[] { url, buffer.toString() };
	}

	/**
	 * 9-9.获取 查询用户 */
	public String getQueryUserURL(String key, String pageNo, String pageSize)
			throws UnsupportedEncodingException {
		String url = AppPrefs.getSharedPreferences(appContext, "behavior.friends.q");
		StringBuffer buffer = new StringBuffer().append(url);
		buffer = appendAppKeyQuery(buffer);
		// key is encoded; pageNo and pageSize are not.
		buffer.append("&key=").append(URLEncoder.encode(key, "UTF-8")).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize);
		return buffer.toString();
	}
	/**
	 * 9-10.更新昵称 */
	public String getUpdateUsername(String token, String username) throws UnsupportedEncodingException {
		// The fixed address already ends in '?', and no app key pair is added, so the query holds
		// only the encoded token and username.
		String url = "http://api2.videoservice.example/api/v1/behavior/modifyNick.json?";
		StringBuffer buffer = new StringBuffer();
		buffer.append(url);
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&username=").append(URLEncoder.encode(username, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 9-12.更新 用户生日
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getUpdateUserbirth(String token, String birthday) throws UnsupportedEncodingException {
		String url = "http://api2.videoservice.example/api/v1/behavior/modifyBirthday.json";

		StringBuffer buffer = new StringBuffer();
		buffer.append(url);
		// Unlike getUpdateUsername, this address has no trailing '?' and goes through
		// appendAppKeyQuery, so the key pair opens the query before token and birthday.
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&birthday=").append(URLEncoder.encode(birthday, "UTF-8"));

		return buffer.toString();
	}

	/**
	 * 9-11.更新个性签名/ 用户
	 * 
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getUpdateUserContent(String token, String desc) throws UnsupportedEncodingException {
		// Same shape as getUpdateUsername: no key pair, with token and desc encoded.
		String url = "http://api2.videoservice.example/api/v1/behavior/modifyDesc.json?";
		StringBuffer buffer = new StringBuffer();
		buffer.append(url);
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&desc=").append(URLEncoder.encode(desc, "UTF-8"));

		return buffer.toString();
	}

	/** 9-13.更新性别 /更新 用户 */
	public String getUpdateUsersex(String token, String sex) throws UnsupportedEncodingException {
		String url = "http://api2.videoservice.example/api/v1/behavior/modifySex.json";

		StringBuffer buffer = new StringBuffer();
		buffer.append(url);
		// Same shape as getUpdateUserbirth, with sex encoded after the token.
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&sex=").append(URLEncoder.encode(sex, "UTF-8"));
		return buffer.toString();
	}

	/** 9-15.上传图片获取对应的头像 /更新 用户 */
	public String getUploadPictreURL() {
		String url = API_BASE_URL + "/api/v1/behavior/modifyAvatar.json";
		return new StringBuffer().append(url).toString();
	}

	/** 9-16.修改密码 /修改密码 用户 */
	public String[] getUpdatePassword(String token, String oldUserpwd, String newUserpwd)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// The body holds only the encoded token and both passwords, with no app key pair.
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&old_userpwd=").append(URLEncoder.encode(oldUserpwd, "UTF-8"));
		buffer.append("&new_userpwd=").append(URLEncoder.encode(newUserpwd, "UTF-8"));
		return new String[] { "http://api2.videoservice.example/api/v1/behavior/modifyPwd.json", buffer.toString() };
	}

	/** 9-17.修改密码2 传入邮箱 和手机号 用于 找回密码 等 操作 */
	public String[] getUpdateFindPassword(String account, String option, String newUserpwd)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// The body opens with the key pair; option is appended unencoded after the encoded account
		// and new password.
		buffer = appendAppKeyParams(buffer);
		buffer.append("&account=").append(URLEncoder.encode(account, "UTF-8"));
		buffer.append("&new_userpwd=").append(URLEncoder.encode(newUserpwd, "UTF-8"));
		buffer.append("&option=").append(option);
		return new String[] { "http://api2.videoservice.example/api/v1/behavior/findPwd.json", buffer.toString() };
	}

	/**
	 * 9-18.找回密码 2 传入邮箱 实质上发送一个找回密码的邮件 找回密码
	 * 
	 * @param email
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getFindPasswordURL(String email) throws UnsupportedEncodingException {
		// No app key pair; the query is only the encoded email.
		return new StringBuffer().append("http://api2.videoservice.example/")
				.append("/api/v1/behavior/pwdForget.json?").append("email=")
				.append(URLEncoder.encode(email, "UTF-8")).toString();
	}

	/** 添加行为记录 */
	public String getAddBehavioralURL(String behaviorJson, String token, String behaviorType)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.addBehavioral"));
		buffer = appendAppKeyQuery(buffer);
		// token and behaviorJson are each encoded as one value; behaviorType goes in as given.
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&behaviorType=")
				.append(behaviorType);
		buffer.append("&behaviorJson=").append(URLEncoder.encode(behaviorJson, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 10-1.保存的记录 accessToken 一些信息users的用户记录 保存的记录
	 * 
	 * @param token
	 * @param behaviorType
	 * @param behaviorJson
	 * @return
	 */
	public String getUserSaveVideoPlayerHistory(String token, String behaviorType, String behaviorJson) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.addBehavioral"));
		buffer = appendAppKeyQuery(buffer);
		// Same address key and parameters as getAddBehavioralURL, but an encoding failure is
		// caught and printed here, so the method declares no checked exception and returns
		// whatever was appended so far.
		try {
			buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&behaviorType=")
					.append(behaviorType).append("&behaviorJson=")
					.append(URLEncoder.encode(behaviorJson, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return buffer.toString();
	}

	/**
	 * 10-2.播放记录/观看记录 /收藏 类别 前端 post
	 * 
	 * @param token
	 * @param pageNo
	 * @param pageSize
	 * @param behaviorType
	 * @param videoType
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getBehavioralURL(String token, String pageNo, String pageSize, String behaviorType,
			String videoType) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.behavioral"));
		buffer = appendAppKeyQuery(buffer);
		// Only token is encoded; behaviorType and videoType go in as given.
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize).append("&behaviorType=").append(behaviorType)
				.append("&videoType=").append(videoType);
		return buffer.toString();
	}

	/** 全部视频的收藏状态 */
	public String getVideoCollectAllURL(String token, String behaviorType) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/behavior/behavioralAll.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		// behaviorType is encoded here, and videoType is fixed to all.
		buffer.append("&behaviorType=").append(URLEncoder.encode(behaviorType, "UTF-8"));
		buffer.append("&videoType=all");
		return buffer.toString();
	}

	/**
	 * 10-3.添加好友
	 */
	public String getAddFriendsURL(String token, String ids) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.addFriends"));
		buffer = appendAppKeyQuery(buffer);

		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		// ids goes in unencoded, so a list of ids must already be URL-safe.
		buffer.append("&ids=").append(ids);
		return buffer.toString();
	}

	/**
	 * 10-4.当前用户的好友列表
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param token
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getFriendsURL(String pageNo, String pageSize, String token)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.friends"));
		buffer = appendAppKeyQuery(buffer);

		// Paging comes before the encoded token.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&token=")
				.append(URLEncoder.encode(token, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 10-5.删除好友
	 */
	public String getDelFriendsURL(String token, String ids) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.delFriends"));
		buffer = appendAppKeyQuery(buffer);

		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&ids=").append(ids);
		return buffer.toString();
	}

	/**
	 * 10-6.删除指定类型的行为记录
	 */
	public String getDelBehaviorURL(String token, String classId, String videoId, String behaviorType,
			String delAll) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "behavior.delBehavioral"));
		buffer = appendAppKeyQuery(buffer);

		// Only token is encoded; classId, videoId, behaviorType and delAll are appended as given.
		buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&classId=").append(classId);
		buffer.append("&videoId=").append(videoId);
		buffer.append("&behaviorType=").append(behaviorType);
		buffer.append("&delAll=").append(delAll);
		return buffer.toString();

	}

	/**
	 * 10-7.好友收藏的Card列表 Get /收藏 类别 前端
	 */
	public String getFriendBehavioral(String token, String pageNo, String pageSize, String behaviorType,
			int mode, String friendId) throws UnsupportedEncodingException {

		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "friend.behavioral"));
		buffer = appendAppKeyQuery(buffer);

		// mode 2 adds friendId to the mode 1 parameters; any other mode leaves only the key pair,
		// so mode 0 gives 'base?appKey=K&appScrect=S'.
		if (mode == 2) {
			buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&pageNo=")
					.append(pageNo).append("&pageSize=").append(pageSize).append("&behaviorType=")
					.append(behaviorType).append("&friendId=").append(friendId);
		} else if (mode == 1) {
			buffer.append("&token=").append(URLEncoder.encode(token, "UTF-8")).append("&pageNo=")
					.append(pageNo).append("&pageSize=").append(pageSize).append("&behaviorType=")
					.append(behaviorType);
		}
		return buffer.toString();
	}

	/**
	 * 11-1.话题详情页
	 */
	public String getTopicDetails(String albumId, String pageNo, String pageSize, String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "edit.albumInfo"));
		buffer = appendAppKeyQuery(buffer);
		// All four values are appended unencoded.
		buffer.append("&albumId=").append(albumId).append("&pageNo=").append(pageNo).append("&pageSize=")
				.append(pageSize).append("&columnType=").append(columnType);
		return buffer.toString();
	}

	/**
	 * 12-1.特色频道配置
	 * @param columnType
	 * @return
	 */
	public String getChannelFeature(String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "edit.feature.config"));
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&columnType=").append(columnType);
		// mode is fixed to new after the caller's columnType.
		buffer.append("&mode=new");
		return buffer.toString();
	}

	/**
	 * 特色频道视频数据 columnType tags
	 */
	public String getChannelFeatureVideoData(String columnType, String tags, String pageNo, String pageSize,
			String token) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "edit.feature.detail"));
		buffer = appendAppKeyQuery(buffer);
		// tags is the only encoded parameter, and the query ends with an empty token value.
		buffer.append("&columnType=").append(columnType).append("&tags=")
				.append(URLEncoder.encode(tags, "UTF-8")).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize).append("&token=").append("");
		return buffer.toString();
	}

	/**
	 * 话题频道视频数据 tags
	 */
	public String getChannelTopicVideoData(String tags, String pageNo, String pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "edit.feature.detail"));
		buffer = appendAppKeyQuery(buffer);
		// Reuses the 'edit.feature.detail' address of getChannelFeatureVideoData, with columnType
		// fixed to topic and no token parameter.
		buffer.append("&columnType=").append("topic").append("&tags=")
				.append(URLEncoder.encode(tags, "UTF-8")).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 体育赛事页面地址
	 */
	public String getSportsSecondData(String columnType, String tags, String pageSize, String pageNo)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/edit/feature/detail.json");
		buffer = appendAppKeyQuery(buffer);
		// Fixed path; the query carries columnType=sports whatever the caller passes, with tags
		// encoded.
		buffer.append("&columnType=").append("sports").append("&tags=")
				.append(URLEncoder.encode(tags, "UTF-8")).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 体育赛事 请求数据接口
	 */
	public String getSportsData(String columnType, String columnTag, String typeName, String tagName,
			String pageSize, String pageNo) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/compose/sports.json");
		buffer = appendAppKeyQuery(buffer);
		// columnType is sent raw; columnTag, typeName and tagName are encoded.
		buffer.append("&columnType=").append(columnType).append("&columnTag=")
				.append(URLEncoder.encode(columnTag, "UTF-8")).append("&typeName=")
				.append(URLEncoder.encode(typeName, "UTF-8")).append("&tagName=")
				.append(URLEncoder.encode(tagName, "UTF-8")).append("&pageSize=").append(pageSize)
				.append("&pageNo=").append(pageNo);
		return buffer.toString();
	}

	/**
	 * 咨詢列表接口
	 */
	public String getInformation(String columnType, String columnTag, String pageSize, String pageNo)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// columnType also chooses the path: 'news' gives 'api/v1/compose/news.json', and the same
		// value is repeated as a query parameter.
		buffer.append(API_BASE_URL).append("api/v1/compose/").append(columnType).append(".json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&columnType=").append(columnType).append("&columnTag=")
				.append(URLEncoder.encode(columnTag, "UTF-8")).append("&pageSize=").append(pageSize)
				.append("&pageNo=").append(pageNo);
		return buffer.toString();
	}

	/** 热门新闻/体育列表 */
	public String getHotNewsOrSportsURL(String columnType, int pageNo, int pageSize) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/edit/news.json");
		buffer = appendAppKeyQuery(buffer);
		// pageSize is written before pageNo; the ints become decimal text.
		buffer.append("&columnType=").append(columnType).append("&pageSize=").append(pageSize)
				.append("&pageNo=").append(pageNo);
		return buffer.toString();
	}

	/**
	 * 14获取单一视频视频的详细信息 专辑
	 * */
	public String getVideoDetail(String columnType, String id) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.detail"));
		buffer = appendAppKeyQuery(buffer);
		// columnType and id are appended unencoded.
		buffer.append("&columnType=").append(columnType).append("&id=").append(id);
		return buffer.toString();
	}

	/**
	 * 15 电视剧的全部剧集 剧集
	 */
	public String getDrama(String columnType, String id, String pageNum, String pageSize, String keyEn,
			String ForType) {

		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.drama"));
		buffer = appendAppKeyQuery(buffer);

		// ForType chooses paging: 'page' sends pageNo and pageSize, 'all' leaves them out, and any
		// other value, null included, adds nothing after the key pair.
		if ("page".equals(ForType)) {// 调用分页的
			buffer.append("&columnType=").append(columnType).append("&id=").append(id).append("&pageNo=")
					.append(pageNum).append("&pageSize=").append(pageSize).append("&key_en=").append(keyEn);
		} else if ("all".equals(ForType)) {// 调用不分页的
			buffer.append("&columnType=").append(columnType).append("&id=").append(id).append("&key_en=")
					.append(keyEn);
		}
		return buffer.toString();
	}

	/**
	 * 16专辑的频道 频道
	 */
	public String getChannelChildrenFilter(String columnType, String pageSize, String pageNum, String type,
			String year, String area, String ageSeg, String fileLetter) throws UnsupportedEncodingException {

		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.channel.childTech"));
		buffer = appendAppKeyQuery(buffer);

		// area is sent as region and fileLetter as firstLetter; every filter value is encoded,
		// while columnType and paging are not.
		buffer.append("&columnType=").append(columnType).append("&pageSize=").append(pageSize)
				.append("&pageNo=").append(pageNum).append("&type=")
				.append(URLEncoder.encode(type, "UTF-8")).append("&year=")
				.append(URLEncoder.encode(year, "UTF-8")).append("&region=")
				.append(URLEncoder.encode(area, "UTF-8")).append("&ageSeg=")
				.append(URLEncoder.encode(ageSeg, "UTF-8")).append("&firstLetter=")
				.append(URLEncoder.encode(fileLetter, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 17 频道筛选
	 */
	public String getChannelFilter(String columnType, String orderNo, String pageSize, String pageNo,
			String source, String type, String year, String area) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.channel"));
		buffer = appendAppKeyQuery(buffer);
		// orderNo is raw; source, type, year and area (sent as region) are encoded.
		buffer.append("&columnType=").append(columnType).append("&orderNo=").append(orderNo)
				.append("&pageSize=").append(pageSize).append("&pageNo=").append(pageNo).append("&source=")
				.append(URLEncoder.encode(source, "UTF-8")).append("&type=")
				.append(URLEncoder.encode(type, "UTF-8")).append("&year=")
				.append(URLEncoder.encode(year, "UTF-8")).append("&region=")
				.append(URLEncoder.encode(area, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 23.1.1 channelID频道为获取分类
	 */
	public String getChannelCategory() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.column.category"));
		buffer = appendAppKeyQuery(buffer);
		// No parameters beyond the key pair.
		return buffer.toString();
	}

	/**
	 * 筛选获取电影明星
	 */
	public String getChannelStarFilter(String columnType, String pageSize, String pageNo, String type,
			String fileLetter, String area) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "top.star"));
		buffer = appendAppKeyQuery(buffer);
		// fileLetter is sent as firstLetter and area as region; those and type are encoded.
		buffer.append("&columnType=").append(columnType).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize).append("&type=")
				.append(URLEncoder.encode(type, "UTF-8")).append("&firstLetter=")
				.append(URLEncoder.encode(fileLetter, "UTF-8")).append("&region=")
				.append(URLEncoder.encode(area, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 检索 搜索关键词 /搜索用户 行为 post
	 */
	public String getSearchURL(int pageNo, int pageSize, String columnType, String key)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.q"));
		buffer = appendAppKeyQuery(buffer);
		// This overload leaves out t9_index; only key is encoded.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&columnType=")
				.append(columnType).append("&key=").append(URLEncoder.encode(key, "UTF-8"));
		return buffer.toString();
	}

	/**
	 * 17-3.检索 T9 /搜索用户 行为 get
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @param columnType
	 * @param key
	 * @param t9Index
	 * @param m
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getSearchURL(int pageNo, int pageSize, String columnType, String key, int t9Index,
			String m) throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.q"));
		buffer = appendAppKeyQuery(buffer);
		// m is appended after a bare '&' without encoding, so it must already be a formed
		// 'name=value' string: with t9Index 1 and m 'x=1' the address ends in '&t9_index=1&x=1'.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&columnType=")
				.append(columnType).append("&key=").append(URLEncoder.encode(key, "UTF-8")).append("&t9_index=")
				.append(t9Index).append("&").append(m);
		return buffer.toString();
	}

	/** 获取热门播放节目 /热门节目 */
	public String getHotProgram(String pageNo, String pageSize, String columType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.hotProgram"));
		buffer = appendAppKeyQuery(buffer);
		// The columType argument fills the columnType parameter.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&columnType=")
				.append(columType);
		return buffer.toString();
	}

	/** 看点关注 */
	public String getWatchFocus(String pageNo, String pageSize, String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.watch.focus"));
		buffer = appendAppKeyQuery(buffer);
		// All three values go in unencoded.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&columnType=")
				.append(columnType);
		return buffer.toString();
	}

	/**
	 * 3.1 热门直播的数量
	 * 
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	public String getHotOnlineEpg(String pageNo, String pageSize) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.currentHotEpg"));
		buffer = appendAppKeyQuery(buffer);
		// Only paging follows the key pair.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 3.2热门推荐的数量 get
	 * 
	 * @param token
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getRecEpgOnlineEpg(String token, String pageNo, String pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// Fixed path; token is encoded before the paging values.
		buffer.append(API_BASE_URL).append("api/v1/epg/userEpgSmart.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&token=");
		buffer.append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 3.3历史回放 get
	 * 
	 * @param token
	 * @param pageNo
	 * @param pageSize
	 * @return
	 * @throws UnsupportedEncodingException
	 */
	public String getRecEpgOnlineEpgHistory(String token, String pageNo, String pageSize)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		// Same query as getRecEpgOnlineEpg; only the path differs.
		buffer.append(API_BASE_URL).append("api/v1/epg/epgHistory.json");
		buffer = appendAppKeyQuery(buffer);
		buffer.append("&token=");
		buffer.append(URLEncoder.encode(token, "UTF-8"));
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize);
		return buffer.toString();
	}

	/**
	 * 17-7.推荐视频关联的URL recommenday video related
	 */
	public String getRecommendPeopleRelated(String columnType, String pageNo, String pageSize, String name)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "recmd.people.related"));
		buffer = appendAppKeyQuery(buffer);
		// Only name is encoded.
		buffer.append("&columnType=").append(columnType).append("&pageNo=").append(pageNo)
				.append("&pageSize=").append(pageSize).append("&name=")
				.append(URLEncoder.encode(name, "UTF-8"));
		return buffer.toString();
	}

	/** 获取 搜索热词 */
	public String getHotSearchWrodsURL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/video/allwords.json");
		buffer = appendAppKeyQuery(buffer);
		// No parameters beyond the key pair.
		return buffer.toString();
	}

	/** 获取全部标签 */
	public String getPrivatePersonURL() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/tag/alltag.json");
		buffer = appendAppKeyQuery(buffer);
		return buffer.toString();
	}

	/** 根据标签获取视频 */
	public String getPrivatePersonURLById(String tagId) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/tag/tagvideo.json");
		buffer = appendAppKeyQuery(buffer);
		// The parameter name is the lowercase tagid.
		buffer.append("&tagid=").append(tagId);
		return buffer.toString();
	}

	/** 获取视频的源地址 /视频真实地址 */
	public String getWebViewPlayUrl() {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/video/source.json");
		buffer = appendAppKeyQuery(buffer);
		// No parameters beyond the key pair.
		return buffer.toString();
	}

	/** 获取新闻的源地址 */
	public String getNewsPlayUrl(String classId, String playerId, String linkUrl, String msgType, String flash) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.play"));
		buffer = appendAppKeyQuery(buffer);
		// All five values, linkUrl included, are appended unencoded.
		buffer.append("&classId=").append(classId).append("&playerId=").append(playerId).append("&linkUrl=")
				.append(linkUrl).append("&msgType=").append(msgType).append("&flash=").append(flash);
		return buffer.toString();
	}

	/** 获取视频播放源地址 */
	public String getPlayUrl(String channelTag, String classId, String accessToken, String download,
			String playerId, String type, String videoType, String privateUrl) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.play"));
		buffer = appendAppKeyQuery(buffer);
		// Arguments go under other query names: channelTag as columnType, classId as linkUrl,
		// accessToken as source, download as videoId, type as webId, videoType as subTitle and
		// privateUrl as hd, all unencoded; playerId keeps its name.
		buffer.append("&columnType=").append(channelTag).append("&linkUrl=").append(classId)
				.append("&source=").append(accessToken).append("&videoId=").append(download)
				.append("&playerId=").append(playerId).append("&webId=").append(type).append("&subTitle=")
				.append(videoType).append("&hd=").append(privateUrl);
		return buffer.toString();
	}

	/* 初始化接口地址 */
	public String getAppUrlParamURL() {
		StringBuffer buffer = new StringBuffer();
		// Neither the key pair nor any other parameter is added.
		buffer.append(API_BASE_URL).append("api/init.json");
		return buffer.toString();
	}
	
	/** 17-1.获取 热门电台的数据 */
	public String getEPGCurrentHotURL(String ptime) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/group/epg/hotgroup.json");
		buffer = appendAppKeyQuery(buffer);
		// ptime is appended unencoded.
		buffer.append("&ptime=").append(ptime);
		return buffer.toString();
	}

	/** 启动页广告图片 */
	public String getSplashImageURL() {
		StringBuffer buffer = new StringBuffer();
		// Fixed query with a fixed position value and no key pair.
		buffer.append(CLIENT_BASE_URL).append("IService/IService_getAdsInfo.do?position=bg_phone");
		return buffer.toString();
	}

	/** 获取所有同名节目 /获取对应同名节目 */
	public String getOnlineSameProgram(String title, String classId, String date)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "epg.sameProgram"));
		buffer = appendAppKeyQuery(buffer);
		// Only title is encoded; classId and date go in as given.
		buffer.append("&title=").append(URLEncoder.encode(title, "UTF-8")).append("&classId=").append(classId)
				.append("&date=").append(date);
		return buffer.toString();
	}

	/** 广告 推荐 */
	public String getApkRecURL() {
		// Same ad info endpoint as getSplashImageURL with a different fixed position value.
		return CLIENT_BASE_URL + "IService/IService_getAdsInfo.do?position=detail";
	}

	/** 发送bugLode */
	public String[] getCommitCrashLogURL(Context context, String deviceId, String manufacturer, String model,
			String osVersion, String appVersion, String crashLog) {
		StringBuffer param = new StringBuffer();
		// Every value, the crash log text included, is appended without URL encoding; the pair
		// returned is {address, body}.
		param.append("deviceId=").append(deviceId);
		param.append("&manufacturer=").append(manufacturer);
		param.append("&model=").append(model);
		param.append("&osVersion=").append(osVersion);
		param.append("&appVersion=").append(appVersion);
		param.append("&crashLog=").append(crashLog);
		String url = CLIENT_BASE_URL + "IService/IService_appBugLog.do";
		return new String[] { url, param.toString() };
	}

	/** 热门评论 */
	public String getCommentURL(String pageNo, String pageSize, String commentType, String videoId,
			String columnType) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/video/comments.json");
		buffer = appendAppKeyQuery(buffer);
		// All five values are appended unencoded.
		buffer.append("&pageNo=").append(pageNo).append("&pageSize=").append(pageSize).append("&commentType=")
				.append(commentType).append("&videoId=").append(videoId).append("&columnType=").append(columnType);
		return buffer.toString();
	}

	/** 添加评论 */
	public String getAddCommentURL(String videoId, String columnType, String content, String token)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(AppPrefs.getSharedPreferences(appContext, "video.addComment"));
		buffer = appendAppKeyQuery(buffer);
		// content and token are encoded; videoId and columnType are not.
		buffer.append("&videoId=").append(videoId).append("&columnType=").append(columnType).append("&content=")
				.append(URLEncoder.encode(content, "UTF-8")).append("&token=")
				.append(URLEncoder.encode(token, "UTF-8"));
		return buffer.toString();
	}

	/** 回复评论 */
	public String getAddReplyURL(String videoId, String columnType, String id, String content, String token)
			throws UnsupportedEncodingException {
		StringBuffer buffer = new StringBuffer();
		buffer.append(API_BASE_URL).append("api/v1/video/addOrReplyComment.json");
		buffer = appendAppKeyQuery(buffer);
		// layer is fixed to 2 and id is sent as commentId.
		buffer.append("&videoId=").append(videoId).append("&columnType=").append(columnType)
				.append("&layer=2&commentId=").append(id).append("&content=")
				.append(URLEncoder.encode(content, "UTF-8")).append("&token=")
				.append(URLEncoder.encode(token, "UTF-8"));
		return buffer.toString();
	}

	/** 设备Id 服务器唯一标示 获取对应的服务器 */
	public String getXXMPInfo(String deviceId) {
		StringBuffer noticeUrl = new StringBuffer();
		noticeUrl.append(XMPP_XML);
		// deviceId goes in unencoded under the name MAC.
		noticeUrl.append("?MAC=").append(deviceId);
		return noticeUrl.toString();
	}
	
	/**
	 * 视频操作上报 (columnType, videoId, value, type, token)
	 */
	public String getSupportVideoURL(String errorCode,String msg,String time,String type,String id) {
		StringBuffer sb = new StringBuffer();
		sb.append(API_BASE_URL).append("api/v1/behavior/videoaction.json?");
		// Query names follow the javadoc order, not the argument names: errorCode fills
		// columnType, msg videoId, time value, type type, and id token. The key pair is written
		// inline at the end instead of through appendAppKeyQuery.
		sb.append("columnType=").append(errorCode).append("&videoId=")
				.append(msg).append("&value=").append(time)
				.append("&type=").append(type).append("&token=").append(id)
				.append("&appKey=").append(APP_KEY).append("&appScrect=").append(APP_SECRET);
		return sb.toString();
	}
	
	/**
	 * 查询视频状态 (columnType, videoId, token)
	 */
	public String getVideoStateURL(String vid, String time, String name) {
		StringBuffer sb = new StringBuffer();
		sb.append(API_BASE_URL).append("api/v1/video/getvideostate.json?");
		// vid fills columnType, time fills videoId and name fills token, all unencoded, with the
		// key pair last.
		sb.append("columnType=").append(vid).append("&videoId=")
				.append(time).append("&token=").append(name)
				.append("&appKey=").append(APP_KEY).append("&appScrect=").append(APP_SECRET);
		return sb.toString();
	}

}

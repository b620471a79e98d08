/*
 * Builds a VideoListPage of groups, videos and programme entries from a nested JSON response,
 * reading every field by name with org.json. JsonParseData creates a parser, runs loadEpgInfo on
 * it and returns its page. The page field starts as an empty VideoListPage, so the getter returns
 * that empty page when parsing fails.
 */
package com.obvivex.video.parser;

import android.text.TextUtils;

import com.obvivex.video.entities.VideoListPage;
import com.obvivex.video.entities.VideoGroup;
import com.obvivex.video.entities.VideoInfo2;
import com.obvivex.video.entities.lib.OnlineEpgInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a grouped EPG response by hand with org.json. The levels are obvivex.list for groups, each
 * group's "lists" for videos, and each video's "epgs" for programme entries.
 */
public class EpgInfoParser {
	/**
	 * Created up front so callers get a page object even when loadEpgInfo stops before setList
	 * runs.
	 */
	private VideoListPage epgInfo = new VideoListPage();

	public static VideoListPage JsonParseData(String jsonString) {
		EpgInfoParser parser = new EpgInfoParser();
		parser.loadEpgInfo(jsonString);
		return parser.getEpgInfoNew();
	}

	private void loadEpgInfo(String jsonString) {
		try {
			JSONObject jsonObject = new JSONObject(jsonString);
			JSONObject obvivexObject = jsonObject.getJSONObject("obvivex");
			JSONArray listArray = obvivexObject.getJSONArray("list");
			List<VideoGroup> videoGroups = new ArrayList<VideoGroup>();
			for (int i = 0; i < listArray.length(); i++) {
				JSONObject listObject = listArray.getJSONObject(i);
				VideoGroup videoInfo2 = new VideoGroup();
				// getString throws JSONException when a key is absent, so one missing group, video
				// or entry field ends the whole parse in the catch below.
				String g_name = listObject.getString("g_name");
				String g_type = listObject.getString("g_type");
				String p_type = listObject.getString("p_type");
				JSONArray listobArray = listObject.getJSONArray("lists");
				List<VideoInfo2> videoInfo2s = new ArrayList<VideoInfo2>();
				for (int j = 0; j < listobArray.length(); j++) {
					VideoInfo2 videoInfoNew = new VideoInfo2();
					JSONObject listobObject = listobArray.getJSONObject(j);
					String actor = listobObject.getString("actor");
					String bpic = listobObject.getString("bpic");
					String channeltype = listobObject.getString("channelType");
					String classid = listobObject.getString("classId");
					String director = listobObject.getString("director");
					String imagelink = listobObject.getString("imageLink");
					String lpic = listobObject.getString("lpic");
					String title = listobObject.getString("title");
					videoInfoNew.setActor(actor);
					videoInfoNew.setBpic(bpic);
					videoInfoNew.setChanneltype(channeltype);
					videoInfoNew.setClassid(classid);
					videoInfoNew.setDirector(director);
					videoInfoNew.setImagelink(imagelink);
					videoInfoNew.setLpic(lpic);
					videoInfoNew.setTitle(title);

					// Each video must carry an "epgs" array. An empty array gives the video an
					// empty entry list rather than none.
					JSONArray epgsArray = listobObject.getJSONArray("epgs");
					List<OnlineEpgInfo> epgInfos = new ArrayList<OnlineEpgInfo>();
					for (int k = 0; k < epgsArray.length(); k++) {
						OnlineEpgInfo epgInfo = new OnlineEpgInfo();
						JSONObject epgsObject = epgsArray.getJSONObject(k);
						String chaneseName = epgsObject.getString("chaneseName");
						String englishName = epgsObject.getString("englishName");
						String videoId = epgsObject.getString("videoId");

						// Both icon keys are read before the choice below, so icon2 has to be
						// present even when icon is filled.
						String icon = epgsObject.getString("icon");
						String startTime = epgsObject.getString("startTime");
						String endTime = epgsObject.getString("endTime");
						String percentage = epgsObject.getString("percentage");
						String icon2 = epgsObject.getString("icon2");

						epgInfo.englishName = englishName;
						epgInfo.chaneseName = chaneseName;
						epgInfo.videoId = videoId;
						epgInfo.startTime = startTime;
						epgInfo.endTime = endTime;
						epgInfo.percentage = percentage;

						// TextUtils.isEmpty is true for null or a zero-length string, so for
						// example icon "" with icon2 "b.png" stores "b.png".
						if(!TextUtils.isEmpty(icon)){
							epgInfo.icon = icon;
						}else{
							epgInfo.icon = icon2;
						}
						epgInfos.add(epgInfo);
					}
					videoInfoNew.setEpgs(epgInfos);
					videoInfo2s.add(videoInfoNew);
				}
				videoInfo2.setLists(videoInfo2s);
				videoInfo2.setG_name(g_name);
				videoInfo2.setG_type(g_type);
				videoInfo2.setP_type(p_type);
				videoGroups.add(videoInfo2);
			}
			// The list is attached only after every group has parsed, so a failure partway through
			// leaves the page with no groups at all rather than some of them.
			epgInfo.setList(videoGroups);
		} catch (JSONException e) {
			// The error is only printed, so the caller still receives the page object, without a
			// list.
			e.printStackTrace();
		}
	}

	public VideoListPage getEpgInfoNew() {
		return epgInfo;
	}

	/**
	 * Replaces the page that the getter returns. JsonParseData never calls it.
	 */
	public void setEpgInfoNew(VideoListPage epgInfo) {
		this.epgInfo = epgInfo;
	}
}

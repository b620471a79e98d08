/*
 * Turns JSON arrays into lists: parseMindInfoFromJson builds VideoBriefInfo items tagged with the
 * class id for the given English type, and paseMindFromJson builds MindInfo items. Both lists are
 * instance fields, so calling a method twice on one object appends to the earlier results.
 * Malformed JSON returns the list as it stood.
 */
package com.obvivex.video.data;

import com.obvivex.video.detail.DetailUtils;
import com.obvivex.video.meta.MindInfo;
import com.obvivex.video.meta.VideoBriefInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <p>
 * 推荐 json解析类
 * </p>
 *
 */
public class JsonParseMindData {

	private ArrayList<MindInfo> mindInfoList = new ArrayList<MindInfo>();
	private ArrayList<VideoBriefInfo> briefInfoList = new ArrayList<VideoBriefInfo>();
	private MindInfo mindInfo;
	private VideoBriefInfo briefInfo;

	public ArrayList<VideoBriefInfo> parseMindInfoFromJson(String typeEn, String jsonString) {
		JSONArray jArray;
		try {
			jArray = new JSONArray(jsonString.toString());
			// values persist across items when a field is missing
			String id = null;
			String imge = null;
			String title = null;
			for (int i = 0, len = jArray.length(); i < len; i++) {
				briefInfo = new VideoBriefInfo();
				// id and imageLink share one try, so when id is missing, imageLink is not read
				// either and both keep the previous item's values. For example, items {id 1,
				// imageLink a} then {title y} give the second item id 1 and image a.
				try {
					id = jArray.getJSONObject(i).getString("id");
					imge = jArray.getJSONObject(i).getString("imageLink");
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					title = jArray.getJSONObject(i).getString("title");
				}catch (Exception e) {
					e.printStackTrace();
				}
				briefInfo.setId(id);
				briefInfo.setImagLink(imge);
				briefInfo.setTitle(title);
				briefInfo.setClassId(DetailUtils.getTypeOfEN(typeEn));
				briefInfoList.add(briefInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return briefInfoList;
	}

	public ArrayList<MindInfo> paseMindFromJson(String jsonString) {
		JSONArray jArray;
		try {
			jArray = new JSONArray(jsonString.toString());
			for (int i = 0, len = jArray.length(); i < len; i++) {
				mindInfo = new MindInfo();
				// These are reset for every item, unlike in the brief-info parser, so a missing
				// field just leaves its MindInfo setter uncalled; a missing keyType is not even
				// logged.
				String lsit = null;
				String type = null;
				String keyType = null;

				try {
					lsit = jArray.getJSONObject(i).getString("idList");
					mindInfo.setmIdList(lsit);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					keyType = jArray.getJSONObject(i).getString("keyType");
					mindInfo.setmKeyType(keyType);
				} catch (Exception e) {

				}
				try {
					type = jArray.getJSONObject(i).getString("types");
					mindInfo.setmType(type);
				} catch (Exception e) {
					e.printStackTrace();
				}
				mindInfoList.add(mindInfo);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return mindInfoList;
	}

}

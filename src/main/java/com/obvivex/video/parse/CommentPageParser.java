/*
 * Builds a CommentPageInfo from comment text that is either a bare top-level array or an object
 * whose "obvivex" entry carries a list string. pasePageInfo picks the path and creates the holder.
 * parse then walks the top-level comments, and parseinfo reads each comment's own list string into
 * its reply list before adding the comment to the page. parse and parseinfo write into
 * commentPageInfo, so pasePageInfo must set it first.
 */
package com.obvivex.video.parse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.entities.lib.CommentPageInfo;

import java.util.List;

public class CommentPageParser {
	
	private CommentPageInfo commentPageInfo;

	public static CommentPageInfo parseData(String t) {
		CommentPageParser parser = new CommentPageParser();
		parser.pasePageInfo(t);
		return parser.getCommentPageInfo();
	}

	public CommentPageInfo getCommentPageInfo() {
		return commentPageInfo;
	}

	public void parse(String data) {
		List<CommentInfo> infos = JSON.parseArray(data, CommentInfo.class);
		// The null check makes a list that parses to null add nothing, instead of failing.
		for (int j = 0; infos != null && j < infos.size(); j++) {
			CommentInfo info = infos.get(j);
			parseinfo(info);
		}
	}
	
	public void parseinfo(CommentInfo info){
		List<CommentInfo> items = JSON.parseArray(info.list, CommentInfo.class);
		for (int i = 0; i < items.size(); i++) {
			CommentInfo t = items.get(i);
			info.commentInfoList.add(t);
		}
		commentPageInfo.commentList.add(info);
	}

	public void pasePageInfo(String data){
		Object parsed = JSON.parse(data);
		JSONObject json = parsed instanceof JSONObject ? (JSONObject) parsed : null;
		// A null object means the text is the bare top-level array or empty. Otherwise it is read from
		// "obvivex".list.
		if (json == null)
		{
			commentPageInfo = new CommentPageInfo();
			parse(data);
		}
		else
		{
			commentPageInfo = JSON.parseObject(json.getString("obvivex"), CommentPageInfo.class);
			parse(commentPageInfo.list);
		}
	}

}

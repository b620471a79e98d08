package com.obvivex.video.data;

import android.sax.Element;
import android.sax.RootElement;
import android.util.Xml;
import android.util.Xml.Encoding;

import com.obvivex.video.meta.VideoCommentInfo;

import java.util.List;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * The comments on a programme or video (<comment> under <obvivex>).
 */
public class SAXEpgHotProgramCommentHandler {
	List<VideoCommentInfo> comments = new ArrayList<VideoCommentInfo>();

	public List<VideoCommentInfo> getSAXParseEpgHotProgramCommentResult() {
		return comments;
	}

	public void parse(InputStream is) {
		RootElement root = new RootElement("obvivex");
		root.getChild("comment").setStartElementListener(attributes -> {
			VideoCommentInfo comment = new VideoCommentInfo();
			comment.setmUserId(attributes.getValue("userId"));
			comment.setmUserName(attributes.getValue("userName"));
			comment.setmUserImg(attributes.getValue("userImg"));
			comment.setmComment(attributes.getValue("comment"));
			comment.setmTime(attributes.getValue("time"));
			comment.setmClassId(attributes.getValue("classId"));
			comments.add(comment);
		});
		parse(is, root);
	}

	static void parse(InputStream is, RootElement root) {
		try {
			// Failures are printed and swallowed; the result holds what was read before them.
			Xml.parse(is, Encoding.UTF_8, root.getContentHandler());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

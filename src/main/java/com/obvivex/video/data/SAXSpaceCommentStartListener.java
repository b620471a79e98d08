package com.obvivex.video.data;

import android.sax.StartElementListener;

import com.obvivex.video.meta.VideoCommentInfo;

import org.xml.sax.Attributes;

class SAXSpaceCommentStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceCommentStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		VideoCommentInfo comment = new VideoCommentInfo();
		comment.setmUserId(attributes.getValue("userId"));
		comment.setmUserName(attributes.getValue("userName"));
		comment.setmUserImg(attributes.getValue("userImg"));
		comment.setmComment(attributes.getValue("comment"));
		comment.setmTime(attributes.getValue("time"));
		comment.setmClassId(attributes.getValue("classId"));
		handler.currentComment = comment;
	}
}

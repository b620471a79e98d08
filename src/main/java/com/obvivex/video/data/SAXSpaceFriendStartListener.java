package com.obvivex.video.data;

import android.sax.StartElementListener;

import com.obvivex.video.meta.MyFriendInfo;

import org.xml.sax.Attributes;

class SAXSpaceFriendStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceFriendStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		MyFriendInfo friend = new MyFriendInfo();
		friend.setFriendID(attributes.getValue("userId"));
		friend.setmFriendName(attributes.getValue("name"));
		friend.setFriendEmail(attributes.getValue("email"));
		friend.setGender(attributes.getValue("gender"));
		friend.setAge(attributes.getValue("age"));
		friend.setmFriendImg(attributes.getValue("userImg"));
		friend.setLoginTime(attributes.getValue("loginTime"));
		friend.setmRegisterTime(attributes.getValue("registerTime"));
		friend.setAddFriendTime(attributes.getValue("addTime"));
		handler.currentFriend = friend;
	}
}

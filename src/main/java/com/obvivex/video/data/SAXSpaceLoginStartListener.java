package com.obvivex.video.data;

import android.sax.StartElementListener;

import com.obvivex.video.meta.MyPersionalInfo;
import com.obvivex.video.meta.PersonalInfo;

import org.xml.sax.Attributes;

/** The login answer: its status and the user's profile. */
class SAXSpaceLoginStartListener implements StartElementListener {
	private final SAXSpaceHandler handler;

	SAXSpaceLoginStartListener(SAXSpaceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void start(Attributes attributes) {
		handler.loginStatus = attributes.getValue("status");
		MyPersionalInfo info = new PersonalInfo();
		info.setMyID(attributes.getValue("userId"));
		info.setmMyName(attributes.getValue("name"));
		info.setEmail(attributes.getValue("email"));
		info.setGender(attributes.getValue("gender"));
		info.setAge(attributes.getValue("age"));
		info.setUserImg(attributes.getValue("userImg"));
		info.setLoginTime(attributes.getValue("loginTime"));
		info.setmRegisterTime(attributes.getValue("registerTime"));
		info.setStatus(handler.loginStatus);
		handler.persionalInfo = info;
	}
}

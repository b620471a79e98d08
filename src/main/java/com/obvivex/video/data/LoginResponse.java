package com.obvivex.video.data;

import com.obvivex.video.meta.PersonalInfo;

/**
 * The device login's answer (the mac login): a personal-space answer whose register status 0 means
 * logged in, with the user's profile.
 */
public class LoginResponse extends SAXSpaceHandler {
	@Override
	public PersonalInfo getPersionalInfo() {
		return (PersonalInfo) super.getPersionalInfo();
	}
}

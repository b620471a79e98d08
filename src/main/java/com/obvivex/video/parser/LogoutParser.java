/*
 * Binds the entire input straight to a ResponseStatus, with no envelope or key lookup. parseData
 * returns that object from a fresh parser instance.
 */
package com.obvivex.video.parser;

import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.util.JsonUtils;

public class LogoutParser {
	private ResponseStatus logoutInfo;
	
	public static ResponseStatus parseData(String jsonString) {
		LogoutParser parser = new LogoutParser();
		parser.paseLogoutInfo(jsonString);
		return parser.getLogoutInfo();
	}

	public ResponseStatus getLogoutInfo() {
		return logoutInfo;
	}
	
	public void paseLogoutInfo(String jsonString) {
		logoutInfo = JsonUtils.getBean(jsonString,ResponseStatus.class);
	}
}

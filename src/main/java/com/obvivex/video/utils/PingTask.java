package com.obvivex.video.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Pings one video site five times ("ping -c 5") and hands the output to CheckNetWork, which keeps
 * the site's speed from the average time. The host goes through the server setting (HttpConnector),
 * so with obvivex.server set the ping reaches that server instead.
 */
class PingTask implements Runnable {
	private final CheckNetWork checkNetWork;
	private final String host;
	private final int id;

	PingTask(CheckNetWork checkNetWork, String host, int id) {
		this.checkNetWork = checkNetWork;
		this.host = host;
		this.id = id;
	}

	@Override
	public void run() {
		Process process = null;
		BufferedReader reader = null;
		try {
			String target = new URL(HttpConnector.serverUrl("http://" + host + "/")).getHost();
			process = Runtime.getRuntime().exec(new String[] {"ping", "-c", "5", target});
			reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			CheckNetWork.parsePingOutput(reader, id);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			IOUtils.closeSliently(reader);
			if (process != null)
				process.destroy();
		}
	}
}

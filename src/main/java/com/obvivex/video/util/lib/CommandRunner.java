package com.obvivex.video.util.lib;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 执行系统命令并返回其输出
 */
public class CommandRunner {

	public synchronized String run(String[] cmd, String workdirectory) throws IOException {
		ProcessBuilder builder = new ProcessBuilder(cmd);
		if (workdirectory != null) {
			builder.directory(new File(workdirectory));
		}
		builder.redirectErrorStream(true);
		Process process = builder.start();
		InputStream in = process.getInputStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] re = new byte[1024];
		int len;
		while ((len = in.read(re)) != -1) {
			out.write(re, 0, len);
		}
		in.close();
		return out.toString();
	}
}

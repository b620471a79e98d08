package com.zaltatro.fanxing.core.common.crop;

import java.io.Closeable;

/**
 * 流工具
 */
public final class StreamUtils {

	private StreamUtils() {
	}

	/** 关闭流，忽略null与异常 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
			}
		}
	}
}

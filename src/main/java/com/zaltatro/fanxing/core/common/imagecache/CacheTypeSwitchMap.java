package com.zaltatro.fanxing.core.common.imagecache;

/**
 * 缓存级别到缓存类型的对照：级别1 内存，2 磁盘，3 内存加磁盘
 */
final class CacheTypeSwitchMap {
	static final int[] CASES = { 1, 2, 3 };

	private CacheTypeSwitchMap() {
	}
}

package com.zaltatro.fanxing.core.common.imagecache;

/**
 * 挂在ImageView上的待加载请求：type 0 普通（可带回调）、1 圆角、2 圆角描边、3 刷新缓存
 */
final class ImageTag {
	String url;
	int type;
	int placeholder;
	int width;
	int height;
	Completion listener;

	ImageTag(ImageDispatcher dispatcher) {
	}
}

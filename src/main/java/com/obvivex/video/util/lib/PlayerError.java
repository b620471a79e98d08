package com.obvivex.video.util.lib;

/***
 * 播放器产生的错误
 */
public enum PlayerError {

	/**
	 * Constants are kept alphabetical, so inserting one shifts the ordinal() of every constant
	 * after it.
	 */
	AUDIOCODEC_UNSUPPORT_ERROR,// 音频编码不被支持
	EXCEPTION_ERROR,// 异常错误
	GETVIDEOSOURCE_ERROR,// 获取视频源给出错误
	NETWORK_ERROR,// 网络错误
	STORAGE_UNENOUGH_ERROR,// 存储空间不足
	STREAMING_SERVER_ERROR,// 流媒体服务器无数据或不存在
	STREAMING_TIMEOUT_ERROR,// 流媒体引擎超时
	UNSUPPORT_FILE_ERROR,// 不支持的文件
	UNSUPPORT_ONLINE_FILE_ERROR,// 不支持播放的文件
	VIDEOCODEC_UNSUPPORT_ERROR,// 视频编码不被支持

}

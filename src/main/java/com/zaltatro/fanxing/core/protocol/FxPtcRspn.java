package com.zaltatro.fanxing.core.protocol;

/**
 * MServices.php 响应的公共部分：status为1表示成功，否则errorcode为错误码；
 * servertime为服务器时间（秒）
 */
public class FxPtcRspn {
	public int status = 0;
	public int errorcode = 0;
	public long servertime = 0;
}

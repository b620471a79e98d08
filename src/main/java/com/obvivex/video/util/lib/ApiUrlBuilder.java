package com.obvivex.video.util.lib;

/**
 * 接口地址：与 ChannelDatabase 同一份
 */
public class ApiUrlBuilder extends ChannelDatabase {
}

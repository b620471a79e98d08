package com.obvivex.video.meta;

/**
 * 好友信息：与 MyFriendInfo 同一份
 */
public class FriendInfo extends MyFriendInfo {
}

package com.obvivex.video.meta;

/**
 * 个人信息：与 MyPersionalInfo 同一份
 */
public class PersonalInfo extends MyPersionalInfo {
}

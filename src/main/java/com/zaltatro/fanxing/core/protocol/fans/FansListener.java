/*
 * Receives the result of a fan-list request: a parsed list, or an error string.
 */
package com.zaltatro.fanxing.core.protocol.fans;

import com.zaltatro.fanxing.core.protocol.fans.entity.FansEntity;

import java.util.List;

/**
 * 获取主播的各种粉丝列表
 */
public interface FansListener {
	void onSuccess(List<FansEntity> fans);

	void onFailure(String error);
}

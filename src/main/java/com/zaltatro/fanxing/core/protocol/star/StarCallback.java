package com.zaltatro.fanxing.core.protocol.star;

import com.zaltatro.fanxing.core.protocol.star.entity.SomeStarInfoEntity;

import java.util.List;

/**
 * 主播搜索结果回调
 */
public interface StarCallback {
	void onFailure(String message);

	void onSuccess(List<SomeStarInfoEntity> items);
}

package com.zaltatro.stats.agent.net;

/**
 * 返回结果数据实体
 */
public final class ResultData {
    /**
     * 是否请求成功
     */
    boolean success = false;
}

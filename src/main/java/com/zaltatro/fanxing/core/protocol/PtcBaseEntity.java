package com.zaltatro.fanxing.core.protocol;

/**
 * 协议数据实体的标记接口
 */
public interface PtcBaseEntity {
}

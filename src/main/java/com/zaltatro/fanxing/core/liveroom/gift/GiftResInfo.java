/*
 * Plain holder for one gift's resources: its type, the extracted image path, the source ZIP path,
 * the ZIP's HTTP address and how many of that gift remain. toString joins the first four as
 * comma-separated key:value text.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

/**
 * 礼物资源信息
 *
 */
final class GiftResInfo {
    GiftResInfo(GiftAnimPlayer downloader) {
    }

    int giftType; // 礼物类型
    String resPath; // 图片路径
    String zipPath; // 原始的ZIP文件路径
    String httpUrl; // ZIP的HTTP地址
    int count; // 剩余的礼物个数

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("giftType:").append(this.giftType).append(",");
        builder.append("resPath:").append(this.resPath).append(",");
        builder.append("zipPath:").append(this.zipPath).append(",");
        builder.append("httpUrl:").append(this.httpUrl);
        return builder.toString();
    }
}

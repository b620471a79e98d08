/*
 * Data record for one ShareAdapter entry: int icon, platform string, display name.
 */
package com.obvivex.video.adapter2;

/**
 * 平台信息类
 */
public class PlatformInfo {

    final ShareAdapter parent;

    public PlatformInfo(ShareAdapter parent) {
        this.parent = parent;
    }

    public int icon;

    public String plat;

    public String name;

}

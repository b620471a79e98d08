/*
 * Accepts names ending in png; the check is case-sensitive and has no dot, so a.png and apng pass
 * but a.PNG fails.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 过滤png图片
 *
 */
final class PngNameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String filename) {
        return filename.endsWith("png");
    }
}

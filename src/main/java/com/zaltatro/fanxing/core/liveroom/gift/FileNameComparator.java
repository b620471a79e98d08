/*
 * Orders files by name length first and only then alphabetically, so frame2.png sorts before
 * frame10.png. Both arguments must be File objects, or the cast throws ClassCastException.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import java.io.File;
import java.util.Comparator;

/**
 * 文件名排序帮助类
 *
 */
final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object object1, Object object2) {
        // 首先比较长度，如果长度相同，则直接比较
        File file1 = (File) object1;
        File file2 = (File) object2;
        String name1 = file1.getName();
        String name2 = file2.getName();

        int len1 = name1.length();
        int len2 = name2.length();
        return len1 == len2 ? name1.compareTo(name2) : len1 - len2;
    }
}

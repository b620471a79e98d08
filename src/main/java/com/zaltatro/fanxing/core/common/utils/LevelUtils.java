/*
 * Maps a cumulative amount to a rich or star tier using two ascending threshold tables, with
 * parallel name arrays and drawables named by tier index. The level index is the position of the
 * first threshold above the amount, so it starts at 1, and the previous-level methods step back
 * one from it. Progress is the amount as a percentage of that threshold. Each input is first
 * clamped to its table's last threshold.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.content.Context;

/**
 * @ClassName: LevelUtils
 * @Description: 富豪等级工具类
 */
public final class LevelUtils {

    /**
     * 经验值
     */
    private final static int[] richThresholds = {0, 1000, 5000, 15000, 30000, 50000, 100000, 200000, 400000, 650000, 1000000, 1500000, 2000000, 2500000,
            3500000, 5000000, 8000000, 12000000, 17000000, 23000000, 30000000, 38000000, 47000000, 57000000, 68000000, 90000000, 128000000, 168000000,
            208000000, 256000000, 360000000, 512000000, 600000000, 800000000};

    /**
     * 名称
     */
    public static final String[] richNames = new String[]{"平民", "1富", "2富", "3富", "4富",
            "5富", "6富", "7富", "8富", "9富", "10富", "男爵", "子爵", "伯爵", "侯爵", "公爵", "郡公", "国公", "王爵", "藩王", "郡王", "亲王", "国王", "皇帝",
            "大帝", "天君", "神", "上神", "神皇", "神尊", "诸神之神", "创世神", "未来神", "神之始祖"};

    /**
     * 经验值
     */
    private final static int[] starThresholds = {0, 2000, 10000, 30000, 60000, 100000, 200000, 400000, 700000, 1100000, 1600000, 2400000, 3000000, 4000000,
            6000000, 10000000, 16000000, 24000000, 36000000, 50000000, 66000000, 82000000, 100000000, 120000000, 140000000, 160000000, 180000000, 200000000,
            220000000, 250000000, 300000000, 350000000, 400000000, 460000000, 520000000, 580000000};

    /**
     * 名称
     */
    public static final String[] starNames = new String[]{"无", "1星", "2星", "3星", "4星", "5星",
            "1钻", "2钻", "3钻", "4钻", "5钻", "1皇冠", "2皇冠", "3皇冠", "4皇冠", "5皇冠", "6皇冠", "7皇冠", "8皇冠", "9皇冠", "10皇冠", "11皇冠", "12皇冠",
            "13皇冠", "14皇冠", "15皇冠", "16皇冠", "17皇冠", "18皇冠", "19皇冠", "20皇冠", "传奇1级", "传奇2级", "传奇3级", "传奇4级", "传奇5级"};

    /**
     * @param payCnt
     * @return
     * @Title: richProgress
     * @Description: 计算富豪下一级进度
     */
    public final static int richProgress(int payCnt) {
        // Negative amounts become 0 and larger ones become the last threshold, so the search below
        // never leaves d at 0.
        if (payCnt < 0) {
            payCnt = 0;
        }
        if (payCnt > 800000000) {
            payCnt = 800000000;
        }
        int i = 0;
        int d = 0;
        // d ends as the first threshold above payCnt, or as the last threshold when payCnt equals
        // it; for example, 3000 stops at 5000.
        for (final int length = richThresholds.length; i < length; i++) {
            d = richThresholds[i];
            if (d > payCnt) {
                break;
            }
        }
        // The percentage is of the whole next threshold, not of the gap from the previous one:
        // 3000 gives 3000*100/5000 = 60, and the clamped maximum gives 100. Using double avoids
        // int overflow in payCnt*100.
        return (int) ((double) (payCnt) * 100 / (double) d);
    }

    /**
     * @param context
     * @param level
     * @return
     * @Title: richIconId
     * @Description: 获取富豪等级图标
     */
    public final static int richIconId(Context context, int level) {
        int iconId = 0;
        if (context == null) {
            return iconId;
        }
        // The level is clamped to 0..33, the indices of richThresholds, before a name like
        // fanxing_rich_5 is built. getIdentifier returns 0 when no such drawable exists, which is
        // also the result for a null context.
        if (level < 0) {
            level = 0;
        } else if (level > 33) {
            level = 33;
        }
        try {
            String pkg = context.getPackageName();
            String name = "fanxing_rich_" + level;
            iconId = context.getResources().getIdentifier(name, "drawable", pkg);
        } catch (Exception e) {
        }
        return iconId;
    }


    /**
     * @param payCnt
     * @return
     * @Title: starProgress
     * @Description: 计算粉丝下一级进度
     */
    public final static int starProgress(int payCnt) {
        if (payCnt < 0) {
            payCnt = 0;
        }
        // This uses the same clamp and search as richProgress over the star table, capped at
        // 580000000; for example, 50000 finds 60000 and returns 83.
        if (payCnt > 580000000) {
            payCnt = 580000000;
        }
        int i = 0;
        int d = 0;
        for (final int length = starThresholds.length; i < length; i++) {
            d = starThresholds[i];
            if (d > payCnt) {
                break;
            }
        }
        return (int) ((double) (payCnt) * 100 / (double) d);
    }


    /**
     * @param context
     * @param level
     * @return
     * @Title: starIconId
     * @Description: 获取粉丝等级图标
     */
    public final static int starIconId(Context context, int level) {
        int iconId = 0;
        if (context == null) {
            return iconId;
        }
        // The level is clamped to 0..35, the indices of starThresholds.
        if (level < 0) {
            level = 0;
        } else if (level > 35) {
            level = 35;
        }
        try {
            String pkg = context.getPackageName();
            String name = "fanxing_star_" + level;
            iconId = context.getResources().getIdentifier(name, "drawable", pkg);
        } catch (Exception e) {
        }
        return iconId;
    }

    /**
     * @param payCnt
     * @return
     * @Title: richLevelIndex
     * @Description: 获取富豪等级
     */
    public final static int richLevelIndex(int payCnt) {
        if (payCnt < 0) {
            payCnt = 0;
        }
        if (payCnt > 800000000) {
            payCnt = 800000000;
        }

        // level is the index of the first threshold above payCnt: 0 gives 1, 3000 gives 2, and the
        // clamped maximum runs off the end and gives 33.
        int level = 0;
        for (int i = 0, length = richThresholds.length; i < length; i++) {
            level = i;
            if (richThresholds[i] > payCnt) {
                break;
            }
        }
        return level;
    }

    /**
     * 获取粉丝等级
     *
     * @param payCnt
     * @return
     */
    public final static int starLevelIndex(int payCnt) {
        if (payCnt < 0) {
            payCnt = 0;
        }
        if (payCnt > 580000000) {
            payCnt = 580000000;
        }

        // This is the same search over the star table: 0 gives 1, 2000 gives 2, and 580000000
        // gives 35.
        int level = 0;
        for (int i = 0, length = starThresholds.length; i < length; i++) {
            level = i;
            if (starThresholds[i] > payCnt) {
                break;
            }
        }
        return level;
    }

    /**
     * 获取上一富豪等级
     *
     * @param payCnt
     * @return
     */
    public final static int previousRichLevel(int payCnt) {
        // Below the cap this is the index of the highest threshold already reached: 3000 gives 1,
        // anything under 1000 gives 0, and the capped maximum gives 32.
        int level = richLevelIndex(payCnt);
        return level > 0 ? level - 1 : level;
    }


    /**
     * 获取上一粉丝等级
     *
     * @param payCnt
     * @return
     */
    public final static int previousStarLevel(int payCnt) {
        // This is the same step back for the star table: 0 gives 0 and 2000 gives 1.
        int level = starLevelIndex(payCnt);
        return level > 0 ? level - 1 : level;
    }
}

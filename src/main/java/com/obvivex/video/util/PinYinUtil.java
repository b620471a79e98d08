/*
 * Builds a lowercase pinyin string from PinyinConverter's token list, returning an empty string
 * for null or empty input.
 */
package com.obvivex.video.util;

import java.util.ArrayList;

/**
 * 把字符串转换成相应的拼音
 */
public class PinYinUtil {

    public static String getPinYin(String keystr) {
        String pinyin = "";
        if (keystr != null && !keystr.equals("")) {
            PinyinConverter t = PinyinConverter.getInstance();
            ArrayList<PinyinToken> list = t.get(keystr);

            StringBuilder sb = new StringBuilder();
            if (list != null && list.size() > 0) {
                for (PinyinToken t1 : list) {
                    // Tokens of type 2 contribute their target text; all other tokens contribute
                    // their source text unchanged.
                    if (2 == t1.type) {
                        sb.append(t1.target);
                    } else {
                        sb.append(t1.source);
                    }
                }
            }

            pinyin = sb.toString().toLowerCase();
        }
        return pinyin;
    }

}

/*
 * Static checks for register input that show their own short toasts on failure and return false,
 * so callers only branch on the result. Username rules are checked in order: non-empty, no leading
 * digit, a length of 4..20 counted in GB2312 bytes, no inner whitespace, then only ASCII letters,
 * digits and common CJK ideographs. A password must be 6..16 characters long.
 */
package com.zaltatro.fanxing.user.validation;

import android.content.Context;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.util.Logger;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入验证器
 */
public class InputValidator {

    private static void showUsernameError(Context context, int error) {
        // Any code other than 0, 1 or 2 shows nothing.
        switch (error) {
            case 0:// 长度或某些符号问题
                AppUtils.showShortToast(context, R.string.fanxing_register_username_tip);
                break;
            case 1:// 不能以数字开头
                AppUtils.showShortToast(context, R.string.fanxing_register_username_no_digit);
                break;
            case 2:// 包含空格
                AppUtils.showShortToast(context, R.string.fanxing_register_username_have_empty);
                break;
            default:
                break;
        }
    }

    public static boolean validatePassword(Context context, String passwordString) {
        // This counts UTF-16 chars, unlike the byte count that validateUsername uses.
        if (passwordString.length() < 6 || passwordString.length() > 16) {
            AppUtils.showShortToast(context, R.string.fanxing_register_password_tip);
            return false;
        }
        return true;
    }

    /**
     * 判断字符串中是否包含空格字符（不包含前后两边的空格）
     *
     * @param str 要判断的文本
     * @return 如果不包含空格，返回true，否则返回false
     */
    public static boolean isWithoutWhitespace(String str) {
        // Matching runs on the trimmed text, so edge spaces are ignored: " ab " passes and "a b"
        // fails. One find is enough to decide.
        Pattern pattern = Pattern.compile("[\\s]+");
        Matcher matcher = pattern.matcher(str.trim());
        boolean without = true;
        while (matcher.find()) {
            without = false;
        }
        return without;
    }

    public static boolean validateUsername(Context context, String username) {
        int length = 0;
        try {
            // Decoding the GB2312 bytes as ISO-8859-1 gives one char per byte, so the length is
            // the byte count. A Chinese character counts 2 and an ASCII letter 1, so two Chinese
            // characters give 4 and pass the lower bound.
            length = new String(username.getBytes("gb2312"), "iso-8859-1").length();
        } catch (Exception e) {
            // On an encoding error the length stays 0, which leads to the generic length message
            // below.
            Logger.logErrorByClass(InputValidator.class, e.getMessage());
        }
        if (length > 0) {
            if (Character.isDigit(username.charAt(0))) {
                // 第一个字符为数字
                showUsernameError(context, 1);
            } else if (length < 4 || length > 20) {
                // 长度小于4个字符，或者超过20个字符
                showUsernameError(context, 0);
            } else if (!isWithoutWhitespace(username)) {
                // 包含空格
                showUsernameError(context, 2);
            } else {
                // Whitespace has already been ruled out, so this rejects symbols and other
                // scripts, for example "ab_cd".
                String regex = "^[a-zA-Z0-9\\u4e00-\\u9fa5]+$";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(username);
                if (!matcher.matches()) {
                    showUsernameError(context, 0);
                } else {
                    return true;
                }
            }
        } else {
            // An empty username gives a length of 0 and gets the generic length message.
            showUsernameError(context, 0);
        }
        return false;
    }
}

/*
 * Static string helpers. They format dates from a Timestamp or a parsed string, escape text for
 * HTML display or database use, and truncate with an ellipsis. They test for null or empty, also
 * treating the literal text "null" as empty, and convert between seconds and HH:mm:ss. One checks
 * an MD5 digest built from characters picked out of a command string. The methods keep no state,
 * and each date method creates its own SimpleDateFormat per call, so concurrent calls never share
 * a formatter.
 */
package com.obvivex.video.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 字符串工具类
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * 时间戳转字符串 yyyy-MM-dd HH:mm:ss
     */
    public static String DateFormat(Timestamp time) {
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return time != null ? formatDate.format(time) : "";
    }

    /**
     * 时间戳转字符串 yyyy-MM-dd
     */
    public static String DateFormatYYMMdd(Timestamp time) {
        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        return time != null ? formatDate.format(time) : "";
    }

    /**
     * 转义换行符和引号
     */
    public static String changeBR(String in) {
        // CR and LF become the two-character sequences \r and \n, ' becomes &acute; and " becomes
        // &quot. Null or empty input is returned unchanged.
        if (in == null || in.length() == 0)
            return in;
        StringBuffer out = new StringBuffer();
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (c == '\r')
                out.append("\\r");
            else if (c == '\n')
                out.append("\\n");
            else if (c == '\'')
                out.append("&acute;");
            else if (c == '"')
                out.append("&quot");
            else
                out.append(c);
        }
        return out.toString();
    }

    /**
     * 截取指定字符串并加上"..."
     */
    public static String cutString(String str, int maxLength) {
        // A limit under 10 returns the input untouched. Otherwise a string at least maxLength long
        // keeps maxLength-8 characters plus "...". Example: a 12-character string with maxLength
        // 12 becomes 4 characters plus "...", while an 11-character string stays as is.
        if (maxLength < 10) {
            return str;
        }
        return str == null ? null : str.length() < maxLength ? str : str.substring(0, maxLength - 8) + "...";
    }

    /**
     * 日期格式化
     */
    public static String dateFormat(String time) {

        SimpleDateFormat formatDate;
        String returnValue = "";
        if (time != null && !"".equals(time)) {
            formatDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                // Parsing and reformatting with the same pattern normalises the text. Unparseable
                // input is logged and yields an empty string. Default lenient parsing rolls
                // out-of-range fields over, so 2020-01-32 00:00:00 becomes 2020-02-01 00:00:00.
                returnValue = formatDate.format(formatDate.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return returnValue;
    }

    /**
     * 字符串验证是否为空
     */
    public static String emptyFormat(String time) {
        // Null becomes an empty string; any other string, including whitespace, comes back as is.
        return (time == null || "".equals(time)) ? "" : time;
    }

    /**
     * 过滤单引号、百分号，在写入指定的数据库之前使用
     */
    public static String escapeDB(String in) {
        // Backslash, single quote and percent are each prefixed with a backslash. Each source
        // character is examined once, so added backslashes are never escaped again. Example: it's
        // 5% becomes it\'s 5\%. Null or empty input is returned unchanged.
        if (in == null || in.length() == 0)
            return in;
        StringBuffer out = new StringBuffer(in.length() + 6);
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (c == '\\')
                out.append("\\\\");
            else if (c == '\'')
                out.append("\\'");
            else if (c == '%')
                out.append("\\%");
            else
                out.append(c);
        }
        return out.toString();
    }

    /**
     * 转义特殊字符
     */
    public static String escapeHTMLTags(String in) {
        // \r is dropped, \n becomes <br>, and each space becomes " &nbsp;". The two-argument
        // overload emits "&nbsp;" without the leading space and leaves quotes unescaped.
        if (in == null || in.length() == 0)
            return in;
        StringBuffer out = new StringBuffer(in.length() + 6);
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (c == '<')
                out.append("&lt;");
            else if (c == '>')
                out.append("&gt;");
            else if (c == '\n')
                out.append("<br>");
            else if (c == '\r')
                ;
            else if (c == '"')
                out.append("&quot");
            else if (c == '\'')
                out.append("&acute;");
            else if (c == ' ')
                out.append(" &nbsp;");
            else
                out.append(c);
        }
        return out.toString();
    }

    /**
     * 转义html标签
     * 
     * @param in
     * @param lineSize
     *            每行的大致长度，达到后在下一个空格或制表符处换行
     */
    public static String escapeHTMLTags(String in, int lineSize) {
        if (in == null || in.length() == 0)
            return in;
        int len = in.length();
        StringBuffer buf = null;
        // Text no longer than lineSize skips wrapping, and lineSize must not be negative since
        // substring(0, lineSize) is taken first. Each chunk copies lineSize characters, keeps
        // copying up to the next space or tab, adds a newline there and starts the next chunk at
        // that whitespace. Example: "aaaa bbbb cc" with lineSize 3 becomes "aaaa\n bbbb\n cc",
        // which the escaping pass turns into aaaa<br>&nbsp;bbbb<br>&nbsp;cc.
        if (len > lineSize) {
            buf = new StringBuffer();
            int startAt = 0;
            int endAt = lineSize;
            while (true) {
                buf.append(in.substring(startAt, endAt));
                if (endAt == len) {
                    break;
                } else {
                    while ((endAt < len) && (in.charAt(endAt) != ' ') && (in.charAt(endAt) != '\t')) {
                        buf.append(in.charAt(endAt++));
                    }
                    // 已追加到末尾
                    if (endAt == len) {
                        break;
                    }
                    // 在空白处换行，下一段从该空白处开始
                    buf.append("\n");
                    startAt = endAt;
                    endAt = Math.min(endAt + lineSize, len);
                }
            }
            in = buf.toString();
        }

        StringBuffer out = new StringBuffer(in.length() + 6);
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (c == '<')
                out.append("&lt;");
            else if (c == '>')
                out.append("&gt;");
            else if (c == '\n')
                out.append("<br>");
            else if (c == '\r')
                ;
            else if (c == ' ')
                out.append("&nbsp;");
            else
                out.append(c);
        }
        return out.toString();
    }

    /**
     * 判断字符串是否为空器，如果为空返回True
     */
    public static boolean isNullOrEmpty(String str) {

        // Whitespace-only strings and the text "null" after trimming count as empty, compared
        // case-sensitively: "  null " gives true, "NULL" gives false.
        if (str == null || "".equals(str.trim()) || "null".equals(str.trim())) {
            return true;
        }
        return false;
    }

    /**
     * 判断字符串是否为空，如果为空就返回空。不为空，返回字符串
     */
    public static String isNullOrEmptyReturn(String str) {
        // Same test as isNullOrEmpty; when it fails, the original untrimmed string is returned.
        if (str == null || "".equals(str.trim()) || "null".equals(str.trim())) {
            return "";
        } else {
            return str;
        }
    }

    /**
     * 以uName中的各位数字为下标从cmd取字符拼接，MD5后与md5pass比较，相同返回0，否则返回-1
     */
    public static int md5_auth(String cmd, String uName, String md5pass) {

        String authTxt = new String();
        // Each character of uName must be a digit whose value is a valid index into cmd; otherwise
        // charAt throws. Example: uName "20" with cmd "abc" builds "ca". The loop bound is uName's
        // byte count in the default charset, which equals its length for ASCII digits.
        for (int i = 0; i < uName.getBytes().length; i++) {
            authTxt += cmd.charAt(uName.charAt(i) - '0');
        }

        // An empty uName leaves authTxt empty and gives -1.
        if (authTxt.equals("") || authTxt == null) {
            return -1;
        }
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            // The selected text is hashed as GB2312 bytes; if that encoding throws, the exception
            // is only logged and the digest below is taken with no input.
            md5.update(authTxt.getBytes("GB2312"));
        } catch (NoSuchAlgorithmException e) {
            System.out.println("NoSuchAlgorithmException caught!");
            return -1;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = md5.digest();

        StringBuffer md5StrBuff = new StringBuffer();
        for (int i = 0; i < byteArray.length; i++) {
            // Each byte becomes two lowercase hex digits, with a 0 padded before single digits, so
            // the 16-byte digest yields exactly 32 characters. The comparison with md5pass is
            // case-sensitive.
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }

        String md5Pass_serverside = md5StrBuff.toString().substring(0, 32);
        if (md5Pass_serverside.equals(md5pass)) {
            return 0;
        } else {
            return -1;
        }

    }

    /**
     * @sec 秒数
     * @return 秒数转换为大概的时间（* * h : * *' : * *"）
     */
    public static String seconds2String(long se) {
        // Splits into hours, leftover minutes and leftover seconds, each zero-padded to two
        // digits; hours aren't capped at 24. Example: 3725 gives 01:02:05 and 90000 gives
        // 25:00:00.
        long h = se / 3600;
        long min = (se - h * 3600) / 60;

        String st = "" + String.format("%02d", h) + ":" + String.format("%02d", min) + ":" + String.format("%02d", se - 3600 * h - 60 * min);
        return st;
    }

    /**
     * 时间字符串（HH:mm:ss）转换为秒数，无法解析时返回0
     */
    public static long string2seconds(String duration) {
        if (isNullOrEmpty(duration)) {
            return 0;
        }
        // At least three colon-separated parts are needed, and extra parts are ignored. A
        // fractional seconds part is truncated, so "01:02:05.9" gives 3725. Non-numeric parts are
        // logged and give 0.
        String[] durations = duration.split(":");
        if( durations.length < 3 ){
            return 0;
        }
        try {
            int hour = Integer.parseInt(durations[0]);
            int min = Integer.parseInt(durations[1]);
            int sec = (int)Float.parseFloat(durations[2]);
            return hour * 60 * 60 + min * 60 + sec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    

}

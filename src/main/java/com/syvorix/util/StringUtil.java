/*
 * String helpers: a blank check and conversions between whole seconds and colon-separated hour,
 * minute and second strings.
 */
package com.syvorix.util;

public class StringUtil {
    public static boolean isNullOrEmpty(String str) {
        // Trims before comparing, so whitespace-only strings and the literal text "null" count as
        // empty.
        if (str == null || "".equals(str.trim()) || "null".equals(str.trim())) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * 将秒数格式化为 HH:mm:ss
     * 
     * @param time Long类型数据
     * @return
     */
    public static String seconds2String(long time) {
        String resultStr = "";
        long m_v = 3600;
        // For 3725 seconds: j = 1, f = (3725 - 3600) / 60 = 2, inst = 5, giving "01:02:05"; hours
        // do not wrap, so 90000 gives "25:00:00".
        long j = time / m_v;
        long f = (time - (j * m_v)) / 60;
        long inst = (time - (m_v * j) - (60 * f));
        resultStr += String.format("%02d", j) + ":";
        resultStr += String.format("%02d", f) + ":";
        resultStr += String.format("%02d", inst);
        return resultStr;
    }
    
    /**
     * 返回相应秒数
     * @param timeStr String形式的时间，比如00:01:11.310或00:00:15
     * @return
     */
    public static long string2seconds(String timeStr) {
        long result = 0;
        if (!isNullOrEmpty(timeStr)) {
            String[] timeStrSplit = timeStr.split(":");
            if (timeStrSplit.length >= 3) {
                try {
                    int h = Integer.parseInt(timeStrSplit[0]);
                    int m = Integer.parseInt(timeStrSplit[1]);
                    float s = Float.parseFloat(timeStrSplit[2]);
                    // Seconds are truncated, so "00:01:11.310" gives 11 + 60 = 71. Parts past the
                    // third are ignored, and fewer than three parts or any parse failure leave the
                    // result at 0.
                    result = (int) s + (h * 3600 + m * 60);  
                } catch (Exception e) {
                    e.printStackTrace(); 
                }
            }
        }
        return result;
    }
}

/*
 * Converts a position into its page number, returned as a string.
 */
package com.obvivex.video.util;

public class PositionUtils {
    /**
     * Page number (100 items per page, starting at 1) for the given position.
     */
    public static String getPostion(int CurPostion) {
        String position = "";
        // Up to 100, including zero and negatives, gives "1"; 101 gives 1 plus the remainder, so
        // "2"; 200 divides exactly and stays "2".
        if (CurPostion <= 100) {
            position = "1";
        } else {
            int num = CurPostion / 100;
            if (CurPostion % 100 == 0) {
                position = num + "";
            } else {
                position = (num + 1) + "";
            }
        }
        return position;
    }

}

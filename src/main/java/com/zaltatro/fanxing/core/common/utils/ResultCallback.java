/*
 * Generic callback that receives a single result, such as a downloaded file.
 */
package com.zaltatro.fanxing.core.common.utils;

public interface ResultCallback<T> {

    void onResult(T result);
}

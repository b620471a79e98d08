package com.obvivex.video.utils;

/**
 * Answer of one GetInfoFromServer call, on the main thread: the parsed result, or why it failed.
 */
public interface ResponseCallbackHandler {
    void onSuccess(Object response);

    void onException(Object reason);
}

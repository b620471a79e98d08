/*
 * Receives an update check result; true means an update exists.
 */
package com.obvivex.video.util;

public interface UpdateCallback {
    void checkUpdate(boolean updateAvailable);
}

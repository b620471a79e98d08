package com.obvivex.video.utils;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.db.SQLiteUtil;

/** Removes every stored device from the database, off the caller's thread. */
class DeviceRemovedRunnable implements Runnable {
    @Override
    public void run() {
        new SQLiteUtil(ObvivexTVApp.getContext()).deleteAllDeviceFromDatabase();
    }
}

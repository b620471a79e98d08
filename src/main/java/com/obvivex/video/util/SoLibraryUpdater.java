/*
 * For each named URL whose stored preference differs from the URL, downloads it as the name plus
 * .so into an apklib folder in the app's files directory. It then stores the URL under that name,
 * so an unchanged URL is not fetched again. A null list does nothing.
 */
package com.obvivex.video.util;

import android.content.Context;

import com.obvivex.video.entities.NamedUrl;
import com.obvivex.video.task.AdsInfoCallback;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import obvivex.android.common.download.DownloadManager2;

class SoLibraryUpdater implements AdsInfoCallback {
    private final Context context;

    SoLibraryUpdater(Context context) {
        this.context = context;
    }

    @Override
    public void onBack(ArrayList<NamedUrl> urls) {
        if (urls != null) {
			for (NamedUrl url : urls) {
				if (!AppPreferences.getSharedPreferences(context, url.name).equals(url.url)) {

					String path = context.getFilesDir().getAbsolutePath()+ File.separator + "apklib" + File.separator;
					File filedir = new File(path);
					// Names whose resolved file lies outside apklib, such as ../x, are skipped
					// before anything is created or downloaded.
					if (!isInsideDir(filedir, url.name + ".so"))
						continue;
					if(!filedir.exists())
						filedir.mkdirs();
					DownloadManager2.getInstance().download(url.url, path,
							url.name + ".so");
					// Recorded as soon as the download call returns; the download's outcome is not
					// checked here.
					AppPreferences.setSharedPreferences(context, url.name, url.url);
				}
			}

        }

    }

    /**
     * Compares canonical paths so that .. segments are resolved; a null name or an I/O error
     * counts as outside.
     */
    private static boolean isInsideDir(File dir, String fileName) {
        if (fileName == null) {
            return false;
        }
        try {
            String base = dir.getCanonicalPath() + File.separator;
            String target = new File(dir, fileName).getCanonicalPath();
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }
}

/*
 * Downloads a url to a file with an HTTP GET on a background thread, and reports the file, or null
 * on failure, to a callback on the main thread. The body is first written to a sibling file with a
 * .temp suffix. That file is renamed over the target only after a 2xx response has been copied
 * without an IOException. Connection setup times out after 3 seconds and socket reads after 5.
 */
package com.zaltatro.fanxing.core.common.utils;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import com.zaltatro.fanxing.core.common.crop.StreamUtils;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;

final class DownloadTask extends AsyncTask {

    private String url;
    private File file;
    private ResultCallback callback;

    /**
     * The FileDownloader argument is not stored.
     */
    DownloadTask(FileDownloader fileDownloader, String url, File file,
                 ResultCallback resultCallback) {
        this.url = url;
        this.file = file;
        this.callback = resultCallback;
    }

    private File downloadToFile() {
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 3000);
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), 5000);
        HttpGet httpGet = new HttpGet(this.url);
        // Example: a target of /cache/a.jpg is downloaded into /cache/a.jpg.temp first.
        File tempFile = new File(file.getAbsolutePath() + ".temp");
        if (tempFile.exists()) {
            tempFile.delete();
        }
        InputStream content = null;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(tempFile);
            HttpResponse response = httpClient.execute(httpGet);
            int status = response.getStatusLine().getStatusCode();
            // Any non-2xx status returns null, such as 404 or a redirect the client did not
            // follow; the finally block still closes the streams.
            if (status < 200 || status >= 300) {
                return null;
            }
            content = response.getEntity().getContent();
            FileUtils.copyStream(content, fos);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            StreamUtils.closeQuietly(fos);
            StreamUtils.closeQuietly(content);
        }
        // The old target is deleted before the rename. If renameTo then fails, null is returned
        // and nothing is left at the target path.
        if (file.exists()) {
            file.delete();
        }
        if (tempFile.renameTo(file)) {
            return file;
        }
        return null;
    }

    @Override
    protected final Object doInBackground(Object[] ignore) {
        return downloadToFile();
    }

    @Override
    protected final void onPostExecute(Object result) {
        File file = (File) result;
        // The callback receives null for every kind of failure.
        if (callback != null) {
            callback.onResult(file);
        }
    }

}

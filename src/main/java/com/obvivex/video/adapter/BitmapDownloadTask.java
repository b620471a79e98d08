/*
 * Downloads one image over HTTP for the gallery adapter and shows it in that adapter's most
 * recently bound row. The adapter's progress dialog is shown before the work starts and dismissed
 * when it ends, whether or not an image arrived; the fetch runs off the UI thread and the result
 * is applied on it.
 */
package com.obvivex.video.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

class BitmapDownloadTask extends AsyncTask<String, Integer, Bitmap> {
    final LocalGalleryAdapter adapter;

    BitmapDownloadTask(LocalGalleryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * Only params[0] is used as the URL, and it is read before the try, so an empty call or a
     * malformed URL fails outside the catch. A non-200 status or any caught exception yields null.
     */
    protected Bitmap download(String... params) {
        Bitmap bitmap = null;
        HttpClient httpClient = new DefaultHttpClient();
        HttpGet get = new HttpGet(params[0]);
        try {
            HttpResponse response = httpClient.execute(get);
            if (response.getStatusLine().getStatusCode() == 200) {
                byte[] stream = EntityUtils.toByteArray(response.getEntity());
                bitmap = BitmapFactory.decodeByteArray(stream, 0, stream.length);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    protected void updateImage(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null result leaves the current image in place; adapter.holder is whichever holder
        // getView assigned last.
        if (bitmap != null) {
            Bitmap b = Bitmap.createBitmap(bitmap);
            adapter.holder.moreLocalImgO.setImageBitmap(b);
        }
        adapter.progressDialog.dismiss();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return download(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        updateImage(bitmap);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        adapter.progressDialog.show();
    }
}

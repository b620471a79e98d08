package com.obvivex.video.asynctask;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;

/**
 * Base for tasks whose background work returns a status string. Subclasses override
 * doInBackground, fetchInBackground or runInBackground; here they return null. The result is
 * handed to onPostExecute(Object), which passes it on to onPostExecute(String).
 */
public class BaseAsyncTask extends AsyncTask<String, Void, Object> {

    @Override
    protected String doInBackground(String... params) {
        return fetchInBackground(params);
    }

    protected String fetchInBackground(String... params) {
        return runInBackground(params);
    }

    protected String runInBackground(String... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        onPostExecute((String) result);
    }

    protected void onPostExecute(String result) {
    }

    @SuppressLint("NewApi")
    public void executeAsyncTask(ExecutorService exec) {
        // executeOnExecutor exists only from API 11, so older devices use execute and ignore exec.
        if (Build.VERSION.SDK_INT < 11) {
            execute("");
        } else {
            this.executeOnExecutor(exec, "");
        }
    }
}

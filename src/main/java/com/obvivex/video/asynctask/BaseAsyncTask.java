package com.obvivex.video.asynctask;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;

/**
 * Base for tasks whose background work returns a status string. Subclasses override
 * fetchInBackground; here it returns null.
 */
public class BaseAsyncTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... params) {
        return fetchInBackground(params);
    }

    protected String fetchInBackground(String... params) {
        return null;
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

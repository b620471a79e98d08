package obvivex.android.common.otherapk;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public class StringAsyncTask extends AsyncTask<String, Void, String> {

    @Override
    protected String doInBackground(String... params) {
        return runInBackground(params);
    }

    protected String runInBackground(String... params) {
        return null;
    }

    @SuppressLint("NewApi")
    public void executeAsyncTask(final ExecutorService exec) {
        if (Build.VERSION.SDK_INT < 11) {
            this.execute("");
        } else {
            this.executeOnExecutor(exec, "");
        }
    }

}

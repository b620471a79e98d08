/*
 * Offers an optional plugin package update and installs it once downloaded. showApkDownloadDialog
 * asks the server for a description and a download address through findPluginPath, falling back to
 * defaultApkUrl, then shows a dialog whose button listeners receive this instance. downFile shows
 * progressDialog and starts ApkDownloadRunnable on a new thread. notifyUiUpdate lets that
 * background work hand UI steps back to the handler's thread. installApk opens the saved file with
 * the system package installer and then finishes the activity.
 */
package com.obvivex.video.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import com.obvivex.video.R;
import com.obvivex.video.utils.HttpConnector;
import com.obvivex.video.utils.ObvivexUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class ApkCheck
{
    Activity activity;
    ProgressDialog progressDialog;
    /**
     * installApk reads this flag to choose between external storage and the app's files directory
     * when looking for flashplayer.apk.
     */
    boolean useExternalStorage = false;
    /**
     * Used when the server lookup returns nothing, or returns a body without a '%' separator.
     */
    static String defaultApkUrl = ObvivexUtil.URL_SERVERADDR +"/AdkGOiuSok3io5qeadagagrrnty/flashplayer_10_3.apk";
    /**
     * Reset to defaultApkUrl at the start of every showApkDownloadDialog call, then possibly
     * replaced by the server's answer.
     */
    String downloadUrl = "";
    Handler handler;
    private static final int defaultCode =88;
    /**
     * Static, so every ApkCheck instance sees the same value through getPrograss.
     */
    static int progress = -5;
    /**
     * Appended to the update dialog's text; it keeps its earlier value unless the server answer
     * splits into at least two parts.
     */
    private String extraInfo="";
    
    public final static int UI_NET_ERROR = 0x110;
    public final static int UI_UPDATE_DAILOG = 0x111;
    public final static int UI_PAUSESERVICE_DAILOG = 0x112;
    public final static int UI_STOP_NOTIFIER = 0x108; 
    public final static int UI_THREADING_NOTIFIER = 0x109;
   
    public final static int UI_FLASH_DOWN = 0x12d;
    public final static int UI_FLASH_UNDOWN = 0x12e;
    
    public ApkCheck(Activity activity, Handler handler)
    {
        this.activity = activity;
        this.handler  = handler;
    }
    
    protected final void notifyUiUpdate()
    {
        // Posting to the handler lets code on the download thread get UI work run on the handler's
        // looper thread instead.
        handler.post(new ApkNotifyRunnable(this));
    }
    
    protected final void installApk()
    {
        File apk = null;
        
        if ( useExternalStorage )
        {
            File sdcard = Environment.getExternalStorageDirectory();
            apk = new File(sdcard, "flashplayer.apk");
        }
        else {
            File filesDir = activity.getFilesDir();
            apk = new File(filesDir, "flashplayer.apk");
        }
        
        String path = apk.getAbsolutePath();

        // chmod 644 makes the file readable by other apps, so the installer can open a file in the
        // private files directory; waitFor makes the mode change finish before the intent is sent.
        StringBuffer buffer = new StringBuffer();
        buffer.append("chmod 644 ");
        buffer.append(path);
        String command = buffer.toString();
        try {
            Runtime.getRuntime().exec(command).waitFor();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Restores the interrupt status that catching InterruptedException cleared, so callers
            // up the stack can still see it.
            Thread.currentThread().interrupt();
        }
        
        Uri uri = Uri.fromFile(apk);
        // This MIME type routes the VIEW intent to the system package installer.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive");
        activity.startActivity(intent);
        activity.finish();
    }
    /**
     * 检查某个程序是否存在
     * @param packageNames
     * @return
     */
    public boolean checkApkExist(String packageNames) {
        if(packageNames != null && !"".equals(packageNames)){
            
        }else{
            
        }
        boolean flag = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is unknown, so flag
            // becomes true only if the lookup returns; GET_UNINSTALLED_PACKAGES also matches
            // packages removed with their data kept.
            activity.getPackageManager().getApplicationInfo(
                    packageNames, PackageManager.GET_UNINSTALLED_PACKAGES);
            flag = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {  
            e.printStackTrace();
        }
        return flag;
    }
    
    public void downFile(final String url){ 
        // progressDialog is never created in this class, so a caller must assign it before calling
        // downFile.
        progressDialog.show(); 
        new Thread(new ApkDownloadRunnable(this,url)).start(); 
    }   

    /**
     * Blocking HTTP GET that returns the whole body with a "\n" after every line, or null when
     * there is no entity or any exception is thrown; a read error partway keeps the lines already
     * read.
     */
    public String findPluginPath(){
        DefaultHttpClient client=new DefaultHttpClient();
        HttpGet httpGet = new HttpGet(HttpConnector.serverUrl(ObvivexUtil.URL_SERVERADDR+"/IService/IService_findPluginPath.do"));
        String result = "";
        try {
            HttpResponse response = client.execute(httpGet);
            HttpEntity entiry = response.getEntity();
            if(entiry != null){
                InputStream is = entiry.getContent();
                BufferedReader br = new BufferedReader(new InputStreamReader(is));
                StringBuilder sb = new StringBuilder();
                String line;
                try {
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                } catch (IOException e) {       
                    e.printStackTrace();
                }
                is.close();
                result = sb.toString();
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    public int getPrograss(){
        return progress;
    }
    
    public void showApkDownloadDialog(){
        downloadUrl = defaultApkUrl;
        String apkUrl = findPluginPath();
        if(apkUrl!=null &&!"".equals(apkUrl)){
            try{
                // A body "notes%path" gives extraInfo "notes" and downloadUrl "path" plus the
                // trailing newline findPluginPath added; parts after the second '%' are ignored.
                String[] arrayApkUrl = apkUrl.split("%");
                if(arrayApkUrl.length>=2){
                    extraInfo = arrayApkUrl[0];
                    downloadUrl = arrayApkUrl[1];
                }
            }catch(Exception e){
                e.printStackTrace();
            }
        }
        String message = activity.getString(R.string.update_plugin_message);
        StringBuffer buf = new StringBuffer(message);
        buf.append("\n").append(activity.getString(R.string.update_plugin_message_remaider))
            .append("\n").append(activity.getString(R.string.update_plugin_update_content)).append(extraInfo);
        message = buf.toString();
        // The dialog text is the update message, the reminder line and the update-content label
        // followed by extraInfo.
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.promot))
         .setMessage(message).setPositiveButton(
                activity.getString(R.string.update), new ApkUpdateClickListener(this)).setNegativeButton(
                activity.getString(R.string.cancel), new ApkCancelClickListener(this)).show();
    }
    
    /**
     * Shows only the reminder text, with a single button; unlike showApkDownloadDialog it makes no
     * network call and leaves downloadUrl untouched.
     */
    public void showApkRemaiderDialog(String url){
        String message = activity.getString(R.string.update_plugin_message);
        StringBuffer buf = new StringBuffer(message);
        buf.append("\n").append(activity.getString(R.string.update_plugin_message_remaider));
        message = buf.toString();
        new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.promot))
         .setMessage(message).setPositiveButton(activity.getString(
                 R.string.remind), new ApkRemindClickListener(this)).show();
    }
    
}

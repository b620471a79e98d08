/*
 * Static Android helpers cover pixel conversion, bitmap creation that falls back to a 1x1
 * placeholder, toasts shown only from the main thread, fragment transactions and lookup, splitting
 * and number parsing that return defaults, MD5 signing, socket connection, device and version
 * lookup, and building error-report requests and socket configuration. The last two read shared
 * state from RoomInfoHolder and UserManager. Many helpers catch their own exceptions and return
 * null, 0, an empty string or a placeholder, so callers must check results rather than catch. An
 * instance serves only as a login callback: a successful login runs the stored Runnable, and a
 * failed one shows the login popup over the stored activity.
 */
package com.zaltatro.fanxing.core.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Matrix;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore.Images;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.zaltatro.stats.agent.UmsConfig;
import com.zaltatro.stats.agent.net.NetworkClient;
import com.zaltatro.stats.agent.net.ResultData;
import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.db.ConfigStore;
import com.zaltatro.fanxing.core.common.db.DbManager;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.common.liveroom.GiftResInfoManager;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.socket.entity.SocketConfigEntity;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.util.Logger;
import com.zaltatro.fanxing.core.common.utils.ChannelInfo;
import com.zaltatro.fanxing.core.common.utils.MediaScannerHelper;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

/**
 * App工具类
 */
public class AppUtils implements LoginCallback {

    /**
     * Work that onSuccess runs once a login succeeds.
     */
    private Runnable callback;

    /**
     * Activity that hosts the login popup when onFailure is called.
     */
    private Activity activity;

    /**
     * Only the callback and the activity are kept; the BaseActivity argument is not stored.
     */
    AppUtils(final BaseActivity baseActivity, final Runnable callback, final Activity activity) {
        super();
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Scales by display density and adds 0.5 before truncating, which rounds positive results half
     * up. For example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public static int dpToPx(final Context context, final float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Shows the dialog at once with no title and in determinate mode. Back can cancel it, but a
     * touch outside cannot. The caller owns the returned dialog and must dismiss it.
     */
    public static ProgressDialog showProgressDialog(final Context context,
            final CharSequence title, final CharSequence message, final boolean indeterminate) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle(null);
        dialog.setMessage(message);
        dialog.setIndeterminate(false);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Never returns null: on any failure the result is a 1x1 ALPHA_8 bitmap, so callers that need
     * to detect failure must check the size.
     */
    public static Bitmap createBitmapSafe(int width, int height, Config config) {
        Bitmap bmp = null;
        try {
            bmp = Bitmap.createBitmap(width, height, config);
        } catch (OutOfMemoryError e) {
            // On out-of-memory, asks for a collection and retries exactly once before giving up.
            System.gc();
            try {
                bmp = Bitmap.createBitmap(width, height, config);
            } catch (OutOfMemoryError e2) {
                bmp = null;
            }
        } catch (Exception e) {
            bmp = null;
        }
        if (bmp == null) {
            return Bitmap.createBitmap(1, 1, Config.ALPHA_8);
        }
        return bmp;
    }

    /**
     * Cuts a width by height region starting at x,y. It uses the same single retry on
     * out-of-memory and the same 1x1 fallback as createBitmapSafe.
     */
    public static Bitmap cropBitmap(Bitmap source, int x, int y, int width, int height) {
        Bitmap bmp = null;
        // A null or recycled source is never passed to Bitmap.createBitmap; it goes straight to
        // the placeholder.
        if (source != null && !source.isRecycled()) {
            try {
                bmp = Bitmap.createBitmap(source, x, y, width, height);
            } catch (OutOfMemoryError e) {
                System.gc();
                try {
                    bmp = Bitmap.createBitmap(source, x, y, width, height);
                } catch (OutOfMemoryError e2) {
                    bmp = null;
                }
            } catch (Exception e) {
                bmp = null;
            }
        }

        if (bmp == null) {
            return Bitmap.createBitmap(1, 1, Config.ALPHA_8);
        }
        return bmp;
    }

    /**
     * Takes the region from the origin to width by height and applies the matrix with filtering
     * on. A null or recycled source, a failed retry, or a bad region all yield the 1x1
     * placeholder.
     */
    public static Bitmap transformBitmap(Bitmap source, int width, int height, Matrix m) {
        Bitmap bmp = null;

        if (source != null && !source.isRecycled()) {
            try {
                bmp = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
            } catch (OutOfMemoryError e) {
                System.gc();
                try {
                    bmp = Bitmap.createBitmap(source, 0, 0, width, height, m, true);
                } catch (OutOfMemoryError e2) {
                    bmp = null;
                }
            } catch (Exception e) {
                bmp = null;
            }
        }
        if (bmp == null) {
            return Bitmap.createBitmap(1, 1, Config.ALPHA_8);
        }
        return bmp;
    }

    /**
     * Toast.makeText needs a Looper thread, so this only shows the toast on the main thread.
     * Called from any other thread, it shows nothing and returns null.
     */
    public static Toast showShortToast(final Context context, final int message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
            return toast;
        }
        return null;
    }

    /**
     * Reads through the ConfigStore singleton, the same store saveConfigString writes to.
     */
    public static String getConfigString(Context context, final String key) {
        ConfigStore config = ConfigStore.getInstance(context);
        return config.getValue(key);
    }

    /**
     * The digest covers sParam, the channel product key, sTimestamp, sId, sImei and sImsi in that
     * order, so reordering any of them changes the key. StringBuffer appends a null argument as
     * the text "null".
     */
    public static String buildAppKey(final Context context, final String sParam,
            final String sTimestamp, final String sId, final String sImei, final String sImsi) {
        StringBuffer sb = new StringBuffer();
        String productKey = ChannelInfo.getProductKey(context);
        sb.append(sParam);
        sb.append(productKey);
        sb.append(sTimestamp);
        sb.append(sId);
        sb.append(sImei);
        sb.append(sImsi);
        sb.append("");
        // Uses the platform default charset for the bytes. Returns null only if md5Hex fails.
        return md5Hex(sb.toString().getBytes());
    }

    /**
     * Decodes with the platform default charset and always closes the input, even when reading
     * fails.
     */
    public static String readStream(InputStream input) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input));
        StringBuilder data = new StringBuilder();

        String line = null;
        try {
            // readLine strips line terminators, so lines are joined with nothing between them:
            // "a\nb" becomes "ab".
            while ((line = reader.readLine()) != null) {
                data.append(line);
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return data.toString();
    }

    /**
     * Puts the delimiter only between items: ["a","b","c"] with "," gives "a,b,c", and an empty
     * list gives "". A null list throws.
     */
    public static String joinStrings(List<String> stringArr, String delimiter) {
        StringBuilder sb = new StringBuilder();
        final int N = stringArr.size();
        for (int i = 0; i < N; i++) {
            sb.append(stringArr.get(i));
            if (i < N - 1) {
                sb.append(delimiter);
            }
        }
        return sb.toString();
    }

    /**
     * Returns 32 lowercase hex characters, or null if the digest cannot be created.
     */
    public static String md5Hex(byte[] bytes) {
        String result;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(bytes);
            byte[] messageDigest = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending. A single hex digit
                // is padded, so the byte 0x0A becomes "0a" rather than "a".
                String s = Integer.toHexString(0xFF & messageDigest[i]);
                if (s.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(s);
            }
            result = hexString.toString();
        } catch (Exception e) {
            result = null;
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 连接socket
     * 
     * @return Socket
     */
    public static Socket connectSocket(final String host, final int port) {
        Logger.logDebug("connectSocket: " + host);
        Socket socket = null;
        // An empty host or port 0 returns null without attempting a connection.
        if (TextUtils.isEmpty(host) || port == 0) {
            Logger.logWarn("connectSocket 失败");
            return socket;
        }

        try {
            socket = new Socket();
            // Blocks for up to ten seconds, so call this off the main thread. Any failure,
            // including a timeout, returns null instead of throwing.
            socket.connect(new InetSocketAddress(host, port), 10000);
        } catch (Exception e) {
            socket = null;
            e.printStackTrace();
        }

        return socket;
    }

    /**
     * Hides the soft keyboard only when it is active and some view in the activity has focus,
     * using that view's window token.
     */
    public static void hideKeyboard(final Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        if (inputMethodManager.isActive() && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Touches each singleton in this order so that each one is created with the given context up
     * front.
     */
    public static void initSdks(Context context) {
        ImageManager.getInstance(context);
        ConfigStore.getInstance(context);
        DbManager.getInstance(context);
        GiftResInfoManager.getInstance(context);
    }

    /**
     * Hides the keyboard only if the input method is currently serving this view.
     */
    public static void hideKeyboard(final Context context, final View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm.isActive(view)) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns without work on a null context, null view or empty URL.
     */
    public static void loadImageWithDeviceId(Context context, final ImageView view, String url) {
        if (context == null || view == null || TextUtils.isEmpty(url)) {
            return;
        }
        SharedPreferences pre = context.getSharedPreferences("fxcode", Context.MODE_PRIVATE);
        String deviceid = pre.getString("deviceId", null);
        // The device id is cached under "deviceId" in the "fxcode" preferences. The first call
        // tries the telephony id and falls back to a 32-character random UUID with the dashes
        // removed. It then stores the result, so later calls reuse the same value.
        if (TextUtils.isEmpty(deviceid)) {
            deviceid = getDeviceId2(context);
            if (TextUtils.isEmpty(deviceid)) {
                deviceid = UUID.randomUUID().toString().replace("-", "");
            }
            pre.edit().putString("deviceId", deviceid).commit();
        }
        StringBuffer surl = new StringBuffer();
        surl.append(AppConfig.imageUrl);
        surl.append("").append(url);
        surl.append("").append(System.currentTimeMillis());
        // Appends the current time before the id, so each call builds a different URL.
        surl.append("&imei=").append(deviceid);

        // The built URL is passed both as the address and as the last argument, together with 320
        // and 480.
        ImageManager.getInstance(context).displayWithTag(view, surl.toString(), 0, 0, 320, 480, surl.toString());
    }

    /**
     * Writes through the ConfigStore singleton that getConfigString reads from.
     */
    public static void saveConfigString(Context context, final String key, final String value) {
        ConfigStore config = ConfigStore.getInstance(context);
        config.putValue(key, value);
    }

    /**
     * Tags the fragment with its class name, so hasFragment can find it by that name. A null
     * manager, a null fragment or a container id of -1 is ignored.
     */
    public static void addFragment(FragmentManager sfm,
            Fragment f, int containerId) {
        if (sfm != null && f != null && containerId != -1) {
            try {
                String tag = f.getClass().getName();
                FragmentTransaction transaction = sfm.beginTransaction();
                transaction.add(containerId, f, tag);
                // commitAllowingStateLoss does not throw after state has been saved, but the add
                // can be lost if the activity is restored. The fragment is not put on the back
                // stack.
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike addFragment, the fragment goes on the back stack under its class-name tag, so Back
     * removes it using popEnter and popExit. A null fragment fails inside the try and is only
     * logged.
     */
    public static void addFragmentWithAnimation(FragmentManager sfm, Fragment f,
            int containerId, int enter, int exit, int popEnter, int popExit) {
        if (sfm != null && containerId != -1) {
            try {
                String tag = f.getClass().getName();
                FragmentTransaction transaction = sfm.beginTransaction();
                transaction.setCustomAnimations(enter, exit, popEnter, popExit);
                transaction.add(containerId, f, tag);
                transaction.addToBackStack(tag);
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void cancelAnimation(View view) {
        // A null view throws inside the try and is ignored along with any other exception.
        try {
            Animation a = view.getAnimation();
            // Only a running animation is cancelled; an ended one is left for the view to clear
            // after its listener. Clearing first marks it ended before its listener is told, so a
            // listener that calls back here does not cancel it again.
            if (a != null && !a.hasEnded()) {
                view.clearAnimation();
                a.cancel();
            }
        } catch (Exception e) {
        }
    }

    public static boolean isGingerbreadOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * Returns true only when external storage is mounted, a directory was found, and the JPEG was
     * written and closed. A later failure in the media scan leaves the result true.
     */
    public static boolean saveBitmap(Context context, final Bitmap bitmap) {
        boolean success = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            String path = saveBitmapDirectory(context);
            if (!TextUtils.isEmpty(path)) {
                File pictureDir = new File(path);
                if (!pictureDir.exists())
                    pictureDir.mkdirs();
                // Names the file by the current second, so two saves in the same second use the
                // same name and the second overwrites the first.
                SimpleDateFormat simpleDataFormat = new SimpleDateFormat(
                        "yyyy-MM-dd_HH-mm-ss", Locale.CHINA);
                String name = simpleDataFormat.format(new Date()) + ".jpg";
                File file = new File(pictureDir, name);
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(file));
                    // Quality 100 keeps the most detail and produces the largest file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                    bos.flush();
                    bos.close();
                    success = true;
                    Logger.logVerboseTagged("SAVEPHOTE", file.getAbsolutePath());
                    // Scans the new file so it appears to media queries such as the gallery.
                    MediaScannerHelper scanner = new MediaScannerHelper(context);
                    scanner.scanFile(file.getAbsolutePath(), null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * True only for a non-empty tag that the manager can resolve to a fragment.
     */
    public static boolean hasFragment(FragmentManager sfm, final String tag) {
        if (sfm != null && !TextUtils.isEmpty(tag)) {
            Fragment f = sfm.findFragmentByTag(tag);
            if (f != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the separator as a whole literal string, not as a regex or a set of characters. Null
     * or blank content, or a null or blank separator such as a single space, returns a one-element
     * array holding the content unchanged, which may be null.
     */
    public static String[] splitString(String content, String separators) {
        String[] strings = null;
        if (content == null || separators == null || content.trim().equals("")
                || separators.trim().equals("")) {
            strings = new String[1];
            strings[0] = content;
        } else {
            ArrayList<String> finList = new ArrayList<String>();
            int pos = 0, delPos = 0;
            int delLen = separators.length();
            int contentLen = content.length();

            // Trace "a,,b" with ",": "a" ends at 1 and pos becomes 2, the empty piece ends at 2
            // and pos becomes 3, and then "b" is the rest, giving ["a","","b"].
            while (pos < contentLen) {
                delPos = content.indexOf(separators, pos);
                if (delPos >= 0) {
                    finList.add(content.substring(pos, delPos));
                    pos = delPos + delLen;
                } else {
                    finList.add(content.substring(pos));
                    break;
                }
            }
            // The loop stops when pos reaches the end right after a separator, so the trailing
            // empty piece is added here. For example, "a," gives ["a",""], whereas String.split
            // would drop it.
            if (pos == contentLen) {
                finList.add("");
            }

            strings = new String[finList.size()];
            finList.toArray(strings);
        }
        return strings;
    }

    /**
     * Returns 0 when the app has no meta-data, the key is absent, or the value is not stored as an
     * int.
     */
    public static int getMetaDataInt(Context context, String name) {
        Bundle params = getAppMetaData(context);
        if (params != null) {
            return params.getInt(name);
        }
        return 0;
    }

    /**
     * Returns 0 for null or unparsable input and never throws.
     */
    public static int parseIntSafe(String string) {
        int i = 0;
        try {
            i = Integer.parseInt(string);
        } catch (Exception ex) {
            try {
                // Decimal text falls back to a double and is truncated toward zero: "12.7" gives
                // 12 and "-3.9" gives -3. Values out of int range saturate, so "1e10" gives
                // Integer.MAX_VALUE.
                i = (int) Double.parseDouble(string);
            } catch (Exception e2) {
            }
        }
        return i;
    }

    /**
     * Same main-thread rule as showShortToast: it returns null and shows nothing off the main
     * thread.
     */
    public static Toast showLongToast(final Context context, final int messageId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, messageId, Toast.LENGTH_LONG);
            toast.show();
            return toast;
        }
        return null;
    }

    /**
     * Finds the media store's image directory by inserting a placeholder image row, reading the
     * file path the provider assigns to it, and deleting the row again. It creates the parent
     * directory if it is absent and returns it, or returns null when the query yields no row.
     */
    public static String saveBitmapDirectory(Context context) {
        String directory = null;
        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(Images.Media.TITLE, "title");
        values.put(Images.Media.DESCRIPTION, "description");
        values.put(Images.Media.MIME_TYPE, "image/jpeg");
        // Each call writes to and deletes from the shared media store, so it needs write access to
        // external images.
        Uri uri = cr.insert(Images.Media.EXTERNAL_CONTENT_URI, values);
        Cursor cursor = Images.Media.query(cr, uri,
                new String[] {
                        Images.Media.DATA,
                });
        String imagePath = null;
        if (cursor != null && cursor.moveToFirst()) {
            int imagePathColumnIndex = cursor
                    .getColumnIndexOrThrow(Images.Media.DATA);
            imagePath = cursor.getString(imagePathColumnIndex);
            try {
                cursor.close();
            } catch (Exception e) {
            }
        }
        // delete temporary file
        cr.delete(uri, null, null);
        if (imagePath != null) {
            File file = new File(imagePath);
            File parent = file.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }
            directory = parent.getAbsolutePath();
        }
        return directory;
    }

    /**
     * The split argument is a regex, as in String.split. Each item is divided on "=", values are
     * stored as strings, and a value wrapped in braces loses them. For example, "a=1&b={x}" with
     * "&" gives {"a":"1","b":"x"}.
     */
    public static JSONObject parseParamsToJson(String params, final String split) {
        JSONObject json = new JSONObject();
        try {
            String[] arr = params.split(split);
            String[] items;
            for (int i = 0; i < arr.length; i++) {
                // A value that itself contains "=" keeps only the text before its second "=", so
                // "k=a=b" stores "a".
                items = arr[i].split("=");
                if (items[1].startsWith("{") && items[1].endsWith("}")) {
                    items[1] = items[1].substring(1, items[1].length() - 1);
                }
                json.put(items[0], items[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * Unlike parseIntSafe, there is no decimal fallback: "12.5", null or any unparsable text gives
     * 0.
     */
    public static long parseLongSafe(String string) {
        long i = 0;
        try {
            i = Long.parseLong(string);
        } catch (Exception ex) {
        }
        return i;
    }

    public static Toast showShortToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            toast.show();
            return toast;
        }
        return null;
    }

    /**
     * Only 0 and 1 are stored; other values leave the saved policy unchanged. getReportPolicy
     * reads the same preferences file and key, and commit writes synchronously.
     */
    public static void setReportPolicy(Context context, final int policy) {
        if (policy == 0
                || policy == 1) {
            SharedPreferences settings = context.getSharedPreferences("ums_agent_online_setting_"
                    + context.getPackageName(), Context.MODE_PRIVATE);
            settings.edit().putInt("ums_local_report_policy", policy).commit();
        }
    }

    public static boolean isKitKatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    /**
     * Looks only at the currently active network. A null context or no active network returns
     * false.
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean isAivailable = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                isAivailable = info.isAvailable();
            }
        }
        return isAivailable;
    }

    /**
     * Display.getSize is looked up by reflection so the code still runs where it is absent. Any
     * reflection failure falls back to the older Display.getWidth. A null context returns 0.
     */
    public static int getScreenWidth(Context context) {
        if (context == null)
            return 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        try {
            Method getSize = Display.class.getMethod("getSize", new Class[] {
                    Point.class,
            });
            Point s = new Point();
            getSize.invoke(display, s);
            return s.x;
        } catch (Exception e) {
        }
        return display.getWidth();
    }

    public static Toast showLongToast(final Context context, final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.show();
            return toast;
        }
        return null;
    }

    /**
     * Strips the directory and only the last extension: "/a/b/c.txt" gives "c" and "x.tar.gz"
     * gives "x.tar". Empty input returns null, and a name with neither slash nor dot is returned
     * unchanged.
     */
    public static String getFileNameWithoutExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        int slashIndex = path.lastIndexOf("/");
        int dotIndex = path.lastIndexOf(".");
        if (slashIndex != -1 || dotIndex != -1) {
            if (dotIndex > slashIndex) {
                path = path.substring(slashIndex + 1, dotIndex);
            } else {
                // When no dot follows the last slash, the substring starts at the slash itself, so
                // "a/b" gives "/b".
                path = path.substring(slashIndex);
            }
            return path;
        }
        return path;
    }

    /**
     * Same reflection and fallback as getScreenWidth, but returns the height.
     */
    public static int getScreenHeight(Context context) {
        if (context == null)
            return 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        try {
            Method getSize = Display.class.getMethod("getSize", new Class[] {
                    Point.class,
            });
            Point s = new Point();
            getSize.invoke(display, s);
            return s.y;
        } catch (Exception e) {
        }
        return display.getHeight();
    }

    /**
     * Builds and posts the error-report parameters through NetworkClient and returns its result.
     * errorMessage must not be null, because only the encoding exception is caught.
     */
    public static ResultData buildErrorLogRequest(Context context, final String errorMessage) {
        String url = UmsConfig.serverUrl + "/postErrorLog.php";
        String productId = String.valueOf(ChannelInfo.getProductId(context));
        // deviceid and imei come from the same call, so both parameters carry the same value.
        String deviceid = ImageProcessor.getDeviceId(context);
        String imei = ImageProcessor.getDeviceId(context);
        String imsi = ImageProcessor.getImsi(context);
        String time = ImageProcessor.getTime();

        // The app key is signed over exactly the productid, time, deviceid, imei and imsi values
        // sent below, so changing any of them without recomputing the key makes the two disagree.
        String appKey = buildAppKey(context, productId, time, deviceid, imei, imsi);
        String channelId = String.valueOf(ChannelInfo
                .getChannelId(context));
        String version = ImageProcessor.getVersion(context);
        String osVersion = ImageProcessor.getOsVersion(context);
        String activity = ImageProcessor.getActivityName(context);
        String stackTrace = "";
        try {
            // UTF-8 is always supported, so the catch does not run in practice. Base64.DEFAULT
            // breaks the output into lines.
            stackTrace = Base64
                    .encodeToString(errorMessage.getBytes("UTF-8"),
                            Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        String mid = ImageProcessor.getMid(context);
        String uuid = ImageProcessor.getUuid(context);

        // LinkedHashMap keeps the parameters in insertion order for the request.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("productid", productId);
        params.put("deviceid", deviceid);
        params.put("imei", imei);
        params.put("imsi", imsi);
        params.put("time", time);
        params.put("appkey", appKey);
        params.put("channelid", channelId);
        params.put("platformid", "2");
        params.put("version", version);
        params.put("osversion", osVersion);
        params.put("activity", activity);
        params.put("stacktrace", stackTrace);
        params.put("mid", mid);
        params.put("uuid", uuid);

        return NetworkClient.postData(url, params);
    }

    /**
     * 对某字符串进行url编码，空格编码为%20
     * 
     * @return String
     */
    public static String urlEncode(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String encodeValue = "";
        encodeValue = URLEncoder.encode(string);
        // URLEncoder writes spaces as "+" and has already turned a literal plus into "%2B", so
        // this replacement only affects spaces: "a b+c" becomes "a%20b%2Bc".
        encodeValue = encodeValue.replace("+", "%20");
        return encodeValue;
    }

    /**
     * Normalizes a null context or a null or empty telephony id to "".
     */
    public static String getDeviceId2(Context context) {
        if (context == null) {
            return "";
        }
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = tm.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        return deviceId;
    }

    /**
     * 获取版本号(内部识别号)
     * 
     * @return Integer 当前版本号
     */
    public static int getVersionCode(Context context) {
        // Falls back to 1 when the package lookup fails.
        int code = 1;
        try {
            // 获取packagemanager的实例
            String packageName = context
                    .getPackageName();
            PackageManager packageManager = context
                    .getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    packageName, 0);
            code = packInfo.versionCode;
        } catch (NameNotFoundException e) {
        }
        return code;

    }

    /**
     * 获取版本号(外部显示的版本号)
     * 
     * @return versionName 显示的版本号
     */
    public static String getVersionName(Context context) {
        // Falls back to "" when the lookup fails. It may still return null if the package declares
        // no version name.
        String versionName = "";
        try {
            // 获取packagemanager的实例
            String packageName = context
                    .getPackageName();
            PackageManager packageManager = context
                    .getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(
                    packageName, 0);
            versionName = packInfo.versionName;
        } catch (NameNotFoundException e) {
        }
        return versionName;
    }

    /**
     * Creates a MenuBuilder reflectively from its class name. Any failure returns null, so callers
     * must check the result.
     */
    public static Menu createMenu(Context context) {
        Menu menu = null;
        try {
            Constructor<?> c = Class.forName("com.android.internal.view.menu.MenuBuilder")
                    .getConstructor(
                    Context.class);
            menu = (Menu) c.newInstance(context);
        } catch (Exception e) {

        }
        return menu;
    }

    public static void shareRoom(Context context) {
        String title = "";
        String shareUrl = "";
        String iconUrl = "";

        // A null anywhere in the RoomInfoHolder chain leaves the remaining values empty, and the
        // check below then returns early.
        try {
            title = RoomInfoHolder.liveInfo.starData.nickName;
            shareUrl = RoomInfoHolder.sessionKey;
            iconUrl = RoomInfoHolder.liveInfo.starData.userLogo;
        } catch (Exception e) {
        }

        // Sharing needs all three of the nickname, session key and logo; if any is empty, nothing
        // happens.
        if (TextUtils.isEmpty(title)
                || TextUtils.isEmpty(shareUrl)
                || TextUtils.isEmpty(iconUrl)) {
            return;
        }

        String shareTitle = context.getString(R.string.fanxing_liveroom_share_msg, title);
        shareUrl = "" + shareUrl;

        try {
            // The share screen is located by class name. If the class is absent or the start
            // fails, the exception is swallowed and nothing is shown.
            Class<?> c = Class.forName("com.zaltatro.fanxing.share.activity.ShareActivity");
            Intent intent = new Intent(context, c);
            intent.putExtra("content", shareTitle);
            intent.putExtra("room_url", shareUrl);
            intent.putExtra("head_url", iconUrl);
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Fills a socket configuration from the current room. Logged-in users get their session id,
     * nickname and logo; guests get the visitor id and name with a logo of "0". Returns null if
     * reading the user or visitor data throws.
     */
    public static SocketConfigEntity buildSocketEntity(Context context) {
        SocketConfigEntity entity = null;
        String socketIP = null;
        String roomId = null;
        String ext = null;
        // Fields read before a null in the chain keep their values. For example, a null
        // socketConfig still leaves roomId set, but socketIP and ext are null.
        try {
            roomId = RoomInfoHolder.liveInfo.starData.userId;
            socketIP = RoomInfoHolder.liveInfo.socketConfig.enter;
            ext = RoomInfoHolder.liveInfo.socketConfig.ext;
        } catch (Exception e) {
            ext = null;
        }
        try {
            if (LoginHelper.isLoggedIn()) {
                UserManager userManager = UserManager.getInstance();
                String sessionId = userManager.getSessionId();
                String nickname = userManager.getNickname();
                String userLogo = userManager.getUserLogo();
                entity = new SocketConfigEntity();
                entity.sessionKey = RoomInfoHolder.sessionKey;
                entity.roomId = roomId;
                entity.userId = sessionId;
                entity.nickName = nickname;
                entity.userLogo = userLogo;
                entity.flag = "0";
                entity.enter = socketIP;
                entity.ext = ext;
            } else {
                // A null visitorInfo throws here and ends in the null result.
                entity = new SocketConfigEntity();
                entity.sessionKey = RoomInfoHolder.sessionKey;
                entity.roomId = roomId;
                entity.userId = RoomInfoHolder.visitorInfo.id;
                entity.nickName = RoomInfoHolder.visitorInfo.name;
                entity.userLogo = "0";
                entity.flag = "0";
                entity.enter = socketIP;
                entity.ext = ext;
            }
        } catch (Exception e) {
            entity = null;
            e.printStackTrace();
        }
        return entity;
    }

    public static Intent getLaunchIntent(final Context context) {
        Intent intent = null;
        try {
            intent = context.getPackageManager().getLaunchIntentForPackage(
                    "");
        } catch (Exception e) {

        }
        return intent;
    }

    /**
     * Reads the policy written by setReportPolicy, defaulting to 0 when none has been saved.
     */
    public static int getReportPolicy(Context context) {
        int value = 0;
        SharedPreferences settings = context.getSharedPreferences("ums_agent_online_setting_"
                + context.getPackageName(), Context.MODE_PRIVATE);
        value = settings.getInt("ums_local_report_policy", 0);
        return value;
    }

    /**
     * Returns null when the lookup fails or the manifest declares no meta-data.
     */
    private static Bundle getAppMetaData(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = ai.metaData;
        } catch (Exception e) {
        }
        return metaData;
    }

    /**
     * A successful login runs the stored callback on whatever thread LoginHelper delivers it on.
     */
    @Override
    public final void onSuccess(final UserInfoEntity entity) {
        callback.run();
    }

    /**
     * A failed login shows the login popup again over the stored activity; the failure message is
     * not used.
     */
    @Override
    public final void onFailure(final String s) {
        LoginHelper.showLoginPopup(activity);
    }
}

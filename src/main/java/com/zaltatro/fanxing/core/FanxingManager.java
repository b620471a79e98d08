/*
 * Copies four native player libraries from the app assets into a private fx_libs directory. It
 * then writes a properties file that names that directory and also serves as a done-marker, so
 * later calls skip the copy. goMainUi runs this check before launching FanxingActivity, so the
 * libraries are in place when the main screen opens.
 */
package com.zaltatro.fanxing.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.zaltatro.fanxing.mainframe.FanxingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class FanxingManager {

  public static void checkPlayerSoFile(Context c) {
    File f = new File(c.getFilesDir(), "fxlibrary.properties");
    // The marker file is the only check, and individual .so files are not rechecked once it
    // exists.
    if (!f.exists()) {
      String[] LIBS = {"libfdk-aac.so", "librtmp.so", "libffmpeg.so", "libliveplayer.so"};
      File filesDir = c.getFilesDir();
      File soDir = new File(filesDir, "fx_libs");
      if (!soDir.exists()) {
        soDir.mkdirs();
      }

      boolean allCopied = true;
      for (int i = 0; i < 4; i++) {
        File soFile = new File(soDir, LIBS[i]);
        try {
          // A file is copied only when it is absent, so a rerun after a partial failure copies
          // just the missing ones.
          if (!soFile.exists()) {
            InputStream in = c.getAssets()
                    .open("fx_libs/"+LIBS[i]);

            OutputStream out = new FileOutputStream(soFile);
            copyStream(in, out);
            in.close();
            out.close();
          }
        } catch (Exception e) {
          e.printStackTrace();
          // Deleting a partly written file makes the next run copy it again instead of treating it
          // as present.
          soFile.delete();
          allCopied = false;
        } 
      }


      // After any failure the marker is not written, so the next call tries again.
      if (!allCopied) {
        return;
      }
      Properties ps = new Properties();
      ps.put("so.library.dir", "fx_libs");

      try {
        OutputStream out = new FileOutputStream(f);
        ps.store(out, "");
        out.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    } 
  } 


  private static void copyStream(InputStream input, OutputStream output) throws IOException {
    copyStream(input, output, 1024);
  }


  /**
   * Reads up to bufferSize bytes per pass until read returns -1; closing both streams is left to
   * the caller.
   */
  private static void copyStream(InputStream input, OutputStream output, int bufferSize) throws IOException {
    byte[] tempbuffer = new byte[bufferSize];
    int count = 0;

    while ((count = input.read(tempbuffer)) != -1) {
      output.write(tempbuffer, 0, count);
    }
    output.flush();
  } 

  @TargetApi(Build.VERSION_CODES.CUPCAKE)
  public static void goMainUi(Context context)
  {
    checkPlayerSoFile(context);
    try
    {
      ComponentName componentName = new ComponentName(context, FanxingActivity.class);
      Intent intent = new Intent();
      intent.setComponent(componentName);
      // A non-Activity context, such as the application context, needs FLAG_ACTIVITY_NEW_TASK to
      // start an activity.
      if (!(context instanceof Activity))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
    }
    catch (RuntimeException e)
    {
      e.printStackTrace();
    }
  }

}

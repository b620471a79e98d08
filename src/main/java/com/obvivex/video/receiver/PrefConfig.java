/*
 * Reads and writes single typed values in SharedPreferences files, and can empty a whole file once
 * it holds too many entries. Getters return the given or built-in default when the key is absent.
 * Setters open an editor, put one value and call commit, which writes synchronously on the calling
 * thread, so each setter call is a blocking disk write.
 */
package com.obvivex.video.receiver;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvivex.video.ObvivexTVApp;

import java.util.Map;

/**
 * Static helpers over SharedPreferences. Overloads without a file name use the "kktvConfig" file.
 * Every call looks the file up through ObvivexTVApp.getContext(), so that context must exist before any
 * call.
 */
public class PrefConfig {
    /**
     * Missing keys read as false.
     */
    public static boolean getBooleanPreferences(String key){
    	return getBooleanPreferences(key, false);
    }
    public static boolean getBooleanPreferences(String key, boolean def){
        return PrefConfig.getSharedPreferences("kktvConfig")
        	.getBoolean(key, def);
    }
    
    /**
     * The int literal 0 widens to 0f, so missing keys read as 0.0.
     */
    public static float getFloatPreferences(String key){
    	return getFloatPreferences(key, 0);
    }
    public static float getFloatPreferences(String key, float def){
        return PrefConfig.getSharedPreferences("kktvConfig")
        	.getFloat(key, def);
    }
    public static int getIntPreferences(String key){
    	return getIntPreferences("kktvConfig", key);
    }
    /**
     * Both strings here are (file name, key), but the two-string string getter below takes (key,
     * default); swapping them reads a different file or key with no error.
     */
    public static int getIntPreferences(String name, String key){
        // Missing keys read as 0, and a key stored with another type makes getInt throw
        // ClassCastException.
        return PrefConfig.getSharedPreferences(name).getInt(key, 0);
    }
    
    public static String getStringPreferences(String key){
    	return getStringPreferences(key, "");
    }
    public static String getStringPreferences(String key, String def){
        return PrefConfig.getSharedPreferences("kktvConfig").getString(key, def);
    }
    public static String getStringPreferences(String name, String key, String def){
    	return PrefConfig.getSharedPreferences(name).getString(key, def);
    }
    /**
     * The argument is used as the preferences file name, and MODE_PRIVATE keeps the file readable
     * only by this app.
     */
    public static SharedPreferences getSharedPreferences(String activity_name){
        SharedPreferences settings = ObvivexTVApp.getContext().getSharedPreferences(activity_name, Context.MODE_PRIVATE);
        return settings;
    }
    public static void setBooleanPreferences(String key, boolean flag){
        SharedPreferences.Editor editor = 
            PrefConfig.getSharedPreferences("kktvConfig").edit();
        editor.putBoolean(key, flag);
        // The boolean from commit is not passed back, so callers cannot tell whether the value was
        // stored.
        editor.commit();
    }
    public static void setFloatPreferences(String key, float flag){
        SharedPreferences.Editor editor = 
            PrefConfig.getSharedPreferences("kktvConfig").edit();
        editor.putFloat(key, flag);
        editor.commit();
    }
    public static void setIntPreferences(String key, int flag){
    	setIntPreferences("kktvConfig", key, flag);
    }
    public static void setIntPreferences(String name, String key, int flag){
    	SharedPreferences.Editor editor = PrefConfig.getSharedPreferences(name).edit();
        editor.putInt(key, flag);
        editor.commit();
    }
    
    public static void setStringPreferences(String key, String flag){
        SharedPreferences.Editor editor = 
            PrefConfig.getSharedPreferences("kktvConfig").edit();
        editor.putString(key, flag);
        editor.commit();
    }
    public static void setStringPreferences(String name, String key, String _value){
    	SharedPreferences.Editor editor = PrefConfig.getSharedPreferences(name).edit();
        editor.putString(key, _value);
        editor.commit();
    }
    
    /**
     * Empties the given file entirely once it holds more than 100 keys, not just some entries; for
     * example, 101 keys clears all of them, while 100 keeps every one.
     */
    public static void clearSharedPreferencesVideo(SharedPreferences settings) {
        Map<String, ?> map = settings.getAll();
        if (map.size() > 100) {
            SharedPreferences.Editor sPreferences = settings.edit();
            sPreferences.clear();
            sPreferences.commit();
        }
    }
    
}

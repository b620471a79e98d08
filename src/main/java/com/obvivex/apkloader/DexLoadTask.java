package com.obvivex.apkloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class DexLoadTask extends AsyncTask<String, Void, String> {
	final ApkLoader apkLoader;
	Object object;
	Method methodEntrance;

	DexLoadTask(ApkLoader apkLoader, String urlStr, String apkDir, String apkName) {
		this.apkLoader = apkLoader;
		this.url = urlStr;
		if (loadApkDex(apkDir, apkName)) {
			loaded = true;
		}

	}

	@SuppressLint("NewApi")
	private boolean loadApkDex(String apkDir, String apkName) {

		DexClassLoader cl = new DexClassLoader(apkDir + apkName,
				apkLoader.application.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath(), null,
				apkLoader.application.getClassLoader());
		 
		try {
			Class<?> crmCusClass = cl.loadClass("com.obvivex.playerurl.PlayerUrlActivity");
			Constructor<?> cons = crmCusClass.getConstructor(null);
			object = cons.newInstance(new Object[] {});
			Class noparams[] = { String.class };
			methodEntrance = crmCusClass.getMethod("getPlayerWebserver", noparams);
			methodEntrance.setAccessible(true);
			return true;
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return false;
	}

	String url;
	boolean loaded;

	@Override
	protected String doInBackground(String... params) {
		String returnContent = null;
		if (loaded) {
			try {
				returnContent = methodEntrance.invoke(object, url).toString();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}

		}

		return returnContent;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if (apkLoader.loadResultCallback!=null) {
			apkLoader.loadResultCallback.end(result);
		}

	}
}

/*
 * Resolves a live stream URL by loading a player class from an external dex file and calling its
 * getLiveM3U8Url method off the main thread. The constructor loads the dex right away, so the
 * instance and method are ready before execute is called. doInBackground invokes the method with
 * the stored source URL and the controller's context, and onPostExecute passes the result, or
 * null, to whichever callbacks the ApkLoader controller holds at that moment.
 */
package obvivex.android.common.otherapk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import dalvik.system.DexClassLoader;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class LiveUrlTask extends AsyncTask<String, Void, String> {
	final ApkLoader controller;
	/**
	 * Cleared only when the player class is missing from the dex; every other load failure leaves
	 * it true, so it reports whether the class exists, not whether the method was resolved.
	 */
	boolean loaded = true;
	/**
	 * Result of loadDex: true only when the class, its instance and the method were all obtained.
	 */
	boolean dexLoaded;
	Object target;

	String sourceUrl;
	private String token;
	Method playerUrlMethod;

	LiveUrlTask(final ApkLoader controller, final String dexPath, final String dexName, final String sourceUrl, final String token) {
		this.controller = controller;
		this.sourceUrl = sourceUrl;
		this.token = token;
		dexLoaded = loadDex(dexPath, dexName);
	}

	// Loads the player class from the external dex file and resolves its getLiveM3U8Url method.
	@SuppressLint("NewApi")
	private boolean loadDex(final String dexPath, final String dexName) {
		// Optimized dex output goes to the app-private "dex" directory, and the app's class loader
		// is the parent, so Context in the method signature resolves to the same type the app
		// passes.
		DexClassLoader cl = new DexClassLoader(dexPath + dexName, controller.context.getDir("dex", 0).getAbsolutePath(), null,
				controller.context.getClassLoader());
		Class<?> libProviderClazz = null;
		Class<?> playerUrlActivityClazz = null;
		try {
			libProviderClazz = cl.loadClass("com.obvivex.playerurl.PlayerUrlActivity");
			target = libProviderClazz.getConstructor().newInstance();
			playerUrlActivityClazz = libProviderClazz;
			playerUrlMethod = playerUrlActivityClazz.getMethod("getLiveM3U8Url", new Class<?>[] { String.class, Context.class });
			playerUrlMethod.setAccessible(true);
			return true;
		} catch (ClassNotFoundException e) {
			loaded = false;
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

		// Reached after any caught failure; if construction succeeded but getMethod failed, target
		// is set while playerUrlMethod stays null.
		return false;
	}

	@Override
	protected String doInBackground(String... params) {
		String s = null;
		Object mPlayUrlValue = null;
		try {
			// A failed load leaves the method null, so the task yields null; the params argument
			// is never read.
			if (playerUrlMethod != null) {
				mPlayUrlValue = playerUrlMethod.invoke(target, sourceUrl, controller.context);
				// An empty result is treated like null, so callers get null for both cases.
				if (mPlayUrlValue == null || mPlayUrlValue.equals("") == true)
					s = null;
				else
					s = mPlayUrlValue.toString();
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return s;
	}

	/**
	 * Notifies the string callback with the URL, then the load callback with the URL, the loaded
	 * flag and the token; each is skipped when unset, and both may run.
	 */
	protected void deliverResult(final String playUrl) {
		super.onPostExecute(playUrl);
		if (controller.stringCallback != null)
			controller.stringCallback.end(playUrl);
		if (controller.loadCallback != null)
			controller.loadCallback.end(playUrl, loaded, token);
	}

	@Override
	protected void onPostExecute(final String playUrl) {
		deliverResult(playUrl);
	}
}

/*
 * Starts activities by class and hands one arbitrary object to the next screen through a static
 * field that getData reads back, instead of putting it in the Intent. Each overload stores the
 * data, builds an explicit Intent for cls and starts it. Some overloads first finish the calling
 * Activity when forResult is true; the gotoSingleNextActivity family also first finishes any
 * instance of cls that AppManager reports. Overloads taking resultCode call startActivityForResult
 * and pass it as the request code.
 */
package com.obvivex.video.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obvivex.video.util.lib.AppManager;

public class ActivityNavigator extends BaseNavigator  {

	/**
	 * Shared by every caller and replaced on each navigation that takes data; a value from an
	 * earlier navigation stays until the next one overwrites it.
	 */
	private static Object data;

	private static ActivityNavigator instance = null;
	
	/**
	 * Creates the shared instance on first call; because data is static, every instance would see
	 * the same value anyway.
	 */
	public static ActivityNavigator getInstance(){
		if(instance == null){
			instance = new ActivityNavigator();
		}
		return instance;
	}
	
	/**
	 * 获取上一界面传过来的数据
	 * @return
	 */
	public Object getData()
	{
		return data;
	}
	

	/**
	 * 跳转Activity
	 * @param context
	 * @param cls
	 * @param data
	 */
	public void gotoNextActivity(Context context, Class<?> cls, Object data)
	{
		Intent intent = new Intent(); 
		// this.data writes the static field, so this replaces what getData returns for all
		// callers.
		this.data = data;
		intent.setClass(context, cls); 
		context.startActivity(intent);
	}
	

	/**
	 * context is cast to Activity, so it must be one; resultCode is the request code that
	 * startActivityForResult hands back to the caller's result callback.
	 */
	public void gotoNextActivity(Context context, Class<?> cls, Object data,
			int resultCode)
	{
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		((Activity)context).startActivityForResult(intent,resultCode);
	}
	
	/**
	 * With forResult true, finish runs before startActivity, and context must then be an Activity
	 * for the cast.
	 */
	public void gotoNextActivity(Context context, Class<?> cls, Object data,
			boolean forResult)
	{
		if(forResult)
		{
			((Activity)context).finish();
			
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		context.startActivity(intent);
	}
	
	public void gotoNextActivity(Context context, Class<?> cls, Object data,
			boolean forResult,int resultCode)
	{
		if(forResult)
		{
			((Activity)context).finish();
			
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		((Activity)context).startActivityForResult(intent, resultCode);
	}
	
	
	public void gotoSingleNextActivity(Context context, Class<?> cls,
			Object data,int resultCode)
	{
		// An instance of cls already tracked by AppManager is finished before the new one
		// is started.
		if(AppManager.getAppManager().IsAppActivity(cls))
		{
			AppManager.getAppManager().finishActivity(cls);
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		((Activity)context).startActivityForResult(intent, resultCode);
	}
	
	/**
	 * Order is: finish the caller if forResult, finish an existing cls instance, then start the
	 * new one for a result.
	 */
	public void gotoSingleNextActivity(Context context, Class<?> cls,
			Object data,boolean forResult,int resultCode)
	{
		if(forResult)
		{
			((Activity)context).finish();
		}
		if(AppManager.getAppManager().IsAppActivity(cls))
		{
			AppManager.getAppManager().finishActivity(cls);
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		((Activity)context).startActivityForResult(intent, resultCode);
	}
	/**
	 * 单实例的activity
	 */
	public void gotoSingleNextActivity(Context context, Class<?> cls,
			Object data)
	{
		if(AppManager.getAppManager().IsAppActivity(cls))
		{
			AppManager.getAppManager().finishActivity(cls);
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		context.startActivity(intent);
	}
	/**
	 * 单实例的activity
	 */
	public void gotoSingleNextActivity(Context context, Class<?> cls,
			Object data,boolean forResult)
	{
		if(forResult)
		{
			((Activity)context).finish();
		}
		if(AppManager.getAppManager().IsAppActivity(cls))
		{
			AppManager.getAppManager().finishActivity(cls);
		}
		Intent intent = new Intent(); 
		this.data = data;
		intent.setClass(context, cls); 
		((Activity)context).startActivity(intent);
	}
	
	/**
	 * Takes no data and leaves the static field alone, so getData still returns whatever the
	 * previous navigation stored.
	 */
	public void gotoSingleNextActivity(Context context, Class<?> cls,
			boolean forResult)
	{
		if(forResult)
		{
			((Activity)context).finish();
		}
		if(AppManager.getAppManager().IsAppActivity(cls))
		{
			AppManager.getAppManager().finishActivity(cls);
		}
		Intent intent = new Intent(); 
		intent.setClass(context, cls); 
		((Activity)context).startActivity(intent);
	}
	
}

package com.obvivex.video.util.lib;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

/****************************************************************************************
 * activity栈式管理
 *****************************************************************************************/
public class AppManager {
	private static Stack<Activity> activityStack;
	private static AppManager instance;
	private AppManager(){}
	/**
	 * 单一实例
	 */
	public static AppManager getAppManager(){
		if(instance==null){
			instance=new AppManager();
		}
		return instance;
	}
	
	public void AppExit(Context context){
		try {
			String autologin=AppPreferences.getSharedPreferences(context, "autologin");
			if(!autologin.equals("1")){
				AppPreferences.setSharedPreferences(context, "user_or_device", "0");
			}
			finishAllActivity();
			ActivityManager am =(ActivityManager)context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
			am.restartPackage(context.getPackageName());
		} catch (Exception e) {	
		}
	}
	
	public boolean IsAppActivity(Class<?> cls){
		boolean isActivity = false;
        for (Activity activity : activityStack) {
            if (activity.getClass().getName().equals(cls.getName()) ) {
                isActivity = true;
                break;
            }
        }
        return isActivity;
	}
	
	/**
	 * 添加Activity到堆栈
	 */
	public void addActivity(Activity activity){
		if(activityStack==null){
			activityStack=new Stack<Activity>();
		}
		activityStack.add(activity);
	}
	
	/**
	 * 获取当前Activity（堆栈中最后一个压入的）
	 */
	public Activity currentActivity(){
		if (activityStack.size() > 0) {
            return activityStack.lastElement();
        }
        return null;
	}
	
	/**
	 * 结束当前Activity（堆栈中最后一个压入的）
	 */
	public void finishActivity(){
		Activity activity=activityStack.lastElement();
		finishActivity(activity);
	}
	
	/**
	 * 结束指定的Activity
	 */
	public void finishActivity(Activity activity){
		if(activity!=null){
			activityStack.remove(activity);
			activity.finish();
		}
	}
	
	/**
	 * 结束指定类名的Activity
	 */
	public void finishActivity(Class<?> cls){
		// iterate over a copy, since finishActivity(Activity) removes from the stack
		for(Activity activity:new ArrayList<Activity>(activityStack)){
			if(activity.getClass().equals(cls) ){
				finishActivity(activity);
			}
		}
	}
	
	/**
	 * 结束所有Activity
	 */
	public void finishAllActivity(){
		for (int i = 0, size = activityStack.size(); i < size; i++){
	         if (null != activityStack.get(i)){
	        	 activityStack.get(i).finish();
	         }
	    }
		activityStack.clear();
	}
}

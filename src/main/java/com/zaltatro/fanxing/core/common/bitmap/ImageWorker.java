/*
 * Base for asynchronous image loading into ImageViews. loadImage checks the CacheFragment memory
 * cache and, on a miss, cancels any task on the view that loads other data. It then installs an
 * AsyncDrawable placeholder and starts a BitmapWorkerTask, which calls the subclass's decode. The
 * tasks read the shared fields pauseWork and its lock, exitTasksEarly, fadeIn, loadingBitmap and
 * cacheFragment. Without initCache, cacheFragment stays null and every load decodes from scratch.
 * Cache upkeep runs through CacheTask with an integer code.
 */
package com.zaltatro.fanxing.core.common.bitmap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

//图片异步处理工具类
public abstract class ImageWorker {
	Bitmap loadingBitmap;
	boolean fadeIn = true;
	boolean exitTasksEarly = false;
	protected boolean pauseWork = false;
	protected Resources resources;
	/**
	 * Guards pauseWork; paused tasks wait on it, and setPauseWork notifies through it.
	 */
	final Object pauseWorkLock = new Object();
	CacheFragment cacheFragment;

	private ImageCacheParams cacheParams;
	 
	protected ImageWorker(Context context) { 
		resources = context.getResources();
	}

	//加载CacheFragment
	public final void initCache(FragmentManager fm, ImageCacheParams cacheParams)
	{
		this.cacheParams	= cacheParams;
		cacheFragment =CacheFragment.findOrCreate(fm, cacheParams);
		// Runs CacheTask with code 1 once the fragment has been found or created.
		CacheTask task = new CacheTask(this); 
		task.execute(Integer.valueOf(1));
	} 

	//设置默认背景
	public final void setLoadingImage(int resId) {
		loadingBitmap = BitmapFactory.decodeResource(resources, resId);
	}

	//设置缓存大小
	protected void setCacheSize(long cacheSize){
		if (cacheFragment!=null) {
			cacheFragment.setCacheSize(cacheSize);
		}
	}

	public final void loadImage(Object data, ImageView imageView) {
		if (data != null) { 
			BitmapDrawable value = null;
			if (cacheFragment != null) {
				value = cacheFragment.getBitmapFromMemCache(String.valueOf(data));
			}
  
			// A memory hit is set right away, with no task and no placeholder.
			if (value != null) {
				imageView.setImageDrawable(value);
			} 
			else { 
				boolean cancelPotentialWork = true;
				final BitmapWorkerTask bitmapWorkerTask =  getBitmapWorkerTask(imageView);
				if (bitmapWorkerTask != null) {
					final Object bitmapData =  bitmapWorkerTask.data;
					// A task loading other data, or null data, is cancelled; one loading equal
					// data is left to finish. Example: a view loading "42" asked for "42" keeps
					// its task, but asked for "7" gets a new one.
					if (bitmapData == null || !bitmapData.equals(data)) {
						bitmapWorkerTask.cancel(true);
					} 
					else {
						cancelPotentialWork = false;
					}
				}

				if (cancelPotentialWork) {
					final BitmapWorkerTask task = new BitmapWorkerTask(this, data, imageView);
					// The placeholder binds the view to the new task;
					// BitmapWorkerTask.getAttachedImageView uses this binding to notice a later
					// rebind.
					final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task); 
					imageView.setImageDrawable(asyncDrawable); 
					task.executeOnExecutor(BitmapTask.TASK_EXECUTOR);
				}
			}
		}
	}

	protected abstract Bitmap decode(Object object);

	protected final CacheFragment getCacheFragment(){ 
		return cacheFragment;
	}
  
	/**
	 * Returns null for a null view, a drawable that isn't an AsyncDrawable, or a task already
	 * collected.
	 */
	static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
		if (imageView != null) {
			final Drawable drawable = imageView.getDrawable();
			if (drawable instanceof AsyncDrawable) {
				final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
				return asyncDrawable.getTask(); 
			}
		}
		return null;
	}

	//关闭缓存
	protected void closeCache(){
		if (cacheFragment != null) {
			cacheFragment.close();
			cacheFragment = null;
		}
 
	}
 
	public final void clearMemory(){
		new CacheTask(this).execute(Integer.valueOf(2));
	}

	public final void clearDisk(){
		new CacheTask(this).execute(Integer.valueOf(3));
	}

	protected void flushCache()
	{
		if (cacheFragment != null) {
			cacheFragment.flush();
		}
	}

	protected void clearCache()
	{
		if (cacheFragment != null) {
			cacheFragment.clear();
		}
	}

	/**
	 * 设置是否暂停加载新图片
	 */
	public final void setPauseWork(boolean pauseWork) {
		synchronized (pauseWorkLock) {
			this.pauseWork = pauseWork;
			// Only unpausing wakes waiters; pausing leaves tasks to block at their next check.
			if (!this.pauseWork) {
				pauseWorkLock.notifyAll();
			}
		}
	}

	/**
	 * 是否停止任务
	 */
	public final void setExitTasksEarly(boolean exitTasksEarly) {
		this.exitTasksEarly = exitTasksEarly;
		// Unpauses so waiting tasks wake, see exitTasksEarly, skip their lookups and return no
		// image.
		setPauseWork(false);
 
	}

	public final void setTaskDelay(long da){
		CacheTask task = new CacheTask(this); 
		task.execute(Integer.valueOf(0),da);
	}
}

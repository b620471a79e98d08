/*
 * Caches child views in a SparseArray kept as the container's tag, so repeated lookups skip
 * findViewById.
 */
package com.obvivex.video.util;

import android.util.SparseArray;
import android.view.View;

/**
 * View 操作工具类
 */
public class ViewHolderUtil {
    
	/**
	 * 注入动态生成的View
	 * 
	 * @param container  View实例
	 * @param id   View  的ID
	 */
    @SuppressWarnings("unchecked")
    public static <T extends View> T injectViewHolder(View container, int id) {

        // The tag must be unset or this SparseArray, or the cast fails.
        SparseArray<View> views = (SparseArray<View>) container.getTag();
        if (views == null) {
            views = new SparseArray<View>();
            container.setTag(views);
        }

        View view = views.get(id);
        // Misses are not cached, so they are looked up again next time.
        if (view == null) {
            view = container.findViewById(id);
            if (view != null) {
                views.put(id, view);
            }
        }
        return (T) view;
    }
  
    
}

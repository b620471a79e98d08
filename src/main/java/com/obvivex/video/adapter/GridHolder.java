/*
 * Caches a grid cell's image view and frame layout so a recycled cell is rebound without repeating
 * the view lookups.
 */
package com.obvivex.video.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

public class GridHolder {
    final LocalGridAdapter adapter;
    public GridHolder(LocalGridAdapter adapter) {
        this.adapter = adapter;
    }
    
    public ImageView ImagePath;
    
    public FrameLayout icon_Layout;
    
}

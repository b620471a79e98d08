/*
 * Supplies an icon resource id for each page position.
 */
package com.obvivex.video.view;

public interface TabIconProvider {
    int getPageIconResId(int position);
}

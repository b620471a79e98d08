/*
 * Generic base adapter that keeps items in an ArrayList and leaves getView to subclasses; count
 * and item come straight from the list, and each id is its position.
 */
package com.obvivex.video;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAdapter <T> extends BaseAdapter {
    private List<T> items = new ArrayList<T>();
    
    public void add(T object) {
        // contains and indexOf use equals, so an equal object replaces the stored one at the same
        // position instead of being added again, and the size stays the same.
        if (items.contains(object)) {
            // 用当前的object替换原位置上的元素
            int index = items.indexOf(object);
            items.remove(index);
            items.add(index, object);
        } else {
            items.add(object);
        }
        
    }
    
    public void clear() {
        items.clear();
    }
    
    public int getCount() {
        return items.size();
    }
    
    public T getItem(int position) {
        return items.get(position);
    }
    
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Returns the internal list itself, so changes made through it alter the adapter's data.
     */
    public List<T> getItemList() {
        return items;
    }
    
    public void remove(T object) {
        items.remove(object);
    }
    
    /**
     * A null list leaves the adapter empty.
     */
    public void setItemList(List<T> list) {
        clear();
        if(list != null)
        items.addAll(list);
    }

}

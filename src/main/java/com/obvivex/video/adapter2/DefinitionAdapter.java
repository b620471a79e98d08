/*
 * Builds one centred TextView per VideoPlayResourceInfo, showing its high value and sized from a
 * base width passed in. The entry matching the selected string is blue and the rest are dark grey.
 * setData drops entries whose high repeats an earlier one, then refreshes. setSelectItem only
 * stores the string, so the caller must refresh for the highlight to move.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obvivex.video.entities.lib.VideoPlayResourceInfo;
import com.obvivex.video.resources.Dimen;

import java.util.ArrayList;

public class DefinitionAdapter extends BaseAdapter {
    private ArrayList<VideoPlayResourceInfo> items;
    private String selectedItem = "";
    private int baseSize;
    private Context context;

    public DefinitionAdapter(int size, Context context) {
        this.baseSize = size;
        this.context = context;
        items = new ArrayList<VideoPlayResourceInfo>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getSelectItem() {
        return this.selectedItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView item = null;
        if (convertView == null) {
            item = new TextView(context);
        } else {
            item = (TextView) convertView;
        }
        // 设置宽高，在Gv中通过适配器的getView方法完成处理
        AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) (baseSize * 0.2), (int) (baseSize * 0.13));
        // Cells are baseSize times 0.2 wide and 0.13 high, truncated to int: a base of 1000 gives
        // 200 by 130 pixels.
        item.setLayoutParams(params);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(Dimen.common_measure_16dp * 16);
        // The selected string is compared with each entry's high, the same value the cell shows.
        if (selectedItem.equals(items.get(position).high)) {
            item.setTextColor(Color.parseColor("#1786ff"));
            item.setText(items.get(position).high);
        } else {
            item.setTextColor(Color.parseColor("#2b2b2b"));
            item.setText(items.get(position).high);
        }
        return item;
    }

    /**
     * Set the data
     *
     * @param newItems
     */
    public void setData(ArrayList<VideoPlayResourceInfo> newItems) {
        this.items.clear();
        if (newItems != null) {
            // 去除重复对象
            for (int i = 0; i < newItems.size() - 1; i++) {
                // Removes duplicates from the passed list itself, scanning from the end so that
                // removals do not shift indices still to be checked. First occurrences are kept,
                // so highs A, B, A, B reduce to A, B.
                for (int j = newItems.size() - 1; j > i; j--) {
                    if (newItems.get(j).high.equals(newItems.get(i).high)) {
                        newItems.remove(j);
                    }
                }
            }
            // Surviving entries are copied in order into this adapter's list.
            for (int i = 0; i < newItems.size(); i++) {
                items.add(newItems.get(i));
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

}

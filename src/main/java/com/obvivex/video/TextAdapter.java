/*
 * Shows a list of strings as centered text rows, with a parallel boolean array marking which rows
 * are selected. setItemList rebuilds that array at the list's size, selecting only the first
 * entry. getView draws selected rows in the opaque ARGB colour 0xFF99CC00 and the rest in white.
 * Rows are recycled by keeping the TextView in the row's tag.
 */
package com.obvivex.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class TextAdapter extends MyAdapter<String> {
    private Context context;
    /**
     * Sized only by setItemList or initSelectedFlags; items added later through add fall past its
     * end and read as unselected.
     */
    private boolean[] selectedFlags;

    public TextAdapter(Context context) {
        this.context = context;
    }

    private void initSelectedFlags() {
        int count = getCount();
        if (count > 0) {
            selectedFlags = new boolean[count];
            for (int i = 1; i < count; i++) {
                selectedFlags[i] = false;
            }
            selectedFlags[0] = true;
        }
    }

    public boolean getSelectedFlags(int position) {
        // A missing array, or a position at or past its end, reads as false.
        if (null != selectedFlags && position < selectedFlags.length) {
            return selectedFlags[position];
        } else {
            return false;
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        TextView textView = null;
        if (null == view) {
            LayoutInflater factory = LayoutInflater.from(context
                    .getApplicationContext());
            view = factory.inflate(R.layout.definition_textview, null);
            textView = (TextView) view.findViewById(R.id.textView1);
            // Storing the TextView as the tag lets a recycled row skip the findViewById lookup.
            view.setTag(textView);// 加入TAG
        }else {// 如果已经存在，直接取出TAG
            textView = (TextView) view.getTag();
        }

        textView.setGravity(Gravity.CENTER);
        if (getSelectedFlags(position)) {
            textView.setTextColor(0xFF99CC00);
        } else {
            textView.setTextColor(Color.WHITE);
        }
        textView.setText(getItem(position));
        return textView;
        
    } 
    
    /**
     * After the items are replaced the selection resets, so 3 items give flags {true,false,false}.
     * With an empty list the previous array stays as it was.
     */
    public void setItemList(List<String> list){
        super.setItemList(list);
        int count = getCount();
        if(count>0){
            // 初始化数组
            selectedFlags = new boolean[count];
            for (int i = 1; i < count; i++) {
                selectedFlags[i] = false;
            }
            selectedFlags[0] = true;
        }
    }

    public void setSelectedFlags(int position, boolean flags) {
        // Writes outside the array are ignored.
        if (null != selectedFlags && position < selectedFlags.length) {
            selectedFlags[position] = flags;
        }
    }
}

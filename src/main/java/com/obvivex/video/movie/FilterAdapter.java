package com.obvivex.video.movie;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import com.obvivex.video.R;

/**
 * The channel screens' filter grids (type, region, year, source): one text cell per name, the selected row highlighted.
 */
public class FilterAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;
    private int selectItem;

    public FilterAdapter(List<String> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getSelectItem() {
        return selectItem;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.definition_textview, null);
        }
        TextView textView = (TextView) view.findViewById(R.id.textView1);
        textView.setText(items.get(position));
        textView.setTextColor(position == selectItem ? 0xFF99CC00 : Color.WHITE);
        return view;
    }
}

package com.obvivex.video.view.sms.country;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of titled groups: each group's title row is followed by its items' rows. Taps are
 * reported by group and item position.
 */
public class GroupListView extends ListView {

	private final List<String> titles = new ArrayList<String>();
	private final List<List<String>> items = new ArrayList<List<String>>();
	/** row -> {group, item}; item -1 for a title row */
	private final List<int[]> rows = new ArrayList<int[]>();

	public GroupListView(Context context) {
		super(context);
	}

	public GroupListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void setGroups(List<String> groupTitles, List<List<String>> groupItems) {
		titles.clear();
		items.clear();
		rows.clear();
		titles.addAll(groupTitles);
		items.addAll(groupItems);
		for (int g = 0; g < titles.size(); g++) {
			rows.add(new int[] { g, -1 });
			for (int i = 0; i < items.get(g).size(); i++) {
				rows.add(new int[] { g, i });
			}
		}
		setAdapter(new GroupAdapter());
	}

	public void setOnItemClickListener(final CountryItemClickListener listener) {
		super.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int[] row = rows.get(position);
				listener.onItemClick(GroupListView.this, view, row[0], row[1]);
			}
		});
	}

	private class GroupAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return rows.size();
		}

		@Override
		public Object getItem(int position) {
			int[] row = rows.get(position);
			return row[1] < 0 ? titles.get(row[0]) : items.get(row[0]).get(row[1]);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
			boolean title = rows.get(position)[1] < 0;
			text.setText((String) getItem(position));
			text.setPadding(24, title ? 8 : 20, 24, title ? 8 : 20);
			text.setBackgroundColor(title ? Color.parseColor("#e0e0e0") : Color.WHITE);
			text.setTextColor(Color.BLACK);
			return text;
		}
	}
}

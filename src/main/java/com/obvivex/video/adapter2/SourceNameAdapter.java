/*
 * Lists video sources by their display key and highlights the one whose key_en matches the
 * selected value. setData drops sources with a repeated key_en before showing the rest, and
 * setSelectItem marks the current one; both redraw. getItem returns the display key, not key_en,
 * so a caller comparing an item to the selection must read key_en itself.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

public class SourceNameAdapter extends ArrayAdapter<String> {
	private Context context;
	private LayoutInflater inflater = null;
	private static final int itemLayoutRes = LayoutIds.video_detail_tv_source_item;
	// 数据集合，Javabean实体类
	private ArrayList<VideoDetailResourceInfo> items = null;
	// 选中的来源
	private String selectedItem = "";

	public SourceNameAdapter(Context context) {
		super(context, itemLayoutRes);
		this.context = context;
		inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 创建数据集合
		items = new ArrayList<VideoDetailResourceInfo>();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public String getItem(int position) {
		return items.get(position).key;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public String getSelectItem(){
		return selectedItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SourceNameHolder holder;// 先定义一个holder用来反复使用
		if (convertView == null) {
			holder = new SourceNameHolder(this);
			convertView = inflater.inflate(itemLayoutRes, null);

			holder.nameView = (TextView) convertView
			.findViewById(ViewIds.videoDetailTVSourceItemName);
			convertView.setTag(holder);
		} else {
			holder = (SourceNameHolder) convertView.getTag();
		}
		if (selectedItem.equals(items.get(position).key_en.toString())) {
			holder.nameView //选中的 变色
			.setTextColor(Color.parseColor(AppPreferences.colorString));
		} else {
			// Each branch sets the color, since a recycled row may carry the previous selection's
			// color.
			holder.nameView.setTextColor(Color.parseColor("#ffffff"));
		}
		holder.nameView.setText(items.get(position).key.toString());

		return convertView;
	}

	public void setData(ArrayList<VideoDetailResourceInfo> data) {
		items.clear();
		if (data != null) {
			// 去掉key_en重复的来源
			for (int i = 0; i < data.size(); i++) {
				for (int j = data.size() - 1; j > i; j--) {
					if (data.get(j).key_en.equals(data.get(i).key_en)) {
						data.remove(j);
					}
				}
			}
			items.addAll(data);
		}

		notifyDataSetChanged();
	}

	public void setSelectItem(String item) {
		selectedItem = item;

		notifyDataSetChanged();
	}
}

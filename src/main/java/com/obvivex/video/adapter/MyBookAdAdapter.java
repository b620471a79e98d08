/*
 * Lists ad items, each with a logo, a title and a tap target that opens the item's link; delete
 * mode adds a check icon to each row. Checked state lives in hashMapFlag1, keyed by the AdInfo
 * objects. syncSelection gives every current item an entry, AdCheckClickListener flips entries,
 * getView draws them, and getDeleteId joins the titles of checked entries. Installed packages are
 * read once in the constructor and later scanned by AdBuyClickListener.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.lib.AdInfo;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** 我的购物 */
public class MyBookAdAdapter extends ArrayAdapter<AdInfo> {

	private static final int layoutId = R.layout.item_my_book_ad_list_child; // item_my_book_ad_list_child.xml

	ArrayList<AdInfo> items;
	
	private LayoutInflater inflater = null;
	private boolean deleteMode = false;
	/**
	 * Scratch map used only while syncSelection rebuilds hashMapFlag1.
	 */
	private HashMap<AdInfo, Boolean> selectionSync = new HashMap<AdInfo, Boolean>();
	public HashMap<AdInfo, Boolean> hashMapFlag1 = new HashMap<AdInfo, Boolean>();

	Context context;
	private boolean enabled = true;

	protected boolean taobaoInstalled;

	List<PackageInfo> installedPackages;

	public MyBookAdAdapter(Context ctx) {
		super(ctx, layoutId);
		context = ctx;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		items = new ArrayList<AdInfo>();
		this.installedPackages = context.getPackageManager().getInstalledPackages(0);
	}

	/**
	 * Rebuilds hashMapFlag1 so that each current item has an entry, false unless the old map
	 * marked it true; true entries carry over. Example: items a and b with the old map {b: true}
	 * give {a: false, b: true}.
	 */
	private void syncSelection() {
		selectionSync.clear();
		for (int i = 0; i < items.size(); i++) {
			selectionSync.put(items.get(i), false);
		}
		for (AdInfo i : hashMapFlag1.keySet()) {
			if (hashMapFlag1.get(i)) {
				selectionSync.put(i, true);
			}
		}
		hashMapFlag1.clear();
		hashMapFlag1.putAll(selectionSync);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	public String getDeleteId() {
		StringBuffer check = new StringBuffer();
		// Order follows HashMap iteration, not list order.
		for (AdInfo rowData : hashMapFlag1.keySet()) {
			if (hashMapFlag1.get(rowData)) {
				check.append(rowData.getAdTbTit() + ",");
			}
		}
		String str = check.toString();
		// The trailing comma is cut, so checked titles x and y give x,y; with nothing checked the
		// result is empty.
		if (!TextUtils.isEmpty(str))
			return str.substring(0, check.length() - 1);
		else
			return "";
	}

	@Override
	public AdInfo getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		MyBookAdHolder holder = null;
		// 条目视图不复用，每次重新创建
		convertView = null;
		if (convertView == null) {
			holder = new MyBookAdHolder(this);
			convertView = inflater.inflate(R.layout.item_my_book_ad_list_child, null);
			holder.logo = (ImageView) convertView.findViewById(R.id.ivLogo);
			holder.titleView = (TextView) convertView.findViewById(R.id.linear_item_my_book_ad_list_tv);

			holder.deleteIcon = (ImageView) convertView.findViewById(R.id.homeHistoryDelete);
			holder.deleteView = (ImageView) convertView.findViewById(R.id.homeHistoryDeleteView);
			holder.layout = (LinearLayout) convertView.findViewById(R.id.linearLayout1);
			convertView.setTag(holder);
		} else {
			holder = (MyBookAdHolder) convertView.getTag();
		}
		if (deleteMode) {
			holder.deleteIcon.setVisibility(View.VISIBLE);
			holder.deleteView.setVisibility(View.VISIBLE);
		} else {
			holder.deleteIcon.setVisibility(View.GONE);
			holder.deleteView.setVisibility(View.GONE);
		}

		AdInfo pi = items.get(position);
		final String adTbTit = pi.getAdTbTit();
		if (!TextUtils.isEmpty(adTbTit))
			holder.titleView.setText(adTbTit);

		ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.logo, pi.getPicUrl(), true);

		holder.deleteView.setOnClickListener(new AdCheckClickListener(this, position));
		holder.layout.setOnClickListener(new AdBuyClickListener(this, position));

		// Unboxes the entry, so every item needs one; setData with a non-null list and showDelete
		// both ensure that through syncSelection.
		if (hashMapFlag1.get(items.get(position)).booleanValue()) {
			holder.deleteIcon.setImageResource(R.drawable.history_delete_pre);
		} else {
			holder.deleteIcon.setImageResource(R.drawable.history_delete);
		}
		return convertView;
	}

	public void hideDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	public void setData(List<AdInfo> data) {
		items.clear();
		if (data != null) {
			items.addAll(data);
			// syncSelection is skipped for a null list, which leaves items empty.
			syncSelection();
		}
		notifyDataSetChanged();
	}

	public void showDelete() {
		deleteMode = true;
		// Clearing first makes syncSelection mark every row unchecked when delete mode starts.
		hashMapFlag1.clear();
		syncSelection();
		notifyDataSetChanged();
	}
}

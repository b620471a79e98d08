/*
 * Binds a list of PeInfo items to grid cells, each showing a title and an image loaded through the
 * given ImageFetcher. The adapter keeps the caller's list reference rather than a copy, so changes
 * the caller makes to that list show up once the grid redraws.
 */
package com.obvivex.video.pe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageFetcher;
import com.obvivex.video.R;
import com.obvivex.video.meta.PeInfo;

import java.util.ArrayList;

public class PeAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<PeInfo> peInfos = null;
	private ImageFetcher imageFetcher;

	public PeAdapter(Context context, ArrayList<PeInfo> peInfos,ImageFetcher imageFetcher) {
		this.context = context;
		this.peInfos = peInfos;
		this.imageFetcher = imageFetcher;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return peInfos == null ? 0 : peInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return peInfos == null ? null : peInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PeViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.pe_list_item, null);
			viewHolder = new PeViewHolder();
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.pe_list_item_image);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.pe_list_item_title);
			// A recycled convertView returns this holder in the else branch, which saves the two
			// findViewById lookups.
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (PeViewHolder) convertView.getTag();
		}
		PeInfo pi = peInfos.get(position);
		// A null entry leaves a recycled cell showing the previous item's title and image.
		if (pi != null) {
			// The URL comes from the image map entry keyed "220*145". A missing key gives null.
			String imageUrlString = pi.getImage().get("220*145");
			String titleString = pi.getTitle();
			viewHolder.title.setText(titleString);
			imageFetcher.loadImage(imageUrlString, viewHolder.image);
		}
		return convertView;
	}

}

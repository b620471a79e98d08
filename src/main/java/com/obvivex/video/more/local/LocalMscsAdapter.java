/*
 * Shows a list of MusicItem entries as rows with title, artist and thumbnail, reusing row views
 * through the ListHolder stored in each row's tag. Count, items and ids come straight from the
 * list, and setItemList swaps the list reference, so the caller must notify the adapter afterwards
 * for the change to show. Each bound row asks AlbumArtLoader for its thumbnail, passing the row's
 * ImageView.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.AlbumArtLoader;
import com.obvivex.video.dlna.files.node.MusicItem;

import java.util.List;

/**
 * 本地音乐适配器
 */
public class LocalMscsAdapter extends BaseAdapter {
	/**
	 * The list passed in is kept by reference, not copied.
	 */
	List<MusicItem> items;
	Context context;
	LayoutInflater inflater;

	public LocalMscsAdapter(Context context, List<MusicItem> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private Bitmap loadArtwork(MusicItem item) {
		return AlbumArtLoader.getArtwork(
				context, item.getId(), item.getAlbum_id(), true);
	}

	private Object loadThumbnail(MusicItem item, ImageView imageView) {
		return AlbumArtLoader.getInstance().getMscThumbnail(
				context, item.getId(), item.getAlbum_id(), true, imageView);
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
		// The id is the position, so ids change when the list changes.
		return position;
	}

	/**
	 * Recycled rows carry their ListHolder in the tag, so view lookups happen only when a new row
	 * is inflated.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListHolder holder;
		if (convertView != null) {
			holder = (ListHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(2130903131,
					null);
			holder = new ListHolder();
			holder.mscName = (TextView) convertView
					.findViewById(2131296661);
			holder.mscSingerName = (TextView) convertView
					.findViewById(2131296662);
			holder.mscphoto = (ImageView) convertView
					.findViewById(2131296660);
			holder.localMscLlLayout = (LinearLayout) convertView
					.findViewById(2131296659);
			convertView.setTag(holder);
		}
		
		final MusicItem item = items.get(position);
		System.out.println("This is getView for LoadDmsfile:"+item.getFilePath());
		holder.mscName.setText(item.getTitle());
		// A fixed background is reset on every bind before the thumbnail is requested for this
		// row.
		holder.mscphoto.setBackgroundResource(2130837884);

		// A creator of "<unknown>" is shown as the Chinese word for unknown; the creator must not
		// be null here.
		if(item.getCreator().equals("<unknown>")){
			holder.mscSingerName.setText("未知");
        } else {
        	holder.mscSingerName.setText(item.getCreator());
        }
		// 设置分隔列表颜色
		if (position % 2 == 0) {
			holder.localMscLlLayout.setBackgroundColor(context
					.getResources().getColor(R.color.list_bg_even));
		} else {
			holder.localMscLlLayout.setBackgroundColor(context
					.getResources().getColor(R.color.list_bg_odd));
		}

		ImageView imageView = holder.mscphoto;
		loadThumbnail(item, imageView);
		return convertView;
	}
	
	public void setItemList(List<MusicItem> items){
		this.items = items;
	}

	public class ListHolder {
		public TextView mscName;
		public TextView mscSingerName;
		public ImageView mscphoto;
		public LinearLayout localMscLlLayout;
	}
}

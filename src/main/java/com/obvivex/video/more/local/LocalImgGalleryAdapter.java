/*
 * Supplies one full-size image view per picture to the gallery, asking ThumbnailLoader for each
 * picture at 400x400 and showing any usable bitmap that comes back at once. Views are reused
 * through a ListHolder kept in each view's tag. Each request carries a GalleryImageCallback bound
 * to this adapter and the target ImageView.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;
import com.obvivex.video.dlna.files.node.PictureItem;

import java.util.List;

//大图浏览适配器
public class LocalImgGalleryAdapter extends BaseAdapter {

	List<PictureItem> pictures;
	LayoutInflater inflater;
	Context context;
	/**
	 * Request size for every picture, fixed at 400 by 400 whatever the screen size.
	 */
	private Point imageSize = new Point(400, 400);
	private Bitmap defaultBitmap;

	View gallery;

	public LocalImgGalleryAdapter(List<PictureItem> list, Context context,
			View gallery) {
		this.pictures = list;
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.gallery = gallery;
	}

	/**
	 * Same request-then-fallback steps as getView, for any path and ImageView.
	 */
	private void loadImage(String path, ImageView imageView) {

		Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(path,
				imageSize, new GalleryImageCallback(this, imageView));
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageBitmap(defaultBitmap);
		}

	}

	@Override
	public int getCount() {
		// The list must be non-null; unlike LocalFolderAdapter, there is no null guard here.
		return pictures.size();
	}

	@Override
	public Object getItem(int position) {
		return pictures.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

		@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListHolder holder;
		if (convertView != null) {
			holder = (ListHolder) convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.more_local_bigimg_item,
					null);
			holder = new ListHolder();
			holder.moreLocalImgO = (ImageView) convertView
					.findViewById(R.id.more_local_bigImg_img);

			// The image fills its item in both directions; this is set once, when the view is
			// inflated.
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			holder.moreLocalImgO.setLayoutParams(layoutParams);
			convertView.setTag(holder);

		}
		String path = pictures.get(position).getPath();
		ImageView imageView = holder.moreLocalImgO;
		// A reused view gets a new callback on every call, bound to the same ImageView but to the
		// picture now at this position.
		Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(path,
				imageSize, new GalleryImageCallback(this, imageView));
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageBitmap(defaultBitmap);
		}
		return convertView;
	}

	// 模式项容纳类
	public class ListHolder {
		public ImageView moreLocalImgO;// 显示图片ImageView
		
	}
}

/*
 * Fills a grid with picture thumbnails, making each cell a quarter of the display width, and loads
 * the images through ThumbnailLoader. The constructor decodes a fallback bitmap and uses its
 * dimensions as the thumbnail request size. getView inflates and sizes a cell once, keeps its
 * ListHolder in the tag, and on every call requests the picture. It shows the fallback unless a
 * usable bitmap comes back at once.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;
import com.obvivex.video.dlna.files.node.PictureItem;

import java.util.List;

//图片GridView适配器
public class LocalImgsAdapter extends BaseAdapter{
 
	/**
	 * Pictures for the cells; getCount and getView need it to be non-null.
	 */
	List<PictureItem> items;//图片集合
	LayoutInflater inflater;
	Context context;
	/**
	 * Set in the constructor to the fallback bitmap's size, so thumbnails are requested at that
	 * size rather than at the cell size.
	 */
	private Point imageSize = new Point(0, 0);
	private Bitmap defaultBitmap;
	
	public LocalImgsAdapter(Context context,List<PictureItem> items){
		this.context = context;
		this.items=items;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new instance field is null here, so the fallback image is decoded once for each
		// adapter that is created.
		if (defaultBitmap == null || defaultBitmap.isRecycled()) {
			defaultBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.moren);

			imageSize.set(defaultBitmap.getWidth(), defaultBitmap.getHeight());
		}
	}
	/**
	 * Works out the same cell sizes as getView and applies them to the given holder.
	 */
	private void setupHolderLayout(ListHolder holder){
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		
		// With a display 1080 pixels wide, integer division gives (1080-5)/4 = 268, so the frame
		// is 268x271 and the image inside it is 268x268.
		int widthLayout=wm.getDefaultDisplay().getWidth();
		RelativeLayout.LayoutParams wrapContentParams_parent = new RelativeLayout.LayoutParams(
				(widthLayout-5)/4,
				(widthLayout-5)/4+3);
		holder.icon_Layout.setLayoutParams(wrapContentParams_parent);
		
		FrameLayout.LayoutParams matchContentParams = new FrameLayout.LayoutParams(
				(widthLayout-5)/4,
				(widthLayout-5)/4);
		holder.ImagePath.setLayoutParams(matchContentParams);
	}
	
	private void loadImage(String path, ImageView imageView) {
		
		Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(path, imageSize, new GridImageCallback(this,imageView));
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageBitmap(defaultBitmap);
		}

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
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListHolder holder;
		if(convertView!=null){
			holder=(ListHolder) convertView.getTag();
		}else{
			convertView=inflater.inflate(R.layout.more_local_img_item_detail,null);
			holder=new ListHolder();
			holder.ImagePath=(ImageView) convertView.findViewById(R.id.id_icon);
			holder.icon_Layout=(FrameLayout) convertView.findViewById(R.id.id_icon_layout);
			
			
			// Sizes are computed only when a cell is inflated; reused cells keep the params they
			// got then.
			WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
			int widthLayout=wm.getDefaultDisplay().getWidth();
			// The frame is 3 pixels taller than the square image it holds.
			RelativeLayout.LayoutParams wrapContentParams_parent = new RelativeLayout.LayoutParams(
					(widthLayout-5)/4,
					(widthLayout-5)/4+3);
			holder.icon_Layout.setLayoutParams(wrapContentParams_parent);
			
			FrameLayout.LayoutParams matchContentParams = new FrameLayout.LayoutParams(
					(widthLayout-5)/4,
					(widthLayout-5)/4);
			holder.ImagePath.setLayoutParams(matchContentParams);
			convertView.setTag(holder);
		}
		String path=items.get(position).getPath();
		ImageView imageView =holder.ImagePath;
		
		// A new callback is created on every call and bound to this cell's ImageView.
		Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(path, imageSize, new GridImageCallback(this,imageView));
		// A recycled bitmap cannot be drawn, so it falls back just like a missing one.
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageBitmap(defaultBitmap);
		}
		
		
		return convertView;
	}
	//模式项容纳类
	public class ListHolder{
		public ImageView ImagePath;//显示图片ImageView
		public FrameLayout icon_Layout;
	}
	
	/**
	 * Replaces the list reference only; notifyDataSetChanged is not called here, so the grid keeps
	 * showing the old items until it is refreshed.
	 */
	public void setItemList(List<PictureItem> list){
		this.items=list;
	}
	
	
}

/*
 * Feeds a list view with one row per local image folder, showing the folder's top image, its name
 * and its image count. The constructor decodes a fallback bitmap from resources and uses its width
 * and height as the request size for every thumbnail. getView reuses rows through a ListHolder
 * kept in each view's tag and asks the shared ThumbnailLoader for the folder's top image. It shows
 * the fallback whenever no usable bitmap is returned, and hands the loader a FolderImageCallback
 * built from this adapter and the row's ImageView.
 */
package com.obvivex.video.more.local;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;
import com.obvivex.video.dlna.files.node.ImageFolder;

import java.util.List;

//本地图片文件夹适配器
public class LocalFolderAdapter extends BaseAdapter{
 
	/**
	 * Folders behind the rows; may be null, in which case getCount reports zero and getItem
	 * returns null.
	 */
	List<ImageFolder> folders;
	LayoutInflater inflater;
	Context context;
	/**
	 * Size passed to the thumbnail loader; starts at 0x0 and is set to the fallback bitmap's
	 * dimensions in the constructor.
	 */
	private Point imageSize=new Point(0,0);
	private  Bitmap defaultBitmap;
	
	
	public LocalFolderAdapter(Context context,List<ImageFolder> folders){
		this.folders=folders;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// defaultBitmap is a fresh instance field at this point, so it is null and this branch
		// runs on every construction.
		if(defaultBitmap==null || defaultBitmap.isRecycled()){
			defaultBitmap=BitmapFactory.decodeResource(context.getResources(), R.drawable.nature);

			// A 120x90 fallback image, for example, makes every thumbnail request ask for 120x90.
			imageSize.set(defaultBitmap.getWidth(), defaultBitmap.getHeight());
		}
	}
	
	
	@Override
	public int getCount() {
		return folders==null ? 0 : folders.size();
	}

	@Override
	public Object getItem(int position) {		
		return folders!=null ? folders.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private void setupHolderLayout(ListHolder holder){
		RelativeLayout.LayoutParams wrapContentParams_parent = new RelativeLayout.LayoutParams(
				defaultBitmap.getWidth() ,
				defaultBitmap.getHeight());
		holder.icon_Layout.setLayoutParams(wrapContentParams_parent);
		FrameLayout.LayoutParams matchContentParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		holder.topImagePath.setLayoutParams(matchContentParams);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListHolder holder;
		// A reused row already carries its ListHolder in its tag, so the view lookups and layout
		// setup below happen only when a row is first inflated.
		if(convertView!=null){
			holder=(ListHolder) convertView.getTag();
		}else{
			convertView=inflater.inflate(R.layout.more_local_folder_item,null);
			holder=new ListHolder();
			holder.topImagePath=(ImageView) convertView.findViewById(R.id.more_localImg_folderImg);
			holder.folderName=(TextView) convertView.findViewById(R.id.more_localImg_folderName);
			holder.localFolderNum=(TextView) convertView.findViewById(R.id.more_localImg_foldNum);
			holder.icon_Layout=(FrameLayout) convertView.findViewById(R.id.id_icon_layout);
			
			convertView.setTag(holder);
			// The icon frame takes the fallback bitmap's exact size, so every row's image area
			// matches the placeholder, and the image view is stretched to fill that frame.
			RelativeLayout.LayoutParams wrapContentParams_parent = new RelativeLayout.LayoutParams(
					defaultBitmap.getWidth() ,
					defaultBitmap.getHeight());
			holder.icon_Layout.setLayoutParams(wrapContentParams_parent);
			
			FrameLayout.LayoutParams matchContentParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.FILL_PARENT,
					FrameLayout.LayoutParams.FILL_PARENT);
			holder.topImagePath.setLayoutParams(matchContentParams);
			
			
		}
		
		ImageFolder folder=folders.get(position);
		String path=folder.getTopImagePath();
		ImageView imageView =holder.topImagePath;
		// A bitmap may come back at once; the callback, built from this adapter and this row's
		// ImageView, goes with the request either way.
		Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(path, imageSize,new FolderImageCallback(this,imageView));
		// A recycled bitmap cannot be drawn, so it is handled the same as no bitmap and the
		// fallback is shown.
		if (bitmap != null && !bitmap.isRecycled()) {
			imageView.setImageBitmap(bitmap);
		} else {
			imageView.setImageBitmap(defaultBitmap);
		}
		// The count is wrapped in parentheses, so a folder with 12 images shows "(12)".
		holder.localFolderNum.setText("("+folder.getImageCounts()+")");
		holder.folderName.setText(folder.getFolderName());
		return convertView;
	}
	
	//模式项容纳类
	public class ListHolder{
		public ImageView topImagePath;//显示图片ImageView
		public FrameLayout icon_Layout;
		public TextView folderName,localFolderNum;
	}
}

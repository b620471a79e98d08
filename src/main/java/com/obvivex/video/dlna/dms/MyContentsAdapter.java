/*
 * Binds UPnP ContentItem entries to cells of a content GridView. Folders show a folder icon with
 * their title and child count, images a square thumbnail, audio a music icon with its duration,
 * and videos a picture with their duration. Each getView call sizes the cell from the screen width
 * and asks the shared ThumbnailGenerator for a picture, passing an ImageCallbackImpl bound to the
 * cell's image view. It also reports the row kind to the activity's Handler as an empty message.
 * The grid's scroll listener is built with this adapter, and loadImage gives the generator the
 * visible range and then unlocks it.
 */
package com.obvivex.video.dlna.dms;

import android.app.Activity;
import android.content.ContentResolver;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.net.URI;

import org.teleal.cling.support.model.ContentItem;
import org.teleal.cling.support.model.DIDLObject.Property.UPNP;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

public class MyContentsAdapter extends MyAdapter<ContentItem> {
	
	/**
	 * Shared instance from ThumbnailGenerator.getInstance(); every picture request in getView goes
	 * through it, and loadImage sets its visible range.
	 */
	ThumbnailGenerator thumbnailGenerator; //缩略图

    /**
     * When true, image and video requests use the overloads that also take the content resolver
     * and the item's numeric id; when false, only position and URL are passed.
     */
    private boolean useMediaStore = false;

	private Activity activity;
	private Handler handler;
	private GridView gridView;
	private AbsListView.OnScrollListener scrollListener = new ContentsScrollListener(this);
	
	public MyContentsAdapter(Activity activity, GridView gridView, Handler handler, boolean useMediaStore) {
		this.activity = activity;
		this.useMediaStore = useMediaStore;
		this.handler = handler;
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();
		this.gridView = gridView;
		this.gridView.setOnScrollListener(scrollListener);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A recycled cell keeps its ContentViewHolder in its tag, so inflation and view lookup
		// happen only when the grid has no view to reuse.
		View infldView = convertView;
		ContentViewHolder contentViewHolder = null;
		
		if (infldView == null) {  
			infldView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.content_item, null);
			
			//为了将实例化后的组件中解放出来
			contentViewHolder = new ContentViewHolder(this, infldView);
			infldView.setTag(contentViewHolder);  
						
		} else {  
			contentViewHolder = (ContentViewHolder) infldView.getTag();  
		}
		
		RelativeLayout relativeLayout = contentViewHolder.getRelativeLayout();
		ImageView imageView = contentViewHolder.getImageView();
		ImageView conImageView = contentViewHolder.getConImageView();
		TextView duraTextView = contentViewHolder.getDuraTextView();
		TextView textView = contentViewHolder.getTextView();
		
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		// Screen width sets every cell size below: a quarter for folders and audio, a third for
		// images and videos. At 1080 px wide that is 270 or 360 px.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		ContentItem item = getItem(position);
		
		// A null entry leaves a blank cell: both images are hidden, both texts are emptied, and no
		// handler message is sent.
		if (item == null) {
			imageView.setVisibility(View.GONE);
			conImageView.setVisibility(View.GONE);
			textView.setText("");
			duraTextView.setText("");
			return infldView;
		}

		//是目录
		if (item.isContainer()) {

			Container cds = item.getContainer();

			//设置图片宽度
			relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/4, dm.widthPixels/4));  

			conImageView.setImageResource(R.drawable.icon_folder_open);
			
			StringBuffer sb = new StringBuffer();
			sb.append(cds.getTitle());
			sb.append(" ( ");
			sb.append(cds.getChildCount());
			sb.append(" ) ");

			
			textView.setText(sb.toString());

			//设置图片和文件名显示
			imageView.setVisibility(View.GONE);
			conImageView.setVisibility(View.VISIBLE);
			textView.setVisibility(View.VISIBLE);

            // Folders and audio send message 1, images send 0 and videos send 2, so each kind of
            // cell reaches the handler as a different empty message.
            handler.sendEmptyMessage(1);

            // Only folder cells get the alternating background: even positions use ugc_listbg2 and
            // odd positions use ugc_listbg1.
            if (position%2 ==0) {
				infldView.setBackgroundResource(R.drawable.ugc_listbg2);
			}else{
				infldView.setBackgroundResource(R.drawable.ugc_listbg1);
			}

		} else {

			imageView.setVisibility(View.VISIBLE);
			conImageView.setVisibility(View.GONE);

			Item upnpItem = item.getItem();
			// -1 is what the MediaStore overloads receive when the item id does not parse as a
			// number.
			long numericId = -1L;
			String itemId = item.getItem().getId();

			try {
				numericId = Long.parseLong(itemId);
			} catch (Exception e) {
				// non-numeric ids keep -1
			}

			//判断多媒体文件类型
			Res res = upnpItem.getFirstResource();

			// The picture source defaults to the first resource's URL, and an album-art URI, when
			// present, replaces it for every type below.
			String urlStr = res.getValue();
			URI albumArtURI = upnpItem.getFirstPropertyValue(UPNP.ALBUM_ART_URI.class);
			if (albumArtURI != null) {
				urlStr = albumArtURI.toString();
			}

			String duration = res.getDuration();

			// strip a zero hour field and the fraction of a second
			if (duration != null) {
				// Example: 0:03:25.500 has hour field 0, so it becomes 03:25.500, and cutting from
				// the last dot then gives 03:25; a value like 01:03:25 keeps its hour.
				if ("0".equals(duration.substring(0, duration.indexOf(":")))||"00".equals(duration.substring(0, duration.indexOf(":")))) {
					duration = duration.substring(duration.indexOf(":") + 1);
				}
				if (duration.lastIndexOf(".") != -1) {
					duration = duration.substring(0, duration.lastIndexOf("."));
				}
			}

			relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dm.widthPixels/4));

			ContentResolver crThumb = activity.getContentResolver();
			
			// Types are matched by substring of the UPnP class, tested in the order image, audio,
			// video. An item matching none only gets its title, and the duration text and image
			// keep whatever state the recycled view had.
			if (upnpItem.getClazz().getValue().contains("object.item.imageItem")) {

                if (useMediaStore) {
					relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/3, dm.widthPixels/3));
					imageView.setImageResource(R.drawable.picture_bg);
					// The URL is stored on the view before the request is made, so the view
					// carries the URL it was last bound to, even after recycling.
					imageView.setTag(urlStr);
					
					ImageCallbackImpl imageCallback = new ImageCallbackImpl(imageView);
					thumbnailGenerator.returnThumbImage(crThumb, numericId, position, urlStr, imageCallback);

                    textView.setVisibility(View.GONE);
                    duraTextView.setVisibility(View.GONE);

				} else {
					relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/3, dm.widthPixels/3));
					imageView.setImageResource(R.drawable.picture_bg);
					imageView.setTag(urlStr);
					
					ImageCallbackImpl imageCallback = new ImageCallbackImpl(imageView);

					thumbnailGenerator.returnThumbImage(position, urlStr, imageCallback);

                    textView.setVisibility(View.GONE);
                    duraTextView.setVisibility(View.GONE);

                }
                handler.sendEmptyMessage(0);

			} else if (upnpItem.getClazz().getValue().contains("object.item.audioItem")) {

                if (useMediaStore) {
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/4, dm.widthPixels/4));
                    imageView.setImageResource(R.drawable.folder_music);
                    duraTextView.setText(duration);
                    duraTextView.setVisibility(View.VISIBLE);

                } else {
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/4, dm.widthPixels/4));
                    imageView.setImageResource(R.drawable.folder_music);
                    duraTextView.setText(duration);
                    duraTextView.setVisibility(View.VISIBLE);
                }

                handler.sendEmptyMessage(1);

			} else if (upnpItem.getClazz().getValue().contains("object.item.videoItem")) {

				if (useMediaStore) {
					relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/3, dm.widthPixels/3));
					imageView.setImageResource(R.drawable.folder_video);
					imageView.setTag(urlStr);
					
					ImageCallbackImpl imageCallback = new ImageCallbackImpl(imageView);

					thumbnailGenerator.returnVideoImage(crThumb, numericId, position, urlStr, imageCallback);

                    duraTextView.setText(duration);
                    duraTextView.setVisibility(View.VISIBLE);

				} else {
					relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/3, dm.widthPixels/3));
					imageView.setImageResource(R.drawable.folder_video);
					imageView.setTag(urlStr);
					
					ImageCallbackImpl imageCallback = new ImageCallbackImpl(imageView);

					// With album art, urlStr already points at an image and goes to
					// returnThumbImage; otherwise the video's own resource URL goes to
					// returnVideoImage.
					if (albumArtURI != null) {
						thumbnailGenerator.returnThumbImage(position, urlStr, imageCallback);
					} else {
						thumbnailGenerator.returnVideoImage(position, urlStr, imageCallback);
					}
                    duraTextView.setText(duration);
                    duraTextView.setVisibility(View.VISIBLE);
				}

                handler.sendEmptyMessage(2);
			}
			textView.setText(upnpItem.getTitle());
		}
        return infldView;
	}
	
	/**
	 * Passes the grid's visible range to the generator before unlocking it, so the range is in
	 * place when the lock is released. The end is clamped to the data: with 10 items and a last
	 * visible position of 10, it becomes 9.
	 */
	public void loadImage() {
		int firstVisible = gridView.getFirstVisiblePosition();
		int lastVisible = gridView.getLastVisiblePosition();

		if (lastVisible >= getCount()) {
			lastVisible = getCount() - 1;
		}

		thumbnailGenerator.setLoadLimit(firstVisible, lastVisible);
		thumbnailGenerator.unlock();

	}
}

/*
 * Places ad banners into a given LinearLayout according to AdStaticValue.version. For the LIANTONG
 * variant, setJfan, setObvivexAd and setDomobAd defer to setWostoreAd, which returns at once.
 * Otherwise setJfan and setObvivexAd add an ImageView whose picture comes from ThumbnailGenerator
 * and is shown at once when a cached bitmap is available. The remaining setters return without
 * touching the layout.
 */
package com.obvivex.video.ad;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.ThumbnailGenerator;

public class AddThirdAd {

	private static void reset(){
	}

	public void setAdView(Activity activity, LinearLayout layout) {
		 return ;
	}

	public void setAdViewInPlayer(Activity activity, LinearLayout layout,final OnClickAdview onclick) {
		 return ;
	}

	public void setJfan(Activity activity, LinearLayout layout,String urlPic,final String urlSpace){
		if (AdStaticValue.version == AdStaticValue.VERSION_FOR_LIANTONG)
			setWostoreAd(activity,layout);
		else{
			// Full width of the parent, with a height that wraps the image.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
			 
			ImageView adPic = new ImageView(activity);
			// The view carries its image URL as its tag and is wrapped by the callback that is
			// passed to the loader.
			adPic.setTag(urlPic);
			
			ThumbnailGenerator tam = ThumbnailGenerator.getInstance();
			ImageCallbackImpl imageCallback = new ImageCallbackImpl(adPic);
			Bitmap cachedImage = tam.returnBitMap1(activity, "demo", urlPic, true, ThumbnailGenerator.getBitmapOption(),
					imageCallback);
			// Here the click target is the image itself; setObvivexAd puts its listener on the
			// whole layout instead.
			adPic.setOnClickListener(new JfanClickListener(this,activity, urlSpace));
			// A returned bitmap is used only if it exists and is not recycled; otherwise the image
			// starts empty.
			if(cachedImage != null && !cachedImage.isRecycled())
				adPic.setImageBitmap(cachedImage);
			layout.addView(adPic,lp);
			layout.invalidate();
		}
	}
	
	/**
	 * add a banner on screen.
	 * @param urlSpace targeted web page.
	 */
	public void setObvivexAd(Activity activity, LinearLayout layout,String urlPic,String urlSpace){
		int width = 0;
		int height = 0;
		if (AdStaticValue.version == AdStaticValue.VERSION_FOR_LIANTONG)
			setWostoreAd(activity,layout);
		else{	
				// 450 by 51 density-independent pixels, converted to raw pixels for this device
				// and truncated to int.
				width = (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 450.0F, activity);
				height = (int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 51.0F, activity);
			RelativeLayout.LayoutParams  lp = new RelativeLayout.LayoutParams(width ,height);
			ImageView adPic = new ImageView(activity);
			adPic.setTag(urlPic);
			
			ThumbnailGenerator tam = ThumbnailGenerator.getInstance();
			ImageCallbackImpl imageCallback = new ImageCallbackImpl(adPic);
			Bitmap cachedImage = tam.returnBitMap1(activity, "demo", urlPic, true, ThumbnailGenerator.getBitmapOption(),
					imageCallback);		
			if(cachedImage != null && !cachedImage.isRecycled())
				adPic.setImageBitmap(cachedImage);		
	
			layout.setOnClickListener(new ObvivexClickListener(this, urlSpace, activity));
			layout.addView(adPic, lp);
			layout.invalidate();
		}
	}

	public void setDomobAd(Activity activity, LinearLayout layout) {
		// Only the LIANTONG variant does anything here, and that is the call to setWostoreAd.
		if (AdStaticValue.version == AdStaticValue.VERSION_FOR_LIANTONG)
			setWostoreAd(activity,layout);
		return;
	}

	public void setDomobAdInPlayer(Activity activity, LinearLayout layout,final OnClickDomob onClick) {		
		return;
	}

	public void  setWostoreAd(Activity activity, LinearLayout layout){		
		return;
	}

}

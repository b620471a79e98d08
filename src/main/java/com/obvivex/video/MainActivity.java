package com.obvivex.video;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Welcome guide that shows six full-screen images in a ViewPager. onCreate decodes each drawable
 * downsampled to the screen size, wraps it in an ImageView, and passes the list to PageAdapter
 * with this activity as the click listener. Clicking a view jumps to the page index stored in that
 * view's tag, selecting index 5 starts LastPageTask, and welcome starts WelcomeTask.
 */
public class MainActivity extends Activity implements OnPageChangeListener,OnClickListener
{
    ViewPager viewPager;

    List<View> pageViews = new ArrayList<View>();

    private int selectedIndex;
    
    protected int screenWidth;
    
    protected int screenHeight;
    
    private static final int[] imageResIds = { R.drawable.welcome_page_start_01,
        R.drawable.welcome_page_start_02, R.drawable.welcome_page_start_03,
        R.drawable.welcome_page_start_04, R.drawable.welcome_page_start_05,
        R.drawable.welcome_page_start_06  };
    
    /**
     * Created when the field is initialised, with a reference to this activity.
     */
    Handler handler = new MainHandler(MainActivity.this);
    
    private void selectPage(int page)
    {
        if (page >= 0 && page < imageResIds.length)
        {
            viewPager.setCurrentItem(page);
        }
    }
    
    /**
     * Takes the smaller of the two side ratios, so neither side falls below the request, then
     * raises the factor until the pixel count is at most twice the requested area. Example: a
     * 3000x1000 image and a 1000x1000 request give heightRatio 1 and widthRatio 3, so the factor
     * starts at 1; 3,000,000 pixels is more than 2,000,000, so it becomes 2, and 3,000,000 / 4 =
     * 750,000 fits.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,
        int reqWidth, int reqHeight)
    {
        // 原始图片的高和宽
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            final float totalPixels = width * height;
            // 压缩后允许的最大像素点数
            final float maxTotalPixels = reqWidth * reqHeight * 2;
            while (totalPixels / (inSampleSize * inSampleSize) > maxTotalPixels)
            {
                inSampleSize++;
            }
        }
        return inSampleSize;
    }
    
    /**
     * Decodes in two passes. The bounds-only pass fills outWidth and outHeight without allocating
     * pixels, and the second pass decodes with the computed sample size. inJustDecodeBounds must
     * be reset to false, or the second call also returns no bitmap.
     */
    public static Bitmap decodeSampledBitmapFromResource(Resources res,
        int resId, int reqWidth, int reqHeight)
    {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth,
            reqHeight);
        // decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }
    
    /**
     * Holds only the most recently decoded bitmap; the loop in onCreate overwrites it for each
     * page.
     */
    Bitmap b;
    
    @Override
    public void onClick(View view)
    {
        // The view's tag must hold an Integer page index; a null tag fails on unboxing and any
        // other type fails the cast.
        int current = (Integer)view.getTag();
        if (current >= 0 && current < imageResIds.length)
        {
            viewPager.setCurrentItem(current);
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.FILL_PARENT);
        for (int i = 0; i < imageResIds.length; i++)
        {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lp);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ScaleType.CENTER_CROP);
            // Each image is decoded against the screen size, so a large drawable is downsampled
            // before it is shown.
            b = decodeSampledBitmapFromResource(
                this.getResources(), imageResIds[i], screenWidth,
                screenHeight);
            imageView.setImageBitmap(b);
            pageViews.add(imageView);
        }

        viewPager = (ViewPager)findViewById(R.id.image_guide);
        PageAdapter pageAdapter = new PageAdapter(this, pageViews, this);
        viewPager.setAdapter(pageAdapter);

        viewPager.setOnPageChangeListener(this);
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0)
    {

    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {

    }
    
    @Override
    public void onPageSelected(int index)
    {
        Log.e("info", "xuanzhong:" + index);
        // 5 is the last index only while imageResIds has six entries.
        if (index == 5)
        {
            new LastPageTask(MainActivity.this).start();
        }
    }
    
    public void welcome(View view)
    {
        // The view argument is not used.
        new WelcomeTask(MainActivity.this).start();
	}

}

/*
 * Shows the second guide page. It looks up guideSecondImg in the given root view, sizes that image
 * to the given width and height, and fills it with the guide_three drawable decoded for that size.
 */
package com.obvivex.video.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;

public class GuideSecondImage
{
  private Context context;
  private int height;
  private ImageView imageView;
  private View rootView;
  private int width;

  public GuideSecondImage(Context context, View rootView, int width, int height)
  {
    this.context = context;
    this.rootView = rootView;
    this.width = width;
    this.height = height;
    initImage();
  }

  private void initImage()
  {
    this.imageView = ((ImageView)this.rootView.findViewById(R.id.guideSecondImg));
    // These RelativeLayout params assume the image's parent is a RelativeLayout.
    this.imageView.setLayoutParams(new RelativeLayout.LayoutParams(this.width, this.height));
    this.imageView.setAdjustViewBounds(true);
    // FIT_XY stretches the bitmap to exactly width by height, ignoring its aspect ratio.
    this.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    // The decode runs inside the constructor, on whatever thread creates this object.
    this.imageView.setImageBitmap(ThumbnailLoader.decodeSampledBitmapFromResource(this.context.getResources(), R.drawable.guide_three, this.width, this.height));
  }
}

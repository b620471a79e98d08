/*
 * Shows the help image at a fixed size and closes the hosting activity when its back button is
 * pressed. The constructor looks up both views in the supplied root view and registers itself as
 * the button's click listener. It then sizes the image to the given width and height, stretches it
 * with FIT_XY and decodes guide_help_img for that size.
 */
package com.obvivex.video.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;

public class GuideHelpView
  implements View.OnClickListener
{
  private Activity activity;
  private Context context;
  private ImageButton guideHelpBackBtn;
  private ImageView guideHelpImg;
  private int height;
  private View rootView;
  private int width;

  public GuideHelpView(Activity activity, Context context, View rootView, int width, int height)
  {
    this.activity = activity;
    this.context = context;
    this.rootView = rootView;
    this.width = width;
    this.height = height;
    initView();
  }

  private void initView()
  {
    this.guideHelpImg = ((ImageView)this.rootView.findViewById(R.id.guideHelpImg));
    this.guideHelpBackBtn = ((ImageButton)this.rootView.findViewById(R.id.guideHelpBack));
    this.guideHelpBackBtn.setOnClickListener(this);
    // These RelativeLayout params assume the image's parent is a RelativeLayout.
    this.guideHelpImg.setLayoutParams(new RelativeLayout.LayoutParams(this.width, this.height));
    this.guideHelpImg.setAdjustViewBounds(true);
    this.guideHelpImg.setScaleType(ImageView.ScaleType.FIT_XY);
    this.guideHelpImg.setImageBitmap(ThumbnailLoader.decodeSampledBitmapFromResource(this.context.getResources(), R.drawable.guide_help_img, this.width, this.height));
  }

  /**
   * initView registers this on guideHelpBack, and the method does not check which view was
   * clicked, so any view given this listener would also close the activity.
   */
  public void onClick(View view)
  {
    this.activity.finish();
  }
}

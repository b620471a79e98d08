/*
 * A panel that inflates into itself an exit button, a continue button and a horizontal row of
 * channels that are on air now. loading_recommend_list shows the progress layout, clears the row
 * and asks OnliveManager for current hot shows, passing a callback object built on this panel.
 * showRecommendList is the return path: it hides progress and error, shows a toast when there are
 * items, and appends one inflated item per channel. Each item's selection image holds its
 * OnliveInfo as the view tag and uses the three listener fields.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.meta.VideoInfo;
import com.obvivex.video.onlive.a.OnliveManager;
import com.obvivex.video.utils.ImageLoader;
import com.obvivex.video.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class Hdmiin_back_epg extends LinearLayout
{
  
  private Button exitPlayButton;
  private Button continuePlayButton;
  private LinearLayout errorLayout;
  private LinearLayout progressLayout;
  private LinearLayout recommendList;
  private View rootView;
  private LayoutInflater inflater;
  /**
   * The three listeners are created once per panel and shared by every row item; the per-item data
   * travels in each view's tag.
   */
  private View.OnClickListener clickListener = new BackEpgClickListener(this);
  private View.OnLongClickListener longClickListener = new CategoryGalleryAdapter(this);
  private View.OnKeyListener keyListener = new VideoGridAdapter(this);
  public Hdmiin_back_epg(Context context)
  {
    super(context);
    // The string matches Context.LAYOUT_INFLATER_SERVICE.
    inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    initViews();
  }

  public Hdmiin_back_epg(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    initViews();
  }

  private void initViews()
  {
    // Inflating with this as root attaches the layout to this panel and returns the panel itself,
    // so hideView, showView and isShow act on the whole panel.
    rootView = inflater.inflate(R.layout.hdmiin_back_epg, this);
    exitPlayButton = (Button)findViewById(R.id.keyback_recommend_exitplay);
    continuePlayButton = (Button)findViewById(R.id.keyback_recommend_continueplay);
    recommendList = (LinearLayout)findViewById(R.id.keyback_recommend_list);
    progressLayout = (LinearLayout)findViewById(R.id.progress_layout);
    errorLayout = (LinearLayout)findViewById(R.id.keyback_loading_error);

    continuePlayButton.setOnClickListener(new ContinuePlayListener(this));
    exitPlayButton.setOnClickListener(new ExitPlayListener(this));
    // The exit button takes focus first, and showView requests it again each time the panel opens.
    exitPlayButton.requestFocus();
    exitPlayButton.setFocusable(true);
    exitPlayButton.setFocusableInTouchMode(true);
  }

  private void loadVideoInfo(VideoInfo info)
  {
    try
    {
      // Exceptions thrown while making the request are printed and dropped, and the result comes
      // back only through the callback.
      VideoDataManager.getInstance().getVideoInfo(info, new VideoInfoCallback(this, info));
      return;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void loadHotShow(String tag, int startId, int endId)
  {
	// The tag and id arguments are not passed on; the request always uses 0 and 0.
	OnliveManager.getInstance().getOnliveCurrentHotShow(0, 0, new SpaceVideoGridAdapter(this));
  }

  void showRecommendList(ArrayList<OnliveInfo> datas)
  {
    hideError();
    hideProgress();
    // The toast appears only for a non-empty list, while an empty list still clears progress and
    // error.
    if (datas.size() > 0)
      ToastUtils.showRoundCornerToast(getContext().getApplicationContext(), "按菜单键进入点播", -1);
    addRecommendItems(datas);
  }

  private void showProgress()
  {
    progressLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Items are appended to the row, so any reload must clear the row first, as
   * loading_recommend_list does.
   */
  private void addRecommendItems(ArrayList<OnliveInfo> items)
  {
    Iterator iterator = items.iterator();
    while (iterator.hasNext())
    {
    	OnliveInfo onliveItem = (OnliveInfo)iterator.next();
   
    	View layout_bg=inflater.inflate(R.layout.onlive_movie_recommend_list_item, null);
    	
        ImageView movieItemImage = (ImageView)layout_bg.findViewById(R.id.playMovieItemImage);
        TextView movieItemName = (TextView)layout_bg.findViewById(R.id.playMovieItemName);
        TextView movieItemTime = (TextView)layout_bg.findViewById(R.id.playMovieItemTime);
		ProgressBar progressBar=(ProgressBar)layout_bg.findViewById(R.id.onlive_progress);
		ImageView imgSelected = (ImageView) layout_bg.findViewById(R.id.image_item_selected);
		LinearLayout llayout=(LinearLayout)layout_bg.findViewById(R.id.llayout);
		TextView textView=(TextView)layout_bg.findViewById(R.id.imageadapter_text);
		imgSelected.setTag(onliveItem);
		imgSelected.setOnClickListener(clickListener);
		imgSelected.setOnLongClickListener(longClickListener);
		imgSelected.setOnKeyListener(keyListener);
		
		// Only the first current EPG entry is shown, so each channel needs at least one entry or
		// get(0) throws.
		CurrentEpg epg=onliveItem.getCurrentEpgs().get(0);
		// Names longer than six characters keep their first six plus "..", so an eight-character
		// name shows six characters and two dots.
		if (epg.getChaneseName().length() > 6)
		{
			movieItemName.setText(epg.getChaneseName().substring(0, 6) + "..");
		}
		else
			movieItemName.setText(epg.getChaneseName());
		// The percentage string must be a plain integer, or parseInt throws NumberFormatException.
		progressBar.setProgress(Integer.parseInt(epg.getPercentage()));
		movieItemTime.setText(epg.getStartTime()+ "-" +epg.getEndTime());
		textView.setText(onliveItem.getmTitle());
		imgSelected.setFocusable(true);
        movieItemImage.setScaleType(ImageView.ScaleType.FIT_XY);
        // The placeholder is set first, and a returned bitmap replaces it only when it is non-null
        // and not recycled, because drawing a recycled bitmap throws.
        movieItemImage.setImageDrawable(getContext().getResources().getDrawable(R.drawable.images_br));
        ImageCallbackImpl imgListener = new ImageCallbackImpl(movieItemImage);
        movieItemImage.setTag(onliveItem.getIcon());
        Bitmap mBitmap = ImageLoader.getInstance().returnBitMap(getContext(),onliveItem.getIcon(), ImageLoader.getBitmapOption(), imgListener);
        if ((mBitmap != null) && (!mBitmap.isRecycled()))
        {
           movieItemImage.setImageBitmap(mBitmap);
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Each item fills its slot with 7 px margins on the left and right.
        layoutParams.setMargins(7, 0, 7, 0);
        layout_bg.setLayoutParams(layoutParams);
        recommendList.addView(layout_bg);
    }
  }

  private void hideProgress()
  {
    progressLayout.setVisibility(View.GONE);
  }

  private void showError()
  {
    errorLayout.setVisibility(View.VISIBLE);
  }

  private void hideError()
  {
    errorLayout.setVisibility(View.GONE);
  }

  /**
   * Shows the error layout and hides both the panel and the progress layout; resetToErrorAlt
   * performs the same three steps.
   */
  final void resetToError()
  {
    showError();
    hideView();
    hideProgress();
  }

  final void resetToErrorAlt()
  {
    showError();
    hideView();
    hideProgress();
  }

  public void clear_recommend_list()
  {
    recommendList.removeAllViews();
  }

  public void hideView()
  {
	rootView.setVisibility(GONE);
  }

  /**
   * isShown is true only when this view and every ancestor are visible and attached to a window.
   */
  public boolean isShow()
  {
    return rootView.isShown();
  }

  /**
   * Progress is shown and the old items are removed before the request, so the reply appends to an
   * empty row.
   */
  public void loading_recommend_list()
  {
    showProgress();
    hideError();
    clear_recommend_list();
    loadHotShow("wasu", 0, 0);
  }

  public void showView()
  {
    rootView.setVisibility(View.VISIBLE);
    exitPlayButton.requestFocus();
  }
}

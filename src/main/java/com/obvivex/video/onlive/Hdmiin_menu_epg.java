/*
 * A menu panel with a left column holding media source and introduction entries, and a right area
 * that shows a list page for a FilterMeta. loading_info focuses the media source entry and, when
 * the info is non-null, requests current hot shows from OnliveManager with a callback built on
 * this panel. selectChannel finds the item whose current EPG name matches the saved channel
 * setting and requests its video details. showInfo then sets the title and replaces the right area
 * with a new list page.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.OnliveSettings;
import com.obvivex.video.R;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.FilterMeta;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.a.OnliveManager;
import com.obvivex.video.utils.ClassIdUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Hdmiin_menu_epg extends LinearLayout
{
  private RelativeLayout mediaSourceLayout;
  private RelativeLayout introductionLayout;
  private View leftLayout;
  private RelativeLayout rightLayout;
  private View rootView;
  private LayoutInflater inflater;
  /**
   * Both left entries share these two listeners for focus and click.
   */
  private View.OnFocusChangeListener focusChangeListener = new HdVideoCallback(this);
  private View.OnClickListener clickListener = new SmartRecommendVideoCallback(this);
  FilterMeta currentInfo;


  public Hdmiin_menu_epg(Context context)
  {
    super(context);
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    initViews();
  }

  public Hdmiin_menu_epg(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
    initViews();
  }

 private View buildInfoPage(int type, FilterMeta info)
  {

    // A new list layout and adapter are built on every call, and the list starts scrolled to the
    // top.
    View listLayout = inflater.inflate(R.layout.list_layout, null);
    ListView list = (ListView) listLayout.findViewById(android.R.id.list);
    ChildrenCallback adapter = new ChildrenCallback(getContext());
    adapter.setBasicInfo(info);
    list.setAdapter(adapter);
    list.setSelection(0);
    return listLayout;
  }

 private void initViews()
  {
	rootView = inflater.inflate(R.layout.hdmiin_menu_epg, this);
    leftLayout = findViewById(R.id.hdmiin_menu_left_layout);
    mediaSourceLayout = ((RelativeLayout)findViewById(R.id.hdmiin_menu_left_mediasource_layout));
    introductionLayout = ((RelativeLayout)findViewById(R.id.hdmiin_menu_left_introduction_layout));
    rightLayout = ((RelativeLayout)findViewById(R.id.hdmiin_menu_right_layout));
    mediaSourceLayout.setOnFocusChangeListener(focusChangeListener);
    introductionLayout.setOnFocusChangeListener(focusChangeListener);
    mediaSourceLayout.setOnClickListener(clickListener);
    introductionLayout.setOnClickListener(clickListener);
    mediaSourceLayout.requestFocus();
  }

private void onRightViewChanged(View view)
  {

  }

  final void onRightFocus()
  {

  }

  private void setRightView(View page)
  {
    // The old page is removed first, so the right area holds exactly one page.
    rightLayout.removeAllViews();
    rightLayout.addView(page);
  }

  final void onMediaSourceFocus()
  {

  }

  private void showTitle(FilterMeta info) {
    TextView textView = (TextView) findViewById(R.id.hdmiin_menu_left_title);
  // An empty class string leaves the title bare; otherwise it is appended in brackets, so title
  // "A" with class "B" shows "A(B)".
  String str = ClassIdUtils.classId2Str(info.getClassId());

  String label = str;

    if (!str.equals("")) {
      label = "(" + str + ")";
  }

  textView.setText(info.getTitle() + label);
  }

  final void onIntroductionFocus()
  {

  }

  void showInfo(FilterMeta info) {
     showTitle(info);
     showPage(info);
  }

  private void showPage(FilterMeta info) {
    setRightView(buildInfoPage(0, info));
  }

private void loadVideoDetail(OnliveInfo item)
  {
	VideoDataManager.getInstance().getVideoInfo(item.getId(), item.getType(), new OldFilmsCallback(this));
  }

  private void handleInfo(String channel, OnliveInfo info, int channelType, int type)
  {
    // With no info nothing is requested, and onMediaSourceFocus has an empty body.
    if (info == null)
    {
      onMediaSourceFocus();
      return;
    }
    OnliveManager.getInstance().getOnliveCurrentHotShow(0, 0, new FridRecommendCallback(this));
  }

  // The stored channel is comma separated; its second part is matched against the EPG channel names.
void selectChannel(ArrayList<OnliveInfo> items)
  {
    if (items == null)
      return;
    // An empty setting returns early, and a non-empty setting must contain a comma, or channel[1]
    // throws.
    String str = OnliveSettings.getOnliveChannel();
    if (str.equals(""))
      return;
    String[] channel = str.split(",");
    Iterator itemIterator = items.iterator();
    while (itemIterator.hasNext())
    {
      OnliveInfo item = (OnliveInfo)itemIterator.next();
      List<CurrentEpg> epgList = item.getCurrentEpgs();
      // Channels with no EPG list are skipped.
      if (epgList == null)
        continue;
      Iterator epgIterator = epgList.iterator();
      // The first matching EPG name, in list order, loads details for that channel and ends the
      // whole search.
      do
      {
        if (!epgIterator.hasNext())
          break;
        if (!((CurrentEpg)epgIterator.next()).getChaneseName().equals(channel[1]))
          continue;
        loadVideoDetail(item);
        return;
      }
      while (true);
    }
  }


  public void hideView()
  {
    rootView.setVisibility(View.GONE);
  }
  public boolean isShow()
  {
    return rootView.isShown();
  }

  public void loading_info(OnliveInfo info)
  {
    // Focus goes back to the media source entry each time the menu loads.
    mediaSourceLayout.requestFocus();
    handleInfo("wasu", info, 0, 0);
  }

  public void showView()
  {
    rootView.setVisibility(View.VISIBLE);
  }
}

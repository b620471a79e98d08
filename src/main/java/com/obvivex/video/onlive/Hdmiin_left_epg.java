/*
 * A channel browser panel: a gallery of channel groups, the list of channels in the selected
 * group, and a side box with up to two EPG entries for the selected channel. loading_epg keeps the
 * info and shows progress while OnliveManager fetches HDMI-in channel info, using a callback built
 * on this panel. showGalleryList is the success path: it stores the groups in OnliveData.groups,
 * restores the group and channel position from OnliveData.getCurrentOnlivePosition, then cascades
 * into showTvList and showEpg. hideProgressAndShowError and hideAllAlt end loading with the error
 * text.
 */
package com.obvivex.video.onlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.a.OnliveManager;
import com.obvivex.video.onlive.b.ChannelGroup;
import com.obvivex.video.onlive.b.ChannelItem;
import com.obvivex.video.onlive.b.EpgItem;
import com.obvivex.video.utils.HomeGallery;

import java.util.ArrayList;

public class Hdmiin_left_epg extends LinearLayout
{
  
  private ListView channelListView;
  private TextView errorText;
  private TextView firstContentText;
  private TextView firstTimeText;
  HomeGallery gallery;
  ImageView leftArrow;
  private OnliveInfo onliveInfo;
  private LinearLayout progressLayout;
  private View rightEpgLayout;
  ImageView rightArrow;
  private View rootView;
  private LinearLayout secondEpgLayout;
  private TextView secondContentText;
  private TextView secondTimeText;
  private LayoutInflater inflater;
  private AdapterView.OnItemClickListener listItemClickListener = new ListItemClickListener(this);
  private View.OnKeyListener listKeyListener = new ListKeyListener(this);
  private AdapterView.OnItemSelectedListener listSelectListener = new ListSelectListener(this);
  private AdapterView.OnItemSelectedListener gallerySelectListener = new GallerySelectListener(this);
  private View.OnClickListener arrowClickListener = new LeftEpgArrowListener(this);
  /**
   * galleryPosition indexes the group list, and listPosition indexes the channels of that group;
   * showGalleryList overwrites both.
   */
  int galleryPosition = 0;
  int listPosition = 0;
  private GalleryAdapter galleryAdapter;
  boolean galleryScrollingEnabled = false;
  /**
   * A buffer for an x, y pair; shiftRightEpgLayout reads only the y at index 1.
   */
  int[] viewLocation = new int[2];
  TvListAdapter tvListAdapter;

  public Hdmiin_left_epg(Context context)
  {
    super(context);
    inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    initViews();
  }

  public Hdmiin_left_epg(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    initViews();
  }

  private void initViews()
  {
    // With this as root, rootView is this panel, so hiding it hides every child.
    rootView = inflater.inflate(R.layout.hdmiin_left_epg, this);
    gallery = (HomeGallery)findViewById(R.id.hdmiin_left_epg_gallery);  
    leftArrow = (ImageView)findViewById(R.id.hdmiin_left_epg_leftarrow);
    rightArrow = (ImageView)findViewById(R.id.hdmiin_left_epg_rightarrow);
    channelListView = (ListView)findViewById(R.id.hdmiin_left_epg_listview);
    errorText = (TextView)findViewById(R.id.error_layout);
    progressLayout = (LinearLayout)findViewById(R.id.progress_layout);
    rightEpgLayout = findViewById(R.id.hdmiin_right_epg_layout);
    firstTimeText = (TextView)findViewById(R.id.hdmiin_right_epg_fisttime);
    firstContentText = (TextView)findViewById(R.id.hdmiin_right_epg_fistcontent);
    secondEpgLayout = (LinearLayout)findViewById(R.id.hdmiin_right_epg_second_layout);
    secondTimeText = (TextView)findViewById(R.id.hdmiin_right_epg_secondtime);
    secondContentText = (TextView)findViewById(R.id.hdmiin_right_epg_secondcontent);
    gallery.setOnItemSelectedListener(gallerySelectListener);   
    leftArrow.setOnClickListener(arrowClickListener);
    rightArrow.setOnClickListener(arrowClickListener);
    channelListView.setOnKeyListener(listKeyListener);
    channelListView.setOnItemClickListener(listItemClickListener);
    channelListView.setOnItemSelectedListener(listSelectListener);
  }

  void showGalleryList(ArrayList<ChannelGroup> list)
  {
    hideProgress();
    hideError();
    // The group list is stored in shared static state before the adapter is built.
    OnliveData.groups = list;
    this.galleryAdapter = new GalleryAdapter(getContext());
    this.galleryAdapter.setItemList(list);
    this.gallery.setAdapter(this.galleryAdapter);

    // Index 0 is the group and index 1 is the channel, and both must lie within the list and that
    // group's channels. For example, {2, 5} selects the third group and its sixth channel.
    int[] currentPosition = OnliveData.getCurrentOnlivePosition();
    this.galleryPosition = currentPosition[0];
    this.listPosition = currentPosition[1];
    this.gallery.setSelection(this.galleryPosition);
    showTvList(list.get(this.galleryPosition));
  }

  void showTvList(ChannelGroup group)
  {
    ArrayList<ChannelItem> tvList = group.getTvList();
    // A new adapter is built on every group change, and listPosition carries over unchanged, so it
    // must be valid in the new group's list.
    this.tvListAdapter = new TvListAdapter(getContext());
    this.tvListAdapter.setItemList(tvList);
    this.channelListView.setAdapter(this.tvListAdapter);
    this.channelListView.requestFocus();
    this.channelListView.setSelection(this.listPosition);
    this.tvListAdapter.setSelectItem(this.listPosition);
    // Gallery scrolling is enabled only after the list has been filled and positioned.
    setGalleryScrollingEnabled(true);
    showEpg(tvList.get(this.listPosition));
  }

  void showEpg(ChannelItem item)
  {
    ArrayList<EpgItem> epgList = item.getEpgList();
    // A channel with a null or empty EPG list hides the whole side box.
    if ((epgList == null) || (epgList.isEmpty()))
    {
      this.rightEpgLayout.setVisibility(View.GONE);
      return;
    }
    this.rightEpgLayout.setVisibility(View.VISIBLE);
    // A single entry hides the second row; with two or more, only the first two are shown.
    if (epgList.size() == 1)
    {
      EpgItem epgItem = epgList.get(0);
      this.firstTimeText.setText(epgItem.getPlayerDate());
      this.firstContentText.setText(epgItem.getEpg_title());
      this.secondEpgLayout.setVisibility(View.GONE);
      return;
    }
    EpgItem firstItem = epgList.get(0);
    this.firstTimeText.setText(firstItem.getPlayerDate());
    this.firstContentText.setText(firstItem.getEpg_title());
    EpgItem secondItem = epgList.get(1);
    this.secondTimeText.setText(secondItem.getPlayerDate());
    this.secondContentText.setText(secondItem.getEpg_title());
    this.secondEpgLayout.setVisibility(View.VISIBLE);
  }

  final void onTvChannelSelected(ChannelItem item)
  {
    
  }

  /**
   * Moves the side box so its top sits 20 px above the given y, keeping its left, right and
   * height; y 300 gives top 280 and bottom 280 + height. A later layout pass of the parent places
   * it again by its layout params.
   */
  void shiftRightEpgLayout(int[] location)
  {
    int left = this.rightEpgLayout.getLeft();
    int right = this.rightEpgLayout.getRight();
    int height = this.rightEpgLayout.getHeight();
    int top = location[1] - 20;
    int bottom = top + height;
    this.rightEpgLayout.layout(left, top, right, bottom);
  }

  private void showProgress()
  {
    this.progressLayout.setVisibility(View.VISIBLE);
  }

  private void hideProgress()
  {
    this.progressLayout.setVisibility(View.GONE);
  }

  private void showError()
  {
    this.errorText.setVisibility(View.VISIBLE);
  }

  private void hideError()
  {
    this.errorText.setVisibility(View.GONE);
  }

  private void loadHdmiinChannels()
  {
    // Only progress is shown here, and the error text is hidden again when showGalleryList
    // succeeds.
    showProgress();
    OnliveManager.getInstance().getHdmiin_ChannelInfo(new HistoryListCallback(this));
  }

  final void hideProgressAndShowError()
  {
    hideProgress();
    showError();
  }

  /**
   * Performs exactly the same steps as hideProgressAndShowError.
   */
  final void hideAllAlt()
  {
    hideProgressAndShowError();
  }

  public void hideView()
  {
    rootView.setVisibility(View.GONE);
  }

  public boolean isShow()
  {
    return rootView.isShown();
  }

  /**
   * Every call fetches the channels again.
   */
  public void loading_epg(OnliveInfo info)
  {
    this.onliveInfo = info;
    loadHdmiinChannels();
  }

  public void setGalleryScrollingEnabled(boolean enabled)
  {
    this.galleryScrollingEnabled = enabled;
  }

  public void showView()
  {
    rootView.setVisibility(View.VISIBLE);
  }
}

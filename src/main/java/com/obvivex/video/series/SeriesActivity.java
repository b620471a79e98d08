/*
 * Sets up the TV-series channel on top of BaseChannelActivity by filling in its channel fields and
 * mapping menu positions to the base class's loaders. onTabChanged loads the first page of the
 * chosen tab, passing true. loadChannelData fetches later pages of the currently selected menu
 * item, passing false, until pageIndex reaches pageCount. For regional and "follow along" tabs,
 * onTabChanged sets the topFilter that loadChannelTop later reuses.
 */
package com.obvivex.video.series;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.BaseChannelActivity;
import com.obvivex.video.movie.TypeSelectAdapter;

public class SeriesActivity
  extends BaseChannelActivity
{
  @Override
  protected void loadChannelData()
  {
    // Once every page is fetched, it marks the data as loaded and stops, so no further requests
    // are made.
    if (this.pageIndex >= this.pageCount)
    {
      this.dataLoaded = true;
      return;
    }
    switch (((TypeSelectAdapter)this.menuList.getAdapter()).getSelectItem())
    {
    // Positions 2 and 3, and anything unknown, have no further pages to load.
    case 2: 
    case 3: 
    default: 
      return;
    case 0: 
      loadHotRank(false);
      return;
    case 1: 
      loadChannelTop(false);
      return;
    case 4: 
    case 5: 
    case 6: 
    case 7: 
      loadChannelTop(false);
      return;
    case 8: 
      loadZhuanti(false);
      return;
    case 9: 
      loadFilteredVideoList(false);
      return;
    }
  }
  
  @Override
  protected void loadMetaData()
  {
    this.defaultSourceList = this.metaData.getTvSourceArray();
    this.typeList = this.metaData.getTVTypeArray();
    this.regionList = this.metaData.getTVOrigionArray();
    this.yearList = this.metaData.getTvVintageArray();
  }
  
  @Override
  protected void onTabChanged(int tabIndex)
  {
    // Smart tags are hidden for every tab and shown again only for position 2.
    setSmartTagsVisible(false);
    switch (tabIndex)
    {
    default: 
      return;
    case 0: 
      loadHotRank(true);
      return;
    case 1: 
      // Tabs 1 and 4 to 7 differ only in the encoded filter that loadChannelTop uses, both here
      // and on later pages.
      this.topFilter = "%E5%90%8C%E6%AD%A5%E8%BF%BD%E5%89%A7";
      loadChannelTop(true);
      return;
    case 2: 
      setSmartTagsVisible(true);
      loadSmartTags();
      return;
    case 3: 
      loadWeiboType(true);
      return;
    case 4: 
      this.topFilter = "%E5%86%85%E5%9C%B0";
      loadChannelTop(true);
      return;
    case 5: 
      this.topFilter = "%E6%B8%AF%E5%8F%B0";
      loadChannelTop(true);
      return;
    case 6: 
      this.topFilter = "%E6%97%A5%E9%9F%A9";
      loadChannelTop(true);
      return;
    case 7: 
      this.topFilter = "%E6%AC%A7%E7%BE%8E";
      loadChannelTop(true);
      return;
    case 8: 
      loadZhuanti(true);
      return;
    case 9: 
      // The filter tab only opens or closes its panel here; its list pages come through
      // loadChannelData position 9.
      toggleFilterPanel();
      return;
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // Ten labels, one for each tab index 0 to 9 used by the switches above. These fields are set
    // before super.onCreate so they are already filled while the base class creates the screen.
    this.navigateItems = new String[] { "热门排行", "同步追剧", "智能推荐", "微博关注", "内地", "港台", "日韩", "欧美", "专题", "筛选" };
    this.menuType = "RT";
    this.channelType = "T";
    this.channelName = "电视剧";
    super.onCreate(savedInstanceState);
  }
  
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    super.onItemClick(parent, view, position, id);
    // Only clicks in the data grid are handled further: under menu position 8 the item's content
    // is opened, and under every other position its video info is shown.
    if (parent == this.dataGrid) {
      switch (((TypeSelectAdapter)this.menuList.getAdapter()).getSelectItem())
      {
      case 8: 
        openContent(position);
        return;
      default: 
        showVideoInfo(position);
        return;
      }
    }
  }
}

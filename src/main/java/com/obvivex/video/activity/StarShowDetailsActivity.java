/*
 * Shows a star's profile as a header above a grid of their videos. onCreate reads the star name
 * and type, builds the views in init with the inflated profile header attached to the grid, starts
 * StarDetailTask for the profile, then binds the back, related-videos and scroll listeners.
 * loadVideos pages through RecommendPeopleTask twenty items at a time and shows a LoadingDialog on
 * a fresh load. nextPage keeps paging while pageInfo allows.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.CartoonDetailsAdapter2;
import com.obvivex.video.asynctask.RecommendPeopleTask;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.task.StarDetailTask;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.MyHeaderFooterGridView;

import java.util.ArrayList;

/** 明星详情 */
public class StarShowDetailsActivity extends BaseMainActivity {

  ImageView headView;
  TextView nameView,placeView,birthView,introView;
  
  String starName,starType;

  
  private int page = 0,pageSize = 10;
  private MyHeaderFooterGridView gridView;
  CartoonDetailsAdapter2 adapter;
  private View headerView;
  ArrayList<VideoBaseInfo> videos = new ArrayList<VideoBaseInfo>();
  private ProgressBar progressBar;
  boolean hasMore;
  VideoBasePageInfo pageInfo;
  long requestTime;
  String starId;
  int videoCount = 0;
  private RelativeLayout backLayout,relatedBtn;

  LoadingDialog loadingDialog;
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.star_show_details_layout);
    
    starName = getIntent().getStringExtra("starName");
    starType = getIntent().getStringExtra("starType");
    
    init();
    loadStarInfo();
    bindListeners();
    
  }
  private void bindListeners(){

    OnClickListener onClickListener = new StarShowClickListener(this);
    backLayout.setOnClickListener(onClickListener);
    relatedBtn.setOnClickListener(onClickListener);
      
    gridView.setOnScrollListener(new StarShowScrollListener(this));
  }
  @Override
  public void init(){
    super.init();
    
    // The header is inflated without a parent, so its child views are looked up on headerView
    // rather than on the activity.
    headerView = LayoutInflater.from(StarShowDetailsActivity.this).inflate(R.layout.star_show_details_layout_title, null);
    
    backLayout = (RelativeLayout)findViewById(R.id.starShowBackLayout);
    relatedBtn = (RelativeLayout)findViewById(R.id.setRelatedvideosBtn);
    introView = (TextView)headerView.findViewById(R.id.starIntrodectionContent);
    nameView = (TextView)headerView.findViewById(R.id.starDetailsName);
    placeView = (TextView)headerView.findViewById(R.id.starDetailsPlace);
    birthView = (TextView)headerView.findViewById(R.id.starDetailsBirth);
    headView = (ImageView)headerView.findViewById(R.id.starDetailsHead);
    
    gridView = (MyHeaderFooterGridView)findViewById(R.id.starRelatedGv);
    gridView.addHeaderView(headerView);
    
    progressBar = (ProgressBar)findViewById(R.id.video_stardetial_pd_load);
    adapter = new CartoonDetailsAdapter2(this);
    gridView.setAdapter(adapter);
  }
  /** 加载明星视频 */
  void loadVideos(boolean isLoadData){
    // A fresh load resets the counter and the list and opens a new LoadingDialog each time; a
    // non-fresh load keeps both.
    if(isLoadData){
      page = 0;
      videos.clear();
      adapter.setData(videos);
      loadingDialog = new LoadingDialog(StarShowDetailsActivity.this, R.style.dialog2);
      loadingDialog.show();
    }
    requestTime = System.currentTimeMillis();
    // Sends a page size of 20 and the timestamp taken just before; the callback learns whether
    // this was a fresh load.
    RecommendPeopleTask recommendPeopleTask = new RecommendPeopleTask(StarShowDetailsActivity.this, "all",String.valueOf(++page), String.valueOf(20),starName, requestTime, new StarShowDetailsCallback(this,isLoadData));
    recommendPeopleTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }
  /** 加载明星信息 */
  private void loadStarInfo(){
          // Profile info comes from a separate task keyed by starName, independent of the video
          // paging.
          StarDetailTask starDetailsTask = new StarDetailTask(StarShowDetailsActivity.this, starName, new StarDetailsLoadHandler(StarShowDetailsActivity.this));
            starDetailsTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }
  /** 加载下一页 */
  public void nextPage() {
    // Another page is loaded only while currentPage < totalPage, or unconditionally when pageInfo
    // is null. Both values must parse as integers.
    if(pageInfo != null){
       int currentPage = Integer.parseInt(pageInfo.getCurrentPage());
       int totalPage = Integer.parseInt(pageInfo.getTotalPage());
       if(currentPage < totalPage){
            hasMore = true;
            loadVideos(false);
       }
    }else{
         hasMore = true;
         loadVideos(false);
    }
  }
  
}

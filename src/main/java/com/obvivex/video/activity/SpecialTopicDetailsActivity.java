/*
 * Shows the videos of one topic in a grid, loaded page by page from the server. onCreate reads the
 * topic id, title, column type and push source from the launching intent in init, starts the first
 * page request, then attaches the back-button and scroll listeners. loadVideos builds a
 * VideoDetailTask and tells its callback whether the request was a fresh load. nextPage requests
 * further pages, gated by pageInfo. On back, when AppManager reports no live HomeActivity and the
 * screen came from a push, the topic category list is opened before closing.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.MovieAdapter;
import com.obvivex.video.entities.TopicPageResult;
import com.obvivex.video.entities.VideoInfo;
import com.obvivex.video.task.VideoDetailTask;
import com.obvivex.video.util.lib.AppManager;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.VideoTypeCode;

import java.util.ArrayList;

/** 专题详情 */
public class SpecialTopicDetailsActivity extends BaseMainActivity {

  private RelativeLayout backLayout;
  
  RelativeLayout noContentLayout,wifiNoLayout;
  
  private TextView titleView;
  private String topicTitle = "",topicId = "",topicName;
  
  private GridView gridView;
  MovieAdapter adapter;
  ArrayList<VideoInfo> videos = new ArrayList<VideoInfo>();
  
  /**
   * page counts requests: loadVideos resets it to 0 on a fresh load and pre-increments it, so the
   * first request asks for page "1".
   */
  private int page = 0,pageSize = 10;
  TopicPageResult pageInfo;  
  boolean hasMore = true;
  private String columnType = "";
  ProgressBar progressBar;  
  String pushSource = "";
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.special_topic_details_layout);
    
    
    // init must run before loadVideos, which uses the adapter and progress bar that init creates.
    init();
    loadVideos(true);
    bindListeners();
    
    
    
  }

  /**
   * Compared with the videoPush extra on back, to tell a push launch from a normal one.
   */
  String pushValue = "push";
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK){

      // If AppManager tracks HomeActivity as live, the screen just finishes; otherwise, only for a
      // push launch, the topic category list is started first. The key event is passed to super in
      // every case.
      if(AppManager.getAppManager().IsAppActivity(HomeActivity.class)){
        finish();
      }else{ 
        // pushSource is null when the intent carried no videoPush extra, hence the null check.
        if(pushSource != null && pushSource.equals(pushValue)){
          Intent intent = new Intent(SpecialTopicDetailsActivity.this,ClassificationSpecialTopicActivity.class);
          intent.putExtra("videoPush", "push");
          intent.putExtra("ClassificationName", "专题");
          startActivity(intent);
          finish();
        }      
      }
      
    }
    return super.onKeyDown(keyCode, event);
  }
  private void bindListeners(){
    
    OnClickListener onClickListener = new SpecialTopicClickListener2(this);
    backLayout.setOnClickListener(onClickListener);
    
    gridView.setOnScrollListener(new SpecialTopicScrollListener(this));
  }
  
  private void loadVideos(boolean isLoadData){
      // A fresh load clears the list, hands the empty list to the adapter and shows the spinner; a
      // non-fresh load keeps the current items and page counter.
      if(isLoadData){
          page = 0;
          videos.clear();
          adapter.setData(videos);
          progressBar.setVisibility(View.VISIBLE);
      }
      // The page size sent is 50, and the column type is mapped through VideoTypeCode and trimmed
      // before sending.
      VideoDetailTask specialDetailTask = new VideoDetailTask(SpecialTopicDetailsActivity.this,topicId,
                String.valueOf(++page),String.valueOf(50), 
                VideoTypeCode.getVideoType(columnType).trim(), new SpecialTopicLoadCallback(this,isLoadData));
      specialDetailTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
  }

  
  @Override
  public void init(){
    super.init();
    
    pushSource = getIntent().getStringExtra("videoPush");
    
    topicTitle = getIntent().getStringExtra("TopicTitleName");
    topicId = getIntent().getStringExtra("videoId");
    columnType = getIntent().getStringExtra("columType");
    
    backLayout = (RelativeLayout)findViewById(R.id.topicDetailsBackLayout);

    noContentLayout = (RelativeLayout)findViewById(R.id.contentNoLayout);
    wifiNoLayout = (RelativeLayout)findViewById(R.id.WifiNoLayout);
    
    titleView = (TextView)findViewById(R.id.setTitleName);
    
    gridView = (GridView)findViewById(R.id.specialTopicDetailsGv);
    progressBar = (ProgressBar)findViewById(R.id.video_specialdetial_pd_load);
    
    titleView.setText(topicTitle);
    
    adapter = new MovieAdapter(this);
    gridView.setAdapter(adapter);
  }
  /** 加载下一页 */
  public void nextPage() {
    // With paging info, another page is requested only while currentPage < totalPage: "2" of "3"
    // loads once more, "3" of "3" does nothing. Both values must parse as integers. Without paging
    // info, the next page is requested unconditionally.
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

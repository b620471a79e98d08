/*
 * Lists a star's related videos in an expandable list grouped by year. onCreate takes the star
 * name and type from the intent, sets up the views in init, requests the first page of up to 200
 * items through RecommendPeopleTask, then binds the click listeners. groupByYear rebuilds the year
 * headers and the per-year groups from the videos list and expands every group. nextPage requests
 * further pages while pageInfo says more remain.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.HistoryExpandableAdapter2;
import com.obvivex.video.asynctask.RecommendPeopleTask;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoBasePageInfo;
import com.obvivex.video.util.lib.AppPreferences;

import java.util.ArrayList;

/** 相关影视 */
public class StarRelatedVideosActivity extends BaseMainActivity {


  private RelativeLayout backLayout,starDetailsBtn;
  private TextView relatedTitleView;
  String starName;
  private String starType;
  private ExpandableListView listView;
  private HistoryExpandableAdapter2 adapter;
  
  long requestTime;

    private int page = 0,pageSize = 10;
    private ArrayList<String> years = new ArrayList<String>();
    /**
     * Holds one group per entry of years, at the same index, so the adapter can pair each header
     * with its children.
     */
    private ArrayList<ArrayList<VideoBaseInfo>> yearGroups = new ArrayList<ArrayList<VideoBaseInfo>>();
    ArrayList<VideoBaseInfo> videos = new ArrayList<VideoBaseInfo>();
    boolean hasMore;
    VideoBasePageInfo pageInfo;
    String starSubtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.star_related_videos_layout);
        
        starName = getIntent().getStringExtra("starName");
        starType = getIntent().getStringExtra("starType");
        init();
        loadVideos(true);
        bindListeners();
    }
    private void bindListeners(){

        OnClickListener onClickListener = new StarRelatedClickListener(this);
        backLayout.setOnClickListener(onClickListener);
        starDetailsBtn.setOnClickListener(onClickListener);
        listView.setOnGroupClickListener(new StarRelatedGroupClickListener(this));
        listView.setSelector(android.R.color.white);
        
    }
    /**
     * When isLoadMore is true, the page counter resets to 0 and videos is cleared before the
     * request; the adapter is given the existing years and groups.
     */
    private void loadVideos(boolean isLoadMore){
        if(isLoadMore){
            page = 0;
            videos.clear();
            adapter.setData(yearGroups, years);
        }
        // Takes a fresh timestamp for each request and passes it to the task together with the
        // callback.
        requestTime = System.currentTimeMillis();
        RecommendPeopleTask recommendPeopleTask = new RecommendPeopleTask(StarRelatedVideosActivity.this, "all",String.valueOf(++page), 
                String.valueOf(200),starName, requestTime, new StarRelatedVideosCallback(this,isLoadMore));
        recommendPeopleTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }
    /**
     * Groups are built from the videos field; data only contributes the years to show.
     */
    final void groupByYear(boolean isLoadMore,ArrayList<VideoBaseInfo> data){
        
        // years is rebuilt from scratch when isLoadMore is true; otherwise the new years are
        // appended to the old ones before deduplication.
        if(isLoadMore){
            years.clear();
        }
        for(int i = 0; i < data.size(); i++){           
            years.add(data.get(i).year);
        }
        
        // Removes duplicates and keeps the first occurrence. Each later equal entry is deleted
        // while scanning from the end, so removals don't shift indices still to be checked. For
        // example, ["2015","2014","2015","2013"] becomes ["2015","2014","2013"].
        for (int i = 0; i < years.size()-1; i++) {
            for (int j = years.size()-1; j >i; j--) {
                if (years.get(j).equals(years.get(i))) {  
                    years.remove(j);  
                }  
            } 
        }
        // Groups follow the order of years, and each video goes into the group whose year equals
        // its own. The scan costs years × videos comparisons.
        yearGroups.clear();
        for(int j = 0; j < years.size(); j ++){
            ArrayList<VideoBaseInfo> everyYearData = new ArrayList<VideoBaseInfo>();
            for(int k = 0; k < videos.size(); k ++){
                if(years.get(j).equals(videos.get(k).year)){
                    everyYearData.add(videos.get(k));
                }
            }
            yearGroups.add(everyYearData);
        }
        adapter.setData(yearGroups, years);

        // Every group is expanded after setData, so all years start open.
        for(int i = 0, length = years.size(); i < length; i++){ 
            listView.expandGroup(i);
        } 
    }
    @Override
    public void init(){
        super.init();
        
        backLayout = (RelativeLayout)findViewById(R.id.starRelatedBackLayout);
        relatedTitleView = (TextView)findViewById(R.id.setRelatedName);
        starDetailsBtn = (RelativeLayout)findViewById(R.id.setStarDetailsBtn);
        listView = (ExpandableListView)findViewById(R.id.starRelatedExpandLv);
        adapter = new HistoryExpandableAdapter2(this);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null); 
        relatedTitleView.setText(starName);      
    }
  /**
   * Requests more only while currentPage < totalPage, for example "1" of "2" loads page 2. A null
   * pageInfo always triggers a request.
   */
  public void nextPage() {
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

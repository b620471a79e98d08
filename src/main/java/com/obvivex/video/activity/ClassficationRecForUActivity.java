package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.fragment.RecommendFragment;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class ClassficationRecForUActivity extends BaseTitleBarActivity {
    private RecFragmentAdapter pagerAdapter;
    /**
     * These keys line up by index with the display titles added in onCreate. Both hold six
     * entries, and index 0 is the first tab.
     */
    static final String[] tabTitles = new String[]{"WNTJ", "film", "tv", "arts", "anime", "documentary"};
    ArrayList<String> titles;
    List<RecommendFragment> fragments;
    private ProgressBar progressBar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classfication_rec_for_u);
        RelativeLayout backLayout = (RelativeLayout) findViewById(R.id.recForYouBackLayout);
        backLayout.setOnClickListener(new FinishClickListener(this));
        titles = new ArrayList<String>();
        titles.add("为您推荐");
        titles.add("电影");
        titles.add("电视剧");
        titles.add("综艺");
        titles.add("动漫");
        titles.add("纪录片");
        fragments = new ArrayList<RecommendFragment>();
        if (fragments.size() <= 0) {
            // One fragment per title, in the same order as titles and tabTitles.
            for (int i = 0; i < titles.size(); i++) {
                RecommendFragment fragment = new RecommendFragment();
                fragments.add(fragment);
            }
            pagerAdapter = new RecFragmentAdapter(this, getSupportFragmentManager(), fragments);
            ViewPager pager = (ViewPager) findViewById(R.id.pager);
            pager.setAdapter(pagerAdapter);
            TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
            indicator.setViewPager(pager);
            pagerAdapter.setFragments(fragments);
            indicator.setCurrentItem(0);
            // 加载第一个标签的数据
            fragments.get(0).getRecommendItu(ClassficationRecForUActivity.this, tabTitles[0]);
            indicator.setOnPageChangeListener(new RecPageChangeListener(this));
        }
    }


}

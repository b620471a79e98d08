/*
 * Shows a movie-style classification screen whose tabs, pages and filter panel are handed to a
 * ClassificationMovieHelper. init finds every view and reads the "ClassificationName" string
 * extra. bindClickListeners then passes all of them to the helper, so it must run after init.
 * onDestroy stamps the helper's currentTime, drops the helper and clears ImageLoader2's in-memory
 * images.
 */
package com.obvivex.video.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.view.PagerSlidingTabStrip;

public class ClassificationMovieActivity extends BaseTitleBarActivity
{
    //分类名称
    private String className;
    // 筛选主窗口控制器
    private ClassificationMovieHelper screeningController;

    private TextView titleView;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private ClassificationPagerAdapter dataLoader;

    /**
     * Filter panel parts and the empty-state and no-network layouts, all passed to the helper.
     */
    private RelativeLayout screeningLayout,expandLayout,commitLayout,noContentLayout,noWifiLayout;
    private RelativeLayout gridLayout;
    private ExpandableListView expandList;
    private ImageButton goneButton;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.classification_all_layout );
        init();
        bindClickListeners();
    }

    private void bindClickListeners()
    {
        // Every widget found in init is passed in this one call, so the helper can only be built
        // after init has run.
        this.screeningController = new ClassificationMovieHelper(this, this, tabStrip, pager, dataLoader, progressBar, expandList, className, gridLayout, screeningLayout, commitLayout, expandLayout,goneButton,noContentLayout,noWifiLayout);
    }

    @Override
    public void init()
    {
        super.init();
        // The class name read here serves as both the title and the helper's classification
        // argument.
        this.className = getIntent().getStringExtra("ClassificationName");

        this.titleView = (TextView)findViewById( R.id.AllTitleName);
        this.titleView.setText(className);
        this.noContentLayout = (RelativeLayout)findViewById(R.id.contentNoLayout);
        this.noWifiLayout = (RelativeLayout)findViewById(R.id.WifiNoLayout);


        this.expandList = (ExpandableListView)findViewById( R.id.classificationScreeningExpandLv);
        this.progressBar = (ProgressBar)findViewById( R.id.video_movie_classification_pd_load );
        this.screeningLayout = (RelativeLayout)findViewById(R.id.allScreeningReLayout);
        this.gridLayout = (RelativeLayout)findViewById(R.id.classificationScreeningGv);// 筛选项gridview
        this.expandLayout = (RelativeLayout)findViewById(R.id.classificationScreeningExpandRv);// 筛选内容expand  锁住顶部
        this.commitLayout = (RelativeLayout)findViewById(R.id.classificationScreeningCommit);// 提交layout
        this.goneButton = (ImageButton)findViewById( R.id.classificationScreeningGone);// 隐藏按钮
        // This layout uses the id tabss for its strip, unlike the tabs id in the other tabbed
        // screens.
        this.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabss);
        this.pager = (ViewPager) findViewById(R.id.pager);
        // Up to 50 neighbouring pages stay alive, so returning to a tab does not recreate its
        // fragment.
        this.pager.setOffscreenPageLimit(50);
        this.tabStrip.setTypeface(null, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( this.screeningController != null )
        {
            // Writes the destroy time into the helper's currentTime field, then clears the
            // reference held by this activity.
            this.screeningController.currentTime = System.currentTimeMillis();
            this.screeningController = null;
        }
         // 释放所有图片
        ImageLoader2.clearAllMemoryUrl();
    }
}

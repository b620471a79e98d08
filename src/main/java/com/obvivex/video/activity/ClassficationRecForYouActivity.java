package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.CartoonDetailsAdapter;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

/**
 * @describe: 展示传入的推荐节目列表
 */
public class ClassficationRecForYouActivity extends BaseMainActivity {

    private RelativeLayout backLayout;

    private TextView titleView;

    private GridView gridView;

    /**
     * The whole list comes from the intent; nothing is fetched by this screen.
     */
    private VideoBasePageInfo pageInfo;

    private CartoonDetailsAdapter adapter;

    private String title = "";

    private void bindListeners() {
        RecForYouBackClickListener backClickListener = new RecForYouBackClickListener(this);
        backLayout.setOnClickListener(backClickListener);
    }

    public void init() {
        super.init();
        gridView = (GridView) findViewById(R.id.recForYouGv);
        titleView = (TextView) findViewById(R.id.setTitleName);
        backLayout = (RelativeLayout) findViewById(R.id.recForYouBackLayout);
        adapter = new CartoonDetailsAdapter(this);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classfication_rec_for_you_layout);
        // init runs before the extras are read, because the title view and adapter must already
        // exist.
        init();

        title = getIntent().getStringExtra("title");
        // The "baseVideos" extra is required. If it is missing, pageInfo is null and setData below
        // throws.
        pageInfo = (VideoBasePageInfo) getIntent().getSerializableExtra("baseVideos");
        titleView.setText(title);
        adapter.setData(pageInfo.getVideoBaseInfo());
        bindListeners();
    }

}

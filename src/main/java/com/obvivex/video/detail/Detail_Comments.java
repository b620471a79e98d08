/*
 * Drives the comments and rating panel of the detail screen. The constructor looks up every widget
 * from the hosting DetailActivity, attaches paging, tab, send, comment and rating listeners that
 * each receive this instance, and presets the RatingBar from the video's score. updateRatingColors
 * highlights one of five star labels for a given rating value. loadingComments reveals the list
 * area and asks the SpaceDataExcge singleton for comments, choosing the lookup key from sourceMode
 * and passing a new adapter to the callback. The activity's layout must be in place before
 * construction, because every findViewById result is cast and used at once.
 */
package com.obvivex.video.detail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.player.PingLunAdapter;

public class Detail_Comments {
    int loadStatus = -1;
    int sourceMode = 0; // 0=通过ID, 1=通过标题
    /**
     * Supplies findViewById and resources here, and is also the context handed to PingLunAdapter.
     */
    DetailActivity activity;
    VideoBasicInfo videoInfo;

    TextView oneStarLabel;
    TextView twoStarLabel;
    TextView threeStarLabel;
    TextView fourStarLabel;
    TextView fiveStarLabel;
    Button commentButton; // 评论按钮
    RatingBar ratingBar;
    LinearLayout ratingContainer; // 评分容器布局
    LinearLayout commentInputLayout; // 评论输入布局
    LinearLayout ratingInputLayout; // 评分输入布局
    LinearLayout scoreLayout; // 评分文字布局
    TextView commentCountText; // 评论数量文本
    private Button pageUpButton; // 上一页
    private Button pageDownButton; // 下一页
    LinearLayout commentListLayout; // 评论列表布局
    LinearLayout loadingLayout; // 加载状态布局
    ListView commentsListView; // 评论列表
    TextView emptyHintText; // 空评论提示
    EditText commentEditText; // 评论输入框
    Button sendButton; // 发送按钮
    Button hotTabButton; // 热门评论标签
    Button newTabButton; // 最新评论标签

    /**
     * 构造函数 - 初始化评价组件
     */
    public Detail_Comments(DetailActivity act, VideoBasicInfo vInfo) {

        this.activity = act;
        this.videoInfo = vInfo;

        // 绑定XML中的控件
        oneStarLabel = (TextView) this.activity.findViewById(R.id.comments_loading_more_tv_1);
        twoStarLabel = (TextView) this.activity.findViewById(R.id.comments_loading_more_tv_2);
        threeStarLabel = (TextView) this.activity.findViewById(R.id.comments_loading_more_tv_3);
        fourStarLabel = (TextView) this.activity.findViewById(R.id.comments_loading_more_tv_4);
        fiveStarLabel = (TextView) this.activity.findViewById(R.id.comments_loading_more_tv_5);
        commentButton = (Button) this.activity.findViewById(R.id.comments_btn_score);
        ratingBar = (RatingBar) this.activity.findViewById(R.id.comments_rating);
        ratingContainer = (LinearLayout) this.activity.findViewById(R.id.comments_loading_more_ll);
        commentInputLayout = (LinearLayout) this.activity.findViewById(R.id.comment_ll_1);
        ratingInputLayout = (LinearLayout) this.activity.findViewById(R.id.comments_loading_more);
        scoreLayout = (LinearLayout) this.activity.findViewById(R.id.comments_loading_more_ll2);
        commentCountText = (TextView) this.activity.findViewById(R.id.comments_comments_loading_more_ll1);
        pageUpButton = (Button) this.activity.findViewById(R.id.comments_tv_third);
        pageDownButton = (Button) this.activity.findViewById(R.id.comments_tv_fourth);
        commentListLayout = (LinearLayout) this.activity.findViewById(R.id.comment_ll_5);
        loadingLayout = (LinearLayout) this.activity.findViewById(R.id.comment_ll_6);
        commentsListView = (ListView) this.activity.findViewById(R.id.comment_list);
        emptyHintText = (TextView) this.activity.findViewById(R.id.comment_empty_text);
        commentEditText = (EditText) this.activity.findViewById(R.id.comment_edit_text);
        sendButton = (Button) this.activity.findViewById(R.id.comment_send_btn);
        hotTabButton = (Button) this.activity.findViewById(R.id.comments_tv_eigth);
        newTabButton = (Button) this.activity.findViewById(R.id.comments_tv_ninth);

        // 设置点击监听器
        this.commentButton.setOnClickListener(new CommentClickListener(this, (byte) 0));
        this.pageUpButton.setOnClickListener(new PageClickListener(this, (byte) 0));
        this.pageDownButton.setOnClickListener(new PageClickListener(this, (byte) 0));
        this.ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        this.sendButton.setOnClickListener(new SendClickListener(this, (byte) 0));
        this.hotTabButton.setOnClickListener(new TabClickListener(this, (byte) 0));
        this.newTabButton.setOnClickListener(new TabClickListener(this, (byte) 0));

        // getScore must be non-null and its first three characters must parse as a float, or the
        // constructor throws; e.g. "8.65" is cut to "8.6", which parses to 8.6.
        String scoreStr = this.videoInfo.getScore();
        if (scoreStr.length() > 3) scoreStr = scoreStr.substring(0, 3);
        float score = Float.valueOf(scoreStr).floatValue();
        // A zero or negative score leaves the bar at its layout default; otherwise the score is
        // halved, so 8.6 sets the rating to 4.3 and 10 sets it to 5.0.
        if (score > 0.0F) {
            this.ratingBar.setRating(score / 2.0F);
        }
    }

    /**
     * Repeats the constructor's lookups, listener wiring and score preset against the current
     * activity views, replacing each field and listener, with the same preconditions on the layout
     * and the score string.
     */
    private void bindViews() {
        oneStarLabel = (TextView) activity.findViewById(R.id.comments_loading_more_tv_1);
        twoStarLabel = (TextView) activity.findViewById(R.id.comments_loading_more_tv_2);
        threeStarLabel = (TextView) activity.findViewById(R.id.comments_loading_more_tv_3);
        fourStarLabel = (TextView) activity.findViewById(R.id.comments_loading_more_tv_4);
        fiveStarLabel = (TextView) activity.findViewById(R.id.comments_loading_more_tv_5);
        commentButton = (Button) activity.findViewById(R.id.comments_btn_score);
        ratingBar = (RatingBar) activity.findViewById(R.id.comments_rating);
        ratingContainer = (LinearLayout) activity.findViewById(R.id.comments_loading_more_ll);
        commentInputLayout = (LinearLayout) activity.findViewById(R.id.comment_ll_1);
        ratingInputLayout = (LinearLayout) activity.findViewById(R.id.comments_loading_more);
        scoreLayout = (LinearLayout) activity.findViewById(R.id.comments_loading_more_ll2);
        commentCountText = (TextView) activity.findViewById(R.id.comments_comments_loading_more_ll1);
        pageUpButton = (Button) activity.findViewById(R.id.comments_tv_third);
        pageDownButton = (Button) activity.findViewById(R.id.comments_tv_fourth);
        commentListLayout = (LinearLayout) activity.findViewById(R.id.comment_ll_5);
        loadingLayout = (LinearLayout) activity.findViewById(R.id.comment_ll_6);
        commentsListView = (ListView) activity.findViewById(R.id.comment_list);
        emptyHintText = (TextView) activity.findViewById(R.id.comment_empty_text);
        commentEditText = (EditText) activity.findViewById(R.id.comment_edit_text);
        sendButton = (Button) activity.findViewById(R.id.comment_send_btn);
        hotTabButton = (Button) activity.findViewById(R.id.comments_tv_eigth);
        newTabButton = (Button) activity.findViewById(R.id.comments_tv_ninth);

        commentButton.setOnClickListener(new CommentClickListener(this, (byte) 0));
        pageUpButton.setOnClickListener(new PageClickListener(this, (byte) 0));
        pageDownButton.setOnClickListener(new PageClickListener(this, (byte) 0));
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        sendButton.setOnClickListener(new SendClickListener(this, (byte) 0));
        hotTabButton.setOnClickListener(new TabClickListener(this, (byte) 0));
        newTabButton.setOnClickListener(new TabClickListener(this, (byte) 0));

        String scoreStr = videoInfo.getScore();
        if (scoreStr.length() > 3) scoreStr = scoreStr.substring(0, 3);
        float score = Float.valueOf(scoreStr).floatValue();
        if (score > 0.0F) {
            ratingBar.setRating(score / 2.0F);
        }
    }

    /**
     * Resets all five labels to opaque black (ARGB 0xFF000000) first, so at most one label ends up
     * highlighted. The Float is unboxed, so a null rating throws.
     */
    private void updateRatingColors(Float rating) {
        this.oneStarLabel.setTextColor(-16777216);
        this.twoStarLabel.setTextColor(-16777216);
        this.threeStarLabel.setTextColor(-16777216);
        this.fourStarLabel.setTextColor(-16777216);
        this.fiveStarLabel.setTextColor(-16777216);

        int selectedColor = this.activity.getResources().getColor(R.color.btn_green);
        // Ratings are matched by exact equality on half steps: 0 to 1 marks the first label, 1.5
        // or 2 the second, up to 4.5 or 5 for the fifth; e.g. 3.5 turns fourStarLabel green, while
        // a value such as 1.3 matches no branch and leaves all labels black.
        if (rating.floatValue() == 0.0F || rating.floatValue() == 0.5F || rating.floatValue() == 1.0F) {
            this.oneStarLabel.setTextColor(selectedColor);
        } else if (rating.floatValue() == 1.5D || rating.floatValue() == 2.0F) {
            this.twoStarLabel.setTextColor(selectedColor);
        } else if (rating.floatValue() == 2.5D || rating.floatValue() == 3.0F) {
            this.threeStarLabel.setTextColor(selectedColor);
        } else if (rating.floatValue() == 3.5D || rating.floatValue() == 4.0F) {
            this.fourStarLabel.setTextColor(selectedColor);
        } else if (rating.floatValue() == 4.5D || rating.floatValue() == 5.0F) {
            this.fiveStarLabel.setTextColor(selectedColor);
        }
    }

    /**
     * Attaches fresh PageClickListener instances to both page buttons, replacing whatever
     * listeners they had.
     */
    private void bindPageButtons() {
        this.pageUpButton.setOnClickListener(new PageClickListener(this, (byte) 0));
        this.pageDownButton.setOnClickListener(new PageClickListener(this, (byte) 0));
    }

    public void loadingComments() {
        // The list area is shown and the loading area hidden before the request is issued, not
        // when the data arrives.
        commentListLayout.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);

        // 使用PingLunAdapter
        PingLunAdapter adapter = new PingLunAdapter(activity, 2);
        // sourceMode 0 queries by class ID and video ID with a null third argument, and 1 queries
        // by class ID and title; any other value issues no request and leaves the list area shown
        // with nothing loaded.
        if (sourceMode == 0) {
            SpaceDataExcge.getInstance().getCommentsList(videoInfo.getClassId(), videoInfo.getId(), null, new CommentsByIdCallback(this, adapter));
        } else if (sourceMode == 1) {
            SpaceDataExcge.getInstance().getCommentsList(videoInfo.getClassId(), videoInfo.getTitle(), new CommentsByTitleCallback(this, adapter));
        }
    }
}

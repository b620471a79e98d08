/*
 * Runs the rating and comment section of the video detail screen. The constructor binds views from
 * the hosting DetailActivity and seeds the rating bar from the video's score. Click listeners then
 * switch between the rating panel and the input panel. Scores, comments and favorites go through
 * the SpaceDataExcge singleton, whose callbacks update toasts, button text and colors.
 * loadingComments fetches comments either by video id or by title, depending on commentType, and
 * fills a fresh PingLunAdapter. Each write first checks UserHelper's login flag and sends
 * logged-out users to LoginActivity.
 */
package com.obvivex.video.detail;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.video.LoginActivity;
import com.obvivex.video.R;
import com.obvivex.video.data.SpaceDataExcge;
import com.obvivex.video.data.SpaceDataExcge.Listener;
import com.obvivex.video.data.SpaceDataExcge.ResultListener;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.meta.VideoCommentInfo;
import com.obvivex.video.player.PingLunAdapter;

import java.util.List;

/**
 * 评论界面
 */
public class Comments {
	
	/**
	 * Hosting screen, used for view lookups, resources, toasts and starting activities; it also
	 * supplies setColotToButton for the like button.
	 */
	DetailActivity activity;
	//评分部分控件
	LinearLayout layoutRating,layoutScore;
	/**评分*/
	RatingBar ratingBar;
	TextView scoreTextZero,scoreTextOne,scoreTextTwo,scoreTextThree,scoreTextFour;
	/**评论*/
	Button commentButton;
	LinearLayout layoutHeader,layoutList,layoutEmpty,layoutInput;
	TextView countText;
	EditText inputEdit;
	/**回复*/
	private Button replyButton,submitButton;
	ListView commentsListView;
	TextView hintText;
	Button sendButton,likeButton,shareButton;
	
	VideoBasicInfo videoInfo;
	// states
	int loadState =-1;
	
	/**
	 * Starts at 0 and is set to 1 after any successful comment post, so every later reload on this
	 * instance queries by title; nothing here sets it back to 0.
	 */
	int commentType = 0;//0：按视频id加载，1：按视频名称加载
	
	/**
	 * Views are looked up at once, so the activity's content view must already be set;
	 * DetailActivity calls setContentView before building this.
	 */
	public Comments(DetailActivity activity , VideoBasicInfo videoInfo) {
		this.activity = activity;
		this.videoInfo = videoInfo;
		initViews();
	}

	private void initViews() {
		scoreTextZero = (TextView) activity.findViewById(R.id.detail_introductions_scoreTextView0);
		scoreTextOne = (TextView) activity.findViewById(R.id.detail_introductions_scoreTextView1);
		scoreTextTwo = (TextView) activity.findViewById(R.id.detail_introductions_scoreTextView2);
		scoreTextThree = (TextView) activity.findViewById(R.id.detail_introductions_scoreTextView3);
		scoreTextFour = (TextView) activity.findViewById(R.id.detail_introductions_scoreTextView4);
		commentButton = (Button) activity.findViewById(R.id.detail_introductions_commentButton);
		ratingBar = (RatingBar) activity.findViewById(R.id.detail_introductions_ratingBar);
		layoutRating = (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutRatings);
		layoutScore = (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutScore);
		layoutInput = (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutInput);
		layoutHeader= (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutHeader);
		countText = (TextView) activity.findViewById(R.id.detail_instructions_commentsCount);
		replyButton = (Button) activity.findViewById(R.id.detail_introductions_replyButton);
		submitButton = (Button) activity.findViewById(R.id.detail_introductions_submitButton);
		
		layoutList = (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutList);
		layoutEmpty= (LinearLayout) activity.findViewById(R.id.detail_introductions_layoutEmpty);
		commentsListView = (ListView) activity.findViewById(R.id.detail_introductions_listView);
		hintText = (TextView) activity.findViewById(R.id.detail_introductions_text_hint);
		inputEdit = (EditText) activity.findViewById(R.id.detail_introductions_inputEditText);
		sendButton = (Button) activity.findViewById(R.id.detail_introductions_sendButton);
		likeButton = (Button) activity.findViewById(R.id.detail_introductions_likeButton);
		shareButton = (Button) activity.findViewById(R.id.detail_introductions_shareButton);
		commentButton.setOnClickListener(btnClick);
		replyButton.setOnClickListener(btnClick);
		submitButton.setOnClickListener(btnClick);
		ratingBar.setOnRatingBarChangeListener(change);
		sendButton.setOnClickListener(btnLister);
		likeButton.setOnClickListener(btnLister2);
		shareButton.setOnClickListener(btnLister2);
		
		//评分初识化
		String tempScore = videoInfo.getScore();
		// Keeps at most three characters, so "8.75" becomes "8.7". getScore must not return null,
		// and the cut text must parse as a float, or this step throws.
		if(tempScore.length()>3){
			tempScore = tempScore.substring(0, 3);
		}
		float temp = Float.valueOf(tempScore);
		// The score is on a ten-point scale, halved for the five-star bar: "7.0" shows 3.5 stars.
		// Zero or a negative score leaves the bar as it is.
		if(temp >0){
			ratingBar.setRating(temp/2);
		}
	}
	
	/**
	 * Resets all five labels to black, then highlights at most one label by half-star bucket. For
	 * example, 0 to 1 highlights the first label, 1.5 to 2 the second, and 3.5 the fourth. A
	 * rating that is not a half step between 0 and 5 highlights none.
	 */
	private void setScoreColor(Float score){
		/*评分变色*/
		scoreTextZero.setTextColor(Color.BLACK);
		scoreTextOne.setTextColor(Color.BLACK);
		scoreTextTwo.setTextColor(Color.BLACK);
		scoreTextThree.setTextColor(Color.BLACK);
		scoreTextFour.setTextColor(Color.BLACK);
		int color = activity.getResources().getColor(R.color.score_highlight);
		if((score==0) || score==0.5 || score==1)scoreTextZero.setTextColor(color);
		else if(score==1.5 || score==2)scoreTextOne.setTextColor(color);
		else if(score==2.5 || score==3)scoreTextTwo.setTextColor(color);
		else if(score==3.5 || score==4)scoreTextThree.setTextColor(color);
		else if(score==4.5 || score==5)scoreTextFour.setTextColor(color);
	}
	
	/**
	 * Re-attaches the same btnClick listener to reply and submit; it is called each time a
	 * logged-in user opens the input panel.
	 */
	private void bindReplyButtons() {
		replyButton.setOnClickListener(btnClick);
		submitButton.setOnClickListener(btnClick);
	}
	
	OnClickListener btnClick = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// The comment button opens the input panel and hides the score row and header. Reply
			// does the reverse, using INVISIBLE for the header so it keeps its space in the
			// layout.
			if(v.getId()==R.id.detail_introductions_commentButton ){
				if(UserHelper.getInstatnce().isLogin){
					layoutRating.setVisibility(View.VISIBLE);
					layoutScore.setVisibility(View.GONE);
					layoutHeader.setVisibility(View.GONE);
					layoutInput.setVisibility(View.VISIBLE);
					bindReplyButtons();
				}else{
					toLoginActivity();
				}
				
			}else if(v.getId() == R.id.detail_introductions_submitButton){
				submitScores(submitButton);
			}else if(v.getId() == R.id.detail_introductions_replyButton){
				layoutRating.setVisibility(View.VISIBLE);
				layoutScore.setVisibility(View.VISIBLE);
				layoutHeader.setVisibility(View.INVISIBLE);
				layoutInput.setVisibility(View.GONE);
			}
		}
		
	};
	
	private void toLoginActivity(){
		Intent intent = new Intent(activity,LoginActivity.class);
		activity.startActivity(intent);
	}
	
	/**
	 * 提交评分
	 */
	private void submitScores(final Button view){
		// Reads the rating at click time. It also disables the button and shows the in-progress
		// text until submitScore's callback restores it, so a second tap cannot send a duplicate
		// request while one is pending.
		if(UserHelper.getInstatnce().isLogin){
			final float score = ratingBar.getRating();
			view.setEnabled(false);
			view.setText("提交中...");
			onRatingChanged(score,view);
		}else{
			toLoginActivity();
			
		}
	}
	
	/**
	 * 评分变化
	 */
	RatingBar.OnRatingBarChangeListener change = new RatingBar.OnRatingBarChangeListener() {
		
		@Override
		public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
			// Any rating change re-enables submit, including the reset to 0 that submitScore's
			// callback performs.
			submitButton.setEnabled(true);
		}
	};
	/**
	 * 评分变化
	 * 
	 * @param rating
	 *            当前评分 (0-5) 包括0
	 * @param view
	 *            提交按钮
	 */
	protected void onRatingChanged(float rating, final Button view) {
		// The cast binds before the multiply, so the fraction is dropped first. Worked: 3.5 gives
		// 3*2 = 6, 6%10 = 6 >= 5 so 7, 7/10 = 0, and 3.5 is passed on. Only 5.0 gives start 1 (10,
		// 10%10 = 0, 10/10 = 1), so the rating itself is what gets passed on.
		int start = (int) rating * 2;
		int end = start%10;
		if (end >= 5) {
			start += 1;
		}
		start = start / 10;
		if(rating==0) start = 0;
		// The five labels are rewritten on every submit, and the highlight follows the float
		// rating, not the computed start value.
		setScoreColor(rating);
		scoreTextZero.setText("非常不推荐");
		scoreTextOne.setText("不推荐");
		scoreTextTwo.setText("推荐");
		scoreTextThree.setText("推荐");
		scoreTextFour.setText("非常推荐");
		submitScore(rating,view);
	}
	/**
	 * 提交评分
	 * @param newScore
	 */
	private void submitScore(float newScore,final Button view) {
		// The score is sent as text by float concatenation, so 4 is sent as "4.0" and 3.5 as
		// "3.5". On either outcome the callback restores the button, and it resets the bar to 0,
		// which fires the change listener.
		SpaceDataExcge.getInstance().getUpdateScore(UserHelper.getInstatnce().mUserId, videoInfo.getClassId(),videoInfo.getId(), newScore+"", new Listener() {
			@Override
			public void postExecute(boolean success) {
				if(success){
					Toast.makeText(activity, "评分成功", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(activity, "评分失败", Toast.LENGTH_SHORT).show();
				}
				view.setText("评论");
				view.setEnabled(true);
				ratingBar.setRating(0f);
			}
		});
		
	}
	
	public void loadingComments() {
		layoutList.setVisibility(View.VISIBLE);
		layoutEmpty.setVisibility(View.GONE);
		
		//获取评论数据
		final PingLunAdapter comment_adapter = new PingLunAdapter(activity,2);//评论数据对象
		
		// Type 0 queries by class id and video id, passing null as the third argument. Type 1
		// queries by class id and title.
		if(commentType ==0)SpaceDataExcge.getInstance().getCommentsList(videoInfo.getClassId(), videoInfo.getId(), null, new com.obvivex.video.data.SpaceDataExcge.ResultListener<List<VideoCommentInfo>>() {
			@Override
			public void handleResult(boolean success, List<VideoCommentInfo> result) {
				if(success){
					if(result!=null){
						comment_adapter.clear();
						comment_adapter.addItems(result);
					}
				}
				//加载 评论数据 为 0 情况
				if(comment_adapter!= null && comment_adapter.getCount()>0){
					layoutList.setVisibility(View.VISIBLE);
					layoutEmpty.setVisibility(View.GONE);
					// With comments present, the count is passed as a string to Utility.getCount
					// and wrapped in the "评论(...)" label. For example, 12 comments passes "12".
					hintText.setText("暂无评论");
					//加载 评论 视图
					countText.setText("评论(" + Utility.getCount(comment_adapter.getCount() + "") + ")");
					commentsListView.setAdapter(comment_adapter);
					comment_adapter.notifyDataSetChanged();
				}
					//发表新评论
					sendButton.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
							// In this branch the send listener is rebound whether or not comments
							// were found. The type-1 branch rebinds it only when comments exist.
							String content= inputEdit.getText().toString().trim();
							// Rejects empty or whitespace-only input, and also rejects the
							// placeholder text itself.
							if(!TextUtils.isEmpty(content) 
									&& !content.equals("发表一条评论")){
								if(UserHelper.getInstatnce().isLogin){
									// The comment is posted against the title rather than the id.
									// The input is cleared right after the request is issued,
									// before the result arrives. On success the mode switches to
									// title-based loading and the list reloads.
									SpaceDataExcge.getInstance().getSubmitComment(UserHelper.getInstatnce().mUserId,videoInfo.getClassId(),videoInfo.getTitle(), content,new Listener() {
										@Override
										public void postExecute(boolean success) {
											if(success){
												commentType =1;
												loadingComments();
												Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
											}else {
												Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
											}
										}
									});
									inputEdit.setText("");
								}else{
									toLoginActivity();
								}
								
							}else{
								Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_SHORT).show();
							}
						}
					});
					
				// Runs after a failed or empty load, or after a successful load that returned no
				// items. It swaps the list for the empty layout with its hint.
				if(comment_adapter.getCount()<=0){
					layoutList.setVisibility(View.GONE);
					layoutEmpty.setVisibility(View.VISIBLE);
					hintText.setText("当前暂无评论");
				}
				
			}
		});
		//获取相同名称的评论
		else if(commentType ==1)SpaceDataExcge.getInstance().getCommentsList(videoInfo.getClassId(), videoInfo.getTitle(), new com.obvivex.video.data.SpaceDataExcge.ResultListener<List<VideoCommentInfo>>() {
			
			@Override
			public void handleResult(boolean success, List<VideoCommentInfo> result) {
				if(success){
					if(result!=null){
						// Clears the adapter only when it already holds items, then appends the
						// result.
						if(comment_adapter.getCount()>0){
							comment_adapter.clear();
						}
						comment_adapter.addItems(result);
					}
				}
				//加载 评论数据 为 0 情况
				if(comment_adapter!= null && comment_adapter.getCount()>0){
					layoutList.setVisibility(View.VISIBLE);
					layoutEmpty.setVisibility(View.GONE);
					hintText.setText("暂无评论");
					//加载 评论 视图
					countText.setText("评论(" + Utility.getCount(comment_adapter.getCount() + "") + ")");
					commentsListView.setAdapter(comment_adapter);
					comment_adapter.notifyDataSetChanged();
					//发表新评论
					sendButton.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							String content= inputEdit.getText().toString().trim();
							if(!TextUtils.isEmpty(content) 
									&& !content.equals("发表一条评论")){
								if(UserHelper.getInstatnce().isLogin){
									SpaceDataExcge.getInstance().getSubmitComment(UserHelper.getInstatnce().mUserId,videoInfo.getClassId(),videoInfo.getTitle(), content,new Listener() {
										@Override
										public void postExecute(boolean success) {
											if(success){
												commentType =1;
												loadingComments();
												Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
											}else {
												Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
											}
										}
									});
									inputEdit.setText("");
								}else{
									toLoginActivity();
								}
								
							}else{
								Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_SHORT).show();
							}
						}
					});
					
				}else{
					// No items after a failed or empty load: the empty layout replaces the list,
					// and the send button keeps whatever listener it had before.
					layoutList.setVisibility(View.GONE);
					layoutEmpty.setVisibility(View.VISIBLE);
					hintText.setText("当前暂无评论");
				}
			}
		});
		
	}
	
	
	/**
	 * Bound to the send button in initViews and replaced by loadingComments once it loads. It
	 * sends a favorite request carrying the button's selected state. On success it queries the
	 * favorite status again and colors the like button from the answer.
	 */
	OnClickListener btnLister = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(UserHelper.getInstatnce().isLogin){
				SpaceDataExcge.getInstance().getFavorite(UserHelper.getInstatnce().mUserId,"",true==((Button)v).isSelected(), videoInfo.getClassId(), videoInfo.getId(), new com.obvivex.video.data.SpaceDataExcge.ResultListener<Boolean>() {

					@Override
					public void handleResult(boolean success, Boolean result) {
						if(success){
							SpaceDataExcge.getInstance().getExistFavoriteStatus(UserHelper.getInstatnce().mUserId,videoInfo.getClassId(),videoInfo.getId(),new ResultListener<Boolean>() {

								@Override
								public void handleResult(boolean success,Boolean result) {
									if(success){
										// setColotToButton paints the like button and also resets
										// the activity's four tab buttons to white. The
										// unfavorited state only whitens the like button.
										if(result) activity.setColotToButton(likeButton);
										else  likeButton.setTextColor(Color.WHITE);
									}
								}
							});
						}else{
							Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}else toLoginActivity();
		}
	};
	/**
	 * Share opens the album share screen with this button's label and the video. Like updates the
	 * favorite and colors the button directly from the returned flag, with no second status query.
	 */
	OnClickListener btnLister2 = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v.getId()==R.id.detail_introductions_shareButton){
				if(UserHelper.getInstatnce().isLogin){
					activity.startActivity((UserAlbumShareActivity.getIntent(activity, ((Button) v).getText().toString(),videoInfo))) ;
				}else toLoginActivity();
			}else if(v.getId() == R.id.detail_introductions_likeButton){
				if(UserHelper.getInstatnce().isLogin){
					SpaceDataExcge.getInstance().getUpdateFavorite(UserHelper.getInstatnce().mUserId,"",true==((Button)v).isSelected(),
									videoInfo.getClassId(), videoInfo.getId(), 
									new com.obvivex.video.data.SpaceDataExcge.ResultListener<Boolean>() {

										@Override
										public void handleResult(boolean success, Boolean result) {
											if(success){
												if(result) activity.setColotToButton(likeButton); 
												else likeButton.setTextColor(Color.WHITE);
											}else{
												Toast.makeText(activity, "操作失败", Toast.LENGTH_SHORT).show();
											}
										}
										
								});
				}else toLoginActivity();
			}
			
		}
	};
}

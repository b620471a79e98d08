/*
 * Fills the information panel of the detail screen from a VideoBasicInfo and hosts its delete
 * confirmation. Construction looks up the widgets, wires the play, favourite and collect buttons,
 * loads the poster through ThumbnailGenerator, writes each text field with a placeholder for
 * missing values and hides several rows, then splits the director and actor strings with GetNames
 * into the directorNames and actorNames fields. addNameViews turns those arrays into sized rows of
 * name views via Names_Infor. bindViews and bindData repeat the population, and showDeleteDialog
 * swaps the visible panels for the delete dialog, taking its message from dialogType.
 */
package com.obvivex.video.detail;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.impl.ItemDeleteCallbackImpl;
import com.obvivex.video.interfaces.ItemDeleteCallback;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.ThumbnailGenerator;

public class Detail_Introductions {
	/**
	 * Selects the message in showDeleteDialog: 1, 2 or 3 pick a message, while the default 0 or
	 * any other value leaves the message text unchanged.
	 */
	int dialogType;
	DetailActivity			activity;
	VideoBasicInfo			videoInfo;
	/**
	 * Whole director and actor rows, hidden when the matching value is missing.
	 */
	private LinearLayout 	  actorLayout;
	private LinearLayout 	  directorLayout;
	private TextView 	  descriptionText;
	private TextView		  scoreText;
	private TextView 	  categoryText;
	private Button	playButton;
	/**
	 * Containers that addNameViews resizes and fills with name views.
	 */
	private LinearLayout actorNamesLayout;
	private LinearLayout directorNamesLayout;
	private TextView	  typeText;
	private TextView	  yearText;
	private TextView  actorLabelText;
	private TextView 	  originText;
	private ImageView posterImage;
	private LinearLayout  typeLayout;
	private LinearLayout  originLayout;
	private LinearLayout   yearLayout;
	/**
	 * Outer list containers forced to 44 pixels high when there are three or fewer names.
	 */
	private LinearLayout directorListLayout;
	private LinearLayout  actorListLayout;
	private Button    favoriteButton;
	private LinearLayout  recommendLayout;
	private Button recommendButton1;
	private Button recommendButton2;
	private Button    collectButton;
	TextView headerText;
    TextView subtitleText;
    /**
     * Delete-dialog widgets, used only by showDeleteDialog.
     */
    LinearLayout deleteDialogLayout;
    Button confirmDeleteButton;
    Button  cancelDeleteButton;
    TextView deleteMessageText;
    LinearLayout infoLayout;
    LinearLayout extraLayout;
    /**
     * The field initializer runs before the constructor body, so this default instance is always
     * replaced by the constructor's argument, even when that argument is null.
     */
    ItemDeleteCallback deleteCallback = new ItemDeleteCallbackImpl();
	
	
	/**
	 * The activity's layout must already contain every ID looked up below, and the video's class
	 * ID must be non-null, because equals is called on it.
	 */
	public Detail_Introductions(DetailActivity act, VideoBasicInfo vInfo,
			ItemDeleteCallback cb) {

		this.activity = act;
		this.videoInfo = vInfo;
		this.deleteCallback = cb;
		
		 actorLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_2);
	     directorLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_2_1);
	     descriptionText = (TextView)this.activity.findViewById(R.id.movieinfo_text11);
	     scoreText = (TextView)this.activity.findViewById(R.id.movieinfo_text3_2);
	     categoryText = (TextView)this.activity.findViewById(R.id.movieinfo_text7);
	     playButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_play);
	     actorNamesLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_include_actor);
	     directorNamesLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_include_director);
	     typeText = (TextView)this.activity.findViewById(R.id.movieinfo_text5);
	     yearText = (TextView)this.activity.findViewById(R.id.movieinfo_text6);
	     actorLabelText = (TextView)this.activity.findViewById(R.id.movieinfo_tv13);
	     originText = (TextView)this.activity.findViewById(R.id.movieinfo_text4);
	     posterImage = (ImageView)this.activity.findViewById(R.id.movieinfo_img);
	     typeLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_5);
	     originLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_4);
	     yearLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_6);
	     directorListLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_5);
	     actorListLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_8);
	     favoriteButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo);
	     recommendLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_4);
	     recommendButton1 = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo2);
	     recommendButton2 = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo3);
	     collectButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo1);
	     headerText = (TextView)this.activity.findViewById(R.id.movieinfo_title_name);
	     subtitleText = (TextView)this.activity.findViewById(R.id.movieinfo_subtitle);
	     deleteDialogLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_delete_dialog);
	     confirmDeleteButton = (Button)this.activity.findViewById(R.id.delete_dialog_bn1);
	     cancelDeleteButton = (Button)this.activity.findViewById(R.id.delete_dialog_bn2);
	     deleteMessageText = (TextView)this.activity.findViewById(R.id.delete_dialog_message);
	     infoLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_qita_ll_1);
	     extraLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll3);
	     
	     // All three buttons use the ActionClickListener class, each with its own instance that
	     // receives this object.
	     this.favoriteButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.collectButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.playButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 // The poster view is tagged with its image link before the request. A bitmap returned at
		 // once is shown only when it is non-null and not recycled; otherwise the default drawable
		 // is shown.
		 this.posterImage.setTag(this.videoInfo.getImagLink());
		 Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(this.activity, this.videoInfo.getClassId(), this.videoInfo.getImagLink(), true, ThumbnailGenerator.getBitmapOption(), new ImageCallbackImpl(this.posterImage));
		 if (bitmap != null && !bitmap.isRecycled()) {
			 this.posterImage.setImageBitmap(bitmap);
		 } else {
			 this.posterImage.setImageResource(R.drawable.defult_img);
		 }
		 
		 String directorStr = this.videoInfo.getDirector();
		 
		 String actorStr = this.videoInfo.getActor();
		 String  discriptionStr = this.videoInfo.getDescription();
		 String yearStr = this.videoInfo.getYear();

		 String scoreStr = this.videoInfo.getScore();
		 String typeStr = this.videoInfo.getType();
		 String   originStr = this.videoInfo.getOrigition();
		 
		 // A missing description or score gets the no-message placeholder but keeps its row; a
		 // missing year, type or origin gets the placeholder and has its row hidden. A year of "0"
		 // counts as missing.
		 if ((discriptionStr == null) || ("".equals(discriptionStr))) {
			 discriptionStr = this.activity.getString(R.string.movieinfo_no_message);
		 }
		 if ((yearStr == null) || ("".equals(yearStr)) || ("0".equals(yearStr))) {
			 yearStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.yearLayout.setVisibility(View.GONE);
		 }
		 if ((scoreStr == null) || ("".equals(scoreStr))) {
			 scoreStr = this.activity.getString(R.string.movieinfo_no_message);
		 }
		 
		 if ((typeStr == null) || ("".equals(typeStr))) {
			 typeStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.typeLayout.setVisibility(View.GONE);
		 }
		 if ((originStr == null) || ("".equals(originStr))) {
			 originStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.originLayout.setVisibility(View.GONE);
		 }
		 // Director and actor rows are hidden on null or empty, but the strings themselves are
		 // left as they are and still go through GetNames below.
		 if ((directorStr == null) || ("".equals(directorStr))) {
			 this.directorLayout.setVisibility(View.GONE);
		 }
		 if ((actorStr == null) || ("".equals(actorStr))) {
			 this.actorLayout.setVisibility(View.GONE);
		 }
		 
		 // The category text comes from DetailUtils.getTypeOfCN applied to the class ID, not from
		 // getType.
		 this.categoryText.setText(DetailUtils.getTypeOfCN(this.videoInfo.getClassId()));
		 
		 // Keeps at most three characters, e.g. "7.85" shows as "7.8".
		 if (scoreStr.length() > 3) {
			 scoreStr = scoreStr.substring(0, 3);
		 }
		 
		 this.scoreText.setText(scoreStr);
		 // For class ID "E" the actor label switches to movieinfo_tv2 and the actor list is
		 // emptied and hidden; otherwise the actor string is read again from videoInfo.
		 if (this.videoInfo.getClassId().equals("E")) {
			 this.actorLabelText.setText(R.string.movieinfo_tv2);
			 actorStr = "";
			 this.actorLayout.setVisibility(View.GONE);
		 } else {
			 this.actorLabelText.setText(R.string.movieinfo_tv13);
			 actorStr = this.videoInfo.getActor();
		 }
		 
		 GetNames names = new GetNames();
		 // getNames must return a non-null array, because its length is read at once. With three
		 // or fewer directors the list container is set to full width (-1) and 44 pixels high;
		 // with more it keeps its layout height.
		 this.directorNames = names.getNames(directorStr);
		 if (this.directorNames.length <= 3) {
			 this.directorListLayout.setLayoutParams(new LayoutParams(-1, 44));
		 }
		 addNameViews(this.directorNames, 1);
		 
		 // The same rule as for directors: three or fewer actors fix the actor container at 44
		 // pixels.
		 this.actorNames = names.getNames(actorStr);
		 if (this.actorNames.length <= 3) {
			 this.actorListLayout.setLayoutParams(new LayoutParams(-1, 44));
		 }
		 addNameViews(this.actorNames, 2);
		 
		 // The four leading spaces indent the first line of the description.
		 this.descriptionText.setText("    " + discriptionStr);
		 
	 // Keeps the first four characters, e.g. "2010-05-01" shows as "2010".
	 if (yearStr.length() > 4) {
		 yearStr = yearStr.substring(0, 4);
	 }
		 
	 this.yearText.setText(yearStr);
	 this.typeText.setText(typeStr);
	 this.originText.setText(originStr);
	 
	 // The recommend row and its two button listeners are set only when the activity reports
	 // "homeRCommend" as its origin; otherwise the row keeps its layout visibility and the buttons
	 // get no listener here.
	 if ("homeRCommend".equals(this.activity.getFrom())) {
		 this.recommendLayout.setVisibility(View.VISIBLE);
		 
		 this.recommendButton1.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.recommendButton2.setOnClickListener(new ActionClickListener(this, (byte)0));
	 }
	}

	/**
	 * Repeats the constructor's lookups, listener wiring and field population against the current
	 * activity views, with the same preconditions on the layout and the class ID.
	 */
	private void bindViews() {
	     actorLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_2);
	     directorLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_2_1);
	     descriptionText = (TextView)this.activity.findViewById(R.id.movieinfo_text11);
	     scoreText = (TextView)this.activity.findViewById(R.id.movieinfo_text3_2);
	     categoryText = (TextView)this.activity.findViewById(R.id.movieinfo_text7);
	     playButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_play);
	     actorNamesLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_include_actor);
	     directorNamesLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_include_director);
	     typeText = (TextView)this.activity.findViewById(R.id.movieinfo_text5);
	     yearText = (TextView)this.activity.findViewById(R.id.movieinfo_text6);
	     actorLabelText = (TextView)this.activity.findViewById(R.id.movieinfo_tv13);
	     originText = (TextView)this.activity.findViewById(R.id.movieinfo_text4);
	     posterImage = (ImageView)this.activity.findViewById(R.id.movieinfo_img);
	     typeLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_5);
	     originLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_4);
	     yearLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_linearlayout_6);
	     directorListLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_5);
	     actorListLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_8);
	     favoriteButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo);
	     recommendLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll_4);
	     recommendButton1 = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo2);
	     recommendButton2 = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo3);
	     collectButton = (Button)this.activity.findViewById(R.id.movieinfo_btn_favo1);
	     headerText = (TextView)this.activity.findViewById(R.id.movieinfo_title_name);
	     subtitleText = (TextView)this.activity.findViewById(R.id.movieinfo_subtitle);
	     deleteDialogLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_delete_dialog);
	     confirmDeleteButton = (Button)this.activity.findViewById(R.id.delete_dialog_bn1);
	     cancelDeleteButton = (Button)this.activity.findViewById(R.id.delete_dialog_bn2);
	     deleteMessageText = (TextView)this.activity.findViewById(R.id.delete_dialog_message);
	     infoLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_qita_ll_1);
	     extraLayout = (LinearLayout)this.activity.findViewById(R.id.movieinfo_ll3);
	     
	     this.favoriteButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.collectButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.playButton.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.posterImage.setTag(this.videoInfo.getImagLink());
		 Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(this.activity, this.videoInfo.getClassId(), this.videoInfo.getImagLink(), true, ThumbnailGenerator.getBitmapOption(), new ImageCallbackImpl(this.posterImage));
		 if (bitmap != null && !bitmap.isRecycled()) {
			 this.posterImage.setImageBitmap(bitmap);
		 } else {
			 this.posterImage.setImageResource(R.drawable.defult_img);
		 }
		 
		 String directorStr = this.videoInfo.getDirector();
		 
		 String actorStr = this.videoInfo.getActor();
		 String  discriptionStr = this.videoInfo.getDescription();
		 String yearStr = this.videoInfo.getYear();

		 String scoreStr = this.videoInfo.getScore();
		 String typeStr = this.videoInfo.getType();
		 String   originStr = this.videoInfo.getOrigition();
		 
		 if ((discriptionStr == null) || ("".equals(discriptionStr))) {
			 discriptionStr = this.activity.getString(R.string.movieinfo_no_message);
		 }
		 if ((yearStr == null) || ("".equals(yearStr)) || ("0".equals(yearStr))) {
			 yearStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.yearLayout.setVisibility(View.GONE);
		 }
		 if ((scoreStr == null) || ("".equals(scoreStr))) {
			 scoreStr = this.activity.getString(R.string.movieinfo_no_message);
		 }
		 
		 if ((typeStr == null) || ("".equals(typeStr))) {
			 typeStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.typeLayout.setVisibility(View.GONE);
		 }
		 if ((originStr == null) || ("".equals(originStr))) {
			 originStr = this.activity.getString(R.string.movieinfo_no_message);
			 this.originLayout.setVisibility(View.GONE);
		 }
		 if ((directorStr == null) || ("".equals(directorStr))) {
			 this.directorLayout.setVisibility(View.GONE);
		 }
		 if ((actorStr == null) || ("".equals(actorStr))) {
			 this.actorLayout.setVisibility(View.GONE);
		 }
		 
		 this.categoryText.setText(DetailUtils.getTypeOfCN(this.videoInfo.getClassId()));
		 
		 if (scoreStr.length() > 3) {
			 scoreStr = scoreStr.substring(0, 3);
		 }
		 
		 this.scoreText.setText(scoreStr);
		 if (this.videoInfo.getClassId().equals("E")) {
			 this.actorLabelText.setText(R.string.movieinfo_tv2);
			 actorStr = "";
			 this.actorLayout.setVisibility(View.GONE);
		 } else {
			 this.actorLabelText.setText(R.string.movieinfo_tv13);
			 actorStr = this.videoInfo.getActor();
		 }
		 
		 GetNames names = new GetNames();
		 this.directorNames = names.getNames(directorStr);
		 if (this.directorNames.length <= 3) {
			 this.directorListLayout.setLayoutParams(new LayoutParams(-1, 44));
		 }
		 addNameViews(this.directorNames, 1);
		 
		 this.actorNames = names.getNames(actorStr);
		 if (this.actorNames.length <= 3) {
			 this.actorListLayout.setLayoutParams(new LayoutParams(-1, 44));
		 }
		 addNameViews(this.actorNames, 2);
		 
		 this.descriptionText.setText("    " + discriptionStr);
		 
	 if (yearStr.length() > 4) {
		 yearStr = yearStr.substring(0, 4);
	 }
		 
	 this.yearText.setText(yearStr);
	 this.typeText.setText(typeStr);
	 this.originText.setText(originStr);
	 
	 if ("homeRCommend".equals(this.activity.getFrom())) {
		 this.recommendLayout.setVisibility(View.VISIBLE);
		 
		 this.recommendButton1.setOnClickListener(new ActionClickListener(this, (byte)0));
		 this.recommendButton2.setOnClickListener(new ActionClickListener(this, (byte)0));
	 }
	}
	

	/**
	 * Sizes the director container (what 1) or the actor container (what 2) and fills it with one
	 * view per name. Null or empty input returns before the layout is touched. The height is
	 * names.length / 3 + 1 rows of 20dp, converted to pixels by AttriExtractor; e.g. 4 names give
	 * 2 rows, or 40dp, and 3 names also give 2 rows. what must be 1 or 2, or namesInfo stays null
	 * and the loop throws.
	 */
	private void addNameViews(String[][] names, int what) {
		LinearLayout.LayoutParams params = null;
		Names_Infor namesInfo = null;
		int line = 0;
		
		if (names == null || names.length == 0)
			return;

		if (what == 1) {
			line = names.length / 3 + 1;
			
			params = new LayoutParams(
					LayoutParams.FILL_PARENT,
					(int) (line * AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 20, this.activity)));
			
			this.directorNamesLayout
					.setLayoutParams(params);
			
			namesInfo = new Names_Infor(activity, this.directorNamesLayout);

		} else if (what == 2) {
			line = names.length / 3 + 1;
			
			params = new LayoutParams(
					LayoutParams.FILL_PARENT,
					(int) (line * AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 20, this.activity)));
			
			this.actorNamesLayout.setLayoutParams(params);
			
			namesInfo = new Names_Infor(activity, this.actorNamesLayout);
		}
		
		
		
		// Each entry must hold at least two strings, at index 0 and 1. Views are created in array
		// order, and addViews is called once after all of them exist.
		for (int i = 0; i < names.length; i++) {
			namesInfo.CreatTextView(names[i][0], names[i][1], 0);
		}

		namesInfo.addViews();
	}

	/**
	 * Set by the population code from GetNames just before addNameViews reads them, so they hold
	 * the most recent split.
	 */
	private String[][] actorNames;
	private String[][] directorNames;
	
	
	/**
	 * Repeats the constructor's population without looking up widgets or wiring the play,
	 * favourite and collect buttons, so the widget fields must already be set before it runs.
	 */
	private void bindData() {
		// 海报图片
		this.posterImage.setTag(this.videoInfo.getImagLink());
		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(this.activity,
				this.videoInfo.getClassId(), this.videoInfo
						.getImagLink(), true,
						ThumbnailGenerator.getBitmapOption(),
				new ImageCallbackImpl(this.posterImage));
		if (bitmap != null && !bitmap.isRecycled()) {
			this.posterImage.setImageBitmap(bitmap);
		} else {
			this.posterImage.setImageResource(R.drawable.defult_img);
		}
		
		String director = this.videoInfo.getDirector();
		String actor = this.videoInfo.getActor();
		String  discription = this.videoInfo.getDescription();
		String yearStr = this.videoInfo.getYear();

		String scoreStr = this.videoInfo.getScore();
		String typeStr = this.videoInfo.getType();
		String   originStr = this.videoInfo.getOrigition();

		if ((discription == null) || ("".equals(discription))) {
			discription = this.activity.getString(R.string.movieinfo_no_message);
		}
		if ((yearStr == null) || ("".equals(yearStr)) || ("0".equals(yearStr))) {
			yearStr = this.activity.getString(R.string.movieinfo_no_message);
			this.yearLayout.setVisibility(View.GONE);
		}
		if ((scoreStr == null) || ("".equals(scoreStr))) {
			scoreStr = this.activity.getString(R.string.movieinfo_no_message);
		}
		if ((typeStr == null) || ("".equals(typeStr))) {
			typeStr = this.activity.getString(R.string.movieinfo_no_message);
			this.typeLayout.setVisibility(View.GONE);
		}
		if ((originStr == null) || ("".equals(originStr))) {
			originStr = this.activity.getString(R.string.movieinfo_no_message);
			this.originLayout.setVisibility(View.GONE);
		}
		if ((director == null) || ("".equals(director))) {
			this.directorLayout.setVisibility(View.GONE); //整个导演条目去掉
		}
		if ((actor == null) || ("".equals(actor))) {
			this.actorLayout.setVisibility(View.GONE); //整个演员条目去掉
		}
		
		 this.categoryText.setText(DetailUtils.getTypeOfCN(this.videoInfo.getClassId()));
		 if (scoreStr.length() > 3) {
			 scoreStr = scoreStr.substring(0, 3);
		 }
		 this.scoreText.setText(scoreStr);
		 if (this.videoInfo.getClassId().equals("E")) {
			 this.actorLabelText.setText(R.string.movieinfo_tv2);
			 actor = "";
			 this.actorLayout.setVisibility(View.GONE);
		 } else {
			 this.actorLabelText.setText(R.string.movieinfo_tv13);
			 actor = this.videoInfo.getActor();
		 }
		 
		// 获取导演演员的名字
		GetNames names = new GetNames();
		// As in the constructor, three or fewer names fix the container height before the name
		// views are added.
		directorNames = names.getNames(director);
		if (directorNames.length <= 3) {
			this.directorListLayout
					.setLayoutParams(new LayoutParams(
							LayoutParams.FILL_PARENT, 44));
		}
		addNameViews(directorNames, 1);

		actorNames = names.getNames(actor);
		if (actorNames.length <= 3) {
			this.actorListLayout
					.setLayoutParams(new LayoutParams(
							LayoutParams.FILL_PARENT, 44));
		}
		addNameViews(actorNames, 2);
		// 简述
		this.descriptionText.setText("    " + discription);
		
		// 年份
		 if(yearStr.length() >4)yearStr= yearStr.substring(0, 4);
		 this.yearText.setText(yearStr);
		// 类型
		 this.typeText.setText(typeStr);

		// 地区
		this.originText.setText(originStr);

		// 推荐
		if ("homeRCommend".equals(this.activity.getFrom())) {
			this.recommendLayout.setVisibility(View.VISIBLE);
			
			this.recommendButton1.setOnClickListener(new ActionClickListener(this, (byte)0));
			this.recommendButton2.setOnClickListener(new ActionClickListener(this, (byte)0));
			
		}
	}
	
	/**
	 * Shows the dialog and vst_ll; hides the info panels, the comment list area and the delete
	 * layout; and gives the three navigation buttons the green_bn_ background. Nothing here
	 * restores the earlier visibility.
	 */
	private void showDeleteDialog()
	{
		deleteDialogLayout.setVisibility(View.VISIBLE);	
		infoLayout.setVisibility(View.GONE);
		extraLayout.setVisibility(View.GONE);
		activity.findViewById(R.id.movieinfo_ll_1).setVisibility(View.GONE);
		activity.findViewById(R.id.movie_info_ll).setVisibility(View.GONE);
		activity.findViewById(R.id.comment_ll_5).setVisibility(View.GONE);
		activity.findViewById(R.id.movieinfo_delete_layout).setVisibility(View.GONE);
		activity.findViewById(R.id.vst_ll).setVisibility(View.VISIBLE);
		activity.findViewById(R.id.movie_theater_visible).setVisibility(View.GONE);
		activity.findViewById(R.id.btn_home).setBackgroundResource(R.drawable.green_bn_);
		activity.findViewById(R.id.btn_movie_center).setBackgroundResource(R.drawable.green_bn_);
		activity.findViewById(R.id.btn_set_main).setBackgroundResource(R.drawable.green_bn_);
		videoInfo.getmSubTitle();
		// Type 1 builds the message from the video title inside Chinese book-title marks, and
		// types 2 and 3 use fixed string resources; any other value keeps whatever text the
		// message view already had.
		if(dialogType == 1)
		{
			deleteMessageText.setText("您确定要删除《"+videoInfo.getTitle()+"》吗？");
		}
		else if(dialogType == 2)
		{
			deleteMessageText.setText(R.string.delete_dialog_msg2);
		}
		else if(dialogType == 3)
		{
			deleteMessageText.setText(R.string.delete_dialog_msg3);
		}
		// New listener instances replace the previous ones on each call, and both receive this
		// instance.
		confirmDeleteButton.setOnClickListener(new ConfirmDeleteListener(this));
        cancelDeleteButton.setOnClickListener(new CancelDeleteListener(this));
	}
}

/*
 * Fills the video detail screen from one VideoBasicInfo and manages its delete confirmation panel.
 * The constructor looks up every view in the activity, attaches click listeners, requests the
 * poster thumbnail, and writes score, year, type, origin, description and the name lists, hiding
 * sections whose data is missing. loadDetails repeats that whole sequence, view lookups included,
 * while reloadDetails reuses the stored view references and only fills in content again. Director
 * and actor strings are split by GetNames into rows that addNameViews lays out through
 * Names_Infor. showDeleteDialog swaps the detail content for a confirmation panel whose message
 * depends on deleteMode.
 */
package com.obvivex.video.detail;

import android.graphics.Bitmap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.impl.ImageCallbackImpl;
import com.obvivex.video.impl.ItemDeleteCallbackImpl;
import com.obvivex.video.interfaces.ItemDeleteCallback;
import com.obvivex.video.meta.VideoBasicInfo;
import com.obvivex.video.utils.AttriExtractor;
import com.obvivex.video.utils.ThumbnailGenerator;

/**
 * Holds references to the detail views of one DetailActivity and the info they display; each
 * listener created here receives this object.
 */
public class Introductions {

	/**
	 * act, info and deleteMode have package access, so other classes in this package can read and
	 * change them directly.
	 */
	DetailActivity act;
	VideoBasicInfo info;
	/**
	 * Chooses the prompt in showDeleteDialog: 1, 2 and 3 each select a message. Any other value,
	 * including the default 0, leaves the message view's text as it was.
	 */
	int deleteMode;
	private TextView descriptionView;
	private TextView scoreView;
	private TextView categoryView;
	private Button playButton;
	private TextView typeView;
	private TextView yearView;
	private TextView roleLabel;
	private TextView originView;
	private ImageView posterView;
	private Button editButton;
	private Button favButton;
	private Button recommendPrevButton;
	private Button recommendNextButton;
	private LinearLayout directorParent;
	private LinearLayout actorParent;
	private LinearLayout directorLayout;
	private LinearLayout actorLayout;
	private LinearLayout typeLayout;
	private LinearLayout originLayout;
	private LinearLayout recommendLayout;
	private LinearLayout yearLayout;
	private LinearLayout directorContainer;
	private LinearLayout actorContainer;
	/**
	 * Rows returned by GetNames.getNames; addNameViews reads indexes 0 and 1 of each row, so every
	 * row must have at least two entries.
	 */
	private String[][] directorNames;
	private String[][] actorNames;
	/**
	 * The field initializer runs before the constructor body, which always replaces it with the
	 * callback argument, so the stored callback is whatever the caller passed, null included.
	 */
	ItemDeleteCallback deleteCallback = new ItemDeleteCallbackImpl();
	/**
	 * Views used by the delete panel; the constructor and loadDetails look them up, reloadDetails
	 * does not.
	 */
	TextView sourceView;
	TextView timeView;
	LinearLayout deleteDialogLayout;
	Button confirmButton;
	Button cancelDeleteButton;
	TextView deleteMessageView;
	LinearLayout contentLayout;
	LinearLayout footerLayout;

	/**
	 * The activity's content view must already contain every id looked up here, because listeners
	 * are set on the buttons and the poster view without null checks.
	 */
	public Introductions(DetailActivity ac, VideoBasicInfo vb,ItemDeleteCallback callback) {
		act = ac;
		info = vb;
		deleteCallback = callback;
		actorLayout = (LinearLayout) ac.findViewById(R.id.actorLayout);
		directorLayout = (LinearLayout) ac.findViewById(R.id.director_layout);
		descriptionView = (TextView) ac.findViewById(R.id.tv_description);
		scoreView = (TextView) ac.findViewById(R.id.tv_score);
		categoryView = (TextView) ac.findViewById(R.id.tv_category);
		playButton = (Button) ac.findViewById(R.id.btn_play);
		actorContainer = (LinearLayout) ac.findViewById(R.id.actor_name_container);
		directorContainer = (LinearLayout) ac.findViewById(R.id.director_name_container);;
		typeView = (TextView) ac.findViewById(R.id.tv_type);
		yearView = (TextView) ac.findViewById(R.id.tv_year);
		roleLabel = (TextView) ac.findViewById(R.id.tv_role_label);
		originView = (TextView) ac.findViewById(R.id.tv_location);
		posterView = (ImageView) ac.findViewById(R.id.img_detail_poster);
		typeLayout = (LinearLayout)ac.findViewById(R.id.ll_type);
		originLayout = (LinearLayout)ac.findViewById(R.id.ll_location);
		yearLayout = (LinearLayout) ac.findViewById(R.id.ll_year);
		directorParent = (LinearLayout) ac.findViewById(R.id.director_name_parent);
		actorParent = (LinearLayout) ac.findViewById(R.id.actor_name_parent);
		favButton = (Button) ac.findViewById(R.id.btn_fav);
		recommendLayout = (LinearLayout) ac.findViewById(R.id.movie_rcommend);
		recommendPrevButton = (Button) ac.findViewById(R.id.btn_recommend_prev);
		recommendNextButton = (Button) ac.findViewById(R.id.btn_recommend_next);
		editButton = (Button) ac.findViewById(R.id.btn_edit);
		
		sourceView = (TextView) ac.findViewById(R.id.tv_source);
		timeView = (TextView) ac.findViewById(R.id.tv_played_time);
		deleteDialogLayout = (LinearLayout)ac.findViewById(R.id.delete_dialog_ll);
		confirmButton = (Button)ac.findViewById(R.id.bt_delete_confirm);
		cancelDeleteButton = (Button)ac.findViewById(R.id.bt_cancel_delete);
		deleteMessageView = (TextView)ac.findViewById(R.id.tv_delete_msg);
		contentLayout = (LinearLayout)ac.findViewById(R.id.ll_content);
		footerLayout = (LinearLayout)ac.findViewById(R.id.ll_footer);
		// Each button gets its own ButtonClickListener, all of them holding this same
		// Introductions instance.
		favButton.setOnClickListener(new ButtonClickListener(this));
		editButton.setOnClickListener(new ButtonClickListener(this));
		playButton.setOnClickListener(new ButtonClickListener(this));
		// The poster view carries the image link as its tag, and the same view is handed to
		// ImageCallbackImpl before the thumbnail request starts.
		posterView.setTag(info.getImagLink());
		ImageCallbackImpl imageCallback = new ImageCallbackImpl(posterView);
		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(act,
				info.getClassId(),info.getImagLink(), true,ThumbnailGenerator.getBitmapOption(),imageCallback);
		// No bitmap means it is not available yet and may arrive later through imageCallback. A
		// recycled bitmap cannot be drawn, so both cases show the placeholder.
		if(bitmap==null||bitmap.isRecycled()){
			posterView.setImageResource(R.drawable.bg_no_photo);
		}else{
			posterView.setImageBitmap(bitmap);
		}
		
		String director = info.getDirector();
		String actor = info.getActor();
		String description = info.getDescription();
		String year = info.getYear();
		String score = info.getScore();
		String type = info.getType();
		String location = info.getOrigition();

		// A missing description gets the placeholder string but stays visible, unlike year, type
		// and origin, whose rows are hidden as well.
		if (description == null || "".equals(description)) {
			description = act.getString(R.string.unkown);
		}

		// A year of "0" counts as missing, the same as null or empty.
		if (year == null || "".equals(year) || "0".equals(year)) {
			year = act.getString(R.string.unkown);
			yearLayout.setVisibility(View.GONE);
		}

		// A missing score is replaced by the placeholder but its view stays shown; the placeholder
		// also goes through the three-character cut below.
		if (score == null || "".equals(score)) {
			score = act.getString(R.string.unkown);
		}

		if (type == null || "".equals(type)) {
			type = act.getString(R.string.unkown);
			typeLayout.setVisibility(View.GONE);
		}

		if (location == null || "".equals(location)) {
			location = act.getString(R.string.unkown);
			originLayout.setVisibility(View.GONE);
		}

		// Director and actor sections are only hidden, with no placeholder; their strings are
		// still passed to GetNames below. These checks only ever hide sections and never make one
		// visible again.
		if (director == null || "".equals(director)) {
			directorLayout.setVisibility(View.GONE);
		}

		if (actor == null || "".equals(actor)) {
			actorLayout.setVisibility(View.GONE);
		}

		// The category label comes from the class id through DetailUtils, not from the type field.
		categoryView.setText(DetailUtils.getTypeOfCN(info.getClassId()));
		// Keeps at most three characters, so a score of "8.75" is shown as "8.7" and "9" stays
		// "9".
		if (score.length() > 3) {
			score = score.substring(0, 3);
		}
		scoreView.setText(score);

		String actorName = "";
		// For class id "E" the role label switches to the fashioner string and the actor list is
		// emptied and hidden, so only director names are laid out.
		if (info.getClassId().equals("E")) {
			roleLabel.setText(R.string.fashioner);
			  actorName = "";
			actorLayout.setVisibility(View.GONE);
		} else {
			roleLabel.setText(R.string.cast);
			 actorName = info.getActor();
		}
		GetNames names = new GetNames();
		directorNames = names.getNames(director);
		// With three names or fewer, the parent is pinned to a height of 44.
		// LinearLayout.LayoutParams takes pixels, so 44dip is converted to pixels first.
		if (directorNames.length <= 3) {
			directorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					(int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 44, act)));
		}
		// Type 1 selects the director container in addNameViews; type 2 below selects the actor
		// container.
		addNameViews(directorNames, 1);
		actorNames = names.getNames(actorName);
		if (actorNames.length <=3) {
			actorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					(int) AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP, 44, act)));
		}
		addNameViews(actorNames, 2);
		// Four leading spaces indent the first line of the description.
		descriptionView.setText("    " + description);

		// Only the first four characters of the year are kept; the placeholder string is cut the
		// same way if it is longer than four.
		if (year.length() > 4) {
			year = year.substring(0, 4);
		}
		yearView.setText(year);

		typeView.setText(type);
		originView.setText(location);

		// The previous and next recommendation buttons are shown and wired only when the activity
		// reports "homeRCommend" as its source; otherwise the recommendation layout keeps its
		// layout-defined visibility.
		if ("homeRCommend".equals(act.getFrom())) {
			recommendLayout.setVisibility(View.VISIBLE);
			recommendPrevButton.setOnClickListener(new ButtonClickListener(this));
			recommendNextButton.setOnClickListener(new ButtonClickListener(this));
		}
	}

	/**
	 * Sizes the director (type 1) or actor (type 2) container to fit the names, then creates one
	 * text view per name through Names_Infor and adds them all at once.
	 */
	private void addNameViews(String[][] names, int type) {
		Names_Infor name = null;
		// With no names the method returns before touching the container, so its earlier layout
		// height is kept.
		if(names == null||names.length == 0)return;
		if (type == 1) {
			// Reserves one 20dip row per three names, plus one: 2 names give 2/3+1 = 1 row
			// (20dip), 7 names give 7/3+1 = 3 rows (60dip). Integer division rounds down before
			// the extra row is added.
			int allcount = names.length / 3 + 1;
			directorContainer.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					(int) (allcount * AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP,
							20, act))));
			name = new Names_Infor(act, directorContainer);

		} else if (type == 2) {
			int allcount = names.length / 3 + 1;
			actorContainer.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT,
					(int) (allcount * AttriExtractor.getRawSize(TypedValue.COMPLEX_UNIT_DIP,
							20, act))));
			name = new Names_Infor(act, actorContainer);
		}
		// Each row supplies a pair of strings to CreatTextView, with 0 as the third argument for
		// every name.
		for (int i = 0; i < names.length; i++) {
			name.CreatTextView(names[i][0], names[i][1], 0);
		}
		// Views are added only after all of them have been created.
		name.addViews();
	}

	/**
	 * Looks up every view again from the activity and then repeats the constructor's listener
	 * wiring, poster request and content filling, so it picks up any views that replaced the
	 * earlier ones.
	 */
	private void loadDetails() {
		 actorLayout = (LinearLayout)act.findViewById(R.id.actorLayout);
		 directorLayout = (LinearLayout)act.findViewById(R.id.director_layout);
		 descriptionView = (TextView) act.findViewById(R.id.tv_description);
		 scoreView = (TextView) act.findViewById(R.id.tv_score);
		 categoryView = (TextView) act.findViewById(R.id.tv_category);
		 playButton = (Button) act.findViewById(R.id.btn_play);
		 actorContainer = (LinearLayout) act.findViewById(R.id.actor_name_container);
		 directorContainer = (LinearLayout) act.findViewById(R.id.director_name_container);;
		 typeView = (TextView) act.findViewById(R.id.tv_type);
		 yearView = (TextView) act.findViewById(R.id.tv_year);
		 roleLabel = (TextView) act.findViewById(R.id.tv_role_label);
		 originView = (TextView) act.findViewById(R.id.tv_location);
		 posterView = (ImageView) act.findViewById(R.id.img_detail_poster);
		 typeLayout = (LinearLayout) act.findViewById(R.id.ll_type);
		 originLayout = (LinearLayout)act.findViewById(R.id.ll_location);
		 yearLayout = (LinearLayout) act.findViewById(R.id.ll_year);
		 directorParent = (LinearLayout) act.findViewById(R.id.director_name_parent);
		 actorParent = (LinearLayout) act.findViewById(R.id.actor_name_parent);
		 favButton = (Button) act.findViewById(R.id.btn_fav);
		 recommendLayout = (LinearLayout) act.findViewById(R.id.movie_rcommend);
		 recommendPrevButton = (Button) act.findViewById(R.id.btn_recommend_prev);
		 recommendNextButton = (Button) act.findViewById(R.id.btn_recommend_next);
		 editButton = (Button) act.findViewById(R.id.btn_edit);
		
		 sourceView = (TextView)act.findViewById(R.id.tv_source);
		 timeView = (TextView)act.findViewById(R.id.tv_played_time);
		 deleteDialogLayout = (LinearLayout)act.findViewById(R.id.delete_dialog_ll);
		 confirmButton = (Button)act.findViewById(R.id.bt_delete_confirm);
		 cancelDeleteButton = (Button)act.findViewById(R.id.bt_cancel_delete);
		 deleteMessageView = (TextView)act.findViewById(R.id.tv_delete_msg);
		 contentLayout = (LinearLayout)act.findViewById(R.id.ll_content);
		 footerLayout = (LinearLayout)act.findViewById(R.id.ll_footer);
		// New listener instances replace the ones the constructor set, since a view holds one
		// click listener at a time.
		favButton.setOnClickListener(new ButtonClickListener(this));
		editButton.setOnClickListener(new ButtonClickListener(this));
		playButton.setOnClickListener(new ButtonClickListener(this));
		posterView.setTag(info.getImagLink());
		ImageCallbackImpl imageCallback = new ImageCallbackImpl(posterView);
		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(act,
				info.getClassId(),info.getImagLink(), true,ThumbnailGenerator.getBitmapOption(),imageCallback);
		if(bitmap==null||bitmap.isRecycled()){
			posterView.setImageResource(R.drawable.bg_no_photo);
		}else{
			posterView.setImageBitmap(bitmap);
		}
		
		String director = info.getDirector();
		String actor = info.getActor();
		String description = info.getDescription();
		String year = info.getYear();
		String score = info.getScore();
		String type = info.getType();
		String location = info.getOrigition();

		if (description == null || "".equals(description)) {
			description = act.getString(R.string.unkown);
		}

		if (year == null || "".equals(year) || "0".equals(year)) {
			year = act.getString(R.string.unkown);
			yearLayout.setVisibility(View.GONE);
		}

		if (score == null || "".equals(score)) {
			score = act.getString(R.string.unkown);
		}

		if (type == null || "".equals(type)) {
			type = act.getString(R.string.unkown);
			typeLayout.setVisibility(View.GONE);
		}

		if (location == null || "".equals(location)) {
			location = act.getString(R.string.unkown);
			originLayout.setVisibility(View.GONE);
		}

		if (director == null || "".equals(director)) {
			directorLayout.setVisibility(View.GONE);
		}

		if (actor == null || "".equals(actor)) {
			actorLayout.setVisibility(View.GONE);
		}

		categoryView.setText(DetailUtils.getTypeOfCN(info.getClassId()));
		if (score.length() > 3) {
			score = score.substring(0, 3);
		}
		scoreView.setText(score);

		String actorName = "";
		if (info.getClassId().equals("E")) {
			roleLabel.setText(R.string.fashioner);
			  actorName = "";
			actorLayout.setVisibility(View.GONE);
		} else {
			roleLabel.setText(R.string.cast);
			 actorName = info.getActor();
		}
		GetNames names = new GetNames();
		directorNames = names.getNames(director);
		// Here the height 44 is passed straight to LayoutParams, which takes it as a pixel count,
		// with no dip conversion.
		if (directorNames.length <= 3) {
			directorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					44));
		}
		addNameViews(directorNames, 1);
		actorNames = names.getNames(actorName);
		if (actorNames.length<=3) {
			actorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 44));
		}
		addNameViews(actorNames, 2);
		descriptionView.setText("    " + description);

		if (year.length() > 4) {
			year = year.substring(0, 4);
		}
		yearView.setText(year);

		typeView.setText(type);
		originView.setText(location);

		if ("homeRCommend".equals(act.getFrom())) {
			recommendLayout.setVisibility(View.VISIBLE);
			recommendPrevButton.setOnClickListener(new ButtonClickListener(this));
			recommendNextButton.setOnClickListener(new ButtonClickListener(this));
		}
	
	}
	
	/**
	 * Fills the same content as the constructor but reuses the stored view references and does not
	 * rewire the play, favourite or edit buttons, so it relies on those views having been looked
	 * up before.
	 */
	private void reloadDetails() {
		posterView.setTag(info.getImagLink());
		ImageCallbackImpl imageCallback = new ImageCallbackImpl(posterView);
		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(act,
				info.getClassId(),info.getImagLink(), true,ThumbnailGenerator.getBitmapOption(),imageCallback);
		if(bitmap==null||bitmap.isRecycled()){
			posterView.setImageResource(R.drawable.bg_no_photo);
		}else{
			posterView.setImageBitmap(bitmap);
		}
		
		// Values are read from info again, so changes made to it since the last fill are shown.
		String director = info.getDirector();
		String actor = info.getActor();
		String description = info.getDescription();
		String year = info.getYear();
		String score = info.getScore();
		String type = info.getType();
		String location = info.getOrigition();

		if (description == null || "".equals(description)) {
			description = act.getString(R.string.unkown);
		}

		if (year == null || "".equals(year) || "0".equals(year)) {
			year = act.getString(R.string.unkown);
			yearLayout.setVisibility(View.GONE);
		}

		if (score == null || "".equals(score)) {
			score = act.getString(R.string.unkown);
		}

		if (type == null || "".equals(type)) {
			type = act.getString(R.string.unkown);
			typeLayout.setVisibility(View.GONE);
		}

		if (location == null || "".equals(location)) {
			location = act.getString(R.string.unkown);
			originLayout.setVisibility(View.GONE);
		}

		if (director == null || "".equals(director)) {
			directorLayout.setVisibility(View.GONE);
		}

		if (actor == null || "".equals(actor)) {
			actorLayout.setVisibility(View.GONE);
		}

		categoryView.setText(DetailUtils.getTypeOfCN(info.getClassId()));
		if (score.length() > 3) {
			score = score.substring(0, 3);
		}
		scoreView.setText(score);

		String actorName = "";
		if (info.getClassId().equals("E")) {
			roleLabel.setText(R.string.fashioner);
			  actorName = "";
			actorLayout.setVisibility(View.GONE);
		} else {
			roleLabel.setText(R.string.cast);
			 actorName = info.getActor();
		}
		GetNames names = new GetNames();
		directorNames = names.getNames(director);
		// As in loadDetails, 44 is used directly as a pixel height.
		if (directorNames.length <= 3) {
			directorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
					44));
		}
		addNameViews(directorNames, 1);
		actorNames = names.getNames(actorName);
		if (actorNames.length<=3) {
			actorParent.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 44));
		}
		addNameViews(actorNames, 2);
		descriptionView.setText("    " + description);

		if (year.length() > 4) {
			year = year.substring(0, 4);
		}
		yearView.setText(year);

		typeView.setText(type);
		originView.setText(location);

		if ("homeRCommend".equals(act.getFrom())) {
			recommendLayout.setVisibility(View.VISIBLE);
			recommendPrevButton.setOnClickListener(new ButtonClickListener(this));
			recommendNextButton.setOnClickListener(new ButtonClickListener(this));
		}
	
	}
	/**
	 * Hides the detail content, footer, player and top bar and shows the delete panel together
	 * with the bottom detail bar. The three select buttons get the up_or_down_1 background.
	 * Confirm and cancel listeners are set on every call, replacing any earlier ones.
	 */
	void showDeleteDialog(){
		deleteDialogLayout.setVisibility(View.VISIBLE);
		contentLayout.setVisibility(View.GONE);
		footerLayout.setVisibility(View.GONE);
		// These views are looked up by id on each call rather than stored in fields.
		act.findViewById(R.id.detail_ll).setVisibility(View.GONE);
		act.findViewById(R.id.rl_play).setVisibility(View.GONE);
		act.findViewById(R.id.player_layout).setVisibility(View.GONE);
		act.findViewById(R.id.live).setVisibility(View.GONE);
		act.findViewById(R.id.rl_detail_bottom).setVisibility(View.VISIBLE);
		act.findViewById(R.id.ll_top).setVisibility(View.GONE);
		act.findViewById(R.id.ibtn_select_1).setBackgroundResource(R.drawable.up_or_down_1);
		act.findViewById(R.id.ibtn_select_2).setBackgroundResource(R.drawable.up_or_down_1);
		act.findViewById(R.id.ibtn_select_3).setBackgroundResource(R.drawable.up_or_down_1);
		// The return value of this call is not used.
		info.getmSubTitle();
		// Mode 1 builds the message around the video's title; modes 2 and 3 use the favourite and
		// history string resources.
		if(deleteMode == 1)
		deleteMessageView.setText("\u60a8\u786e\u5b9a\u8981\u5220\u9664\u300a"+info.getTitle()+"\u300b\u5417\uff1f");
		else if(deleteMode == 2)
			deleteMessageView.setText(R.string.favirouteDelectTip);
		else if(deleteMode == 3)
			deleteMessageView.setText(R.string.hisotroyDelectTip);
		
		
		// Both listeners hold this object, so they can reach act, info and deleteMode through its
		// package-access fields.
		confirmButton.setOnClickListener(new ConfirmDeleteListener(this));
		cancelDeleteButton.setOnClickListener(new CancelDeleteListener(this));
	}
	

}

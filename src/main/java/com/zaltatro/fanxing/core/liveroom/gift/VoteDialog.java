/*
 * Bottom-anchored dialog for voting in a live room. The constructor inflates the layout and looks
 * up its views without attaching it. onCreate sets the layout as content, pins the window to the
 * bottom at full screen width and applies a slide animation. Setters fill the target name, guess
 * text, vote count, rank text and image. updateFreeVoteCount enables or disables the vote button
 * by the number of free votes. Tapping the info view opens the vote-info dialog.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;

public final class VoteDialog extends Dialog {
	private Context context;
	private TextView guessText;
	private TextView toUsernameText;
	private TextView topText;
	private TextView voteCountText;
	private TextView ticketText;
	private Button voteButton;
	private View infoView;
	ImageView voteImage;
	private View contentView;

	public VoteDialog(Context context) {
		super(context, R.style.Fanxing_Dialog2);
		this.context = context;
		// Views are looked up here so the setters work before the dialog is first shown.
		contentView = LayoutInflater.from(context).inflate(R.layout.fanxing_liveroom_vote_layout, null);
		this.toUsernameText = (TextView) contentView.findViewById(R.id.vote_to_username_textview);
		this.voteImage = (ImageView) contentView.findViewById(R.id.liveroom_vote_imageview);
		this.guessText = (TextView) contentView.findViewById(R.id.liveroom_vote_caiqu_textview);
		this.topText = (TextView) contentView.findViewById(R.id.liveroom_vote_top_textview);
		this.voteCountText = (TextView) contentView.findViewById(R.id.liveroom_vote_count_textview);
		this.ticketText = (TextView) contentView.findViewById(R.id.liveroom_vote_piaoshu_textview);
		this.voteButton = (Button) contentView.findViewById(R.id.liveroom_vote_button);
		infoView = contentView.findViewById(R.id.liveroom_vote_info);
		this.infoView.setOnClickListener(new VoteInfoClickListener(this, context));
	}

	/**
	 * Zero or a negative count disables the button; for example, 3 shows 您现在可以投3票 and enables it.
	 */
	public final void updateFreeVoteCount(int i) {
		this.ticketText.setText(String.format("您现在可以投%1$d票", Integer.valueOf(i)));
		if (i <= 0) {
			this.voteButton.setEnabled(false);
			this.voteButton.setText("免费票数正在积累中");
		} else {
			this.voteButton.setEnabled(true);
			this.voteButton.setText("");
		}
	}

	public final void setVoteButtonListener(View.OnClickListener listener) {
		this.voteButton.setOnClickListener(listener);
	}

	public final void setGuessText(String guess) {
		this.guessText.setText(guess);
	}

	public final void setVoteCountText(int voteCount) {
		// Concatenating with an empty string turns the int into its decimal text, so setText does
		// not treat it as a resource id.
		String voteCountStr = voteCount + "";
		this.voteCountText.setText(voteCountStr);
	}

	public final void setToUsernameText(String toUserName) {
		this.toUsernameText.setText(toUserName);
	}

	public final void setTopText(int topGid) {
		String topstr = String.format("", Integer.valueOf(topGid));
		this.topText.setText(topstr);
	}

	public final void setVoteImageUrl(String imageUrl) {
		if (TextUtils.isEmpty(imageUrl)) {
			this.voteImage.setImageResource(R.drawable.fanxing_live_hall_item_default);
			return;
		} else if (!imageUrl.equals(String.valueOf(this.voteImage.getTag()))) {
			if (!imageUrl.startsWith("http://")) {
				imageUrl = "http://images.liveroom.example" + imageUrl;
			}
			this.voteImage.setTag(imageUrl);
			// The loaded result goes to VoteImageLoadListener, which puts the bitmap into
			// voteImage.
			ImageManager.getInstance(context).preload(imageUrl, new VoteImageLoadListener(this));
		}
	}

	@Override
	protected final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		this.setContentView(this.contentView);
		DisplayMetrics displayMetrics  = this.context.getResources().getDisplayMetrics();
		Window window = this.getWindow();
		window.setWindowAnimations(R.style.FanxingSlideBottomInOutDialogAnimStyle);
		android.view.WindowManager.LayoutParams attrParams = window.getAttributes();
		attrParams.gravity = Gravity.BOTTOM;
		// The window spans the full screen width whatever width the style sets.
		attrParams.width = displayMetrics.widthPixels;
		window.setAttributes(attrParams);
	}

}

/*
 * Renders the user detail reply onto the profile page's views. It fills the nickname, id, avatar,
 * counts and up to three photo thumbnails. From coinSpend and coinTotal it works out the current
 * and next rich and star level icons and their progress bars. It sets the star card button to one
 * of three states, closes the loading dialog on both success and failure, and skips rendering when
 * the activity is finishing.
 */
package com.zaltatro.fanxing.information.activity;

import android.text.TextUtils;
import android.view.View;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.user.ChartCallback;
import com.zaltatro.fanxing.core.protocol.user.entity.UserTotalInfoEntity;

/**
 * 负责处理把UserTotalInfoEntity渲染到UI上
 */
final class UserInfoCallback implements ChartCallback {
	private InformationMyInfoActivity activity;

	UserInfoCallback(InformationMyInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(UserTotalInfoEntity userInfo) {
		// Once the activity is finishing, a late reply is ignored, so views on a dying page are
		// not updated.
		if (activity.isFinishing()) {
			// 已经停止了，别更新View了
			return;
		}
		activity.progressDialog.cancel();
		activity.nicknameText.setText(userInfo.nickName);
		activity.usernameText.setText(userInfo.userId);
		ImageManager.getInstance(activity.activity).displayRounded(activity.headImage, userInfo.userLogo, R.drawable.fanxing_user_defaultimg_big, 0, 0, 0);
		// The current-level icons are set even when the coin strings are empty; the progress bars
		// and next-level icons below change only for non-empty values.
		int curLevel = LevelUtils.previousRichLevel(AppUtils.parseIntSafe(userInfo.coinSpend));
		activity.curRichLevelLogo.setImageResource(LevelUtils.richIconId(activity.activity, curLevel));
		int curStarLevel = LevelUtils.previousStarLevel(AppUtils.parseIntSafe(userInfo.coinTotal));
		activity.curStarLevelLogo.setImageResource(LevelUtils.starIconId(activity.activity, curStarLevel));
		activity.moneyCount.setText(userInfo.coin);
		activity.followerCount.setText(userInfo.fansCount);
		activity.followingCount.setText(userInfo.followCount);
		activity.msgCount.setText(userInfo.messageCount);
		activity.subscribeCount.setText(userInfo.subscribeNum);
		// Only as many slots as there are photos are filled: with two photos, photo1 and photo2
		// load and photo3 keeps whatever it showed before.
		if (userInfo.photoList.list.size() > 0) {
			activity.imageLoader.displayWithPlaceholder(activity.photo1, userInfo.photoList.list.get(0).urlThumb, R.drawable.fanxing_info_item_default);
		}
		if (userInfo.photoList.list.size() > 1) {
			activity.imageLoader.displayWithPlaceholder(activity.photo2, userInfo.photoList.list.get(1).urlThumb, R.drawable.fanxing_info_item_default);
		}
		if (userInfo.photoList.list.size() > 2) {
			activity.imageLoader.displayWithPlaceholder(activity.photo3, userInfo.photoList.list.get(2).urlThumb, R.drawable.fanxing_info_item_default);
		}
		// 估计一下下一个星级
		if (!TextUtils.isEmpty(userInfo.coinTotal)) {
			int coinTotal = AppUtils.parseIntSafe(userInfo.coinTotal);
			int starPercent = LevelUtils.starProgress(coinTotal);
			// A computed percent below 5 is raised to 5, so 2 becomes 5 while 40 stays 40.
			if (starPercent < 5) {
				starPercent = 5;
			}
			activity.starLevelProgress.setProgress(starPercent);
			int nextLevel = LevelUtils.starLevelIndex(coinTotal);
			activity.nextStarLevelLogo.setImageResource(LevelUtils.starIconId(activity.activity, nextLevel));
		}
		// The rich level uses coins spent, whereas the star level above uses the coin total, each
		// with its own LevelUtils progress and index.
		if (!TextUtils.isEmpty(userInfo.coinSpend)) {
			int coinSpend = AppUtils.parseIntSafe(userInfo.coinSpend);
			int richPercent = LevelUtils.richProgress(coinSpend);
			if (richPercent < 5) {
				richPercent = 5;
			}
			activity.richLevelProgress.setProgress(richPercent);
			int nextLevel = LevelUtils.richLevelIndex(coinSpend);
			activity.nextRichLevelLogo.setImageResource(LevelUtils.richIconId(activity.activity, nextLevel));
		}
		// Comparing with "1" on the literal side also handles a null isStarCard, which falls
		// through to the hidden state.
		if ("1".equals(userInfo.isStarCard) && !userInfo.hadGetStarCardGift) {
			activity.drawStarCardGiftButton.setVisibility(View.VISIBLE);
			activity.drawStarCardGiftButton.setEnabled(true);
			activity.drawStarCardGiftButton.setText("领取星卡礼物");
		} else if ("1".equals(userInfo.isStarCard) && userInfo.hadGetStarCardGift) {
			activity.drawStarCardGiftButton.setVisibility(View.VISIBLE);
			activity.drawStarCardGiftButton.setEnabled(false);
			activity.drawStarCardGiftButton.setText("已领取星卡礼物");
		} else {
			// Users without a star card get no button at all rather than a disabled one.
			activity.drawStarCardGiftButton.setVisibility(View.GONE);
		}
	}

	@Override
	public final void onFail(String errorMsg) {
		// The dialog is closed before the error toast, and the toast is stored so onDestroy can
		// cancel it.
		activity.progressDialog.cancel();
		activity.toast = AppUtils.showShortToast(activity.activity, errorMsg);
	}
}

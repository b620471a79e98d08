/*
 * Shows the main hall with a title bar whose right image is the user's avatar. A tap on that image
 * passes a MyInfoLauncher to runWhenLoggedIn. The tab group's HallTabListener receives check
 * changes, and showHall swaps the hall list in the child content frame. updateLogo redraws the
 * avatar both when the view is built and on onUserInfoChanged.
 */
package com.zaltatro.fanxing.mainframe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleFragment;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageManager;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.livehall.activity.LiveHallListFragment;

public class FanxingMainFragment extends BaseTitleFragment {

	@Override
	protected final void onRightClick() {
		super.onRightClick();
		// 检测登陆状态
		runWhenLoggedIn(new MyInfoLauncher(this));
	}

	@Override
	protected final void onUserInfoChanged() {
		super.onUserInfoChanged();
		updateLogo();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout is inflated without a parent; the caller attaches the returned view.
		View view = inflater.inflate(R.layout.fanxing_fragment_main, null);
		CommonTitleEntity title = new CommonTitleEntity();
		title.title = activity.getString(R.string.fx_main_activity_name);
		bindTitle(view, title);
		// leftImage and rightImage are used only after bindTitle, and the avatar is drawn last
		// through updateLogo.
		leftImage.setVisibility(View.INVISIBLE);
		rightImage.setVisibility(View.VISIBLE);
		updateLogo();
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The hall's tabs: the first (popular rooms) is shown at start; a restored hall stays.
		RadioGroup tabs = (RadioGroup) view.findViewById(R.id.tab_group);
		// The listener is attached before the first check, so the initial selection also reaches
		// it.
		tabs.setOnCheckedChangeListener(new HallTabListener(this));
		if (savedInstanceState == null) {
			tabs.check(tabs.getChildAt(0).getId());
		}
	}

	/**
	 * Shows the hall list of the given type (LiveHallListFragment's "type" argument).
	 */
	final void showHall(String type) {
		Bundle args = new Bundle();
		args.putString("type", type);
		LiveHallListFragment hall = new LiveHallListFragment();
		hall.setArguments(args);
		// A replace in the child fragment manager discards the previous hall, so only one list is
		// shown at a time.
		getChildFragmentManager().beginTransaction().replace(R.id.content_frame, hall).commit();
	}

	/**
	 * 刷新logo
	 */
	private void updateLogo() {
		if (LoginHelper.isLoggedIn()) {
			UserManager manager = UserManager.getInstance();
			ImageManager imageManager = ImageManager.getInstance(activity);
			String url = manager.getUserLogo();

			// The unlogged logo is the image shown when not logged in, when the URL is empty, and
			// as the placeholder while a URL loads.
			if (!TextUtils.isEmpty(url)) {
				imageManager.displayRounded(rightImage, url, R.drawable.fanxing_main_unlogin_logo, 0, 0, 0);
			} else {
				rightImage.setImageResource(R.drawable.fanxing_main_unlogin_logo);
			}
		} else {
			rightImage.setImageResource(R.drawable.fanxing_main_unlogin_logo);
		}
	}
}

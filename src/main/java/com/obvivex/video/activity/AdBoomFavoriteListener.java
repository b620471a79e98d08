/*
 * Handles a click that stores the activity's current ad in the local ad collection, after logging
 * an analytics event.
 */
package com.obvivex.video.activity;

import android.view.View;

import com.obvivex.video.database.AdCollectDao;
import com.obvivex.video.util.AppUiUtil;
import com.umeng.analytics.MobclickAgent;

class AdBoomFavoriteListener implements android.view.View.OnClickListener
{
	final AdBoomActivity activity;

	AdBoomFavoriteListener(AdBoomActivity adboomactivity)
	{
		activity = adboomactivity;
	}

	public void onClick(View v)
	{
		MobclickAgent.onEvent(activity, "Ad_Unfavorite");
		String send_advert = activity.advert.getSend_advert();
		String advert_picUrl = activity.advert.getAdvert_picUrl();
		String advert_browserUrl = activity.advert.getAdvert_browserUrl();
        // The insert runs only when isHasInfors returns true; otherwise a toast is shown and the
        // activity stays open.
        if(!AdCollectDao.getIntance(activity).isHasInfors(send_advert)) {
            AppUiUtil.ToastTextShort("已经收藏");
            return;
        }
		AdCollectDao.getIntance(activity).InsertAData(send_advert, advert_picUrl, advert_browserUrl);
		AppUiUtil.ToastTextShort("收藏成功");
		activity.finish();
	}
}

package com.obvivex.video.util.lib;

import obvivex.android.common.otherapk.BooleanCallback;

class ApkDownloadListener implements BooleanCallback {

	final ApkUpdater owner;
	private final String apkUrl;
	
	ApkDownloadListener(ApkUpdater owner, String apkUrl) {
		this.owner = owner;
		this.apkUrl = apkUrl;
	}

	@Override
	public void end(boolean result) {
		if(owner.mdowlondApkCallback != null){
			owner.mdowlondApkCallback.success(result);
		}
		
		if(result){
			owner.setSharedPreferences(owner.context, "other_apk_version", apkUrl);
		}
		
	}

}

package com.obvivex.video.util.lib;

class ApkUpdateThread extends Thread{
	
	final ApkUpdater owner;
	ApkUpdateThread(ApkUpdater owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		super.run();
		String PlayUpdateUrl = "";
		PlayUpdateUrl = this.owner.checkUpdateOtherApk(this.owner.context);
		if(PlayUpdateUrl != null){
			this.owner.downLoadingPlayerParsApk(PlayUpdateUrl);
		}
	}
}

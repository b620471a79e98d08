package com.obvivex.video.activity.lib;

class FindVideoHintRunnable
  implements Runnable
{
  final PlayOnliveVideoActivity activity;
  
  FindVideoHintRunnable(PlayOnliveVideoActivity paramPlayOnliveVideoActivity)
  {
    this.activity = paramPlayOnliveVideoActivity;
  }
  
  @Override
  public void run()
  {
    // The hint is shown only when videoPageInfo.isFindVideo is set.
    if (this.activity.videoPageInfo.isFindVideo) {
      this.activity.showToast(this.activity, "请观看点播");
    }
  }
}

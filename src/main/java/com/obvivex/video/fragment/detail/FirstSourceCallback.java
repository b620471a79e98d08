/*
 * After the parser apk download started by dowlondApk reports back, local parsing restarts with
 * the first source in resourceInfoList, which also becomes the activity's current resource; the
 * success flag is not consulted.
 */
package com.obvivex.video.fragment.detail;

import com.obvivex.video.callbacks.player.SuccessBooleanListener;

class FirstSourceCallback implements SuccessBooleanListener {
    final OnDemandFragment outer;
    FirstSourceCallback(OnDemandFragment onDemandFragment){
        outer = onDemandFragment;
    }
    @Override
    public void success(boolean succ) {
        if(outer.resourceInfoList != null && outer.resourceInfoList.size() >0){
            if(outer.resourceInfoList.get(0)!=null){
                outer.loadApkUrl(outer.resourceInfoList.get(0));
                outer.activity.videoDetailResourceInfo = outer.resourceInfoList.get(0);
            }
        }
    }

}

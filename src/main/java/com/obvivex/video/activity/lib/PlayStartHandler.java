/*
 * Handler that waits for the activity's play url and then launches PlayVideoActivity. Message 2
 * polls every 200 ms; once uri_Url is non-empty, it copies episode or source state from whichever
 * fragment exists into the owner's fields and the intent, starts the player, and closes the
 * loading dialog three seconds later. A fixed retry count ends polling with a toast.
 */
package com.obvivex.video.activity.lib;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.obvivex.video.entities.lib.VideoDetailResourceInfo;
import com.obvivex.video.util.lib.UiUtils;
import com.obvivex.video.util.lib.VideoTypeCode;

import java.util.ArrayList;
import java.util.HashMap;

class PlayStartHandler extends Handler
{
  /**
   * Reset at each start, so only a list from the current episodes fragment skips the sourcesFragment branch below.
   */
  private ArrayList<VideoDetailResourceInfo> resourceInfos;
  final VideoDetailActivity owner;
  /**
   * Play position from the episodes fragment, sent only when that fragment exists.
   */
  private int position;
  /**
   * Sent as key_ens: the episodes fragment's keys or, failing that, the base info's source.
   */
  private String keyEns;
  private HashMap<String, ArrayList<VideoDetailResourceInfo>> resourceInfoMap;
  
  PlayStartHandler(VideoDetailActivity owner)
  {
    this.owner = owner;
  }
  
  @Override
  public void handleMessage(Message msg)
  {
    switch (msg.what)
    {
      case 2:
        if ( owner.uri_Url != null && !owner.uri_Url.equals("") )
        {
          // Removed first so that queued polls cannot start the player a second time.
          owner.handler.removeMessages(2);
          Intent intent = new Intent(owner, PlayVideoActivity.class);
          intent.putExtra("videoinfo", owner.videoBaseInfo);
          intent.putExtra("play_Url", owner.uri_Url);
          intent.putExtra("videoPush", owner.pushSource);
          intent.putExtra("VideoDetailResourceInfo", owner.videoDetailResourceInfo);
          intent.putExtra("videoSubTitle", owner.videoDetailResourceInfo.id);
          intent.putExtra("keyName", owner.videoDetailResourceInfo.deTitle);
          intent.putExtra("columnType", VideoTypeCode.getVideoType(owner.videoDetailInfo.classId));
          intent.putExtra("VideoDetailInfoId", owner.videoDetailInfo.id);
          resourceInfos = null;
          keyEns = null;
          // The episodes fragment supplies page, list, position and url state, overwriting the
          // owner's copies.
          if ( owner.episodesFragment != null )
          {
            owner.stringList = owner.episodesFragment.getEpisodesPage();
            owner.episodesInfoList = owner.episodesFragment.getEpisodesInfoListForPage();
            owner.pageIndex = owner.episodesFragment.getPageOfNumber();
            resourceInfos = owner.episodesFragment.getResourceInfoList();
            keyEns = owner.episodesFragment.getKey_ens();
            position = owner.episodesFragment.getPlayPosition();
            owner.resourceInfo = owner.episodesFragment.getNewPlayUrl();
            owner.sourceIndex = owner.episodesFragment.getSourceId();
            owner.sourcePlayId = owner.episodesFragment.getSourcePlayId();
            intent.putExtra("position", position);
            intent.putExtra("key_en", owner.episodesFragment.key_en);
          }
          // The sources fragment fills in only when no episodes list was found, leaving
          // sourcePlayId and the page fields untouched.
          if ( owner.sourcesFragment != null && resourceInfos == null )
          {
            resourceInfos = owner.sourcesFragment.getResourceInfoList();
            owner.resourceInfo = owner.sourcesFragment.getNewPlayUrl();
            owner.sourceIndex = owner.sourcesFragment.getSourceId();
            keyEns = owner.videoBaseInfo.source;
          }
          // These extras carry whatever the owner holds, so without an episodes fragment they
          // repeat values from earlier runs or defaults.
          intent.putExtra("pageOfNumber", owner.pageIndex);
          intent.putExtra("episodesPage", owner.stringList);
          intent.putExtra("episodesInfoListForPage", owner.episodesInfoList);
          intent.putExtra("resourceInfoList", resourceInfos);
          intent.putExtra("key_ens", keyEns);
          intent.putExtra("mPlayUrl", owner.resourceInfo);
          intent.putExtra("sourceId", owner.sourceIndex);
          intent.putExtra("sourcePlayId", owner.sourcePlayId);
          intent.putExtra("VideoOnDemandPosition", owner.indexPosition);
          intent.putExtra("episodesId", owner.historyEpisode);
          intent.putExtra("videoDetailInfo", owner.videoDetailInfo);
          owner.startActivity(intent);
          // The new Handler uses the current thread's looper; the dialog stays up three seconds
          // while the player starts.
          new Handler().postDelayed(new CancelLoadingRunnable(this), 3000);
        }
        else
        {
          // Give up after the retry limit, otherwise poll again for the play url
          if ( owner.retryCount == 9 )
          {
            // Stops only when retryCount equals exactly 9; this class resets it to 0 but never
            // advances it. Any other count re-posts message 2 after 200 ms.
            owner.handler.removeMessages(2);
            owner.retryCount = 0;
            owner.timer.cancel();
            owner.loadingDialogLib.cancel();
            UiUtils.ToastTextShort(owner, owner.toast, "无法获取播放源");
          }
          else
          {
            owner.handler.sendEmptyMessageDelayed(2, 200);
          }
        }
        break;
      default:
        break;
    }
  }
}

/*
 * Opens playback for a tapped row of the live recommendation list. The list's current mode is read
 * from the loader's currentType. Mode "0" starts the live player for a hot channel, "1" and "2"
 * start the video player for a recommended or recently watched entry, and "3" starts the live
 * player for a saved channel read from the database. The network is checked before any mode is
 * handled.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.activity.lib.PlayOnliveVideoActivity;
import com.obvivex.video.activity.lib.PlayVideoActivity;
import com.obvivex.video.database.OnliveDao;
import com.obvivex.video.entities.lib.LiveProgramInfo;
import com.obvivex.video.entities.lib.OnlineEpgPageInfo;
import com.obvivex.video.entities.lib.OnlineVideoInfo;
import com.obvivex.video.entities.lib.RecommendEpgInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.parse.OnlineEpgParser;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

class ListItemClickListener
  implements AdapterView.OnItemClickListener
{
  ListItemClickListener(LiveRecLoader liveRecLoader)
  {
	  this.loader=liveRecLoader;
  }

  final LiveRecLoader loader;
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Nothing opens without a network; a toast is shown instead.
    if (!AppUiUtil.isNetworkAvailable(this.loader.context))
    {
      AppUiUtil.ToastTextShort("没有网络");
      return;
    }
    if (this.loader.currentType.equals("0"))//热播
    {
    	// An empty online list is ignored, since position would have no item to index.
    	if(loader.onlineItems.size()!=0)
        {
        	OnlineVideoInfo onlineVideoInfo = loader.onlineItems.get(position);
            String type = onlineVideoInfo.channelType;
            // The channel type code is mapped to a player category: "34" gives SATELLITE, "28"
            // gives CCTV, and any other value, for example "12", gives PLACE.
            String str = type.equals("34") ? "SATELLITE" : type.equals("28") ? "CCTV" : "PLACE";
            OnlineEpgPageInfo epgPageInfo;
            try
            {
              // The item's embedded epgs data is parsed here; a parse failure sets the page to
              // null, which leads to the no-channel toast.
              epgPageInfo = OnlineEpgParser.parseData(onlineVideoInfo.epgs);
            }
            catch (Exception e)
            {
              e.printStackTrace();
              epgPageInfo = null;
            }
            if (epgPageInfo != null && epgPageInfo.onlineEpgInfo.size() > 0)
            {
              Intent i = new Intent(this.loader.context, PlayOnliveVideoActivity.class);
              // The first parsed EPG entry's englishName is used as the channel id, and childID is
              // always "1".
              i.putExtra("childChannelID", (epgPageInfo.onlineEpgInfo.get(0)).englishName);
              i.putExtra("childID", "1");
              i.putExtra("onliveinfotype", str);
              this.loader.context.startActivity(i);
            }
            else
            {
              AppUiUtil.ToastTextShort("没有频道");
            }
        }
    }
    else if (this.loader.currentType.equals("1"))//智能推荐
    {
    	// position indexes epgItems directly, so this list must stay in step with what epgAdapter
    	// shows.
    	RecommendEpgInfo recommendEpgInfo = loader.epgItems.get(position);
    	VideoBaseInfo videoBaseInfo = new VideoBaseInfo();
    	// playInfo becomes the video id and type becomes the class id for PlayVideoActivity.
    	videoBaseInfo.id = recommendEpgInfo.playInfo;
    	videoBaseInfo.classId = recommendEpgInfo.type;
    	videoBaseInfo.title = recommendEpgInfo.title;
    	Intent i = new Intent(this.loader.context, PlayVideoActivity.class);
    	i.putExtra("videoinfo", videoBaseInfo);
    	this.loader.context.startActivity(i);
    }
    else if (this.loader.currentType.equals("2"))//最近观看
    {
    	// Recently watched rows index historyItems, the list the history callback fills.
    	RecommendEpgInfo recommendEpgInfo = loader.historyItems.get(position);
    	VideoBaseInfo videoBaseInfo = new VideoBaseInfo();
    	videoBaseInfo.id = recommendEpgInfo.playInfo;
    	videoBaseInfo.classId = recommendEpgInfo.type;
    	videoBaseInfo.title = recommendEpgInfo.title;
    	Intent intent = new Intent(this.loader.context, PlayVideoActivity.class);
    	intent.putExtra("videoinfo", videoBaseInfo);
    	this.loader.context.startActivity(intent);
    }
    else if (this.loader.currentType.equals("3"))//我的频道
    {
    	
     // Saved channels are queried again on each tap. Indexing by position assumes the query
     // returns rows in the same order as when loadLiveEPGMyChannel built the list.
     ArrayList<LiveProgramInfo> programs=OnliveDao.getIntance(this.loader.context).queryALLData();
    	Intent i = new Intent(loader.context, PlayOnliveVideoActivity.class);
    	i.putExtra("childChannelID", programs.get(position).channelId);
    	i.putExtra("onliveinfotype", programs.get(position).type);
    	loader.context.startActivity(i);
    }
  }
}

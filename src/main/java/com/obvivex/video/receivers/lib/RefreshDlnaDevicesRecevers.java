/*
 * Handles the app's own DLNA broadcasts: the string extra "refresh" chooses between rediscovering
 * devices, starting VOD, single-feature, feature-list or live playback on a chosen renderer, and
 * reporting whether a renderer is chosen. Each playback branch picks a device from DlnaManager's
 * set by friendly name into AppPreferences.dlnaDevice, starts RemoteDlnaControlActivity, and
 * records the playback in static AppPreferences fields. Those fields are shared state for the rest
 * of the app, and most play methods clear the fields that other modes use.
 */
package com.obvivex.video.receivers.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvivex.dlna.remote.RemoteDlnaControlActivity;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.entities.lib.VideoDetailInfo;
import com.obvivex.video.entities.lib.VideoItem2;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.DlnaManager;

import java.util.ArrayList;
import java.util.Collection;

import org.teleal.cling.model.meta.Device;

/**
 * 刷新dlna设备的Receiver
 *
 */
public class RefreshDlnaDevicesRecevers extends BroadcastReceiver {

    /**
     * Every branch in onReceive requires this action; broadcasts with any other action are
     * ignored.
     */
    public static String Action = "com.syvorix.refreshdevice";

    /**
     * 播放点播
     *
     * @param context
     * @param videoBaseInfo
     * @param videoDetailInfo
     * @param source
     * @param subTitle
     * @param uri_Url
     */
    private void playVodOnDlna(Context context, VideoBaseInfo videoBaseInfo, VideoDetailInfo videoDetailInfo, String source, String subTitle, String uri_Url) {
        // Started with FLAG_ACTIVITY_NEW_TASK below because the context here belongs to a
        // receiver, not an activity.
        Intent intent = new Intent(context, RemoteDlnaControlActivity.class);
        intent.putExtra("videoBaseInfo", videoBaseInfo);
        intent.putExtra("videoDetailInfo ", videoDetailInfo);
        // The isonlive value "play" marks VOD; the other methods send "playFeature" or "onlive".
        intent.putExtra("isonlive", "play");
        intent.putExtra("source", source);
        intent.putExtra("subTitle", subTitle);
        intent.putExtra("uri", uri_Url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // Static state recorded after launch: VOD info, source and subtitle are kept, and the
        // feature fields are cleared to empty strings.
        AppPreferences.isRemoteFlag = "true";
        AppPreferences.isPlay = "play";
        AppPreferences.videoBaseInfo = videoBaseInfo;
        AppPreferences.videoDetailInfo = videoDetailInfo;
        AppPreferences.source = source ;
        AppPreferences.subTitle = subTitle ;
        AppPreferences.fetrueTags = "";
        AppPreferences.fetrueVideoType = "" ;
        AppPreferences.fetrueUrl = "" ;
    }

    /**
     * 播放单个feature视频
     *
     * @param context
     * @param fetrueVideoType
     * @param fetrueTags
     * @param fetrueUrl
     * @param uri_Url
     */
    private void playFeatureOnDlna(Context context, String fetrueVideoType, String fetrueTags, String fetrueUrl, String uri_Url) {
        Intent intent = new Intent(context, RemoteDlnaControlActivity.class);
        // Same "playFeature" marker as the list variant; this one sends tags and url instead of a
        // list.
        intent.putExtra("isonlive", "playFeature");
        intent.putExtra("videoType", fetrueVideoType);
        intent.putExtra("tags", fetrueTags);
        intent.putExtra("url", fetrueUrl);
        intent.putExtra("uri", uri_Url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // Clears the VOD fields and stores the single feature's type, tags and url.
        AppPreferences.isRemoteFlag = "true";
        AppPreferences.isPlay = "playFeature";
        AppPreferences.videoBaseInfo = null;
        AppPreferences.videoDetailInfo = null;
        AppPreferences.source = "" ;
        AppPreferences.subTitle = "" ;
        AppPreferences.fetrueTags = fetrueTags;
        AppPreferences.fetrueVideoType = fetrueVideoType;
        AppPreferences.fetrueUrl = fetrueUrl;
    }

    /**
     * 播放多个feature视频
     *
     * @param context
     * @param fetrueVideoType
     * @param list
     * @param url
     * @param uri_Url
     */
    private void playFeatureListOnDlna(Context context, String fetrueVideoType, ArrayList<VideoItem2> list, int url, String uri_Url) {
        Intent intent = new Intent(context, RemoteDlnaControlActivity.class);
        intent.putExtra("isonlive", "playFeature");
        intent.putExtra("videoType", fetrueVideoType);
        intent.putExtra("list", list);
        // The int parameter url is sent as positionID.
        intent.putExtra("positionID", url);
        intent.putExtra("uri", uri_Url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // Stores the list and the position in fetrueUrlid; unlike the other methods it leaves
        // fetrueTags and fetrueUrl as they were.
        AppPreferences.isRemoteFlag = "true";
        AppPreferences.isPlay = "playFeature";
        AppPreferences.videoBaseInfo = null;
        AppPreferences.videoDetailInfo = null;
        AppPreferences.source = "" ;
        AppPreferences.subTitle = "" ;
        AppPreferences.fetrueVideoType = fetrueVideoType;
        AppPreferences.fetrueUrlid = url;
        AppPreferences.list = list;
    }

    /**
     * 播放直播
     *
     * @param context
     * @param channelZhName
     * @param channelId
     * @param type
     * @param uri_Url
     */
    private void playLiveOnDlna(Context context ,String channelZhName ,String channelId ,String type ,String uri_Url){
        Intent intent = new Intent(context, RemoteDlnaControlActivity.class);
        intent.putExtra("isonlive", "onlive");
        intent.putExtra("channelZhName",channelZhName);
        intent.putExtra("channelId",channelId);
        intent.putExtra("type",type);
        intent.putExtra("uri", uri_Url);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // isPlay is an empty string for live playback, and only this method resets onDestroy to
        // false.
        AppPreferences.isRemoteFlag = "true";
        AppPreferences.isPlay = "";
        AppPreferences.videoBaseInfo = null;
        AppPreferences.videoDetailInfo = null;
        AppPreferences.source = "" ;
        AppPreferences.subTitle = "" ;
        AppPreferences.fetrueTags = "";
        AppPreferences.fetrueVideoType = "" ;
        AppPreferences.fetrueUrl = "" ;
        AppPreferences.onDestroy = false;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        String action = intent.getAction();
        if (action.equals(Action)) {

            String refresh = intent.getStringExtra("refresh");
            // An empty or missing refresh extra ends handling with nothing done; an unknown value
            // falls through every branch the same way.
            if (!TextUtils.isEmpty(refresh)) {
                if (refresh.equals("refresh")) {

                    // Plain "refresh" only asks DlnaManager to find devices again; no playback
                    // starts.
                    DlnaManager.getAgianDevice(context);
                } else if (refresh.equals("refresh1")) {//点播

                    String dlnaDevice = intent.getStringExtra("dlnaDevice");
                    String source = intent.getStringExtra("source");
                    String subTitle = intent.getStringExtra("subTitle");
                    // The VOD branch reads the URI under "uri_Url", while the other play branches
                    // read it under "uri".
                    String uri_Url = intent.getStringExtra("uri_Url");

                    // A missing extra gives null, which is forwarded to the activity as is.
                    VideoBaseInfo videoBaseInfo = (VideoBaseInfo) intent.getSerializableExtra("videoBaseInfo");
                    VideoDetailInfo videoDetailInfo = (VideoDetailInfo) intent.getSerializableExtra("videoDetailInfo");

                    // Device selection, repeated in each play branch: every device whose friendly
                    // name contains the requested name is assigned in turn, so the last match in
                    // iteration order wins. For example, requesting "TV" with devices "Living TV"
                    // and "TV Box" keeps whichever comes later. With no match or a null name, the
                    // device selected earlier stays.
                    Collection<Device> dlnaDevices = DlnaManager.getDlnaDevicesSet();
                    for (Device device : dlnaDevices) {
                        String type = device.getType().getType();
                        if (dlnaDevice != null && device.getDetails().getFriendlyName().contains(dlnaDevice)) {
                            AppPreferences.dlnaDevice = device;
                        }
                    }

                    // Playback starts even when no device matched, using whatever
                    // AppPreferences.dlnaDevice held before.
                    playVodOnDlna(context ,videoBaseInfo ,videoDetailInfo,source ,subTitle,uri_Url);

                } else if (refresh.equals("refresh2")) {//单个feature视频

                    String dlnaDevice = intent.getStringExtra("dlnaDevice");
                    String videoType = intent.getStringExtra("videoType");
                    String tags = intent.getStringExtra("tags");
                    String url = intent.getStringExtra("url");
                    String uri_Url = intent.getStringExtra("uri");

                    Collection<Device> dlnaDevices = DlnaManager.getDlnaDevicesSet();
                    for (Device device : dlnaDevices) {
                        String type = device.getType().getType();
                        if (dlnaDevice != null && device.getDetails().getFriendlyName().contains(dlnaDevice)) {
                            AppPreferences.dlnaDevice = device;
                        }
                    }
                    playFeatureOnDlna(context ,videoType ,tags,url ,uri_Url);

                } else if (refresh.equals("refresh4")) {//多个feature视频

                    String dlnaDevice = intent.getStringExtra("dlnaDevice");
                    String videoType = intent.getStringExtra("videoType");
                    ArrayList<VideoItem2> list = (ArrayList<VideoItem2>) intent.getSerializableExtra("list");
                    // A missing "url" int extra defaults to 0 and is passed on as positionID.
                    int url = intent.getIntExtra("url", 0);
                    String uri_Url = intent.getStringExtra("uri");

                    Collection<Device> dlnaDevices = DlnaManager.getDlnaDevicesSet();
                    for (Device device : dlnaDevices) {
                        String type = device.getType().getType();
                        if (dlnaDevice != null && device.getDetails().getFriendlyName().contains(dlnaDevice)) {
                            AppPreferences.dlnaDevice = device;
                        }
                    }
                    playFeatureListOnDlna(context ,videoType ,list,url ,uri_Url);

                }else if (refresh.equals("refresh3")) {//直播

                    String dlnaDevice = intent.getStringExtra("dlnaDevice");
                    String channelZhName = intent.getStringExtra("channelZhName");
                    String channelId = intent.getStringExtra("channelId");
                    // Here type comes from the extras and is the value forwarded to
                    // playLiveOnDlna.
                    String type = intent.getStringExtra("type");
                    String uri_Url = intent.getStringExtra("uri");

                    Collection<Device> dlnaDevices = DlnaManager.getDlnaDevicesSet();
                    for (Device device : dlnaDevices) {
                        String type_ = device.getType().getType();
                        if (dlnaDevice != null && device.getDetails().getFriendlyName().contains(dlnaDevice)) {
                            AppPreferences.dlnaDevice = device;
                        }
                    }
                   playLiveOnDlna(context ,channelZhName,channelId,type,uri_Url);

                } else if (refresh.equals("isDlnaDevice")) {
                    // Answers the query by broadcasting DlnaManager.ACTION_NAME_ with
                    // "isdlnaDevice" set to "1" when a device has been selected and "0" otherwise.
                    if (AppPreferences.dlnaDevice == null) {
                        Intent intent_ = new Intent(DlnaManager.ACTION_NAME_);
                        intent_.putExtra("isdlnaDevice", "0");//如果没有就设置0
                        context.sendBroadcast(intent_);
                    } else {
                        Intent intent_ = new Intent(DlnaManager.ACTION_NAME_);
                        intent_.putExtra("isdlnaDevice", "1");//如果有就设置1
                        context.sendBroadcast(intent_);
                    }
                }
            }
        }
    }
}

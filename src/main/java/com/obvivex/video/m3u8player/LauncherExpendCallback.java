package com.obvivex.video.m3u8player;

import com.obvivex.video.data.DataCallBack;
import com.obvivex.video.data.VideoDataManager;
import com.obvivex.video.meta.VideoExpendInfo;
import com.obvivex.video.utils.StringUtils;

import java.util.List;

/**
 * The episode list of the video playing, from the episode source the user last chose for it (kept
 * under its name and class); the next episode plays from this list.
 */
class LauncherExpendCallback implements DataCallBack<VideoExpendInfo> {
    final VideoPlayer player;
    private final String episodeSource;

    LauncherExpendCallback(VideoPlayer player, String episodeSource) {
        this.player = player;
        this.episodeSource = episodeSource;
    }

    @Override
    public void onDataCallBack(boolean success, List<VideoExpendInfo> list) {
        if (!success || list == null) {
            return;
        }
        player.expendList = list;
        if (!StringUtils.isNullOrEmpty(player.sourceKey) && !player.sourceKey.equals(episodeSource)) {
            VideoDataManager.getInstance().setSharedPreferencesVideo(player, player.movieName + player.classId,
                    player.sourceKey);
        }
    }
}

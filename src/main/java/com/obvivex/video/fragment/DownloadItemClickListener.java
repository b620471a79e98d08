/*
 * Opens a tapped finished download. It first asks the DAO for the record's stored file name, then
 * builds a relative folder path and a full URL under AppPreferences.path. Movies (classId "M") use
 * videoId+classId+source as the folder and open the local player with the whole list. Any other
 * class uses videoId+classId+subTitleId and opens DownLoadCompleteActivity for that videoId.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.activity.DownLoadCompleteActivity;
import com.obvivex.video.activity.lib.PlayVideoActivity_Local;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;
import java.io.Serializable;

class DownloadItemClickListener implements AdapterView.OnItemClickListener {
    final DownloadCompleteFragment fragment;

    DownloadItemClickListener(DownloadCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // position indexes completeList, so that list must hold the same rows, in the same order,
        // as the adapter.
        fragment.fileName = DownloadVideoDao.getIntance(fragment.getActivity()).getUpdateFileName(fragment.completeList.get(position).videoId, fragment.completeList.get(position).classId,
                fragment.completeList.get(position).subTitleId, fragment.completeList.get(position).source);
        // Example: videoId "12", classId "M", source "a" and file name "x.mp4" give localPath
        // "12Ma/x.mp4". The url appends the same text directly to AppPreferences.path, with no
        // separator added between them.
        if (fragment.completeList.get(position).classId.equals("M")) {
            // 电影类型
            fragment.localPath = fragment.completeList.get(position).videoId + fragment.completeList.get(position).classId
                    + fragment.completeList.get(position).source + File.separator + fragment.fileName;
            String url = AppPreferences.path + fragment.completeList.get(position).videoId + fragment.completeList.get(position).classId + fragment.completeList.get(position).source + File.separator + fragment.fileName;
            DownloadVideoDao.getIntance(fragment.getActivity()).getFileFilmTypeUrl(fragment.completeList.get(position).videoId, fragment.completeList.get(position).classId, fragment.completeList.get(position).source);
            Intent playMovie = new Intent(fragment.getActivity(), PlayVideoActivity_Local.class);
            // The player receives the whole completeList as its playlist plus the tapped record;
            // that record is cast to Serializable, so DownloadInfo has to implement it or the cast
            // throws.
            playMovie.putExtra("playlist", fragment.completeList);
            playMovie.putExtra("url", url);
            playMovie.putExtra("downloadinfo", (Serializable) fragment.completeList.get(position));
            fragment.startActivity(playMovie);
        } else {
            // 电视剧类型
            fragment.localPath = fragment.completeList.get(position).videoId + fragment.completeList.get(position).classId + fragment.completeList.get(position).subTitleId + File.separator + fragment.fileName;
            String url = AppPreferences.path + fragment.completeList.get(position).videoId + fragment.completeList.get(position).classId + fragment.completeList.get(position).subTitleId + File.separator + fragment.fileName;
            DownloadVideoDao.getIntance(fragment.getActivity()).getFileTVTypeUrl(fragment.completeList.get(position).videoId, fragment.completeList.get(position).classId, fragment.completeList.get(position).subTitleId);
            Intent intent = new Intent(fragment.getActivity(), DownLoadCompleteActivity.class);
            // Only the title and videoId travel in this intent.
            intent.putExtra("downLoadCompleteVideoTitle", fragment.completeList.get(position).title);
            intent.putExtra("videoId", fragment.completeList.get(position).videoId);
            fragment.startActivity(intent);
        }
    }
}

/*
 * Handles a tap on a row of the downloading list by reading that row's status string from the
 * shared AppPreferences.downLoadVideoInfosLists and acting on it. Statuses "0", "1", "3" and "4"
 * send a request through BroadcastSender.startSeriver carrying the row index as "id" and a new
 * "statu" value, while "5" looks up the saved file name and hands a full path to
 * AppUiUtil.toThridApp. The ListView position is used directly as the list index, so the shared
 * list must stay in the same order as the rows shown. The same status handling runs when
 * isWConnected is set, and again when isMConnected is set and the "mobile_data" preference is "1".
 */
package com.obvivex.video.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.database.DownloadVideoDao;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;

import java.io.File;

class DownloadItemClickListener2 implements AdapterView.OnItemClickListener {
    private final DownloadingFragment fragment;

    DownloadItemClickListener2(DownloadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that BroadcastSender.isFastDoubleClick reports as too quick are dropped, so a
        // double tap does not send two state changes for one row.
        if (!BroadcastSender.isFastDoubleClick()){
            // Returning on an empty list keeps the get(position) calls below from throwing an
            // IndexOutOfBoundsException.
            if(AppPreferences.downLoadVideoInfosLists.size()==0){
                return;
            }
            // When AppPreferences.isWConnected is set, the status is acted on with no preference
            // check.
            if(AppPreferences.isWConnected){

                // Transitions, traced: a row at position 2 with status "0" sends id "2" and statu
                // "1"; "1" sends "3", "3" sends "0", "4" sends "4" again, and "2" sends nothing.
                if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("0")){
                    BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","1");
                }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("1")){
                    BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","3");
                }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("2")){

                }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("3")){
                    BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","0");
                }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("4")){
                    BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","4");

                } else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("5")){
                    // The file name for status "5" comes from DownloadVideoDao, keyed by the row's
                    // videoId, classId, subTitleId and source.
                    String fileName= DownloadVideoDao.getIntance(fragment.getActivity()).getUpdateFileName(AppPreferences.downLoadVideoInfosLists.get(position).videoId,AppPreferences.downLoadVideoInfosLists.get(position).classId,AppPreferences.downLoadVideoInfosLists.get(position).subTitleId,AppPreferences.downLoadVideoInfosLists.get(position).source);
                    // The folder is AppPreferences.path followed directly by videoId, classId and
                    // subTitleId with no separators between them; for path "/v/", ids "7", "2",
                    // "1" and file "a.mp4" this gives "/v/721/a.mp4".
                    AppUiUtil.toThridApp(fragment.activity, AppPreferences.path + AppPreferences.downLoadVideoInfosLists.get(position).videoId+ AppPreferences.downLoadVideoInfosLists.get(position).classId + AppPreferences.downLoadVideoInfosLists.get(position).subTitleId + File.separator + fileName);
                }

            }
            // This is a separate if rather than an else, so when both connection flags are set the
            // row is handled by both blocks for one tap.
            if(AppPreferences.isMConnected){

                // A "mobile_data" value of "0" only shows a toast saying mobile networks cannot
                // cache, "1" runs the same status handling as above, and any other value does
                // nothing.
                String data=AppPreferences.getSharedPreferences(fragment.getActivity(), "mobile_data");
                if(data.equals("0")){
                    AppUiUtil.ToastTextShort("2G/3G/4G网络不能缓存");
                }else if(data.equals("1")){

                    // Same transitions as the first block; a change to one block has to be
                    // repeated in the other to keep both networks consistent.
                    if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("0")){
                        BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","1");
                    }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("1")){
                        BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","3");
                    }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("2")){

                    }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("3")){
                        BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","0");
                    }else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("4")){
                        BroadcastSender.startSeriver(fragment.getActivity(),"id",position+"","statu","4");

                    } else if(AppPreferences.downLoadVideoInfosLists.get(position).isStatus.equals("5")){
                        // Builds the same concatenated path as the first block, so both must
                        // change together.
                        String fileName= DownloadVideoDao.getIntance(fragment.getActivity()).getUpdateFileName(AppPreferences.downLoadVideoInfosLists.get(position).videoId,AppPreferences.downLoadVideoInfosLists.get(position).classId,AppPreferences.downLoadVideoInfosLists.get(position).subTitleId,AppPreferences.downLoadVideoInfosLists.get(position).source);
                        AppUiUtil.toThridApp(fragment.activity, AppPreferences.path + AppPreferences.downLoadVideoInfosLists.get(position).videoId+ AppPreferences.downLoadVideoInfosLists.get(position).classId + AppPreferences.downLoadVideoInfosLists.get(position).subTitleId + File.separator + fileName);
                    }


                }
            }
        }
    }
}

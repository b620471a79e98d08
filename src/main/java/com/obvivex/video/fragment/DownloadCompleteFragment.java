/*
 * Lists finished video downloads, one row per distinct videoId, along with the remaining storage
 * space, and lets the user open or delete them or toggle delete mode. onActivityCreated attaches
 * the item listener and starts a background thread that runs a local HttpServer, which onDestroy
 * closes. onResume rebuilds the list from the DAO each time. The item listener reads completeList,
 * localPath and fileName through package-private fields.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.database.DownloadVideoDao;
import com.download.obvivex.http.server.HttpServer;
import com.obvivex.video.R;
import com.obvivex.video.adapter.DownloadCompleteAdapter;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.StorageUtils;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 已缓存完成
 */

public class DownloadCompleteFragment extends Fragment {

    private ListView listView;
    private View rootView;
    private TextView remainingSpaceText;
    private RelativeLayout downloadingOkLayout;// 暂无缓存视频
    private DownloadCompleteAdapter adapter;
    /**
     * Tracks whether the delete controls are hidden; isShowDelete flips it.
     */
    private boolean isDeleteHidden = true;
    /**
     * Every completed record returned by the DAO; several rows may share one videoId.
     */
    ArrayList<DownloadInfo> downloadList;
    /**
     * One record per videoId; the adapter shows this list, and item positions index into it.
     */
    ArrayList<DownloadInfo> completeList;
    /**
     * Set from the background thread in DownloadServerRunnable; it stays null if the server could
     * not be created.
     */
    HttpServer downloadServer = null;

    String localPath = "";
    String fileName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.downloadcomplete_fragment, null);
        listView = (ListView) rootView.findViewById(R.id.downLoadCompleteList);
        remainingSpaceText = (TextView) rootView.findViewById(R.id.remainingSpaceComplete);
        downloadingOkLayout = (RelativeLayout) rootView.findViewById(R.id.downLoadingOK);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindListeners();
        new Thread(new DownloadServerRunnable(this)).start();
    }

    private void refreshDownloadList() {
        String path = AppPreferences.path;
        // The "movie_path_flag" preference chooses what to report: "1" uses internal memory
        // figures and "0" external ones. Any other value leaves the text unchanged, but the list
        // still reloads.
        if (AppPreferences.getSharedPreferences(getActivity(), "movie_path_flag").equals("1")) {
            String[] sizeInternal = StorageUtils.getAvailableInternalMemorySize();
            String[] sizeInternalAll = StorageUtils.getTotalInternalMemorySize();
            // Commas are stripped before parseInt, so a size such as "2,048" becomes 2048.
            String sizeInt = sizeInternal[0].replace(",", "");
            String sizeAllInt = sizeInternalAll[0].replace(",", "");
            int sizeInts = Integer.parseInt(sizeInt);
            int sizeAllInts = Integer.parseInt(sizeAllInt);

            // Only when both numbers are at least 1024 are they reformatted through filesSdSize;
            // otherwise the number and unit pieces from StorageUtils are joined as returned.
            if (sizeInts >= 1024 && sizeAllInts >= 1024) {
                String resSize = StorageUtils.filesSdSize(sizeInt);
                String resAllSize = StorageUtils.filesSdSize(sizeAllInt);
                remainingSpaceText.setText("剩余空间：" + resSize + "/" + resAllSize);
            } else {
                remainingSpaceText.setText("剩余空间：" + StorageUtils.getAvailableInternalMemorySize()[0] + StorageUtils.getAvailableInternalMemorySize()[1]
                        + "/" + StorageUtils.getTotalInternalMemorySize()[0] + StorageUtils.getTotalInternalMemorySize()[1]);
            }
        } else if (AppPreferences.getSharedPreferences(getActivity(), "movie_path_flag").equals("0")) {
            String[] sizeInternal = StorageUtils.getAvailableExternalMemorySize(getActivity());
            String[] sizeInternalAll = StorageUtils.getTotalExternalMemorySize(getActivity());
            String sizeInt = sizeInternal[0].replace(",", "");
            String sizeAllInt = sizeInternalAll[0].replace(",", "");
            String resSize = StorageUtils.filesSdSize(sizeInt);
            String resAllSize = StorageUtils.filesSdSize(sizeAllInt);
            remainingSpaceText.setText("剩余空间：" + resSize + "/" + resAllSize);
        }

        adapter = new DownloadCompleteAdapter(getActivity());
        listView.setAdapter(adapter);
        downloadList = new ArrayList<DownloadInfo>();
        downloadList.addAll(DownloadVideoDao.getIntance(getActivity()).queryDownLoadData("true"));

        HashSet<String> completeHashSet = new HashSet<String>();
        for (int i = 0; i < downloadList.size(); i++) {
            completeHashSet.add(downloadList.get(i).videoId);
        }
        completeList = new ArrayList<DownloadInfo>();

        // For each distinct videoId, the inner loop adds the first matching record and then ends
        // itself by setting i to the size. The resulting row order follows HashSet iteration, not
        // the query order.
        for (String s : completeHashSet) {
            for (int i = 0; i < downloadList.size(); i++) {
                if (downloadList.get(i).videoId.equals(s)) {
                    completeList.add(downloadList.get(i));
                    i = downloadList.size();
                }
            }
        }
        adapter.setData(completeList);

        // Whether the empty-state layout shows is decided by the raw query result.
        if (downloadList.size() > 0 && downloadList != null) {
            downloadingOkLayout.setVisibility(View.GONE);
        } else {
            downloadingOkLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindListeners() {
        listView.setOnItemClickListener(new DownloadItemClickListener(this));
    }

    /**
     * 删除全部已下载完成的视频和对应下载数据库库存
     */
    public void deleteALLDownLoadVideo() {
        // Leaves the deletion to the adapter and shows the empty-state layout at once, without
        // querying the DAO again.
        adapter.deleteAllDownLoadVideoadapter();
        downloadingOkLayout.setVisibility(View.VISIBLE);

    }

    /**
     * 删除选中的-选中的下载视频名称、删除对应的数据库,更新视频列表
     */
    public void deleteDownLoadVideo() {
        // After the adapter deletes the selected items, the data is queried and grouped again
        // exactly as in refreshDownloadList, so the rows match what the DAO still holds.
        adapter.deleteDownLoadVideoadapter();
        downloadList.clear();
        downloadList.addAll(DownloadVideoDao.getIntance(getActivity()).queryDownLoadData("true"));
        //有哪些视频剧集

        HashSet<String> completeHashSet = new HashSet<String>();
        for (int i = 0; i < downloadList.size(); i++) {
            completeHashSet.add(downloadList.get(i).videoId);
        }
        completeList = new ArrayList<DownloadInfo>();

        for (String s : completeHashSet) {
            for (int i = 0; i < downloadList.size(); i++) {
                if (downloadList.get(i).videoId.equals(s)) {
                    completeList.add(downloadList.get(i));
                    i = downloadList.size();
                }
            }
        }
        adapter.setData(completeList);

        if (downloadList.size() > 0 && downloadList != null) {
            downloadingOkLayout.setVisibility(View.GONE);
        } else {
            downloadingOkLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true (cancel) always hides the controls and resets the flag. false (edit) toggles, so two
     * edit presses in a row first show and then hide them. Nothing happens before the first
     * onResume has created the adapter.
     */
    public void isShowDelete(boolean isShow) {
        if (adapter != null) {
            if (isShow) {    //取消
                adapter.hideCompleteDelete();
                isDeleteHidden = true;

            } else {    //编辑
                if (isDeleteHidden) {
                    adapter.showCompleteDelete();
                    isDeleteHidden = !isDeleteHidden;
                } else {
                    adapter.hideCompleteDelete();
                    isDeleteHidden = !isDeleteHidden;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the server only if the background thread managed to create it.
        if (downloadServer != null)
            downloadServer.close();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDownloadList();
        // Reloads the download root from preferences; the item listener builds playback URLs from
        // AppPreferences.path.
        AppPreferences.path = AppPreferences.getSharedPreferences(getActivity(), "movie_path");
    }


}

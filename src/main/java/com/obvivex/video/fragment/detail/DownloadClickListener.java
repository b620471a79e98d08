/*
 * Handles a tap in the activity's download episode list. It picks the URL at the tapped position
 * from the current playInfo and passes it to checkDownUrl, which checks the URL on a background
 * thread and then saves it to the download cache. If no parse result exists yet, only a "please
 * wait" toast is shown.
 */
package com.obvivex.video.fragment.detail;

import android.view.View;
import android.widget.AdapterView;

import com.download.kanke.bean.DownloadInfo;
import com.obvivex.video.util.lib.UiUtils;

import java.util.ArrayList;

/**
 * 下载选集的点击事件
 *
 */
        class DownloadClickListener implements AdapterView.OnItemClickListener{
            final OnDemandFragment outer;
            DownloadClickListener(OnDemandFragment onDemandFragment){
                outer = onDemandFragment;
            }

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                String sture = "";//下载地址
                // A fresh DownloadInfo is created for each tap; saveToDownloadCache fills in its
                // fields after the URL check returns.
                outer.downloadInfo = new DownloadInfo();
                if(outer.playInfo != null){
                    // The lists are tried in the same order as in ApkLoadCallback but indexed by
                    // the tapped position, so that position must lie within the chosen list; for
                    // nested links it indexes the first inner list.
                    if(!outer.playInfo.getmIphone().isEmpty()){
                        sture = outer.playInfo.getmIphone().get(position);
                    }else if(!outer.playInfo.getmLink().isEmpty()){
                        sture = outer.playInfo.getmLink().get(position);
                    }else if(!outer.playInfo.getmLinksList().isEmpty()){
                        sture = (String) ((ArrayList) outer.playInfo.getmLinksList().get(0)).get(position);
                    }else if(!outer.playInfo.getmClientUrl().isEmpty()){
                        sture = outer.playInfo.getmClientUrl().get(position);
                    }

                    // If every list is empty, the empty string is what gets checked.
                    outer.checkDownUrl(sture);
                } else{
                    UiUtils.ToastTextShort(outer.getActivity(), outer.toast,"正在解析,请稍等...");
                }


            }
        }

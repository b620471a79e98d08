/*
 * Shows the queue of in-progress downloads. onCreateView inflates the layout and fills the list
 * from the shared AppPreferences.downLoadVideoInfosLists, and onActivityCreated then wires the
 * ReceiverManager callback and the row click listener, so the views exist before any callback
 * touches them. Progress and speed events from DownloadingFragmentCallback patch only the matching
 * on-screen row's view holder, while full refreshes reset the adapter data and toggle emptyView.
 * Deletes go to DownloadingAdapter2, with a single delete followed by a delayed
 * RefreshListRunnable, and the receiver is unregistered in onDestroy.
 */
package com.obvivex.video.fragment;

import android.app.NotificationManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.download.service.ReceiverManager;
import com.obvivex.video.R;
import com.obvivex.video.activity.SetDownLoadActivity;
import com.obvivex.video.adapter.DownloadingAdapter2;
import com.obvivex.video.adapter.DownloadingViewHolder2;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.StorageUtils;

import java.util.ArrayList;
import java.util.List;

public class DownloadingFragment extends Fragment {

	private static final String STATUS_CODE_0="0";
	private static final String STATUS_CODE_1="1";
	private static final String STATUS_CODE_2="2";
	private static final String STATUS_CODE_3="3";
	private static final String STATUS_CODE_4="4";
	private static final String STATUS_CODE_5="5";
	
    private View rootView;
    private TextView remainingSpaceText;//剩余空间文本框
 
    private ListView downLoadingList;

    private List<String> items = new ArrayList<String>();
  
    DownloadingAdapter2 downLoadingAdapter;//下载中Adapter
    /**
     * Set only when the fragment was given arguments; otherwise it stays null and is passed as
     * null to the adapter and to toThridApp.
     */
    SetDownLoadActivity activity;
    /**
     * Placeholder shown when the shared download list is null or empty and hidden otherwise.
     */
    RelativeLayout emptyView;
    
    /**
     * Whether the next toggle in isShowDelete will show the delete controls; starting true makes
     * the first toggle show them.
     */
    private boolean deleteVisible = true;
    
    /**
     * Written by DownloadingFragmentCallback with the row index of each progress or speed event.
     */
    int position = 0;

    /**
     * Must run after rootView is inflated, since every findViewById call goes through it.
     */
    private void initViews(){
		downLoadingList					= (ListView) rootView.findViewById(R.id.downLoadingList);
    	remainingSpaceText              =(TextView) rootView.findViewById(R.id.remainingSpace);
    	emptyView						=(RelativeLayout) rootView.findViewById(R.id.downLoadingNo);
        // A "movie_path_flag" of "1" reports internal storage, "0" reports external storage, and
        // any other value leaves the space text as laid out.
        if(AppPreferences.getSharedPreferences(getActivity(), "movie_path_flag").equals("1")){
    	String size[]=StorageUtils.getAvailableInternalMemorySize();
    	// StorageUtils returns the number and the unit as separate array entries; commas are
    	// stripped so Integer.parseInt reads a value such as "1,536" as 1536.
    	String sizeNew=size[0].replace(",","");
    	String sizeAll[]=StorageUtils.getTotalInternalMemorySize();
    	String sizeALLNew=sizeAll[0].replace(",","");
    	int sizefiles =Integer.parseInt(sizeNew);
    	int sizeAllfiles =Integer.parseInt(sizeALLNew);
    	// If either number is below 1024 the raw number and unit strings are shown as returned;
    	// otherwise both numbers are formatted through filesSdSize.
    	if(sizefiles<1024||sizeAllfiles<1024){
    	remainingSpaceText.setText("剩余空间："+StorageUtils.getAvailableInternalMemorySize()[0]+StorageUtils.getAvailableInternalMemorySize()[1]+"/"+StorageUtils.getTotalInternalMemorySize()[0]+StorageUtils.getTotalInternalMemorySize()[1]);
    }else{
    	remainingSpaceText.setText("剩余空间："+StorageUtils.filesSdSize(sizeNew)+"/"+StorageUtils.filesSdSize(sizeALLNew));
    }
        }else if(AppPreferences.getSharedPreferences(getActivity(), "movie_path_flag").equals("0")){
        	String size[]=StorageUtils.getAvailableExternalMemorySize(getActivity());
        	String sizeNew=size[0].replace(",","");
        	String sizeAll[]=StorageUtils.getTotalExternalMemorySize(getActivity());
        	String sizeALLNew=sizeAll[0].replace(",","");
        	// External sizes are formatted through filesSdSize with no below-1024 check and no
        	// integer parse.
        	remainingSpaceText.setText("剩余空间："+(StorageUtils.filesSdSize(sizeNew))+"/"+(StorageUtils.filesSdSize(sizeALLNew)));
        }
        downLoadingAdapter=new DownloadingAdapter2(getActivity(), activity);
    	downLoadingList.setAdapter(downLoadingAdapter);
		   // setData is only called with a non-null list; emptyView is then chosen by the same
		   // null-or-empty test.
		   if(AppPreferences.downLoadVideoInfosLists!=null){
			    downLoadingAdapter.setData(AppPreferences.downLoadVideoInfosLists);
		   }
		   if(AppPreferences.downLoadVideoInfosLists!=null&&AppPreferences.downLoadVideoInfosLists.size()>0){
			   emptyView.setVisibility(View.GONE);
		   }else{
			   emptyView.setVisibility(View.VISIBLE);
		   }
    }
    /**
     * 刷新下载进度
     */
    final void updateProgress(int progress,int pos, int fileSize) {
        // A child view exists only for on-screen rows, so pos is turned into a child index by
        // subtracting the first visible position, e.g. pos 7 with first visible 5 gives child 2.
        int visiblePosition = downLoadingList.getFirstVisiblePosition();
        int lastPosition= downLoadingList.getLastVisiblePosition();
        if (pos >= visiblePosition && pos <= lastPosition) {
            View view = downLoadingList.getChildAt(pos - visiblePosition);
            // Rows whose tag is not a DownloadingViewHolder2 are skipped.
            if (view.getTag() instanceof DownloadingViewHolder2) {
                DownloadingViewHolder2 holder = (DownloadingViewHolder2) view.getTag();
                // Once the downloaded count reaches the file size the whole adapter is notified so
                // every row is rebound; the bar is still set afterwards.
                if(progress>=fileSize){
                	downLoadingAdapter.notifyDataSetChanged();
                }
                holder.downLoadingProgressBar.setProgress(progress);
            }
        }
    }
    //刷新网速
    final void updateSpeed(String speed,int pos) {
        // Uses the same visible-row mapping as updateProgress and only replaces the speed text.
        int visiblePosition = downLoadingList.getFirstVisiblePosition();
        int lastPosition= downLoadingList.getLastVisiblePosition();
        if (pos >= visiblePosition && pos <= lastPosition) {
            View view = downLoadingList.getChildAt(pos - visiblePosition);
            if (view.getTag() instanceof DownloadingViewHolder2) {
                DownloadingViewHolder2 holder = (DownloadingViewHolder2) view.getTag();
                holder.downLoadingSpeed.setText(speed);
            }
        }
    }
    /**
     * 监听
     */
    private void registerListeners(){
	    ((NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE)).cancelAll();
		// The receiver filter is registered and this fragment's callback installed before the
		// click listener; onDestroy undoes the registration.
		ReceiverManager.getInstence(getActivity()).ObvivexReceiverFilter();
		ReceiverManager.getInstence(getActivity()).setInterfaceData(new DownloadingFragmentCallback(this));

	    downLoadingList.setOnItemClickListener(new DownloadItemClickListener2(this));
    }
    /**
     * 删除所有
     */
	public void deleteALLDownLoadVideo() {
		// The adapter performs the removal; emptyView is shown at once without re-reading the
		// list.
		downLoadingAdapter.deleteAllDownLoadVideoadapter();
		((NotificationManager) getActivity().getSystemService(getActivity().NOTIFICATION_SERVICE)).cancelAll();
		emptyView.setVisibility(View.VISIBLE);
	}
	/**
	 * 删除单个
	 */
    public void deleteDownLoadVideo(){
		// The adapter removes the item first; 1500 ms later RefreshListRunnable reloads the shared
		// list and updates emptyView.
		downLoadingAdapter.deleteDownLoadVideoadapter();
    	// A Handler created with no arguments posts to the looper of the calling thread.
    	Handler mHandler=new Handler();
		mHandler.postDelayed(new RefreshListRunnable(this), 1500);
    }
    //显示/隐藏删除
	public void isShowDelete(boolean delete) {
		// Does nothing until onCreateView has built the adapter.
		if(downLoadingAdapter!=null){
			// Passing true always hides the controls and resets the toggle; passing false flips
			// between show and hide, so false, false from the start gives show then hide.
			if(delete){
				downLoadingAdapter.hideDelete();
				deleteVisible = true;
			}else{
				if(deleteVisible){
				downLoadingAdapter.showDelete();
				deleteVisible = !deleteVisible;
				}else{
					downLoadingAdapter.hideDelete();
					deleteVisible = !deleteVisible;
				}
			}
		}
	}
	
    
    /** (non-Javadoc)
     * @see android.support.v4.app.Fragment#onActivityCreated(android.os.Bundle)
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	// Registration happens here rather than in onCreateView's caller order, because
    	// registerListeners needs downLoadingList from initViews.
    	registerListeners();
    }	
    
    /** (non-Javadoc)
     * @see android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    		Bundle savedInstanceState) {
    	// Inflated without a parent, so the layout root's layout_ attributes are not resolved
    	// against a container.
    	rootView             = inflater.inflate(R.layout.downloading_fragment, null);
    	// The activity is only cast and stored when arguments were supplied.
    	if(getArguments()!=null){
        activity    =(SetDownLoadActivity)getActivity();
    	}
        initViews();
        return rootView;
    }
    
    /**
     * (non-Javadoc)
     * @see android.support.v4.app.Fragment#onDestroy()
     */
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// Pairs with the ObvivexReceiverFilter call made in registerListeners.
    	ReceiverManager.getInstence(getActivity()).unregisterReceiver();
    }
}

/*
 * Shows the stored ad collection in a list backed by MyBookAdAdapter, and reads and deletes rows
 * through the AdCollectDao singleton. Views are looked up in onCreateView, and onActivityCreated
 * then loads every row into the adapter. The owning SetMyCollectionActivity calls showDelete,
 * hideDelete, Delete and AllDelete. After a delete that removes something, each delete method
 * resets the activity's edit bar and hides the adapter's delete marks.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.obvivex.video.R;
import com.obvivex.video.activity.SetMyCollectionActivity;
import com.obvivex.video.adapter.MyBookAdAdapter;
import com.obvivex.video.database.AdCollectDao;
import com.obvivex.video.entities.lib.AdInfo;
import com.obvivex.video.util.AppUiUtil;

import java.util.ArrayList;

public class AdCollectionFragment2 extends Fragment {

	private ProgressBar progressBar;
	private View rootView;
	
	private ListView listView;
	private RelativeLayout noDataLayout;

	private MyBookAdAdapter adapter;
	private SetMyCollectionActivity activity;
	private Object holder;

	private void initViews() {

		listView = (ListView) rootView.findViewById(R.id.adCollectionLv);
		progressBar = (ProgressBar) rootView.findViewById(R.id.adColload);
		noDataLayout = (RelativeLayout) rootView.findViewById(R.id.adCollectNoLayout);
		// The cast assumes the host is SetMyCollectionActivity, and any other host throws
		// ClassCastException here.
		activity = (SetMyCollectionActivity) this.getActivity();
		adapter = new MyBookAdAdapter(getActivity());
		listView.setAdapter(adapter);
	}

	/**
	 * The toast is chosen from the rows read before clearing. With an empty table only the
	 * nothing-chosen toast shows, yet clearAllData still runs and the adapter is reloaded with the
	 * empty result.
	 */
	public void AllDelete() {

		ArrayList<AdInfo> lists = AdCollectDao.getIntance(getActivity())
				.queryALLData();
		if (lists.size() == 0) {
			AppUiUtil.ToastTextShort("亲,您没有选择要删除的商品");
		} else {
			AppUiUtil.ToastTextShort("删除成功");
			activity.mycolGView.setVisibility(View.GONE);
			activity.IsCompile = true;
			activity.myColCompile.setText("编辑");
			adapter.hideDelete();
		}
		AdCollectDao.getIntance(getActivity()).clearAllData();
		ArrayList<AdInfo> bookTvInfos = AdCollectDao.getIntance(
				getActivity()).queryALLData();
		adapter.setData(bookTvInfos);
	}

	public void Delete() {
		// The adapter gives the chosen ids as one string, and an empty string means nothing was
		// chosen. That is tested only after the delete and the reload have already run.
		String ids = adapter.getDeleteId();
		AdCollectDao.getIntance(getActivity()).delectBySelectId(ids);
		ArrayList<AdInfo> bookTvInfos = AdCollectDao.getIntance(
				getActivity()).queryALLData();
		adapter.setData(bookTvInfos);

		if (TextUtils.isEmpty(ids)) {
			AppUiUtil.ToastTextShort("亲,您没有选择要删除的商品");
		} else {
			AppUiUtil.ToastTextShort("删除成功");
			activity.mycolGView.setVisibility(View.GONE);
			activity.IsCompile = true;
			activity.myColCompile.setText("编辑");
			adapter.hideDelete();
		}
	}

	public void hideDelete() {
		adapter.hideDelete();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		 // A null or empty result shows the no-data layout, and the result is handed to the
		 // adapter either way.
		 ArrayList<AdInfo> adInfos=AdCollectDao.getIntance(getActivity()).queryALLData();
		 if(adInfos==null||adInfos.size()<1){
		 noDataLayout.setVisibility(View.VISIBLE);
		 }
		 adapter.setData(adInfos);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.ad_collecation_fragment, null);
		initViews();
		return rootView;
	}

	public void showDelete() {
		adapter.showDelete();
	}
}

/*
 * Shows a user's photo wall as a three-column pull-to-refresh grid fetched 20 items per page, and
 * lets the signed-in user upload to their own wall from the camera or the library. loadPhotos and
 * the separate listener and callback classes share this activity's package-private fields
 * (adapter, views, loadState, page) to switch between the loading, grid, empty and retry views.
 * Picked images return through onActivityResult to PhotoPicker and then to PhotoUploadCallback,
 * which reloads the wall.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.util.AppConfig;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.utils.PhotoPickUtils;
import com.zaltatro.fanxing.core.common.widget.ListMenuDialog;
import com.zaltatro.fanxing.core.common.widget.PopContextMenuDialog;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.LoadState;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase.Mode;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshGridView;
import com.zaltatro.fanxing.core.information.adapter.PhotoListAdapter;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.information.upload.PhotoPicker;
import com.zaltatro.fanxing.core.protocol.photo.GetPhotoListRequest;
import com.zaltatro.fanxing.core.protocol.photo.UploadPhotoListener;

public class PhotoListActivity extends BaseTitleActivity implements ListMenuDialog.MenuItemClickListener {
	private static final String TAG = PhotoListActivity.class.getSimpleName();
	private static final String TEMP_FILE = AppConfig.userImageDir + "UPLOAD_PHOTO_TEMP_FILE.jpg";
	
	PhotoListAdapter adapter;
	ImageDispatcher imageLoader;
	
	String userId;
	PullToRefreshGridView gridView;
	View loadingView;
	View refreshView;
	View noDataView;
	Dialog waitingDialog;
	Toast toast;
	
	/**
	 * Next page to request: reset to 1 for NORMAL and REFRESH loads, and advanced by
	 * PhotoListCallback after each accepted response.
	 */
	int page = 1;
	private int pageSize = 20;	
	
	/**
	 * Set before each load. NORMAL shows the full-screen loading view, REFRESH reloads quietly
	 * from page 1, and LOADMORE appends the next page.
	 */
	LoadState loadState = LoadState.NORMAL;
	/**
	 * 1 when the wall belongs to the signed-in user (the ids are compared ignoring case) and 2
	 * otherwise; it decides the title and whether the upload button appears.
	 */
	private int userType = 1;
	private PhotoPicker resultHandler;
	private UploadPhotoListener uploadListener = new PhotoUploadCallback(this);
	
	private PopContextMenuDialog menuDialog;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.fanxing_common_gridview_activity);
		userId = getIntent().getStringExtra("uid");
		userType = userId.equalsIgnoreCase(UserManager.getInstance().getUserId()) ? 1 : 2;
		
		imageLoader = new ImageDispatcher(activityContext);
		adapter = new PhotoListAdapter(activityContext, imageLoader);
		resultHandler = new PhotoPicker(activity);
		
		CommonTitleEntity entity = new CommonTitleEntity();
		if(userType == 1){
			entity.title = getString(R.string.fanxing_my_photos_title);
			// 自己的照片墙：标题右侧按钮上传照片
			entity.rightType = CommonTitleEntity.TITLE_RIGHT_TYPE_BUTTON;
			entity.rightTxt = getString(R.string.fanxing_my_photos_dialog_title_upload_photo);
		}else if(userType == 2){
			entity.title = getString(R.string.fanxing_ta_photos_title);
		}
		bindTitle(entity);
		
		loadingView = findViewById(R.id.loading_view);
		refreshView = findViewById(R.id.refresh_view);
		noDataView = findViewById(R.id.nodata_view);
		
		gridView = (PullToRefreshGridView) findViewById(R.id.gird_view);
		gridView.setMode(Mode.BOTH);
		gridView.getRefreshableView().setNumColumns(3);
		gridView.getRefreshableView().setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PhotoItemClickListener(this));
		gridView.setOnScrollListener(new PhotoGridScrollListener(this));
		gridView.setOnRefreshListener(new PhotoGridRefreshListener(this));
		((TextView)refreshView.findViewById(R.id.refresh_text)).setOnClickListener(new RetryClickListener(this));
		
		// onMenuItemClick switches on these item ids: 2 opens the camera and 1 opens the photo
		// library.
		Menu menu = AppUtils.createMenu(activityContext);
		menu.add(Menu.NONE, 2, Menu.NONE, R.string.fanxing_pop_menu_from_camera).setIcon(R.drawable.fanxing_ic_context_menu_camera);
		menu.add(Menu.NONE, 1, Menu.NONE, R.string.fanxing_pop_menu_from_photo_library).setIcon(R.drawable.fanxing_ic_context_menu_photo_library);		
		menuDialog = new PopContextMenuDialog(this, menu, this);
		menuDialog.setTitle(R.string.fanxing_my_photos_dialog_title_upload_photo);
		
		// The first load runs in NORMAL state, so the loading view covers the screen until
		// PhotoListCallback answers.
		refreshPhotos();		
		
	}		

    @Override
    protected final void onRightClick() {
        menuDialog.show();
    }	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		resultHandler.handleActivityResult(requestCode, resultCode, data, uploadListener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (toast != null){
			toast.cancel();
		}		
		
		if (waitingDialog != null){
			waitingDialog.cancel();
		}		
	}

	
	/**
	 * Named for greenrobot EventBus main-thread delivery. Only the "update" method triggers a
	 * reload from page 1, so the "change" events this screen's callback posts are ignored here.
	 */
	public void onEventMainThread(PhotoGalleyEvent event) {
		if(event != null && !TextUtils.isEmpty(event.method) && "update".equals(event.method)){
			refreshPhotos();
		}
	}	
	
	@Override
	public void onMenuItemClick(ListMenuDialog dialog, MenuItem item) {
		switch (item.getItemId()) {
		case 1:
			PhotoPickUtils.openPhotoLibrary(activity, false);
			break;
		case 2:
			PhotoPickUtils.openCamera(activity, false);
			break;
		default:
			break;
		}
		
		// Shown right after the picker is launched; PhotoUploadCallback or onDestroy cancels it.
		waitingDialog = DialogFactory.showLoadingDialog(activityContext, R.string.fanxing_waiting);
	}		

	/**
	 * Sends one page request. Only NORMAL swaps every panel for the loading view, and NORMAL and
	 * REFRESH both restart at page 1. Example: after two accepted pages, page is 3, so a pull up
	 * asks for page 3 with 20 items, while a pull down asks for page 1 again.
	 */
	final void loadPhotos(){
		if(loadState == LoadState.NORMAL){
			loadingView.setVisibility(View.VISIBLE);
			refreshView.setVisibility(View.GONE);
			noDataView.setVisibility(View.GONE);
			gridView.setVisibility(View.GONE);
		}
		
		if(loadState == LoadState.NORMAL || loadState == LoadState.REFRESH){
			page = 1;
		}
		
		GetPhotoListRequest request = new GetPhotoListRequest(activityContext);
		request.getPhotoList(userId, page, pageSize, new PhotoListCallback(this));
	}
	
	/**
	 * Entry point for full reloads (first load, retry, upload, update event): it forces NORMAL so
	 * the loading view shows.
	 */
	final void refreshPhotos(){
		loadState = LoadState.NORMAL;
		loadPhotos();
	}
}

/*
 * Shows local picture folders in a grid and takes the folder list from the shared
 * LocalMediaLoader. If the loader has no list yet, a LocalFoldersLoadListener is registered, and
 * it sets the adapter once scanning ends. Item taps open the folder's pictures through
 * LocalImgItemClickListener. Destroying the fragment drops its references and empties the image
 * loader's memory and disk caches.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.syvorix.media.model.DlnaFolder;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalFolderAdapter;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LoadEndListener;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LocalImgFragment extends Fragment {

	GridView gridView;
	private ProgressBar progressBar;
	
	List<DlnaFolder> folders;
	LocalFolderAdapter folderAdapter;
	private LoadEndListener loadEndListener;
	
	View rootView;
		
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	
		rootView = inflater.inflate(R.layout.local_img_fragment, null);
		initViews();
		loadFolders();
		return rootView;
	}
	
	private void initViews() {
		
		this.gridView = (GridView) rootView.findViewById(R.id.localImgGv);
		this.progressBar = (ProgressBar) rootView.findViewById(R.id.imgPbar);
	}
	
	private void loadFolders() {

		// Without mounted external storage only a toast is shown; folders stays null on this first
		// call, so the end-of-load listener is still registered below.
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			
			AppUiUtil.ToastTextShort("未发现存储设备");
		}else {
			
			this.folders = LocalMediaLoader.getInstance(0).getPictureFolders();
			if (this.folders != null) {
				
				this.folderAdapter = new LocalFolderAdapter(getActivity(), this.folders);
			}
		}
		
		// When getPictureFolders returns null, LocalFoldersLoadListener fills folders and the grid
		// later. In that case folderAdapter stays null here.
		if (this.folders == null) {
			
			this.loadEndListener = new LocalFoldersLoadListener(this);
			LocalMediaLoader.getInstance(0).addLoadFilesEndListener(this.loadEndListener);
		}
		
		// The adapter may be null here, which leaves the grid empty until the listener sets one.
		this.gridView.setAdapter(this.folderAdapter);
		this.gridView.setOnItemClickListener(new LocalImgItemClickListener(this));
		
		// The bar is hidden straight away, even while the folders are still loading.
		this.progressBar.setVisibility(View.GONE);		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		this.folderAdapter = null;
		this.loadEndListener = null;
		this.folders = null;
		this.rootView = null;
        // ImageLoader.getInstance returns the shared loader, so both caches are emptied for the
        // whole app, not only for this fragment's images.
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
	}
	
}

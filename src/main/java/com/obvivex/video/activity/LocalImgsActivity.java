/*
 * Lists the pictures of the folder named in the intent extra "folderName" in a grid, with the
 * folder name as the title and a back button. Item clicks go to LocalImgsItemClickListener;
 * onDestroy releases the adapter and list and shows an empty layout.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalGridAdapter;
import com.obvivex.video.util.lib.LocalMediaLoader;

import java.util.List;

/**
 * 本地图片;
 * */
public class LocalImgsActivity extends BaseMainActivity {

	List<DlnaPictureItem> pictures;
	String folderName;
	private ImageButton backButton;
	private GridView gridView;
	private LocalGridAdapter adapter;
	private TextView folderNameText;
	private RelativeLayout topLayout;
	private String title;
	String currentFolder = "";
	
	/**
	 * Reads the folder's pictures from LocalMediaLoader instance 0; the result may be null, which
	 * initViews checks.
	 */
	private  List<DlnaPictureItem> loadPictures(String path){
		List<DlnaPictureItem> datas;
		LocalMediaLoader loader = LocalMediaLoader.getInstance(0);
		datas = loader.getPictures(path);
		return datas;
	}
	
	private void initViews() {
		Intent intent = getIntent();
		folderName = intent.getStringExtra("folderName");
		pictures = loadPictures(folderName);
		folderNameText = (TextView) findViewById(R.id.LocalImgFolderName);
		backButton = (ImageButton) findViewById(R.id.dmsIcomImgBackBtn);
		gridView = (GridView) findViewById(R.id.LocalFolderImgGrid);
		topLayout = (RelativeLayout) findViewById(R.id.localImgsTop);
		backButton.setOnClickListener(new LocalImgsClickListener(this));
		folderNameText.setText(folderName);
		// A null list gets no adapter or click listener, only a "无图片" toast; an empty but non-null
		// list still gets an adapter.
		if (pictures != null) {
			adapter = new LocalGridAdapter(this, pictures);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new LocalImgsItemClickListener(this));
		} else {
			Toast.makeText(this, "无图片", Toast.LENGTH_SHORT).show();
		}

	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_img_grid);
		initViews();
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		adapter = null;
		pictures = null;
		// Replaces the layout with an empty one after the adapter and list references are dropped.
		setContentView(R.layout.viewnull);
	}

}

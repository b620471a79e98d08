/*
 * Shows the pictures of one local folder as a grid titled with the folder name. onCreate reads the
 * folder name from the Intent, loads its pictures through LoadLocalFile, and binds them to the
 * GridView through LocalImgsAdapter. Item clicks go to a GridItemClickListener and the back button
 * to a BackButtonListener, each given this activity.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dlna.dms.MyContentsAdapter;
import com.obvivex.video.dlna.files.LoadLocalFile;
import com.obvivex.video.dlna.files.node.PictureItem;

import java.util.List;

public class LocalImgsActivity  extends Activity{
	
	private TextView titleView;
	private ImageButton backButton;
	List<PictureItem> pictures;
	String folderName;
	private GridView gridView;
	private LocalImgsAdapter adapter;//适配器
	String category = "";
	private MyContentsAdapter contentsAdapter;
	private String resourceName;
	/**
	 * Returns whatever LoadLocalFile holds for the name; a null name from a missing extra is
	 * passed on unchanged.
	 */
	private static List<PictureItem> loadPictures(String folderName) {
		List<PictureItem	> list = null;
		list = LoadLocalFile.getInstance().getPictures(folderName);
		return list;
	}
	
	/**
	 * Same steps as onCreate after setContentView, so the content view must already be set for the
	 * lookups to find views.
	 */
	private void initViews(){
		folderName = getIntent().getStringExtra("folderName");
		pictures = loadPictures(folderName);
		titleView=(TextView) findViewById(R.id.more_bigImg_txt_category);
		backButton=(ImageButton) findViewById(R.id.more_localImg_btn_back);
		gridView=(GridView) findViewById(R.id.more_bigImg_gridview);
		
		backButton.setOnClickListener(new BackButtonListener(this));
		titleView.setText(folderName);
		adapter=new LocalImgsAdapter(this,pictures);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls, which return null until a layout is set.
		setContentView(R.layout.more_local_img_item);
		folderName = getIntent().getStringExtra("folderName");
		pictures = loadPictures(folderName);
		titleView=(TextView) findViewById(R.id.more_bigImg_txt_category);
		backButton=(ImageButton) findViewById(R.id.more_localImg_btn_back);
		gridView=(GridView) findViewById(R.id.more_bigImg_gridview);
		
		backButton.setOnClickListener(new BackButtonListener(this));
		// The title shows the raw extra; a missing folderName gives null, which a TextView shows
		// as empty text.
		titleView.setText(folderName);
		adapter=new LocalImgsAdapter(this,pictures);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new GridItemClickListener(this));
	}



}

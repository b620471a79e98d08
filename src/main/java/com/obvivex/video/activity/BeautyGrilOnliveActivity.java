package com.obvivex.video.activity;

import android.os.Bundle;
import android.widget.GridView;
import android.widget.ImageView;

import com.obvivex.video.R;

public class BeautyGrilOnliveActivity extends BaseMainActivity {

	private GridView gridView;
	private ImageView imageView;
	@Override
	public void init() {
		super.init();

		gridView = (GridView) findViewById(R.id.beauty_gv);
		imageView = (ImageView) findViewById(R.id.beauty_iv);
		// The controller is not stored; this activity keeps no reference to it.
		new BeautyGridController(this, gridView, imageView);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before init(), because init looks up the grid and image views.
		setContentView(R.layout.beautygril_activity);
		init();
	}

}

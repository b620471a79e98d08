package com.obvivex.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvivex.video.R;

/**
 * 搜索栏：输入框有内容时显示清除图标，点击清除图标清空输入。
 */
public class SearchBar extends LinearLayout {
	public ImageView ivSearchBarLeft;
	public ImageView ivSearchBarRight;
	public EditText etSearch;
	public ImageView ivSearchbarDeleteIcon;

	public SearchBar(Context context) {
		this(context, null);
	}

	public SearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.search_bar, this, true);
		ivSearchBarLeft = (ImageView) findViewById(R.id.ivSearchBarLeft);
		ivSearchBarRight = (ImageView) findViewById(R.id.ivSearchBarRight);
		etSearch = (EditText) findViewById(R.id.et_searchbar);
		ivSearchbarDeleteIcon = (ImageView) findViewById(R.id.iv_searchbar_delete);
		etSearch.addTextChangedListener(new SearchBarTextWatcher(this));
		ivSearchbarDeleteIcon.setOnClickListener(new SearchClearClickListener(this));
	}
}

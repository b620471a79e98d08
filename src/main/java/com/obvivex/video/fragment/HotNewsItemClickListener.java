/*
 * Reacts to a grid tap by casting the tapped item to HotVideoInfo and showing a short toast with
 * the position as text, e.g. "3" for the fourth cell.
 */
package com.obvivex.video.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.obvivex.video.entities.lib.HotVideoInfo;
import com.obvivex.video.util.AppUiUtil;

class HotNewsItemClickListener implements AdapterView.OnItemClickListener {

	final HotNewsGridController controller;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		HotVideoInfo info = (HotVideoInfo)parent.getItemAtPosition(position);
		AppUiUtil.ToastTextShort((new StringBuilder()).append(position).toString());
	}

	HotNewsItemClickListener(HotNewsGridController hotnewsgridcontroller) {
		this.controller = hotnewsgridcontroller;
	}
}

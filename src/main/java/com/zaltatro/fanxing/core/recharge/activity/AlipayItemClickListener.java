/*
 * Forwards a tap on a row of the Alipay amount list to AlipayActivity.onMoneySelected with the row
 * position; the view and id are ignored.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;
import android.widget.AdapterView;

final class AlipayItemClickListener implements AdapterView.OnItemClickListener {

	private AlipayActivity activity;

	AlipayItemClickListener(AlipayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AlipayActivity.onMoneySelected(activity, position);
	}

}

/*
 * Forwards a tapped row position, with the owning activity, to MobipayActivity.onCardTypeSelected
 * rather than to onMoneySelected.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;
import android.widget.AdapterView;

final class MobipayPayTypeItemClickListener implements AdapterView.OnItemClickListener
{
    MobipayPayTypeItemClickListener(MobipayActivity activity){
        this.activity = activity;
    }
    
	@Override
	public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l){
		MobipayActivity.onCardTypeSelected(activity, i);
	}
	
	private MobipayActivity activity;
}

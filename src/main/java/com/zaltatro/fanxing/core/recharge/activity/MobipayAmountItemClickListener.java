/*
 * Forwards a tapped list row to the static MobipayActivity.onMoneySelected, passing the owning
 * activity and the row position; the clicked view and the row id are ignored.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;
import android.widget.AdapterView;

final class MobipayAmountItemClickListener implements AdapterView.OnItemClickListener
{
    MobipayAmountItemClickListener(MobipayActivity activity){
        this.activity = activity;
    }	
    
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l){
    	MobipayActivity.onMoneySelected(activity, i);
    }
    
    private MobipayActivity activity;
}

/*
 * Forwards a tapped list row position to the activity's onOptionSelectedFromItem; the clicked view
 * and the row id are not used.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.view.View;
import android.widget.AdapterView;

final class UPPayItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    UPPayItemClickListener(UPPayActivity activity)
    {
        this.activity = activity;
    }    
    
    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
    	activity.onOptionSelectedFromItem(i);
    }    

    private UPPayActivity activity;
}

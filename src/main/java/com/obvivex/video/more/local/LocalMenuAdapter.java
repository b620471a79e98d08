/*
 * Shows each DeviceItem held by the MyAdapter base as a row with its device's friendly name, and
 * gives the rows alternating backgrounds. Rows are inflated from the application context once and
 * reused through a MenuViewHolder kept in the tag.
 */
package com.obvivex.video.more.local;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.dlna.dms.DeviceItem;

import org.teleal.cling.model.meta.Device;

public class LocalMenuAdapter extends MyAdapter<DeviceItem>{
	private Activity activity;
	public LocalMenuAdapter(Activity activity){
		this.activity = activity;
	}
	
	LayoutInflater inflater;
	@Override
	public View getView(final int position, View convertView, ViewGroup container) {
		MenuViewHolder viewHolder;
		if (convertView == null){
			convertView = LayoutInflater.from(activity.getApplicationContext())
					.inflate(R.layout.item_div, null);			
			viewHolder = new MenuViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}else{
			viewHolder = (MenuViewHolder) convertView.getTag(); 
		}
		
		DisplayMetrics metric = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        
		TextView textView = viewHolder.getTextView();	
		// getItem comes from MyAdapter and returns the DeviceItem at this position; its device
		// must be non-null for the lines below.
		DeviceItem deviceItem = getItem(position);
		Device myDevice = deviceItem.getDevice();
		System.out.println("This is getView for LocalMenuAdapter:" + myDevice.getVersion());
		textView.setText(myDevice.getDetails().getFriendlyName());
		// Even positions get one selector and odd positions the other, so rows 0, 2 and 4 share a
		// background. It is set on every call because a reused view may come from a row of the
		// other parity.
		if (position % 2 == 0){
			convertView.setBackgroundResource(R.drawable.item_div_selector);
		} else{
			convertView.setBackgroundResource(R.drawable.item_grey_selector);
		}
		return convertView;
	}
	
}

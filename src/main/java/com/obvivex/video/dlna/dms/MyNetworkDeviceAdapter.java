/*
 * Binds each DeviceItem in the device grid to a cell showing a folder icon and the device's
 * friendly name. Cells are inflated once and then reused, with a DeviceViewHolder kept in the
 * view's tag. Even and odd positions get alternating backgrounds.
 */
package com.obvivex.video.dlna.dms;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;

public class MyNetworkDeviceAdapter extends MyAdapter<DeviceItem> {
	
	private Activity activity;
	public MyNetworkDeviceAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View view = convertView;
		DeviceViewHolder deviceViewHolder = null;
		
		if (view == null) {
			view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.device_item, null);
			
			//为了将实例化后的组件中解放出来
			deviceViewHolder = new DeviceViewHolder(this, view);
			view.setTag(deviceViewHolder);						
		} else {
			deviceViewHolder = (DeviceViewHolder) view.getTag();
		}
		
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		ImageView imageView = deviceViewHolder.getImageView();
		// The size is set on every bind, so a 1080 px wide screen gives a 270 px square icon no
		// matter which row the view served before.
		imageView.setLayoutParams(new LinearLayout.LayoutParams(dm.widthPixels/4, dm.widthPixels/4));
		imageView.setImageResource(R.drawable.icon_folder_open);
		
		DeviceItem deviceItem = getItem(position);
		deviceViewHolder.getTextView().setText(deviceItem.getDevice().getDetails().getFriendlyName());

        if (position%2 ==0) {
            view.setBackgroundResource(R.drawable.ugc_listbg2);
        }else{
            view.setBackgroundResource(R.drawable.ugc_listbg1);
        }
		return view;
	}
}

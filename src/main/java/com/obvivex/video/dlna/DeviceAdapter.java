/*
 * Renders each MyDevice in the list as a row with its name, its id and a check box, and reports
 * taps to the Handler given at construction. A row click and a check box change both send an empty
 * message whose what is the row position. The receiver can tell the two apart only through the
 * static mIsChecked flag.
 */
package com.obvivex.video.dlna;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.meta.MyDevice;

public class DeviceAdapter extends MyAdapter<MyDevice> {
	private Context context;
	private RelativeLayout itemLayout;
	private TextView nameView, idView;
	private CheckBox checkBox;
	Handler handler;
	Message message;
	private boolean checkable;
	/** Whether the last box changed was ticked: the local media screens' push buttons ask for a device while it is not. */
	public static boolean mIsChecked = false;

	public DeviceAdapter(Context context, Handler handler, boolean checkable) {
		this.context = context;
		this.handler = handler;
		this.checkable = checkable;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A new row is inflated on every call, and the view fields are overwritten each time, so
		// they refer only to the most recently built row.
		View mRootView = inflater.inflate(R.layout.device_adapter_item, null);
		itemLayout = (RelativeLayout) mRootView.findViewById(R.id.adapter_item);
		nameView = (TextView) mRootView.findViewById(R.id.device_name);
		idView = (TextView) mRootView.findViewById(R.id.device_id);
		checkBox = (CheckBox) mRootView.findViewById(R.id.device_check);
		
		itemLayout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// position is final, so each anonymous listener keeps its own row index.
				handler.sendEmptyMessage(position);
				
			}
		});
		
		checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				
				mIsChecked = isChecked;
				handler.sendEmptyMessage(position);
			}
		});
		
		MyDevice device = getItem(position);
		if (null!=device) {
			nameView.setText(device.getmDeviceName());
			idView.setText(device.getmDeviceId());
			// This only ever sets the check box to true. Its listener is already attached at this
			// point, so restoring a checked device also sets mIsChecked and sends that row's
			// position.
			if (device.isDeviceChecked()) {
				checkBox.setChecked(true);
			}
		}
		
		return mRootView;
	}

}

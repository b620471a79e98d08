/*
 * Shows the device list in one of two forms, chosen by the constructor's isDeviceList flag: a
 * Dialog held in a static field, or a floating window added through WindowManager. Both forms
 * inflate dialog_layout and are wired the same way. The list uses the shared DeviceAdapter, and
 * tapping an entry sends its position to the Handler and closes the window. The floating window's
 * manager, view and parameters are static and are set and cleared together, so the static queries
 * work from any screen.
 */
package com.obvivex.video.dlna;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.obvivex.video.R;

import org.teleal.cling.android.AndroidUpnpService;

public class DeviceDialog {

	private Activity activity;
	private Button closeButton, refreshButton;
	private ListView deviceList;

	 /**
	  * All three are non-null together only while the floating window is attached, and
	  * removeFloatView resets all three.
	  */
	 private static volatile WindowManager floatWindowManager = null;
	 private static volatile LayoutParams floatLayoutParams = null;
	 private static volatile View floatView = null;
	
	static Dialog dialog;
	private DeviceAdapter adapter;
	private Handler handler;
	private AndroidUpnpService upnpService;

	public DeviceDialog(Activity activity, AndroidUpnpService upnpService,
			DeviceAdapter adapter, Handler handler, boolean isDeviceList) {
		this.activity = activity;
		this.upnpService = upnpService;
		this.adapter = adapter;
		this.handler = handler;
		if (isDeviceList)
			showDialog(activity);
		else
			showFloatDialog(activity);
	}

	/**
	 * The static reference is kept after cancel, so isDialogShow then reports false through
	 * isShowing.
	 */
	public static void dismissDialog() {
		if (null != dialog)
			dialog.cancel();
	}

	public static boolean isDialogShow() {
		return dialog != null ? dialog.isShowing() : false;
	}
	
	public static boolean isFloatViewShow() {
		return floatWindowManager != null && floatView != null
				&& floatLayoutParams != null;
	}
	
	public static void removeFloatView() {
		if(null!=floatWindowManager&&null!=floatView&&null!=floatLayoutParams) {
			floatWindowManager.removeView(floatView);
			floatWindowManager = null;
			floatView = null;
			floatLayoutParams = null;
		}
	}

	/**
	 * Empties the shown list at once, drops every remote device from the registry, then starts a
	 * fresh search. Nothing happens while upnpService is null.
	 */
	protected final void resetDeviceList() {
		if (upnpService != null) {
			Toast.makeText(activity, R.string.land_refresh_list,
					Toast.LENGTH_SHORT).show();
			adapter.clear();
			adapter.notifyDataSetChanged();
			upnpService.getRegistry().removeAllRemoteDevices();
			upnpService.getControlPoint().search();
		}
	}

	/**
	 * Must run after the dialog's content view is set, because it looks its views up in the dialog
	 * window.
	 */
	public void findDialogView() {
		deviceList = (ListView) dialog.findViewById(R.id.dialog_list);
		closeButton = (Button) dialog.findViewById(R.id.dialog_close);
		refreshButton = (Button) dialog.findViewById(R.id.dialog_refresh);
		refreshButton.setText(R.string.land_refresh);
		refreshButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resetDeviceList();
			}
		});
		refreshButton.setVisibility(View.GONE);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismissDialog();
			}
		});
		deviceList.setAdapter(adapter);
		deviceList.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				handler.sendEmptyMessage(position);
				dismissDialog();
			}
		});
	}

	public void findFloatView() {
		// Reads the static floatView, so showFloatDialog assigns it before calling this.
		deviceList = (ListView) floatView.findViewById(R.id.dialog_list);
		closeButton = (Button) floatView.findViewById(R.id.dialog_close);
		refreshButton = (Button) floatView.findViewById(R.id.dialog_refresh);
		refreshButton.setText(R.string.land_refresh);
		refreshButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				resetDeviceList();
			}
		});
		refreshButton.setVisibility(View.GONE);
		closeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				removeFloatView();
			}
		});
		deviceList.setAdapter(adapter);
		deviceList.setOnItemClickListener(new ListView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Detaching also clears the static state, so the next showFloatDialog builds a new
				// window.
				handler.sendEmptyMessage(position);
				removeFloatView();
			}
		});
	}

	public void showDialog(Activity activity) {

		dialog = new Dialog(activity, R.style.CustomDialog);
		dialog.getWindow().setContentView(R.layout.dialog_layout);
		dialog.getWindow().setGravity(Gravity.CENTER);

		dialog.show();

		WindowManager dmanager = (WindowManager) activity
				.getApplicationContext().getSystemService(
						Context.WINDOW_SERVICE);
		// Portrait uses the width minus 40 by the width; landscape uses the height by the height
		// minus 40. On a 1080x1920 portrait screen the dialog is 1040x1080, and on 1920x1080
		// landscape it is 1080x1040.
		if (dmanager.getDefaultDisplay().getHeight() > dmanager
				.getDefaultDisplay().getWidth())
			dialog.getWindow().setLayout(
					dmanager.getDefaultDisplay().getWidth() - 40,
					dmanager.getDefaultDisplay().getWidth());
		else
			dialog.getWindow().setLayout(
					dmanager.getDefaultDisplay().getHeight(),
					dmanager.getDefaultDisplay().getHeight() - 40);

		findDialogView();
	}

	// 浮动窗口
	public void showFloatDialog(Activity activity) {

		// The window is built only when one of the three statics is missing. While one is
		// attached, a new call leaves it in place, still wired to the adapter and handler of the
		// instance that built it.
		if (floatView == null || floatWindowManager == null
				|| floatLayoutParams == null) {

			
			floatView = LayoutInflater.from(
					activity.getApplicationContext()).inflate(R.layout.dialog_layout, null);

			findFloatView();

			floatWindowManager = (WindowManager) activity
					.getApplicationContext().getSystemService(
							Context.WINDOW_SERVICE);
			floatLayoutParams = new LayoutParams();
			// 设置Window flag
			floatLayoutParams.alpha = 1.0f;
			floatLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
			// Not focusable, the window takes no key input; not touch modal, it lets touches
			// outside it go to the windows behind.
			floatLayoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
					| WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
					| WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

			floatLayoutParams.gravity = Gravity.CENTER;
			
			floatLayoutParams.x = 0;
			floatLayoutParams.y = 0;

			
			WindowManager dmanager = (WindowManager) activity
					.getApplicationContext().getSystemService(
							Context.WINDOW_SERVICE);

			// The width comes from the display height. On 1920x1080 the list is 1080 wide, with
			// its height fitted to the content.
			floatLayoutParams.width = dmanager.getDefaultDisplay().getHeight();
			floatLayoutParams.height = LayoutParams.WRAP_CONTENT;
			floatWindowManager.addView(floatView, floatLayoutParams);
		}
	}
}

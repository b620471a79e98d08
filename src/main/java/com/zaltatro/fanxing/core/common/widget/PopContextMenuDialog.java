package com.zaltatro.fanxing.core.common.widget;

import android.content.Context;
import android.view.Menu;

/**
 * 弹出的上下文菜单（如上传照片：拍照/从相册选择）
 */
public class PopContextMenuDialog extends ListMenuDialog {

	public PopContextMenuDialog(Context context, Menu menu, MenuItemClickListener listener) {
		super(context, menu, listener);
	}
}

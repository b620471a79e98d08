/*
 * Runs a load action once the user has stopped at the end of a list twice in a row at the same
 * spot. The first stop at the end only shows a hint toast and records the last visible position
 * and its on-screen Y.
 */
package com.obvivex.video.fragment;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Toast;

import com.obvivex.video.callbacks.ExecuteListener;

public class ListLoadMoreScrollListener  implements OnScrollListener{

	private ExecuteListener loadAction;
	   
	private int lastLoadedPosition = 0;
	private int lastLoadedY = 0;
	
	public ListLoadMoreScrollListener(ExecuteListener loadAction) {
		this.loadAction = loadAction;
	}
	
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		
		Log.d("sss", "onScroll");
	}

	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
		if (scrollState==OnScrollListener.SCROLL_STATE_IDLE) {
			
			if (view.getLastVisiblePosition() == view.getCount()-1) {

				View lastVisibleItemView = view.getChildAt(view.getChildCount() - 1);
				
				//变量location数组用于存储控件在屏幕上的位置，[0] 存储的是X坐标，[1] 存储Y坐标。
				int[] location = new int[2];
				
				int x;
				int y;
				lastVisibleItemView.getLocationOnScreen(location);
				x = location[0];
				y = location[1];
				Log.d("sss"+x, "y"+y);
				
				// A first stop at, say, position 19 with Y 800 stores (19, 800) and returns before
				// the reset. A second idle stop at (19, 800) runs the load, then falls through to
				// the reset so the next stop starts over. Any other mix of values also resets.
				if (view.getLastVisiblePosition() != lastLoadedPosition && lastLoadedY != y) {
					
					Toast.makeText(view.getContext(), "已经拖动至底部，再次拖动即可翻页", Toast.LENGTH_SHORT).show();
					//记录位置
					lastLoadedPosition = view.getLastVisiblePosition();
					lastLoadedY = y;
					return;
					
				} else if (view.getLastVisiblePosition() == lastLoadedPosition && lastLoadedY == y) {
					
					loadAction.execute();
				}
			} 
		
			lastLoadedPosition = 0;
			lastLoadedY = 0;
		}
	}
}

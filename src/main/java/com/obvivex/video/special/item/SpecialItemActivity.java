/*
 * Shows a titled grid of videos for the videoId and classId passed in the intent, and fetches
 * numbered pages through GetInfoFromServer with callbacks built with this activity. appendVideos
 * adds a delivered page to videoList, refreshes maxPage from GetInfoFromServer.getPage(), and
 * resets the adapter while the current page does not exceed maxPage. A progress dialog is shown
 * before each request. loadImage limits thumbnail loading to the visible grid range.
 */
package com.obvivex.video.special.item;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivex.bitmap.BitmapActivity;
import com.obvivex.video.ImageAdapter;
import com.obvivex.video.R;
import com.obvivex.video.data.GetInfoFromServer;
import com.obvivex.video.meta.VideoBriefInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

import java.util.ArrayList;
import java.util.List;

public class SpecialItemActivity extends BitmapActivity {

	private String videoId = "";
	private String classId = "";
	private String title = "";
	private TextView titleView;
	private GridView gridView;
	private Button actionButton;
	ProgressDialog progressDialog;
	ImageAdapter adapter;
	List<VideoBriefInfo> videoList = new ArrayList<VideoBriefInfo>();
	ThumbnailGenerator thumbnailGenerator;
	
	int maxPage;
	/**
	 * Pages start at 0, and loadNextPage increments before requesting, so requests run 0, 1, 2 and
	 * so on.
	 */
	int currentPage = 0;
	String url;
	
	private void loadNextPage(){
		currentPage++;
		progressDialog.show();
		loadPage(currentPage);
    }
	private void loadPage(int page){
		// Values are joined without URL encoding, and a missing intent extra appears as the text
		// "null".
		String pageUrl = "http://client.videoservice.example/IShow/IShow_channelAlbum.do?appKey=&classId="+classId+"&P="+page+"&videoId="+videoId;
        GetInfoFromServer.getInstance().getSpecialList(pageUrl,new SpecialListCallback(this));
    }
	
	private void loadVideoInfo(String videoId, String topicId){
		StringBuffer sb = new StringBuffer();
		// The first argument fills the type parameter and the second fills videoId.
		sb.append("http://client.videoservice.example/IService/IService_detail.do?key=YOUR_API_KEY&type=").append(videoId)
		.append("&videoId=").append(topicId);
		GetInfoFromServer.getInstance().getVideoInfoForWeixin(sb.toString(),new VideoInfoCallback(this));
	}
	
	private void appendVideos(List<VideoBriefInfo> videoList) {
		if (videoList != null && !videoList.isEmpty()) {
			this.videoList.addAll(videoList);
			if(GetInfoFromServer.getPage()!=null){
				// getPage must yield a decimal integer string, or parseInt throws
				// NumberFormatException.
				maxPage = Integer.parseInt(GetInfoFromServer.getPage());
			}
			// For example, currentPage 2 with a page count of "3" gives maxPage 3, so the grid
			// refreshes; at currentPage 4 the items are still appended but are not pushed to the
			// adapter. The toast needs currentPage 0 or less, which together with currentPage
			// above maxPage means a negative maxPage.
			if(currentPage<=maxPage){
				progressDialog.dismiss();
				adapter.setItemList(this.videoList);
				adapter.notifyDataSetChanged();
			}else{
				if(currentPage<=0)
				Toast.makeText(SpecialItemActivity.this, "没有网络数据", Toast.LENGTH_LONG).show();
				return;
			}
		}else{
			// A null or empty page is treated as a network failure, and an alert is shown.
			progressDialog.dismiss();
			new AlertDialog.Builder(SpecialItemActivity.this)
			.setMessage("请检查网络！")
			.setNegativeButton("确定",null)
			.show();
		}
	}

	private void updateGrid() {
		if (currentPage<=maxPage) {
			progressDialog.dismiss();
			adapter.setItemList(this.videoList);
			adapter.notifyDataSetChanged();
		}else{
			if(currentPage<=0)
			Toast.makeText(SpecialItemActivity.this, "没有网络数据", Toast.LENGTH_LONG).show();
			return;
		}
	}

	/**
	 * Static forwarders that let other classes in the package call the private methods on a given
	 * activity.
	 */
	static void access$000(SpecialItemActivity activity, List<VideoBriefInfo> videoList) {
		activity.appendVideos(videoList);
	}

	static void access$100(SpecialItemActivity activity) {
		activity.loadNextPage();
	}

	static void access$200(SpecialItemActivity activity, String videoId, String topicId) {
		activity.loadVideoInfo(videoId, topicId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_client_item);
		
		thumbnailGenerator = ThumbnailGenerator.getInstance();
		thumbnailGenerator.restore();

		titleView = (TextView) this.findViewById(R.id.client_special_title);
		gridView = (GridView) this.findViewById(R.id.client_special_grid);
		actionButton = (Button) this.findViewById(R.id.client_search_topback_button);
		
		adapter = new ImageAdapter(this);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("努力加载中...");
		progressDialog.show();
		

		videoId = getIntent().getStringExtra("videoId");
		classId = getIntent().getStringExtra("classId");
		title = getIntent().getStringExtra("title");
		
		titleView.setText(title);
		loadPage(currentPage);
		actionButton.setOnClickListener(new BackClickListener(this));
		gridView.setOnItemClickListener(new VideoItemClickListener(this));
		gridView.setAdapter(adapter);
		gridView.setOnScrollListener(new GridScrollListener(this));
	}
	
	
	public void loadImage() {
		if (gridView != null && adapter != null) {
			int start = gridView.getFirstVisiblePosition();
			int end = gridView.getLastVisiblePosition();
			// Clamps end to the last adapter index: with 10 items and last visible position 12,
			// end becomes 9, and an empty adapter gives -1.
			if (end >= adapter.getCount())
				end = adapter.getCount() - 1;
			thumbnailGenerator.setLoadLimit(start, end);

		}
		// Runs even when the grid or adapter is null, in which case the generator is unlocked
		// without a new limit.
		thumbnailGenerator.unlock();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		loadImage();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}
}

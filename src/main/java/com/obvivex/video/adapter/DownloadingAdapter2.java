/*
 * Backs the list of download entries. setData fills items, and getView draws each row: its status
 * text, its progress from the M3U8 or MP4 download tables, its title, its episode label and a
 * local cover image. showDelete and hideDelete switch an edit mode in which SelectClickListener
 * adds rows to checkedItems or removes them. The two delete methods remove database rows and start
 * one thread per entry to delete that entry's folder, handing the path over through the shared
 * deletePath field. An entry's key is videoId+classId+source when classId is "M", and
 * videoId+classId+subTitleId otherwise.
 */
package com.obvivex.video.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.download.kanke.bean.DownloadInfo;
import com.download.kanke.bean.ThreadInfo;
import com.download.kanke.common.download.util.BroadcastSender;
import com.download.kanke.common.download.util.VideoType;
import com.download.kanke.database.DownloadVideoDao;
import com.download.kanke.database.M3u8DownloadDao;
import com.download.kanke.database.Mp4DownloadDao;
import com.obvivex.video.R;
import com.obvivex.video.activity.SetDownLoadActivity;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ImageLoader2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class DownloadingAdapter2 extends BaseAdapter {
	/**
	 * getView compares these values with DownloadInfo.isStatus to choose the row's status text;
	 * STATUS_NONE leaves the text as it already was on the view.
	 */
	private static final String STATUS_NONE = "0";
	/**下载中*/
	private static final String STATUS_DOWNLOADING = "1";
	/**等待下载*/
	private static final String STATUS_WAITING = "2";
	/**暂停*/
	private static final String STATUS_PAUSED = "3";
	/**下载失败*/
	private static final String STATUS_FAILED = "4";
	/**下载完*/
	private static final String STATUS_FINISHED = "5";
	/**映射选中的item的数据模型*/
	Map<String, DownloadInfo> checkedItems = new HashMap<String, DownloadInfo>();
	private Context context;
	private LayoutInflater inflater;
	/**是否进入编辑状态*/
	private boolean deleteMode = false;
	/** 当前页面正在加载的队列*/
	ArrayList<DownloadInfo> items;
	/**选中的item标识*/
	private String selectedItem;
	/**
	 * SelectClickListener uses this as a scratch flag during a click, where true means the row was
	 * not yet checked; getView resets it to false while edit mode is off.
	 */
	boolean checkedFlag = false;
	private ArrayList<String> pendingIds = new ArrayList<String>();
	/**
	 * Holds the row most recently bound by getView and is overwritten on every call.
	 */
	DownloadingViewHolder2 holder = null;
	private SetDownLoadActivity activity;
	/**
	 * The folder of the entry being deleted, set in the delete loops just before each runnable is
	 * built; each runnable copies it in its constructor, so the next iteration can overwrite it
	 * without changing an earlier task.
	 */
	String deletePath = "";

	/*********构造函数对应adapter对象***********/
	public DownloadingAdapter2(Context context, SetDownLoadActivity activity) {
		this.context = context;
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.context);
		items = new ArrayList<DownloadInfo>();

	}

	/*********批量删除下载view界面操作***********/
	public void deleteAllDownLoadVideoadapter() {
		// Works on a copy so the loop can still read every entry after items is cleared and the
		// list is refreshed; the success toast appears before any database or file work runs.
		if (items.size() > 0) {
			ArrayList<DownloadInfo> downLoadArrayLists = new ArrayList<DownloadInfo>();
			downLoadArrayLists.addAll(items);
			items.clear();
			notifyDataSetChanged();
			AppUiUtil.ToastTextShort("删除成功");

			for (DownloadInfo data : downLoadArrayLists) {//根据信息拼接出要删除的视频文件路径
				// For an M3U8 or OTHER entry, the clear call empties the matching download table
				// as a whole rather than by this entry's key.
				if (data.videoType.equals(VideoType.M3U8+"")) {
					M3u8DownloadDao.getIntance(context).clearAllM3U8Data();
				}else if (data.videoType.equals(VideoType.OTHER+"")) {
					Mp4DownloadDao.getIntance(context).clearAllMP4Data();
				}
				if (data.classId.equals("M")) {
					DownloadVideoDao.getIntance(context).delectByFilmId(data.videoId,data.classId,data.source);
				}else {
					DownloadVideoDao.getIntance(context).delectByTVId(data.videoId,data.classId,data.subTitleId);
				}
				if (data.classId.equals("M")) {
					deletePath = AppPreferences.path + data.videoId + data.classId + data.source;
				}else {
					deletePath = AppPreferences.path + data.videoId + data.classId + data.subTitleId;
				}
				// Starts one thread per entry, each deleting that entry's folder through
				// deleteFileAndFolder with true.
				new Thread(new DeleteAllFilesRunnable2(this)).start();
			}

			BroadcastSender.startSeriver(context);
			// Every checked row was in items, which is now empty, so the selection is dropped too.
			checkedItems.clear();
		} else {
			AppUiUtil.ToastTextShort("没有删除项");
		}
	}

	/*********附页下载删除单个及批量删除***********/
	public void deleteDownLoadVideoadapter() {
		// Deletes only the checked entries' database rows and folders; items is not changed and
		// notifyDataSetChanged is not called here, so those rows stay in the list until new data
		// is set.
		if (checkedItems.size() > 0) {
			Set<String> keys = checkedItems.keySet();
			for (String key : keys) {
				DownloadInfo data = checkedItems.get(key);
				if (data.classId.equals("M")) {
					DownloadVideoDao.getIntance(context).delectByFilmId(data.videoId, data.classId, data.source);
				} else {
					DownloadVideoDao.getIntance(context).delectByTVId(data.videoId, data.classId,data.subTitleId);
				}
				if (data.classId.equals("M")) {
					deletePath = AppPreferences.path + data.videoId + data.classId + data.source;
				} else {
					deletePath = AppPreferences.path + data.videoId + data.classId + data.subTitleId;
				}
				new Thread(new DeleteFileRunnable2(this)).start();
			}

			BroadcastSender.startSeriver(context);

			checkedItems.clear();
			AppUiUtil.ToastTextShort("删除成功");
		} else {
			AppUiUtil.ToastTextShort("没有删除项");
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int arg0) {
		return items.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position also serves as the id.
		return arg0;
	}

	public String getSeletedItem() {
		return selectedItem;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are recycled: a new row inflates the layout and stores its holder as the tag, and a
		// reused row takes its holder back from the tag.
		if (convertView == null) {
			holder = new DownloadingViewHolder2();
			convertView = inflater.inflate(R.layout.downloading_item, null);

			holder.downloadingImgLayout = (RelativeLayout) convertView.findViewById(R.id.downloadingImgLayout);
			holder.downloadingImg = (ImageView) convertView.findViewById(R.id.downloadingImg);
			holder.downloadingName = (TextView) convertView.findViewById(R.id.downloadingName);
			holder.downLoadingProgressBar = (ProgressBar) convertView.findViewById(R.id.downLoadingProgressBar);
			holder.downLoadingSeries = (TextView) convertView.findViewById(R.id.downLoadingSeries);
			holder.downLoadingSpeed = (TextView) convertView.findViewById(R.id.downLoadingSpeed);
			holder.downLoadingPause = (TextView) convertView.findViewById(R.id.downLoadingPause);
			holder.downLoadingDeleteImg = (ImageView) convertView.findViewById(R.id.downLoadingDeleteImg);
			holder.downLoadingDeleteView = convertView.findViewById(R.id.downLoadingDeleteView);

			convertView.setTag(holder);
		} else {
			holder = (DownloadingViewHolder2) convertView.getTag();
			convertView.setTag(holder);
		}

		// Every row starts with the speed hidden and the status text shown; a downloading row
		// swaps the two so that only the speed field is visible.
		holder.downLoadingSpeed.setVisibility(View.GONE);
		holder.downLoadingPause.setVisibility(View.VISIBLE);
		if (items.get(position).isStatus.equals(STATUS_DOWNLOADING)) {
			holder.downLoadingPause.setText("暂停");
			holder.downLoadingSpeed.setVisibility(View.VISIBLE);
			holder.downLoadingPause.setVisibility(View.GONE);
		} else if (items.get(position).isStatus.equals(STATUS_PAUSED)) {
			holder.downLoadingPause.setText("已暂停");
		} else if (items.get(position).isStatus.equals(STATUS_WAITING)) {
			holder.downLoadingPause.setText("等待");
		} else if (items.get(position).isStatus.equals(STATUS_FINISHED)) {
			holder.downLoadingPause.setText("完成");
		} else if (items.get(position).isStatus.equals(STATUS_NONE)) {
		} else if (items.get(position).isStatus.equals(STATUS_FAILED)) {
			holder.downLoadingPause.setText("下载失败");
		}

		int compelete = 0;
		int max = 100;
		// M3U8 entries read one completed value from the M3U8 table by the entry key and keep max
		// at 100; an empty result leaves progress at 0.
		if (items.get(position).videoType.equals("M3U8")) {
			//下载队列wid
			String dwldId = items.get(position).classId.equals("M")? (items.get(position).videoId+items.get(position).classId+items.get(position).source)
					:(items.get(position).videoId+items.get(position).classId+items.get(position).subTitleId);
			String completeSiz = M3u8DownloadDao.getIntance(context).queryDataComplete(dwldId);
			if (!TextUtils.isEmpty(completeSiz)) {
				compelete = Integer.parseInt(completeSiz);
			}
		}else {
			String dwldId = items.get(position).classId.equals("M")? (items.get(position).videoId+items.get(position).classId+items.get(position).source)
					:(items.get(position).videoId+items.get(position).classId+items.get(position).subTitleId);
			// Other entries add up their thread ranges. Ranges 0-499 and 500-999 with completed
			// sizes 200 and 300 give max 1000 and progress 500; with no ranges, both max and
			// progress stay 0.
			max = 0;
			List<ThreadInfo> threadInfos = Mp4DownloadDao.getIntance(context).getInfos(dwldId);

			for (ThreadInfo threadInfo : threadInfos) {
				compelete += threadInfo.getCompeleteSize();
				max += threadInfo.getEndPos() - threadInfo.getStartPos() + 1;
			}
		}
		// When the completed amount is above max, the bar keeps whatever values the recycled view
		// already had.
		if (compelete <= max) {
			holder.downLoadingProgressBar.setMax(max);
			holder.downLoadingProgressBar.setProgress(compelete);
		}

		holder.downloadingName.setText(items.get(position).title);

		if (items.get(position).classId.equals("M")) {
			holder.downloadingImgLayout.setBackgroundResource(R.drawable.downloading_m);
			holder.downLoadingSeries.setVisibility(View.GONE);
		} else {
			holder.downloadingImgLayout.setBackgroundResource(R.drawable.downloading_t_e_c);
			holder.downLoadingSeries.setVisibility(View.VISIBLE);

			// Class ids C, T and S are labelled with 集 after the subtitle number, and every other
			// non-"M" class with 期.
			if (items.get(position).classId.equals("C") || items.get(position).classId.equals("T") ||items.get(position).classId.equals("S")) {
				holder.downLoadingSeries.setText("第" + items.get(position).subTitle + "集");
			}else {
				holder.downLoadingSeries.setText("第" + items.get(position).subTitle + "期");
			}

		}

		String picPath = "";
		String fileNameString ="";
		
		// The cover is a png file inside the entry's folder: a stored name "a.m3u8" becomes
		// "a.png", and any other name gets ".png" appended.
		fileNameString = DownloadVideoDao.getIntance(context).getUpdateFileName(items.get(position).videoId,items.get(position).classId,
										items.get(position).subTitleId,items.get(position).source);
		
		if (fileNameString.contains(".m3u8")) {
			fileNameString = fileNameString.replace(".m3u8", ".png");
		}else {
			fileNameString = fileNameString+".png";
		}
		picPath = items.get(position).classId.equals("M") ?
				AppPreferences.path + items.get(position).videoId + items.get(position).classId+items.get(position).source + File.separator + fileNameString
				: AppPreferences.path + items.get(position).videoId + items.get(position).classId + items.get(position).subTitleId + File.separator + fileNameString;
		
		ImageLoader2.setLoaclImager(R.drawable.movie_default_bg, holder.downloadingImg, picPath, false);
		holder.downloadingImgLayout.setBackgroundResource(R.drawable.downloading_m);

		// The delete icon and its tap area appear only in edit mode.
		if (deleteMode) {
			holder.downLoadingDeleteImg.setVisibility(View.VISIBLE);
			holder.downLoadingDeleteView.setVisibility(View.VISIBLE);
		} else {
			holder.downLoadingDeleteImg.setVisibility(View.GONE);
			holder.downLoadingDeleteView.setVisibility(View.GONE);
			checkedFlag = false;
		}
		holder.downLoadingDeleteImg.setBackgroundResource(R.drawable.history_delete);
		String keyString = items.get(position).classId.equals("M") ? items.get(position).videoId + items.get(position).classId + items.get(position).source
				:items.get(position).videoId + items.get(position).classId + items.get(position).subTitleId;
		// The delete icon shows as pressed when this row's key is among the checked keys.
		for (String key : checkedItems.keySet()) {
			if (keyString.equals(key)) {
				holder.downLoadingDeleteImg.setBackgroundResource(R.drawable.history_delete_pre);
				break;
			}
		}

		// A new listener is created on every bind and captures this position, so a recycled view
		// always toggles the row it currently shows.
		holder.downLoadingDeleteView.setOnClickListener(new SelectClickListener(this, position));

		return convertView;
	}

	public void hideDelete() {
		deleteMode = false;
		notifyDataSetChanged();
	}

	public void setData(ArrayList<DownloadInfo> datas) {
		if (datas != null) {
			items.clear();
			items.addAll(datas);
		}
		// With null datas the current items are kept, but the list is still refreshed.
		this.notifyDataSetChanged();
	}

	public void setSeletedItem(String item) {
		this.selectedItem = item;
	}

	public void showDelete() {
		deleteMode = true;
		this.notifyDataSetChanged();
	}

}

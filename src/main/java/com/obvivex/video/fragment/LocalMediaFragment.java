/*
 * Shows local pictures, music or videos in one ListView by turning the loader's folder, music or
 * video records into MediaItem rows. getLocalMediaData picks a loader method by type string. That
 * method clears and refills the shared items list, records mediaType for the click listener, and
 * posts message 111 so LocalMediaHandler pushes items into the adapter on the handler's thread.
 * The list and adapter are built in onCreateView, so a load must come after that for the handler
 * to find an adapter. If picture folders are not ready yet, a PictureFolderLoadListener stores
 * them when the loader finishes.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syvorix.media.model.DlnaFolder;
import com.syvorix.media.model.MusicItem;
import com.obvivex.video.R;
import com.obvivex.video.adapter.LocalMediaAdapter;
import com.obvivex.video.entities.MediaItem;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.LocalMediaLoader;
import com.obvivex.video.util.lib.LoadEndListener;

import java.util.ArrayList;
import java.util.List;

public class LocalMediaFragment extends Fragment {
	private View rootView;
	private ListView listView;
	Context context;
	LocalMediaAdapter adapter;
	List<MediaItem> items = new ArrayList<MediaItem>();
	List<DlnaFolder> pictureFolders;
	List<MusicItem> musics;
	List<com.syvorix.media.model.MediaItem> videos;
	/**
	 * Stays -1 until a load sets it: loadPictureFolders sets 0, loadMusics 1, loadVideos 2, and
	 * LocalMediaItemClickListener reads it to choose which screen to open.
	 */
	int mediaType = -1;
	private LoadEndListener loadListener;
	
	/**
	 * Created with the no-argument Handler constructor, so messages run on the looper of the
	 * thread that constructs the fragment.
	 */
	Handler handler = new LocalMediaHandler(this);

	private void bindListeners(){
		listView.setOnItemClickListener(new LocalMediaItemClickListener(this));
	}
	
	/**
	 * Each row reuses pictureUrl for the song's file path. mediaType and the refresh message are
	 * set only when at least one song exists. With an empty result, items is cleared but the
	 * adapter is not told and the previous mediaType stays.
	 */
	private void loadMusics(String type) {
		musics = LocalMediaLoader.getInstance(1).getMusics();
		if(items != null && items.size() > 0){
			items.clear();
		}
		if(musics != null && musics.size() > 0){
			for(int i=0;i<musics.size();i++){
				MusicItem musicItem = musics.get(i);
				
				MediaItem item = new MediaItem();
				item.setType(type);
				item.setTitle(musicItem.getTitle());
				item.setCreator(musicItem.getCreator());
				item.setAlbum_id(musicItem.getAlbum_id());
				item.setPictureUrl(musicItem.getFilePath());
				item.setId(musicItem.getId());
				items.add(item);
			}
			mediaType = 1;
			handler.sendEmptyMessage(111);
		}
		
	}

	
	/**
	 * A new adapter gets data only when items already holds rows; otherwise it starts empty until
	 * handler message 111 fills it.
	 */
	private void initAdapter(){
		adapter = new LocalMediaAdapter(context);
		if(items.size() > 0){
			adapter.setData(items);
		}
		listView.setAdapter(adapter);
	}
	
	/**
	 * Follows the music path: rows carry the file path, title and duration, and mediaType 2 and
	 * the refresh are set only for a non-empty video list.
	 */
	private void loadVideos(String type) {
		videos = LocalMediaLoader.getInstance(2).getVideos();
		if(items != null && items.size() > 0){
			items.clear();
		}
		if(videos != null && videos.size() > 0){
			for(int i=0;i<videos.size();i++){
				com.syvorix.media.model.MediaItem videoItem = videos.get(i);
				MediaItem item = new MediaItem();
				item.setType(type);
				item.setPictureUrl(videoItem.getFilePath());
				item.setTitle(videoItem.getTitle());
				item.setDuration(videoItem.getDuration());
				items.add(item);
			}
			mediaType = 2;
			handler.sendEmptyMessage(111);
		}
	}
	
	private void initViews(){
		listView = (ListView)rootView.findViewById(R.id.localMediaList);
	}
	
	/**
	 * Unlike music and video, this always sets mediaType 0 and posts the refresh, even with no
	 * folders. If storage is not mounted, pictureFolders keeps any earlier value.
	 */
	private void loadPictureFolders(String type) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			pictureFolders = LocalMediaLoader.getInstance(0).getPictureFolders();
		} else {
			AppUiUtil.ToastTextShort("未发现存储设备");
		}
		if(pictureFolders == null){
			// The listener only updates pictureFolders when loading ends. It does not rebuild
			// items, so rows appear only if folders were ready before this call.
			loadListener = new PictureFolderLoadListener(this);
			LocalMediaLoader.getInstance(0).addLoadFilesEndListener(loadListener);
		}
		if(items != null){
			items.clear();
		}
		
		// folders may still be loading; the listener above fills them in later
		if(pictureFolders != null){
			for(int i=0;i<pictureFolders.size();i++){
				DlnaFolder folder = pictureFolders.get(i);
				MediaItem item = new MediaItem();
				item.setType(type);
				item.setPictureUrl(folder.getTopImagePath());
				item.setTitle(folder.getFolderName());
				item.setImageCounts(folder.getImageCounts());
				items.add(item);
			}
		}
		mediaType = 0;
		// Delayed by 500 ms, unlike the immediate refresh used for music and video.
		handler.sendEmptyMessageDelayed(111, 500L);
	}
	
	/**
	 * A type other than picture, music or video loads nothing and leaves items and mediaType
	 * unchanged.
	 */
	public void getLocalMediaData(Context context, String type) {
		if(type.equals("picture")){
			loadPictureFolders(type);
		} 
		else if(type.equals("music")){
			loadMusics(type);
		} 
		else if(type.equals("video")){
			loadVideos(type);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_localmedia, null);
		context = getActivity();
		System.out.println("LocalMediaFragment----onCreateView");
		// initViews must run before initAdapter, because the adapter is attached to the listView
		// that initViews finds.
		initViews();
		initAdapter();
		bindListeners();
		return rootView;
	}
	
}

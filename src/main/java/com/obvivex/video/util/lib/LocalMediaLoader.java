/*
 * Scans the device's external media store for music, videos and JPEG or PNG images, and builds
 * video thumbnails on request. Results go into lists and a map from folder name to image paths.
 * The single instance starts a scan on a new thread on its first non-null setContext;
 * LocalFilesLoadTask then calls loadMusic, loadVideos and loadPictures in that order, and finally
 * the end listener. The music and video lists are synchronized lists, and the folder map is only
 * touched under the instance lock. Thumbnails are made one at a time on a single-thread executor
 * and handed to the view through ThumbnailHandler.
 */
package com.obvivex.video.util.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.syvorix.media.model.MusicItem;
import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.DlnaFolder;
import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.callbacks.player.BooleanReturnCallback;
import com.obvivex.video.callbacks.player.BooleanReturnListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LocalMediaLoader {
	/**
	 * 保存图片文件夹，以及文件夹里对应的图片
	 */
	private HashMap<String, List<String>> folderImages = new HashMap<String, List<String>>();
	/**
	 * Created by the first getInstance call and never replaced afterwards.
	 */
	private static LocalMediaLoader instance;
	private BooleanReturnListener loadMusicListener;
	private BooleanReturnCallback loadVideoListener;
	private Context context;
	/**
	 * The scan thread appends to this list while callers may be reading it; getMusics hands out
	 * this same list, so iterating it needs a lock on the list.
	 */
	private List<MusicItem> musics = Collections.synchronizedList(new ArrayList<MusicItem>());
	private List<MediaItem> videos = Collections.synchronizedList(new ArrayList<MediaItem>());
	/**
	 * One worker, so thumbnail requests run one at a time in the order they arrive.
	 */
	private ExecutorService executor ;
	/**
	 * Package-private so LocalFilesLoadTask can call it; there is a single slot, which each
	 * addLoadFilesEndListener call replaces.
	 */
	LoadEndListener loadEndListener;
	
	/**
	 * Each load method returns early while context is null, so the scan starts when the first
	 * context is set (setContext), not at construction.
	 */
	private LocalMediaLoader(int type) {
		executor = Executors.newFixedThreadPool(1);
	}
	
	
	/**
	 * Returns null, not an empty list, when no images were found. Map order is arbitrary, so
	 * folder order can change between calls.
	 */
	private List<DlnaFolder> buildPictureFolders(HashMap<String, List<String>> folderImages){
		if (folderImages.size()==0) {
			return null;
		}
		List<DlnaFolder> folders = new ArrayList<DlnaFolder>();  
		for(Map.Entry<String, List<String>> entry:folderImages.entrySet()){  
			DlnaFolder folder = new DlnaFolder();
			String folderName = entry.getKey();
			List<String> imagePaths = entry.getValue();
			folder.setFolderName(folderName);
			folder.setImageCounts(imagePaths.size());
			// Every list is created holding one path, so index 0 exists; it is the
			// earliest-modified image because the query sorts by modification date ascending.
			folder.setTopImagePath(imagePaths.get(0));
			folders.add(folder);
		}
		return folders;
	}
	
	/**
	 * Groups images by parent folder name alone, so two folders with the same name in different
	 * places share one entry. The map is never cleared, so a second scan adds every path again.
	 */
	final void loadPictures() {
		Uri imgUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		String imgKey = MediaStore.Images.Media.DATE_MODIFIED;
		if(context==null) return;
		ContentResolver cr = context.getContentResolver();
		//只查询jpeg和png格式的图片
		Cursor cursor = cr.query(imgUri, null, MediaStore.Images.ImageColumns.MIME_TYPE+"=? or "+MediaStore.Images.ImageColumns.MIME_TYPE+"=?", new String[]{"image/jpeg","image/png"}, imgKey);
		//遍历图片Cursor
        if (cursor!=null) {
			// Rows arrive ordered by modification date; the sort key is given with no direction,
			// so the oldest come first.
			while (cursor.moveToNext()) {
		        int dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
		    	String imgPath = cursor.getString(dataIndex);
		    	File imgFile = new File(imgPath);
		    	//获取父文件夹名
		    	String parentFolderName = imgFile.getParentFile().getName();
		    	// Same lock as getPictureFolders and getPictures, so readers never see the map in
		    	// the middle of an update.
		    	synchronized (this) {
		    	if (!folderImages.containsKey(parentFolderName)) {
					//不包含目录，创建图片列表，和目录键值对
		    		List<String> images = new ArrayList<String>();
		    		images.add(imgPath);
		    		folderImages.put(parentFolderName, images);
		    	}else{
		    		//包含文件夹，往文件夹里图片列表里
		    		List<String> images = folderImages.get(parentFolderName);
		    		images.add(imgPath);
		    	}
		    	}
			}
	        LogUtil.out("LoadLocalFile searchPicture");
	        cursor.close();
		}
	}

	/**
	 * Ignores type and starts a new scan thread on each call, whether or not an earlier scan is
	 * still running.
	 */
	private void init(int type) {
		new Thread(new LocalFilesLoadTask(this)).start();
	} 
	
	/**
	 * Reads only the image header (inJustDecodeBounds), so no pixels are loaded; a failed decode
	 * leaves outWidth and outHeight at -1. Empty or null paths and any exception give false.
	 */
	private boolean isValidImage(String path) {
		if (TextUtils.isEmpty(path))
		{
			return false;
		}
 
		BitmapFactory.Options bo = null;
		try {
			if (bo == null) {
				bo = new BitmapFactory.Options();
			}
			bo.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, bo);
			return !bo.mCancel && bo.outWidth != -1
					&& bo.outHeight != -1;

		} catch (Exception e) {

		}
		return false;
	}
	
	/**
	 * Returns null for a null name or for a folder name not in the map.
	 */
	private List<String> getFolderPictures(String name){
		if (name==null||folderImages == null) {
			return null;
		}
		return folderImages.get(name);
	}

	
	/**
	 * Reads every audio row, newest added first, into MusicItem objects appended to musics; it
	 * returns without querying while context is null.
	 */
	final void loadMusic(){
		Uri musicUri = android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String[] cursor_cols = {
				MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.TITLE,
				MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.ARTIST,
				MediaStore.Audio.Media.MIME_TYPE,
				MediaStore.Audio.Media.SIZE,
				MediaStore.Audio.Media.DURATION ,
				MediaStore.Audio.Media.ALBUM,
				MediaStore.Audio.Media.ALBUM_ID ,
				MediaStore.Audio.Media.DISPLAY_NAME,
				MediaStore.Audio.Media.DATE_ADDED
		};
		String order = MediaStore.Audio.Media.DATE_ADDED+ " COLLATE LOCALIZED DESC"; 
		//  order by date_added
		if(context==null) return;
		ContentResolver cr = context.getContentResolver();
		Cursor cursor = cr.query(musicUri, cursor_cols, null, null, order);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
				String title = cursor
					.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
				String displayName = cursor
					.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
				String artist = cursor
					.getString(cursor
							.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
				String filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
				String mimeType = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
				long fileSize = cursor.getLong(cursor
						.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
				long duration = cursor.getLong(cursor
						.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
				String album = cursor.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
				long album_id = cursor.getLong(cursor
						.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
				MusicItem music = new MusicItem();
				music.setId(id);
				music.setTitle(title);
				music.setDisplayName(displayName);
				music.setCreator(artist);
				music.setFilePath(filePath);
				music.setSize(fileSize);
				music.setDuration(duration);
				music.setAlbum(album);
				music.setAlbum_id(album_id);
				music.setMimeType(mimeType);
				musics.add(music);
			}
            LogUtil.out("LoadLocalFile searchMusic");
			cursor.close();
		}
	}
	
	/**
	 * Reads every video row, newest taken first, into MediaItem objects appended to videos; the
	 * sort column does not need to be in the projection.
	 */
	final void loadVideos() {
		Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		String[] cursor_cols = {
				MediaStore.Video.Media._ID, 
				MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DATA, 
				MediaStore.Video.Media.ARTIST,
				MediaStore.Video.Media.MIME_TYPE, 
				MediaStore.Video.Media.SIZE,
				MediaStore.Video.Media.DURATION,
				MediaStore.Video.Media.RESOLUTION, 
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.DATE_ADDED
		};
		String order = MediaStore.Video.Media.DATE_TAKEN+ " COLLATE LOCALIZED DESC";  
		// by date_taken
		
		if(context==null) return;
		ContentResolver cr =context.getContentResolver();
		Cursor cursor = cr.query(videoUri, cursor_cols, null, null, order);
		// A null cursor skips the loop and the close, as in the music and picture queries.
		while (cursor != null && cursor.moveToNext()) {
			MediaItem video = new MediaItem();
			cursor.getInt(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
			String thumb = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			String title = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
			String displayName = cursor
				.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
			String artist = cursor
				.getString(cursor
						.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
			String filePath = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			String mimeType = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
			long fileSize = cursor.getLong(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
			long duration = cursor.getLong(cursor
					.getColumnIndexOrThrow("duration"));
			String resolution = cursor.getString(cursor
					.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
			// The thumb path is the video file's own path, read from the same data column as
			// filePath.
			video.setThumbPath(thumb);
			video.setTitle(title);
			video.setDisPlayName(displayName);
			video.setCreator(artist);
			video.setFilePath(filePath);
			video.setSize(fileSize);
			video.setDuration(duration);
			video.setReolution(resolution);
			video.setMimeType(mimeType);
			videos.add(video);
		}
		LogUtil.out("LoadLocalFile searchVideo");
		if (cursor != null) {
			cursor.close();
		}
	}
	
	/**
	 * Starts another scan whatever type is given; the results are appended to what earlier scans
	 * found.
	 */
	public void StartLocalFiles(int type){
		init(type);
	}
	
	/**
	 * Only the first call constructs the loader; its scan starts with the first setContext. Later
	 * calls return the same instance whatever type they pass.
	 */
	public static synchronized LocalMediaLoader getInstance(int type){
		if (instance == null) {
			instance = new LocalMediaLoader(type);
		}
		return instance;
	}
	
	/**
	 * The listener is called on the scan thread, not on the thread that registered it.
	 */
	public void addLoadFilesEndListener(LoadEndListener listener){
		this.loadEndListener = listener;
	}
	
	public List<MusicItem> getMusics() {
		return musics;
	}
	
	/**
	 * 获取图片文件带预览的目录
	 */
	public synchronized List<DlnaFolder> getPictureFolders(){
		// Built fresh on each call from the current map, so it reflects a scan that is still in
		// progress.
		return buildPictureFolders(folderImages);
	}
	
	/**
	 * 根据目录名获取目录下的图片路径，
	 */
	public synchronized List<DlnaPictureItem> getPictures(String folder){
		// An unknown folder gives null; a known folder whose files all fail isValidImage gives an
		// empty list. Each file header is read on the calling thread while the instance lock is
		// held.
		List<String> pathList = getFolderPictures(folder);
		if (pathList!=null) {
			List<DlnaPictureItem> items = new ArrayList<DlnaPictureItem>();
			for (String path:pathList) {
				if (isValidImage(path)) {
					DlnaPictureItem item = new DlnaPictureItem();
					// The name is the text after the last '/'; for example, /sdcard/DCIM/a.jpg
					// gives a.jpg.
					String fileName = path.substring(path.lastIndexOf("/")+1, path.length());
					item.setName(fileName);
					item.setPath(path);
					items.add(item);
				}
			}
			return items;
		}
		return null;
	}
	
	/**
	 * The handler is created on the calling thread, which needs a Looper; the bitmap is later set
	 * on the view from that thread.
	 */
	public void getVideoThumbnail(String videopath,int w,int h,ImageView imageView){
		Handler handler = new ThumbnailHandler(this, imageView);
		executor.execute(new VideoThumbnailThread(this, videopath, w, h, handler));
	}
	
	public List<MediaItem> getVideos() {
		return videos;
	}
	
	/**
	 * Only a change from null starts a scan: setContext(a) scans, setContext(b) just swaps the
	 * context, and setContext(null) followed by setContext(c) scans again.
	 */
	public void setContext(Context context) {
		boolean first = this.context == null;
		this.context = context;
		if (first) {
			init(0);
		}
	}
	
	public void setLoadMusic(BooleanReturnListener loadMusicListener) {
		this.loadMusicListener = loadMusicListener;
	}
	
	public void setLoadVideo(BooleanReturnCallback loadVideoListener) {
		this.loadVideoListener = loadVideoListener;
	}		
}

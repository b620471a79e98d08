/*
 * Scans the device media store for JPEG and PNG images, audio and video. Images are held as a map
 * from parent-folder name to paths, and audio and video as item lists. getInstance creates the
 * single instance lazily, and its constructor builds the executor and collections before starting
 * a LoadFilesRunnable on a new thread. The load methods read the static context, so setContext
 * must be called before they run. Picture writes and reads lock on the instance, the music and
 * video lists are synchronized wrappers, and video thumbnails are queued on a one-thread executor.
 */
package com.obvivex.video.dlna.files;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.obvivex.video.dlna.files.node.ImageFolder;
import com.obvivex.video.dlna.files.node.MusicItem;
import com.obvivex.video.dlna.files.node.PictureItem;
import com.obvivex.video.dlna.files.node.VideoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoadLocalFile {
	
	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static LoadLocalFile instance;
	/**
	 * Must be set through setContext before any load method runs, since each one calls
	 * getContentResolver on it.
	 */
	static Context context;
	/**
	 * Keys are only the last segment of each image's parent directory, so two folders named Camera
	 * in different places merge into one entry.
	 */
	HashMap<String, List<String>> folderImages;
	
	List<MusicItem> musicItems;
	List<VideoItem> videoItems;
	
	/**
	 * One thread means thumbnail tasks run one at a time in the order they were submitted.
	 */
	private ExecutorService executor;
	
	LoadLocalFile$LoadFilesEndListener loadEndListener;
	
	private LoadLocalFile(){
		// The executor and collections are built before startLoading so the background thread
		// finds them ready.
		executor = Executors.newFixedThreadPool(1);
		folderImages = new HashMap<String, List<String>>();
		musicItems = Collections.synchronizedList(new ArrayList<MusicItem>());
		videoItems = Collections.synchronizedList(new ArrayList<VideoItem>());
		startLoading();

	}
	
	/**
	 * Returns null for a null folder name or one with no recorded images.
	 */
	private List<String> getImagePaths(String folder) {
		return (folder == null || folderImages == null) ? null : folderImages
				.get(folder);
	}
	
	/**
	 * Returns null rather than an empty list when no folders exist; each list has at least one
	 * path, so get(0) works, and folder order follows HashMap iteration.
	 */
	private static List<ImageFolder> buildFolders(
			HashMap<String, List<String>> folderImages) {
		
		List<ImageFolder> folders = null;
		
		if(folderImages.size()!=0){
			folders = new ArrayList<ImageFolder>();
			for (Map.Entry<String, List<String>> entry : folderImages
					.entrySet()) {
				ImageFolder folder = new ImageFolder();
				
				String key = entry.getKey();
				List<String> val = entry.getValue();
				
				folder.setFolderName(key);
				folder.setImageCounts(val.size());
				folder.setTopImagePath(val.get(0));
				folders.add(folder);
			}
		}
		return folders;
	}

	/**
	 * Each call starts a separate thread, so calling StartLocalFiles while a scan is running gives
	 * two concurrent scans.
	 */
	private void startLoading() {
		new Thread(new LoadFilesRunnable(this)).start();
	}
	
	void loadPictures(){
		//查询SDCard上的所有图片
		System.out.println("Come into load local image file");
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver contentResolver = context.getContentResolver();
		
		// The two ? placeholders take the two MIME types in order, matching rows that are JPEG or
		// PNG.
		String selections = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
		String[] selectionsArgs = new String[] { "image/jpeg", "image/png" };
		// No direction is given, so rows come oldest-modified first and each folder's first path,
		// used as its top image, is its oldest image.
		String sortOrder = MediaStore.Images.Media.DATE_MODIFIED;
		Cursor cursor = contentResolver.query(uri, null,
				selections, selectionsArgs, sortOrder);
		// A null cursor leaves the map unchanged and prints nothing.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				String imgPath = cursor.getString(cursor
						.getColumnIndex(MediaStore.Images.Media.DATA));
				// For /sdcard/DCIM/Camera/a.jpg the parent is /sdcard/DCIM/Camera and the key is
				// Camera.
				File parentFile = new File(imgPath).getParentFile();
				String folderName = parentFile.getName();
				// 如果该文件夹下的图片没有加入到map
				synchronized (this) {
					if (!folderImages.containsKey(folderName)) {
						List<String> list = new ArrayList<String>();
						list.add(imgPath);
						folderImages.put(folderName, list);
					} else {
						folderImages.get(folderName).add(imgPath);
					}
				}
				
			}
			cursor.close();

			System.out.println("------------load local picture end-----------");
			System.out.println("The folder size is:"+folderImages.size());
		}
	}
	
	void loadMusic(){
		Uri uri =  MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
		String[] projection = new String[]{MediaStore.Audio.Media._ID,
				MediaStore.Audio.Media.TITLE,
				MediaStore.Audio.Media.DATA,
				MediaStore.Audio.Media.ARTIST,
				MediaStore.Audio.Media.MIME_TYPE,
				MediaStore.Audio.Media.SIZE,
				MediaStore.Audio.Media.DURATION,
				MediaStore.Audio.Media.ALBUM,
				MediaStore.Audio.Media.ALBUM_ID,
				MediaStore.Audio.Media.DISPLAY_NAME,
				MediaStore.Audio.Media.DATE_ADDED,
		};
		// DESC puts the most recently added tracks first.
		String sortOrder = MediaStore.Audio.Media.DATE_ADDED + " COLLATE LOCALIZED DESC";
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(uri, projection, null, null, sortOrder);
		// With no cursor the music list keeps whatever it already held.
		if (cursor == null) {
			return;
		}
		while(cursor.moveToNext()){
			long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID));
			String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
			String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
			String creator = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
			String filepath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
			String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
			long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));
			long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
			String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
			long albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID));
			
			MusicItem musicItem = new MusicItem();
			musicItem.setId(id);
			musicItem.setTitle(name);
			musicItem.setDisplayName(displayName);
			musicItem.setCreator(creator);
			musicItem.setFilePath(filepath);
			musicItem.setSize(size);
			musicItem.setDuration(duration);
			musicItem.setAlbum(album);
			musicItem.setAlbum_id(albumId);
			musicItems.add(musicItem);
		}
		cursor.close();
		System.out.println("------------load local music end-----------");
		System.out.println("The music size is:"+musicItems.size());
	}
	
	void loadVideos(){
		Uri uri =  MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
		String[] projection = new String[]{MediaStore.Video.Media._ID,
				MediaStore.Video.Media.TITLE,
				MediaStore.Video.Media.DATA,
				MediaStore.Video.Media.ARTIST,
				MediaStore.Video.Media.MIME_TYPE,
				MediaStore.Video.Media.SIZE,
				MediaStore.Video.Media.DURATION,
				MediaStore.Video.Media.RESOLUTION,
				MediaStore.Video.Media.DISPLAY_NAME,
				MediaStore.Video.Media.DATE_ADDED,
		};
		// Orders videos by date taken, newest first; the sort column need not be in the
		// projection.
		String sortOrder = MediaStore.Video.Media.DATE_TAKEN + " COLLATE LOCALIZED DESC";
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(uri, projection, null, null, sortOrder);
		if (cursor == null) {
			return;
		}
		while(cursor.moveToNext()){
			long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns._ID));
			String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE));
			String displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
			String creator = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.ARTIST));
			String filepath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
			String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
			long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
			long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
			String resolution = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
			
			VideoItem videoItem = new VideoItem();
			videoItem.setTitle(name);
			videoItem.setDisPlayName(displayName);
			videoItem.setCreator(creator);
			videoItem.setFilePath(filepath);
			videoItem.setSize(size);
			videoItem.setDuration(duration);
			videoItem.setReolution(resolution);
			videoItems.add(videoItem);
		}
		cursor.close();
		System.out.println("------------load local video end-----------");
		System.out.println("The video size is:"+videoItems.size());
	}
	
	/**
	 * The first call also starts a scan, because the constructor calls startLoading.
	 */
	public static LoadLocalFile getInstance(){
		if(instance==null){
			instance = new LoadLocalFile();
		}
		return instance;
	}
	
	public static void setContext(Context cont){
		context = cont;
	}

	
	public void StartLocalFiles(){
		startLoading();
	}
	
	/**
	 * Only one listener is kept, so a later call replaces the earlier one.
	 */
	public void addLoadFilesEndListener(LoadLocalFile$LoadFilesEndListener listener) {
		this.loadEndListener = listener;
	}

	public List<MusicItem> getMusics() {
		
		return musicItems;
	}

	/**
	 * Returns null when no images have been recorded, which includes any time before the scan has
	 * stored one. For a map {Camera: [a, b, c]} it gives one folder named Camera with a count of 3
	 * and top image a.
	 */
	public synchronized List<ImageFolder> getPictureFolders() {
		
		List<ImageFolder> folders = null;
		
		if(folderImages.size()!=0){
			folders = new ArrayList<ImageFolder>();
			for (Map.Entry<String, List<String>> entry : folderImages
					.entrySet()) {
				ImageFolder folder = new ImageFolder();
				
				String key = entry.getKey();
				List<String> val = entry.getValue();
				
				folder.setFolderName(key);
				folder.setImageCounts(val.size());
				folder.setTopImagePath(val.get(0));
				folders.add(folder);
			}
		}
		
		return folders;
	}

	/**
	 * Returns null for an unknown folder; otherwise each call builds a new list of items in stored
	 * path order.
	 */
	public synchronized List<PictureItem> getPictures(String folderName) {
		List<String> imagePaths = getImagePaths(folderName);
		if (imagePaths != null) {
			
			List<PictureItem> pictureItems = new ArrayList<PictureItem>();
			for (String path : imagePaths) {
				PictureItem pictureItem = new PictureItem();
				// The name is the text after the last slash, so /x/Camera/a.jpg gives a.jpg; a
				// path without a slash gives lastIndexOf -1 and keeps the whole path.
				pictureItem.setName(path.substring(path.lastIndexOf("/")+1, path.length()));
				pictureItem.setPath(path);
				pictureItems.add(pictureItem);
			}
			
			return pictureItems;
		}
		return null;
	}

	/**
	 * Returns at once; the task runs later on the executor thread with a callback tied to the
	 * given imageView.
	 */
	public void getVideoThumbnail(String filepath, int width, int height,
			final ImageView imageView) {
		ThumbnailCallback thumbnailCallback = new ThumbnailCallback(this,imageView);
		executor.execute(new ThumbnailTask(this,filepath, width, height, thumbnailCallback));
	}

	/**
	 * Returns the live list that a running scan may still be adding to.
	 */
	public List<VideoItem> getVideos() {
		return videoItems;
	}

}

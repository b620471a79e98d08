/*
 * Holds browse results in static fields shared by the whole process. The music, video and
 * picture-group setters store the value and then push it to mdBack, so setDmsCallBack must be
 * called before the first browse reply arrives. A picture-group map is turned into DlnaFolder
 * entries carrying the folder name, image count and first image path. getPictures turns one
 * group's paths into DlnaPictureItem objects named by the last path segment.
 */
package com.syvorix.browse;

import com.syvorix.media.model.DlnaFolder;
import com.syvorix.media.model.DlnaPictureItem;
import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.MusicItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaStore2 {
	
	protected final static int TYPE_IMAGE = 1;
	protected final static int TYPE_MUSIC = 2;
	protected final static int TYPE_VIDEO = 3;
	
	/**
	 * Dereferenced without a null check by every setter that publishes.
	 */
	public static MediaCallback mdBack;
	
	private static List<DlnaPictureItem> pictureItems = new ArrayList<DlnaPictureItem>();
	
	/**
	 * Stays null until a non-empty group map arrives.
	 */
	private static List<DlnaFolder> picFolders = null;
	
	private static List<MusicItem> musicItems = new ArrayList<MusicItem>();
	
	private static List<MediaItem> videoItems = new ArrayList<MediaItem>();
	
	/**
	 * After setmPicGruopMap this is the same map object as the controller's picGroups, so later
	 * additions show up here at once.
	 */
	public static HashMap<String, List<String>> mPicGruopMap = new HashMap<String, List<String>>();
	
    public static HashMap<String, List<String>> getmPicGruopMap() {
		return mPicGruopMap;
	}

	public static void setPictureItems(List<DlnaPictureItem> picItems) {
		pictureItems = picItems;
	}
	
	public static List<DlnaPictureItem> getPictureItems() {
		return pictureItems;
	}

	public static List<DlnaFolder> getPicFolders() {
		return picFolders;
	}
	
	public static List<MusicItem> getMusicItems() {
		return musicItems;
	}

	public static List<MediaItem> getVideoItems() {
		return videoItems;
	}

	public static void setDmsCallBack(MediaCallback callback) {
		mdBack = callback;
	}
	
	/**
	 * Stores the caller's list itself; a null list is stored without notifying mdBack.
	 */
	public static void setMusicItems(List<MusicItem> musicItems) {
		MediaStore2.musicItems = musicItems;
		if(musicItems != null){
			mdBack.setMusic(musicItems);
		}
	}

	public static void setVideoItems(List<MediaItem> videoItems) {
		MediaStore2.videoItems = videoItems;
		if(MediaStore2.videoItems != null){
			mdBack.setVideo(videoItems);
		}
	}

	/**
	 * 保存图片组，并据此生成图片文件夹列表
	 */
	public static void setmPicGruopMap(HashMap<String, List<String>> picGruopMap) {
		// An empty map is stored, but picFolders and mdBack are left untouched. Lists built by
		// ImageBrowseListener begin with one path, so get(0) finds an element.
		MediaStore2.mPicGruopMap = picGruopMap;
		if (mPicGruopMap.size() != 0) {
			picFolders = new ArrayList<DlnaFolder>();
			for (Map.Entry<String, List<String>> entry : mPicGruopMap.entrySet()) {
				DlnaFolder PicFolder = new DlnaFolder();
				String folderName = entry.getKey();
				List<String> imagePaths = entry.getValue();
				PicFolder.setFolderName(folderName);
				PicFolder.setImageCounts(imagePaths.size());
				PicFolder.setTopImagePath(imagePaths.get(0));
				picFolders.add(PicFolder);
			}
			if(picFolders != null){
				mdBack.setImageFolder(picFolders);
			}			
		}
	}

	/**
	 * Does the same conversion for the given map without storing it or notifying; it still
	 * replaces picFolders, and it returns null for an empty map.
	 */
	public static List<DlnaFolder> subGroupOfImage(HashMap<String, List<String>> picGruopMap) {
		if (picGruopMap.size() != 0) {
			picFolders = new ArrayList<DlnaFolder>();
			for (Map.Entry<String, List<String>> entry : picGruopMap.entrySet()) {

				DlnaFolder PicFolder = new DlnaFolder();
				String folderName = entry.getKey();

				List<String> imagePaths = entry.getValue();

				PicFolder.setFolderName(folderName);
				PicFolder.setImageCounts(imagePaths.size());
				PicFolder.setTopImagePath(imagePaths.get(0));

				picFolders.add(PicFolder);

			}

			return picFolders;
		} else {
			return null;
		}
	}

	/**
	 * 获取图片完整路径名
	 * @param groupID 图片组名
	 */
	public static List<DlnaPictureItem> getPictures(String groupID){
        List<String> pathsList =  getPicturesPath(groupID);
        List<DlnaPictureItem> lists = null;
        
        if(pathsList != null) {
            lists = new ArrayList<DlnaPictureItem>();

            for(String str:pathsList) {
            	DlnaPictureItem item = new DlnaPictureItem();
				String imageName = str.substring(str
						.lastIndexOf("/") + 1, str.length());// 得到当前图片名
            	item.setName(imageName);
                item.setPath(str);
                lists.add(item);
            }
        }
		return lists;
	}
	
	/**
	 * 根据图片组名获取该组所有图片的路径
	 * @param groupID 图片组名
	 */
	public static List<String> getPicturesPath(String groupID) {

    	if(groupID != null && mPicGruopMap != null){

            return mPicGruopMap.get(groupID);

    	}
		return null;
	}

}

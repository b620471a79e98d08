/*
 * Builds and serves an in-memory DLNA content directory of the device's photos, videos and audio
 * for a UPnP media server. The init methods clear, then fill, static lists and folder-name sets
 * from Android's MediaStore. The create methods read those lists, attach a video, audio or image
 * container under the single root container, and fill it with DIDL items whose resources point at
 * links made by HttpServerUtil. Every container and item is also registered in a static map, so
 * getNode can find it by ID or path. An init method must run before its matching create method,
 * and clear must run before a rebuild, because create methods only add to the existing root.
 */
package com.obvivex.video.dlna.mediaserver;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore.Audio;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.util.Log;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.db.SQLiteUtil;
import com.obvivex.video.dlna.dms.LocalAudio;
import com.obvivex.video.dlna.dms.LocalPhoto;
import com.obvivex.video.dlna.dms.LocalVideo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.teleal.cling.support.model.DIDLAttribute;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.DIDLObject.Property;
import org.teleal.cling.support.model.DIDLObject.Property.DLNA.PROFILE_ID;
import org.teleal.cling.support.model.DIDLObject.Property.UPNP.ALBUM_ART_URI;
import org.teleal.cling.support.model.WriteStatus;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.AudioItem;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.VideoItem;
import org.teleal.common.util.MimeType;

/**
 * Static holder of the content tree; all state lives in static fields shared by every caller.
 */
public class ContentTree {

	/**
	 * ID of the single top-level container; the video, audio and image containers are added
	 * beneath it with this as their parent ID.
	 */
	public static final String ROOT_ID = "0";

	/**
	 * Fixed IDs of the three media-type containers. Only one container per ID should sit in the
	 * tree at a time, so a build uses either the flat or the per-folder create method for each
	 * type.
	 */
	public static final String VIDEO_ID = "1";

	public static final String AUDIO_ID = "2";

	public static final String IMAGE_ID = "3";
	// 视频文件夹前缀
	public static final String VIDEO_FOLDER_PREFIX = "video_folder_";
	//音频文件夹前缀
	public static final String AUDIO_FOLDER_PREFIX = "audio_folder_";
	//图片文件夹前缀
	public static final String IMAGE_FOLDER_PREFIX = "image_folder_";

	/**
	 * Lookup from key to node for everything created under the root. Keys are container IDs
	 * (fixed, or prefix plus folder name), the media path for audio items and the thumbnail path
	 * for video and photo items, so item keys differ from the items' DIDL IDs. A later put with
	 * the same key replaces the earlier node.
	 */
	private static HashMap<String, ContentNode> nodes = new HashMap<String, ContentNode>();

	/**
	 * Must stay declared after nodes: static initializers run in textual order and createRootNode
	 * clears nodes, so moving this line above that field would hit a null map at class load.
	 */
	private static ContentNode rootNode = createRootNode();

	/**
	 * Distinct parent-directory names of the loaded photos, one image folder container each;
	 * directories with the same name in different places collapse into one entry, and HashSet
	 * gives no fixed folder order.
	 */
	private static Set<String> photoFolders = new HashSet<String>();

	/**
	 * LocalPhoto objects from the last initPhotos, newest-added first; the list is raw, so readers
	 * cast each element.
	 */
	private static List photos = new ArrayList();

	/**
	 * Parent-directory names of the loaded videos, one video folder container each.
	 */
	private static Set<String> videoFolders = new HashSet<String>();

	/**
	 * LocalVideo objects from the last initVideos.
	 */
	private static List videos = new ArrayList();

	/**
	 * Album names of the loaded audio, which queryAudios replaces with the parent directory name
	 * when the file exists.
	 */
	private static Set<String> audioAlbums = new HashSet<String>();

	/**
	 * LocalAudio objects from the last initAudios.
	 */
	private static List audios = new ArrayList();

	/**
	 * Empties the node map and registers a fresh root container with zero children, so the whole
	 * tree is rebuilt from scratch afterwards; runs once at class load and again from clear.
	 */
	private static ContentNode createRootNode() {
		nodes.clear();
		Container rootContainer = new Container();
		rootContainer.setClazz(new DIDLObject.Class("object.container"));
		rootContainer.setId(ROOT_ID);
		rootContainer.setParentID("-1");
		rootContainer.setTitle("ObviVexTV MediaServer root directory");
		rootContainer.setCreator("ObviVexTV MediaServer");
		rootContainer.setRestricted(true);
		rootContainer.setSearchable(true);
		rootContainer.setWriteStatus(WriteStatus.NOT_WRITABLE);
		rootContainer.setChildCount(0);
		ContentNode rootNode = new ContentNode(ROOT_ID, rootContainer);
		nodes.put(ROOT_ID, rootNode);
		return rootNode;
	}

	/**
	 * Builds a relative path of the form <uri path without leading slash>/<id><extension>, used
	 * both as a node key and as input for an HTTP link. The extension is taken from the last dot
	 * in filePath; a null filePath gives ".jpg" and a path with no dot gives none. Example: URI
	 * path "/external/audio/media", id "42" and file "/sdcard/a/song.mp3" give
	 * "external/audio/media/42.mp3".
	 */
	private static String buildMediaPath(Uri uri, String id, String filePath) {
		String extension = "";
		if (filePath == null) {
			extension = ".jpg";
		} else {
			int pos = filePath.lastIndexOf(".");
			if (pos != -1) {
				extension = filePath.substring(pos);
			}
		}
		String path = uri.getPath();
		if (path.startsWith("/")) {
			path = path.substring(1);
		}
		return new StringBuilder(path).append(File.separator).append(id).append(
				extension).toString();
	}

	/**
	 * Drops one leading slash and URL-encodes the rest as UTF-8, so the remaining slashes become
	 * %2F and spaces become "+": "/sdcard/My Clip.mp4" becomes "sdcard%2FMy+Clip.mp4". If encoding
	 * throws, the stripped but unencoded path is returned.
	 */
	private static String encodePath(String filePath) {
		String encodedFilePath = filePath;
		if (encodedFilePath.startsWith("/")) {
			encodedFilePath = encodedFilePath.substring(1);
		}
		try {
			encodedFilePath = URLEncoder.encode(encodedFilePath, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return encodedFilePath;
	}

	/**
	 * Attaches the string as the object's album-art URI, tagged with the DLNA profile attribute
	 * PNG_TN in the dlna namespace. A string that is not a valid URI is only logged, and the
	 * object gets no album-art property.
	 */
	private static void addAlbumArtUri(DIDLObject obj, String uriStr) {
		URI albumArtUri = null;
		try {
			albumArtUri = new URI(uriStr);
			List<Property<DIDLAttribute>> props = new ArrayList<Property<DIDLAttribute>>();
			props
					.add(new PROFILE_ID(new DIDLAttribute(
							"urn:schemas-dlna-org:metadata-1-0/", "dlna",
							"PNG_TN")));
			obj.addProperty(new ALBUM_ART_URI(albumArtUri, props));
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers or replaces the node stored under id; it does not attach anything to a container.
	 */
	public static void addNode(String id, ContentNode node) {
		nodes.put(id, node);
	}

	/**
	 * Reads every external image row from MediaStore, newest DATE_ADDED first, into LocalPhoto
	 * objects. The list is built locally and returned whole, so an exception part-way adds nothing
	 * to the caller's list.
	 */
	private static List queryPhotos() {
		List<LocalPhoto> photos = new LinkedList<LocalPhoto>();
		Calendar calendar = Calendar.getInstance();
		final String[] columns = new String[] { Images.Media._ID,
				Images.Media.TITLE, Images.Media.DATA, Images.Media.MIME_TYPE,
				Images.Media.SIZE, Images.Media.DISPLAY_NAME,
				Images.Media.DATE_ADDED };
		Context context = ObvivexTVApp.getContext();
		ContentResolver resolver = context.getContentResolver();
		// If the resolver returns null, the method throws a NullPointerException, which initPhotos
		// catches and logs.
		Cursor cursor = resolver.query(Images.Media.EXTERNAL_CONTENT_URI,
				columns, null, null, Images.Media.DATE_ADDED
						+ " COLLATE LOCALIZED DESC");

		try {
		if (cursor.moveToFirst()) {
			do {
				// _ID is read through getColumnIndex, the other columns through
				// getColumnIndexOrThrow, which throws IllegalArgumentException for a missing
				// column.
				long id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
				String title = cursor.getString(cursor.getColumnIndexOrThrow(
						Images.Media.TITLE));
				String displayName = cursor
						.getString(cursor
								.getColumnIndexOrThrow(Images.Media.DISPLAY_NAME));

				String filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(Images.Media.DATA));
				String mimeType = cursor.getString(cursor
						.getColumnIndexOrThrow(Images.Media.MIME_TYPE));
				long size = cursor.getLong(cursor
						.getColumnIndexOrThrow(Images.Media.SIZE));
				LocalPhoto photoItem = new LocalPhoto();
				photoItem.setId(id);
				photoItem.setTitle(title);
				photoItem.setMimeType(mimeType);
				photoItem.setPath(filePath);
				photoItem.setSize(size);
				// Date and folder come from the file on disk, not the MediaStore row. When the
				// file is gone or has no parent, the photo falls back to year 1970, month 01 and
				// folder "[Unknown]", and that name then becomes its own image folder.
				File itemFile = new File(photoItem.getPath());
				if (itemFile.exists() && itemFile.isFile()
						&& itemFile.getParentFile() != null) {
					photoItem.setDateCreated(itemFile.lastModified());
					photoItem.setFolder(itemFile.getParentFile().getName());
					calendar.setTimeInMillis(photoItem.getDateCreated());
					photoItem.setYear(String.valueOf(calendar.get(Calendar.YEAR)));
					// Calendar.MONTH counts from 0, so a file last modified in March is stored as
					// "02"; "%02d" pads to two digits.
					photoItem.setMonth(String.format("%02d", calendar
							.get(Calendar.MONTH)));
					photoItem.setDay(String.valueOf(calendar
							.get(Calendar.DAY_OF_MONTH)));
				} else {
					photoItem.setYear("1970");
					photoItem.setMonth("01");
					photoItem.setFolder("[Unknown]");
				}
				// A new SQLiteUtil is created per row for the thumbnail lookup; index 0 of the
				// result is used as the thumbnail ID and index 1 as its path.
				String[] idAndData = new SQLiteUtil(ObvivexTVApp.getContext())
						.queryImageThumbIdAndData(new String[] { id + "" });
				photoItem.setThumbPath(idAndData[1]);
				// A null or non-numeric thumbnail ID is ignored, and the photo keeps whatever
				// thumb ID it already had.
				try {
					photoItem.setThumbId(Long.parseLong(idAndData[0]));
				} catch (Exception ex) {
				}
				photos.add(photoItem);
			} while (cursor.moveToNext());
		}
		} finally {
			cursor.close();
		}
		return photos;
	}

	/**
	 * Same flow as queryPhotos for external video rows, also copying duration and resolution; each
	 * row yields one LocalVideo even when its file is missing.
	 */
	private static List<LocalVideo> queryVideos() {
		List<LocalVideo> videos = new LinkedList<LocalVideo>();
		Calendar calendar = Calendar.getInstance();
		final String[] columns = new String[] { Video.Media._ID,
				Video.Media.TITLE, Video.Media.DATA, Video.Media.ARTIST,
				Video.Media.MIME_TYPE, Video.Media.SIZE,
				Video.Media.DURATION, Video.Media.RESOLUTION,
				Video.Media.DISPLAY_NAME, Video.Media.DATE_ADDED };
		Context context = ObvivexTVApp.getContext();
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(Video.Media.EXTERNAL_CONTENT_URI,
				columns, null, null, Video.Media.DATE_ADDED
						+ " COLLATE LOCALIZED DESC");

		try {
		if (cursor.moveToFirst()) {
			do {
				long id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
				String title = cursor.getString(cursor.getColumnIndexOrThrow(
						Video.Media.TITLE));
				String displayName = cursor.getString(cursor
						.getColumnIndexOrThrow(Video.Media.DISPLAY_NAME));
				String author = cursor.getString(cursor
						.getColumnIndexOrThrow(Video.Media.ARTIST));
				String filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(Video.Media.DATA));
				String mimeType = cursor.getString(cursor
						.getColumnIndexOrThrow(Video.Media.MIME_TYPE));
				long size = cursor.getLong(cursor
						.getColumnIndexOrThrow(Video.Media.SIZE));
				long duration = cursor.getLong(cursor
						.getColumnIndexOrThrow(Video.Media.DURATION));
				String resolution = cursor.getString(cursor
						.getColumnIndexOrThrow(Video.Media.RESOLUTION));
				LocalVideo videoItem = new LocalVideo();
				videoItem.setId(id);
				videoItem.setTitle(title);
				videoItem.setMimeType(mimeType);
				videoItem.setPath(filePath);
				videoItem.setSize(size);
				videoItem.setResolution(resolution);
				videoItem.setDuration(duration);
				File file = new File(videoItem.getPath());
				if (file.exists() && file.isFile() && file.getParentFile() != null) {
					videoItem.setDateCreated(file.lastModified());
					videoItem.setFolder(file.getParentFile().getName());
					calendar.setTimeInMillis(videoItem.getDateCreated());
					videoItem.setYear(String.valueOf(calendar.get(Calendar.YEAR)));
					// The month index is padded by hand; index 4 (May) becomes "04".
					int month = calendar.get(Calendar.MONTH);
					String monthStr = String.valueOf(month);
					videoItem.setMonth(month < 9 ? "0" + monthStr : monthStr);
					videoItem.setDay(String.valueOf(calendar
							.get(Calendar.DAY_OF_MONTH)));
				} else {
					// Defaults are written only into fields still null on the new LocalVideo.
					if (videoItem.getYear() == null) {
						videoItem.setYear("1970");
					}
					if (videoItem.getMonth() == null) {
						videoItem.setMonth("01");
					}
					if (videoItem.getFolder() == null) {
						videoItem.setFolder("[Unknown]");
					}
				}
				// Same thumbnail lookup as for photos, using the video thumbnail query.
				String[] idAndData = new SQLiteUtil(ObvivexTVApp.getContext())
						.queryVideoThumbIdAndData(new String[] { id + "" });
				videoItem.setThumbPath(idAndData[1]);
				try {
					videoItem.setThumbId(Long.parseLong(idAndData[0]));
				} catch (Exception ex) {
				}
				videos.add(videoItem);
			} while (cursor.moveToNext());
		}
		} finally {
			cursor.close();
		}
		return videos;
	}

	/**
	 * Resets the tree to an empty root and drops every registered node, but keeps the loaded media
	 * lists, so the create methods can rebuild from them without querying again.
	 */
	public static void clear(){
		rootNode = createRootNode();
	}
	
	/**
	 * Adds the audio container (ID "2") under the root and puts every loaded audio directly in it,
	 * with no album subfolders. Run clear first when rebuilding, since the root's child count is
	 * only ever incremented.
	 */
	public static void createAllAudiosDir() {
		ContentNode rootNode = getRootNode();
		Container audioRootNode = new Container(AUDIO_ID, ROOT_ID, "音乐",
				"ObviVexTV MediaServer", new DIDLObject.Class(
						"object.container"), Integer.valueOf(0));
		audioRootNode.setRestricted(true);
		audioRootNode.setWriteStatus(WriteStatus.NOT_WRITABLE);
		rootNode.getContainer().addContainer(audioRootNode);
		rootNode.getContainer().setChildCount(
				rootNode.getContainer().getChildCount() + 1);
		addNode(AUDIO_ID, new ContentNode(AUDIO_ID, audioRootNode));
		for (Object obj : audios) {
			LocalAudio audio = (LocalAudio) obj;
			long audioId = audio.getId();
			// Audio links are built from this MediaStore-style path rather than from the encoded
			// file path used for video and photos, and the node under this key is registered with
			// the real file path.
			String path = buildMediaPath(
					Audio.Media.EXTERNAL_CONTENT_URI, audioId + "", audio
							.getPath());
			String audioUri = HttpServerUtil.createLinkWithId(path);
			// The resource carries the MIME type and byte size from MediaStore along with the HTTP
			// link.
			org.teleal.cling.support.model.Res audioRes = new org.teleal.cling.support.model.Res(
					MimeType.valueOf(audio.getMimeType()), Long.valueOf(audio
							.getSize()), audioUri);
			AudioItem audioItem = new AudioItem(audioId + "", AUDIO_ID, audio
					.getTitle(), "unkonwn", audioRes);
			audioRootNode.addItem(audioItem);
			audioRootNode.setChildCount(audioRootNode.getChildCount() + 1);
			addNode(path, new ContentNode(path, audioItem, audio.getPath()));
		}
	}

	/**
	 * Adds the video container (ID "1") under the root and lists every loaded video directly in
	 * it. Each item's resource link comes from its encoded file path, while its album art and node
	 * key come from a thumbnail path, so getNode finds a video item by thumbnail path, not by its
	 * ID.
	 */
	public static void createAllVideosDir() {
		ContentNode rootNode = getRootNode();
		Container videoRootNode = new Container();
		videoRootNode.setClazz(new DIDLObject.Class("object.container"));
		videoRootNode.setId(VIDEO_ID);
		videoRootNode.setParentID(ROOT_ID);
		videoRootNode.setTitle("视频");
		videoRootNode.setRestricted(true);
		videoRootNode.setWriteStatus(WriteStatus.NOT_WRITABLE);
		videoRootNode.setChildCount(0);
		rootNode.getContainer().addContainer(videoRootNode);
		rootNode.getContainer().setChildCount(
				rootNode.getContainer().getChildCount() + 1);
		addNode(VIDEO_ID, new ContentNode(VIDEO_ID, videoRootNode));
		for (Object obj : videos) {
			LocalVideo video = (LocalVideo) obj;
			long videoId = video.getId();
			String videoFilePath = encodePath(video.getPath());
			String videoUri = HttpServerUtil.createLinkWithId(videoFilePath);
			org.teleal.cling.support.model.Res videoRes = new org.teleal.cling.support.model.Res(
					MimeType.valueOf(video.getMimeType()), Long.valueOf(video
							.getSize()), videoUri);
			VideoItem videoItem = new VideoItem(videoId + "", VIDEO_ID, video
					.getTitle(), "unkonwn", videoRes);

			// The thumbnail name joins the video ID and thumb ID as text: video 12 with thumb 5
			// gives "125". The extension comes from the thumbnail file, or is ".jpg" when no
			// thumbnail path is known.
			String thumbPath = buildMediaPath(
					Video.Thumbnails.EXTERNAL_CONTENT_URI,
					new StringBuilder().append(videoId).append(
							video.getThumbId()).toString(), video
							.getThumbPath());
			String thumbUri = HttpServerUtil.createLinkWithId(thumbPath);
			addAlbumArtUri(videoItem, thumbUri);
			videoRootNode.addItem(videoItem);
			videoRootNode.setChildCount(videoRootNode.getChildCount() + 1);
			addNode(thumbPath, new ContentNode(thumbPath, videoItem, video
					.getThumbPath()));
		}
	}

	/**
	 * Like createAllAudiosDir, but groups audio by album: one storageFolder container per entry in
	 * audioAlbums, each holding the audios whose album matches exactly. Each album scans the full
	 * audio list, so cost grows with albums times tracks.
	 */
	public static void createAudiosAlbumsDir() {
		ContentNode rootNode = getRootNode();
		Container audioRootNode = new Container(AUDIO_ID, ROOT_ID, "音乐",
				"ObviVexTV MediaServer", new DIDLObject.Class(
						"object.container"), Integer.valueOf(0));
		audioRootNode.setRestricted(true);
		audioRootNode.setWriteStatus(WriteStatus.NOT_WRITABLE);
		rootNode.getContainer().addContainer(audioRootNode);
		rootNode.getContainer().setChildCount(
				rootNode.getContainer().getChildCount() + 1);
		addNode(AUDIO_ID, new ContentNode(AUDIO_ID, audioRootNode));

		for (String album : audioAlbums) {
			// Folder IDs are the prefix plus the raw name; album "Music" becomes
			// "audio_folder_Music".
			String albumId = AUDIO_FOLDER_PREFIX + album;
			Container albumFolderItem = new Container(albumId, AUDIO_ID, album,
					"ObviVexTV MediaServer", new DIDLObject.Class(
							"object.container.storageFolder"), Integer.valueOf(0));
			albumFolderItem.setRestricted(true);
			albumFolderItem.setWriteStatus(WriteStatus.NOT_WRITABLE);
			audioRootNode.addContainer(albumFolderItem);
			audioRootNode.setChildCount(audioRootNode.getChildCount() + 1);
			addNode(albumId, new ContentNode(albumId, albumFolderItem));

			for (Object obj : audios) {
				LocalAudio audio = (LocalAudio) obj;
				if (album.equals(audio.getAlbum())) {
					long audioId = audio.getId();
					String path = buildMediaPath(
							Audio.Media.EXTERNAL_CONTENT_URI, audioId + "",
							audio.getPath());
					String audioUri = HttpServerUtil.createLinkWithId(path);
					org.teleal.cling.support.model.Res audioRes = new org.teleal.cling.support.model.Res(
							MimeType.valueOf(audio.getMimeType()), Long
									.valueOf(audio.getSize()), audioUri);
					AudioItem audioItem = new AudioItem(audioId + "", albumId,
							audio.getTitle(), "unkonwn", audioRes);
					albumFolderItem.addItem(audioItem);
					albumFolderItem.setChildCount(albumFolderItem
							.getChildCount() + 1);
					addNode(path, new ContentNode(path, audioItem, audio
							.getPath()));
				}
			}
		}
	}

	/**
	 * Builds the image container (ID "3", itself typed as a storageFolder) with one folder per
	 * photoFolders name, each holding the photos whose folder equals that name. Photos are linked
	 * by encoded file path and registered under their thumbnail path, as videos are.
	 */
	public static void createPhotosAlbumsDir() {
		ContentNode rootNode = getRootNode();
		Container imageRootNode = new Container(IMAGE_ID, ROOT_ID, "图片",
				"ObviVexTV MediaServer", new DIDLObject.Class(
						"object.container.storageFolder"), Integer.valueOf(0));
		imageRootNode.setRestricted(true);
		imageRootNode.setWriteStatus(WriteStatus.NOT_WRITABLE);
		rootNode.getContainer().addContainer(imageRootNode);
		rootNode.getContainer().setChildCount(
				rootNode.getContainer().getChildCount() + 1);
		addNode(IMAGE_ID, new ContentNode(IMAGE_ID, imageRootNode));

		for (String folder : photoFolders) {
			String folderId = IMAGE_FOLDER_PREFIX + folder;
			Container folderItem = new Container(folderId, IMAGE_ID, folder,
					"ObviVexTV MediaServer", new DIDLObject.Class(
							"object.container.storageFolder"), Integer.valueOf(0));
			folderItem.setRestricted(true);
			folderItem.setWriteStatus(WriteStatus.NOT_WRITABLE);
			imageRootNode.addContainer(folderItem);
			imageRootNode.setChildCount(imageRootNode.getChildCount() + 1);
			addNode(folderId, new ContentNode(folderId, folderItem));
			for (Object obj : photos) {
				LocalPhoto photo = (LocalPhoto) obj;
				if (folder.equals(photo.getFolder())) {
					long photoId = photo.getId();
					String photoFilePath = encodePath(photo.getPath());
					String photoUri = HttpServerUtil
							.createLinkWithId(photoFilePath);
					org.teleal.cling.support.model.Res photoRes = new org.teleal.cling.support.model.Res(
							MimeType.valueOf(photo.getMimeType()), Long
									.valueOf(photo.getSize()), photoUri);
					ImageItem photoItem = new ImageItem(photoId + "", folderId,
							photo.getTitle(), "unkonwn", photoRes);
					// The thumbnail name is the photo ID then the thumb ID as text under the
					// image-thumbnail URI path; photo 7 with thumb 30 gives "730" plus the
					// thumbnail's extension.
					String thumbPath = buildMediaPath(
							Images.Thumbnails.EXTERNAL_CONTENT_URI,
							new StringBuilder().append(photoId).append(
									photo.getThumbId()).toString(), photo
									.getThumbPath());
					String thumbUri = HttpServerUtil
							.createLinkWithId(thumbPath);
					addAlbumArtUri(photoItem, thumbUri);

					folderItem.addItem(photoItem);
					folderItem.setChildCount(folderItem.getChildCount() + 1);
					addNode(thumbPath, new ContentNode(thumbPath, photoItem,
							photo.getThumbPath()));
				}
			}
		}
	}

	/**
	 * Per-folder variant of createAllVideosDir: videos go into VIDEO_FOLDER_PREFIX folders named
	 * after their parent directory, with the same link, album-art and node-key scheme.
	 */
	public static void createVideosAlbumsDir() {
		ContentNode rootNode = getRootNode();
		Container videoRootNode = new Container();
		videoRootNode.setClazz(new DIDLObject.Class("object.container"));
		videoRootNode.setId(VIDEO_ID);
		videoRootNode.setParentID(ROOT_ID);
		videoRootNode.setTitle("视频");
		videoRootNode.setRestricted(true);
		videoRootNode.setWriteStatus(WriteStatus.NOT_WRITABLE);
		videoRootNode.setChildCount(0);
		rootNode.getContainer().addContainer(videoRootNode);
		rootNode.getContainer().setChildCount(
				rootNode.getContainer().getChildCount() + 1);
		addNode(VIDEO_ID, new ContentNode(VIDEO_ID, videoRootNode));
		for (String folder : videoFolders) {
			String folderId = VIDEO_FOLDER_PREFIX + folder;
			Container folderItem = new Container(folderId, VIDEO_ID, folder,
					"ObviVexTV MediaServer", new DIDLObject.Class(
							"object.container.storageFolder"), Integer.valueOf(0));
			folderItem.setRestricted(true);
			folderItem.setWriteStatus(WriteStatus.NOT_WRITABLE);
			videoRootNode.addContainer(folderItem);
			videoRootNode.setChildCount(videoRootNode.getChildCount() + 1);
			addNode(folderId, new ContentNode(folderId, folderItem));

			for (Object obj : videos) {
				LocalVideo video = (LocalVideo) obj;

				// Matching is exact string equality on the folder name, so each video lands in at
				// most one folder.
				if (folder.equals(video.getFolder())) {
					long videoId = video.getId();
					String videoFilePath = encodePath(video.getPath());
					String videoUri = HttpServerUtil
							.createLinkWithId(videoFilePath);
					org.teleal.cling.support.model.Res videoRes = new org.teleal.cling.support.model.Res(
							MimeType.valueOf(video.getMimeType()), Long
									.valueOf(video.getSize()), videoUri);
					VideoItem videoItem = new VideoItem(videoId + "", folderId,
							video.getTitle(), "unkonwn", videoRes);

					String thumbPath = buildMediaPath(
							Video.Thumbnails.EXTERNAL_CONTENT_URI,
							new StringBuilder().append(videoId).append(
									video.getThumbId()).toString(), video
									.getThumbPath());
					String thumbUri = HttpServerUtil
							.createLinkWithId(thumbPath);
					addAlbumArtUri(videoItem, thumbUri);
					folderItem.addItem(videoItem);
					folderItem.setChildCount(folderItem.getChildCount() + 1);
					addNode(thumbPath, new ContentNode(thumbPath, videoItem,
							video.getThumbPath()));
				}
			}
		}
	}

	/**
	 * Reads external audio rows newest-first into LocalAudio objects, carrying duration,
	 * MediaStore album and album ID. When the file exists, the album is then overwritten with the
	 * parent directory name, so createAudiosAlbumsDir groups by directory; the MediaStore album
	 * survives only for files not found on disk.
	 */
	private static List<LocalAudio> queryAudios() {
		List<LocalAudio> audioItems = new LinkedList<LocalAudio>();
		final String[] columns = new String[] { Audio.Media._ID,
				Audio.Media.TITLE, Audio.Media.DATA, Audio.Media.ARTIST,
				Audio.Media.MIME_TYPE, Audio.Media.SIZE, Audio.Media.DURATION,
				Audio.Media.ALBUM, Audio.Media.ALBUM_ID,
				Audio.Media.DISPLAY_NAME, Audio.Media.DATE_ADDED };
		Context context = ObvivexTVApp.getContext();
		ContentResolver resolver = context.getContentResolver();
		Cursor cursor = resolver.query(Audio.Media.EXTERNAL_CONTENT_URI,
				columns, null, null, Audio.Media.DATE_ADDED
						+ " COLLATE LOCALIZED DESC");
		try {
		if (cursor.moveToFirst()) {
			do {
				long id = cursor.getLong(cursor.getColumnIndex(BaseColumns._ID));
				String title = cursor.getString(cursor.getColumnIndexOrThrow(
						Audio.Media.TITLE));
				String displayName = cursor.getString(cursor
						.getColumnIndexOrThrow(Audio.Media.DISPLAY_NAME));
				String author = cursor.getString(cursor
						.getColumnIndexOrThrow(Audio.Media.ARTIST));
				String filePath = cursor.getString(cursor
						.getColumnIndexOrThrow(Audio.Media.DATA));
				String mimeType = cursor.getString(cursor
						.getColumnIndexOrThrow(Audio.Media.MIME_TYPE));
				long size = cursor.getLong(cursor
						.getColumnIndexOrThrow(Audio.Media.SIZE));
				long duration = cursor.getLong(cursor
						.getColumnIndexOrThrow(Audio.Media.DURATION));
				String album = cursor.getString(cursor
						.getColumnIndexOrThrow(Audio.Media.ALBUM));
				long albumId = cursor.getLong(cursor
						.getColumnIndex(Audio.Media.ALBUM_ID));
				LocalAudio audioItem = new LocalAudio();
				audioItem.setId(id);
				audioItem.setTitle(title);
				audioItem.setMimeType(mimeType);
				audioItem.setPath(filePath);
				audioItem.setSize(size);
				audioItem.setDuration(duration);
				audioItem.setAlbum(album);
				audioItem.setAlbumId(albumId);

				File file = new File(audioItem.getPath());
				if (file.exists() && file.isFile() && file.getParentFile() != null) {
					audioItem.setAlbum(file.getParentFile().getName());
				}
				audioItems.add(audioItem);
			} while (cursor.moveToNext());
		}
		} finally {
			cursor.close();
		}
		return audioItems;
	}

	/**
	 * Returns null for an unknown ID, so callers either check hasNode first or test the result.
	 */
	public static ContentNode getNode(String id) {
		if (nodes.containsKey(id)) {
			return nodes.get(id);
		}
		return null;
	}

	public static ContentNode getRootNode() {
		return rootNode;
	}

	/**
	 * True when a node is registered under id, including item nodes keyed by path.
	 */
	public static boolean hasNode(String id) {
		return nodes.containsKey(id);
	}

	/**
	 * Reloads all three media lists in turn; an exception in one is caught and logged inside that
	 * method and does not stop the others.
	 */
	public static void initAllMedia() {
		initPhotos();
		initVideos();
		initAudios();
	}

	/**
	 * Clears the audio list and album set, then refills both from queryAudios. On an exception the
	 * warning is logged and both stay empty, because items are only added after queryAudios
	 * returns.
	 */
	public static void initAudios() {
		audios.clear();
		audioAlbums.clear();
		Uri[] audioUris = new Uri[] { Images.Media.EXTERNAL_CONTENT_URI };
		for (Uri audioUri : audioUris) {
			try {
				Cursor unused = ObvivexTVApp.getApplication().getContentResolver().query(audioUri,
						null, null, null, Images.ImageColumns.DATA);
				if (unused != null) {
					unused.close();
				}
				List<LocalAudio> audioItems = queryAudios();
				for (LocalAudio audio : audioItems) {
					audioAlbums.add(audio.getAlbum());
					audios.add(audio);
				}
			} catch (Exception e) {
				Log.w("kanketv:audio init",
						"Could not load phone audios from "
								+ audioUri.toString(), e);
			}
		}
	}

	/**
	 * Same pattern for photos: the folder set is rebuilt from each photo's folder name alongside
	 * the list.
	 */
	public static void initPhotos() {
		photos.clear();
		photoFolders.clear();
		Uri[] photoUris = new Uri[] { Images.Media.EXTERNAL_CONTENT_URI };
		for (Uri photoUri : photoUris) {
			try {
				Cursor unused = ObvivexTVApp.getApplication().getContentResolver().query(photoUri,
						null, null, null, Images.ImageColumns.DATA);
				if (unused != null) {
					unused.close();
				}
				List<LocalPhoto> photoItems = queryPhotos();
				for (LocalPhoto photo : photoItems) {
					photoFolders.add(photo.getFolder());
					photos.add(photo);
				}
			} catch (Exception e) {
				Log.w("kanketv:photo init", "Could not load phone photos from "
						+ photoUri.toString(), e);
			}
		}
	}

	/**
	 * Same pattern for videos, refilling videos and videoFolders together.
	 */
	public static void initVideos() {
		videos.clear();
		videoFolders.clear();
		Uri[] videoUris = new Uri[] { Images.Media.EXTERNAL_CONTENT_URI };
		for (Uri videoUri : videoUris) {
			try {
				Cursor unused = ObvivexTVApp.getApplication().getContentResolver().query(videoUri,
						null, null, null, Images.ImageColumns.DATA);
				if (unused != null) {
					unused.close();
				}
				List<LocalVideo> videoItems = queryVideos();
				for (LocalVideo video : videoItems) {
					videoFolders.add(video.getFolder());
					videos.add(video);
				}
			} catch (Exception e) {
				Log.w("kanketv:audio init",
						"Could not load phone audios from " + videoUri
								.toString(), e);
			}
		}
	}
}

/*
 * Helpers for the browse listeners: they parse durations, read a DIDL item's first resource, scan
 * for duplicate titles, and match folder titles against fixed Chinese and English word lists.
 */
package com.syvorix.browse;

import com.syvorix.media.model.MediaItem;
import com.syvorix.media.model.MusicItem;

import java.util.Arrays;
import java.util.List;

import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.item.Item;

public class MediaUtil {

    /**
	 * hh:mm:ss[.xxx] -> 毫秒
	 */
	static Long parseDuration(String s) {
		// Any fraction is cut off first: "01:02:03.500" becomes "01:02:03", which is 3723 s and
		// returns 3723000. "02:03" gives 123000. A null s fails at split, more than three parts
		// give 0, and a non-numeric part throws NumberFormatException.
		if (s != null && s.lastIndexOf(".") != -1) {
			s = s.substring(0, s.lastIndexOf("."));
		}

		String[] split = s.split(":");
		long duration = 0L;

		// hh:mm:ss
		if (split.length == 3) {
			duration = Long.parseLong(split[0]) * 3600
					+ Long.parseLong(split[1]) * 60 + Long.parseLong(split[2]);
		} else if (split.length == 2) {
			// mm:ss
			duration = Long.parseLong(split[0]) * 60 + Long.parseLong(split[1]);
		} else if (split.length == 1) {
			// ss
			duration = Long.parseLong(split[0]);
		}
		duration = duration * 1000;
		return duration;
	}

	/**
	 * Only the first resource counts; no resources gives "".
	 */
	static String getResourceUrl(Item item) {
		List<Res> resources = item.getResources();
		return resources.isEmpty() ? "" : resources.get(0).getValue();
	}

	static String getDuration2(Item item) {
		List<Res> resources = item.getResources();
		// The first resource's duration may itself be null, which callers check before parsing.
		return resources.isEmpty() ? "" : resources.get(0).getDuration();
	}
	
	/**
	 * title must be non-null; the listeners skip null titles before calling this linear scan.
	 */
	static boolean containsMusicTitle(List<MusicItem> musics,String title) {
		if (musics != null) {
            for (MusicItem item : musics) {
				if (title.equals(  item.getTitle())) {
                    return true;
                }
            }
        }
        return false;
	}

	static boolean containsVideoTitle(List<MediaItem> videos,String title) {
		if (videos != null) {
            for (MediaItem item : videos) {
				if (title.equals( item.getTitle())) {
                    return true;
                }
            }
        }
        return false;
	}

	/**
	 * These isAll checks need an exact, case-sensitive match, unlike isImage and the others below,
	 * which ignore case; a null title gives false.
	 */
	public static boolean isAllImages(String title) {
		String[] photos = {"所有图片","All Images","All Photos","All Pictures"};
		List<String> photoList = Arrays.asList(photos);
		return photoList.contains(title);
	}
	public static boolean isAllMusics(String title) {
		String[] musics = {"所有音乐","All Musics","All Audios"};
		List<String> musicList = Arrays.asList(musics);
		return musicList.contains(title);
	}
	public static boolean isAllVideos(String title) {
		String[] videos = {"所有视频","All Videos"};
		List<String> videoList = Arrays.asList(videos);
		return  videoList.contains(title);
	}

	/**
	 * RootBrowseListener uses this and the two methods below to classify top-level folders, e.g.
	 * "PHOTOS" matches; null matches nothing.
	 */
	public static boolean isImage(String title) {
        String[] photos = {"图片","Image","Images","Photo","Photos","Picture","Pictures"};
        for(String photo:photos) {
            if(photo.equalsIgnoreCase(title)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMusic(String title) {
        String[] musics = {"音乐","Music","Musics","Audio","Audios"};
        for(String music:musics) {
            if(music.equalsIgnoreCase(title)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVideo(String title) {
        String[] videos = {"视频","Video","Videos","Movies"};
        for(String video:videos) {
            if(video.equalsIgnoreCase(title)) {
                return true;
            }
        }
        return false;
    }


}

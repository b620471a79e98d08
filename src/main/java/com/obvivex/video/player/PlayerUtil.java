/*
 * Static helpers that turn a favorite, like, dislike or recommend action into a call on the
 * SpaceDataExcge singleton. Each call passes along the video's class id, id, title and image link,
 * plus a callback built from the context. Only the favorite and recommend callbacks also receive
 * the url.
 */
package com.obvivex.video.player;

import android.content.Context;

import com.obvivex.video.data.SpaceDataExcge;

public class PlayerUtil {

	public static void toFavorite(Context ctx, String classId, String id,
			String url, String title, String imgUrl) {
		SpaceDataExcge.getInstance().toAddFavorites(classId, id, title, imgUrl,
				new FavoriteCallback(ctx, url));
	}

	public static void toLike(Context ctx, String classId, String id,
			String url, String title, String imgUrl) {
		SpaceDataExcge.getInstance().toAddLoveVideo(classId, id, title, imgUrl,
				new LikeCallback(ctx));
	}

	public static void toNotLike(Context ctx, String classId, String id,
			String url, String title, String imgUrl) {
		SpaceDataExcge.getInstance().toAddHateVideo(classId, id, title, imgUrl,
				new HateCallback(ctx));
	}

	public static void toRecommend(Context ctx, String classId, String id,
			String url, String title, String imgUrl) {
		SpaceDataExcge.getInstance().toAddRecommend(classId, id, title, imgUrl,
				new RecommendCallback(ctx, url));
	}
}

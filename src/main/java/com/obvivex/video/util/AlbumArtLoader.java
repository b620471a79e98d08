/*
 * Loads album artwork from the media store, by album id or by song, with a two-pass decode: bounds
 * first, then a subsampled decode whose factor computeSampleSize picks for a target edge of 600,
 * or 40 for notifications. getArtwork falls back from album to song art and, for notifications
 * only, to the app icon. getMscThumbnail queues a loader task on a one-thread executor of a lazily
 * created shared instance. formatTime separately turns milliseconds into a minutes:seconds string.
 */
package com.obvivex.video.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import com.obvivex.video.R;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AlbumArtLoader {

	/**
	 * Created on first call to getInstance, which is synchronized so concurrent callers share one
	 * object.
	 */
	private static AlbumArtLoader instance;

	private static final Uri albumArtUri = Uri
			.parse("content://media/external/audio/albumart");

	/**
	 * One worker thread, so queued artwork tasks run one at a time in submission order.
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(1);

	private static Bitmap getDefaultArtwork(Context context) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// RGB_565 stores two bytes per pixel with no alpha, half the memory of ARGB_8888.
		opts.inPreferredConfig = Bitmap.Config.RGB_565;
		return BitmapFactory.decodeStream(
				context.getResources().openRawResource(R.drawable.ic_launcher),
				null, opts);
	}

	static Bitmap loadAlbumArt(Context context, long songid, long albumid) {

		// At least one id must be non-negative; a negative albumid selects the per-song URI below.
		if (albumid < 0 && songid < 0) {
			throw new IllegalArgumentException(
					"Must specify an album or a song id");
		}

		ParcelFileDescriptor pfd = null;
		try {
			Bitmap bm = null;
			BitmapFactory.Options options = new BitmapFactory.Options();
			FileDescriptor fd = null;
			if (albumid < 0) {
				Uri uri = Uri
						.parse("content://media/external/audio/media/"
								+ songid + "/albumart");
				pfd = context.getContentResolver()
						.openFileDescriptor(uri, "r");
				if (pfd != null) {
					fd = pfd.getFileDescriptor();
				}
			} else {
				Uri uri = ContentUris.withAppendedId(albumArtUri, albumid);
				pfd = context.getContentResolver()
						.openFileDescriptor(uri, "r");
				if (pfd != null) {
					fd = pfd.getFileDescriptor();
				}
			}
			options.inSampleSize = 1;
			// Bounds-only pass fills outWidth and outHeight without allocating pixels, so the
			// sample size can be chosen before the real decode.
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeFileDescriptor(fd, null, options);
			options.inSampleSize = computeSampleSize(options, 600);
			options.inJustDecodeBounds = false;
			options.inDither = false;
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			bm = BitmapFactory.decodeFileDescriptor(fd, null, options);
			return bm;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} finally {
			if (pfd != null) {
				try {
					pfd.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only when the descriptor could not be opened.
		return null;
	}

	/**
	 * Returns the integer shrink factor, stepped down by one when dividing would push an edge that
	 * exceeds target below it. Example: 1800x1200 at 600 gives max(3, 2) = 3; 1800/3 = 600 keeps
	 * it, but 1200/3 = 400 < 600 lowers it to 2.
	 */
	public static int computeSampleSize(BitmapFactory.Options options, int target) {
		int w = options.outWidth;
		int h = options.outHeight;

		int candidateW = w / target;
		int candidateH = h / target;
		int candidate = Math.max(candidateW, candidateH);

		// Both edges are smaller than target, so decode at full size.
		if (candidate == 0) {
			return 1;
		}

		if (candidate > 1) {
			if ((w > target) && (w / candidate) < target) {
				candidate -= 1;
			}
		}

		if (candidate > 1) {
			if ((h > target) && (h / candidate) < target) {
				candidate -= 1;
			}
		}
		return candidate;
	}

	public static String formatTime(long time) {
		StringBuilder ftime = new StringBuilder();
		// Example: 75000 ms gives min "1", padded to "01", and sec 15000, whose first two digits
		// give "01:15".
		String min = "" + time / (60 * 1000);
		String sec = "" + time % (60 * 1000);
		if (min.length() < 2) {
			min = "0" + time / (60 * 1000);
		} else {
			min = time / (60 * 1000) + "";
		}

		// Remainder milliseconds are left-padded to five digits so the first two are always the
		// seconds; 5000 becomes "05000", giving "05".
		if (sec.length() == 4) {
			sec = "0" + (time % (60 * 1000));
		} else if (sec.length() == 3) {
			sec = "00" + (time % (60 * 1000));
		} else if (sec.length() == 2) {
			sec = "000" + (time % (60 * 1000));
		} else if (sec.length() == 1) {
			sec = "0000" + (time % (60 * 1000));
		}
		ftime.append(min).append(":").append(sec.trim().substring(0, 2));
		return ftime.toString();
	}

	public static Bitmap getArtwork(Context context, long songid, long albumid,
			boolean isNotification) {

		// No album id: try the song's own art, then the default icon for notifications only, else
		// null.
		if (albumid < 0) {
			Bitmap bm = null;
			if (songid >= 0) {
				bm = loadAlbumArt(context, songid, -1);
				if (bm != null) {
					return bm;
				}
			}
			if (isNotification) {
				return getDefaultArtwork(context);
			}
			return null;
		}

		ContentResolver res = context.getContentResolver();
		Uri uri = ContentUris.withAppendedId(albumArtUri, albumid);
		if (uri != null) {
			InputStream in = null;
			try {
				in = res.openInputStream(uri);
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inSampleSize = 1;
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeStream(in, null, options);
				if (isNotification) {
					options.inSampleSize = computeSampleSize(options, 40);
				} else {
					options.inSampleSize = computeSampleSize(options, 600);
				}
				options.inJustDecodeBounds = false;
				options.inDither = false;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				// The bounds pass consumes the stream, so it is closed and reopened for the real
				// decode.
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				in = res.openInputStream(uri);
				return BitmapFactory.decodeStream(in, null, options);
			} catch (FileNotFoundException e) {
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return null;
	}

	/**
	 * Lazy singleton; synchronized so two threads cannot each create one.
	 */
	public static synchronized AlbumArtLoader getInstance() {
		if (instance == null) {
			instance = new AlbumArtLoader();
		}
		return instance;
	}

	public Object getMscThumbnail(Context context, long songid, long albumid,
			boolean isNotification, ImageView imageView) {
		Handler handler = new ArtworkHandler(this, imageView);
		ArtworkLoaderThread loader = new ArtworkLoaderThread(this, handler,
				context, songid, albumid, isNotification);
		executor.execute(loader);
		// Returns the handler built around imageView; the artwork task runs later on the executor
		// thread.
		return handler;
	}

}

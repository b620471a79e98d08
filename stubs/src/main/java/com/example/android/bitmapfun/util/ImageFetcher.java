package com.example.android.bitmapfun.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the BitmapFun sample's image fetcher: downloads the picture at a URL on a
 * background thread and puts it into the ImageView on the main thread, unless the view has
 * been handed another URL meanwhile.
 */
public class ImageFetcher {
    private static final ExecutorService POOL = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final int imageSize;

    private ImageCache imageCache;
    private int loadingImage;
    private boolean exitTasksEarly;

    public ImageFetcher(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    public void setAdapter(Object adapter) {
    }

    public void setLoadingImage(int resId) {
        loadingImage = resId;
    }

    public void setImageCache(ImageCache cache) {
        imageCache = cache;
    }

    public ImageCache getImageCache() {
        return imageCache;
    }

    public void setImageFadeIn(boolean fadeIn) {
    }

    /** While set, pictures that arrive are not put into their views. */
    public void setExitTasksEarly(boolean exit) {
        exitTasksEarly = exit;
    }

    public void loadImage(final Object data, final ImageView imageView) {
        if (data == null || imageView == null) {
            return;
        }
        imageView.setTag(data);
        final String key = String.valueOf(data);
        Bitmap cached = imageCache == null ? null : imageCache.memory.get(key);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (loadingImage != 0) {
            imageView.setImageResource(loadingImage);
        }
        POOL.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(String.valueOf(data));
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && imageCache != null) {
                            imageCache.memory.put(key, bitmap);
                        }
                        if (!exitTasksEarly && bitmap != null && data.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
        });
    }

    private static Bitmap download(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}

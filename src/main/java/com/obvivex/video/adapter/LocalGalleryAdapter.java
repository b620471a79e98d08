/*
 * Shows local pictures in a gallery, one full-size image view per row. Each bind asks the
 * thumbnail loader for the picture at a 200 by 200 target size, shows any bitmap it returns at
 * once and otherwise defaultBitmap, and leaves a callback on the view for a later delivery. The
 * adapter also owns a progress dialog and keeps the last bound holder in a field, and
 * BitmapDownloadTask uses both.
 */
package com.obvivex.video.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.R;
import com.obvivex.video.thumbs.ThumbnailLoader;

import java.util.List;

public class LocalGalleryAdapter extends BaseAdapter {
    private Point imageSize = new Point(200, 200);

    private Bitmap defaultBitmap; // 默认海报（占位图）

    List<DlnaPictureItem> images;

    /**
     * Overwritten on every getView call, so it refers to the row bound most recently rather than
     * to any particular position.
     */
    GalleryHolder holder;

    LayoutInflater inflater;

    Context context;

    ProgressDialog progressDialog;

    public LocalGalleryAdapter(List<DlnaPictureItem> images, Context context) {
        super();
        this.images = images;
        this.context = context;
        progressDialog = new ProgressDialog(context);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Creating the callback tags imageView with it, so a later delivery is shown only if the view
     * has not been rebound since.
     */
    private void loadImage(String Path,ImageView imageView) {
        Bitmap bitmap = ThumbnailLoader.getInstance().loadNativeImage(Path, imageSize,
                new ImageViewLoadCallback(this, imageView));
        if (bitmap != null && !bitmap.isRecycled()) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageBitmap(defaultBitmap);
        }
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView != null) {
            holder = (GalleryHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.local_img_gallery, null);
            holder = new GalleryHolder(this);
            holder.moreLocalImgO = (ImageView) convertView.findViewById(R.id.moreLocalImgO);
            // The image view is stretched to fill its parent in code, replacing whatever layout
            // params the inflated layout gave it.
            holder.moreLocalImgO.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            convertView.setTag(holder);
        }
        final DlnaPictureItem item = images.get(position);
     loadImage(item.getPath(),holder.moreLocalImgO);
        return convertView;
    }

}

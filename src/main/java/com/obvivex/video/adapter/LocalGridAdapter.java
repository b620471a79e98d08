/*
 * Shows local pictures in a grid, loading each file path through Glide as a center-cropped image
 * with a placeholder drawable. Cells are recycled through a holder kept in the view's tag. The
 * constructor decodes the launcher icon once and records its size.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syvorix.media.model.DlnaPictureItem;
import com.obvivex.video.R;

import java.util.List;

public class LocalGridAdapter extends BaseAdapter{
    
    private Point imageSize = new Point(0, 0);

    private Bitmap defaultBitmap; // 默认海报（占位图）
    
    List<DlnaPictureItem> images;
    
    LayoutInflater inflater;
    
    Context context;
    
    public LocalGridAdapter(Context context,List<DlnaPictureItem> images){
        this.context = context;
        this.images = images;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        
        // The field is always null here, so the launcher icon is always decoded and its width and
        // height are copied into imageSize.
        if (defaultBitmap == null || defaultBitmap.isRecycled()) {
            defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            imageSize.set(defaultBitmap.getWidth(), defaultBitmap.getHeight());
        }
    }


    @Override
    public int getCount() {
        
        // The picture list must not be null; count and lookup read it directly, and getItem throws
        // for positions outside it.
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
        GridHolder holder;
        if (convertView != null) {
            holder = (GridHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.local_img_gridview, null);
            holder = new GridHolder(this);
            holder.ImagePath = (ImageView) convertView.findViewById(R.id.LocalImg);
            holder.icon_Layout = (FrameLayout) convertView.findViewById(R.id.localFrameLayout);
            convertView.setTag(holder);
        }
        // Glide ties the request to the context and replaces any earlier request on the same image
        // view, so a recycled cell shows only its newest picture.
        final DlnaPictureItem item = images.get(position);
        //加載本地圖片
        Glide.with(context)
        .load(item.getPath())
        .centerCrop()
        .placeholder(R.drawable.images)
        .into(holder.ImagePath);
        return convertView;
    }
}

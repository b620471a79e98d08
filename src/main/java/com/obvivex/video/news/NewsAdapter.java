/*
 * Feeds a list of NewsInfo items to a grid. Each cell is inflated from news_grid_item, shows the
 * item's title and passes its image URL and image view to the shared ImageFetcher. Cells are
 * recycled, with a NewsViewHolder kept in each view's tag so the child lookups run once per
 * inflated view. A null list is treated as zero items.
 */
package com.obvivex.video.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.bitmapfun.util.ImageFetcher;
import com.obvivex.video.R;
import com.obvivex.video.meta.NewsInfo;

import java.util.ArrayList;

public class NewsAdapter extends BaseAdapter {

    private ArrayList<NewsInfo> newsList;
    private Context context;
    private ImageFetcher imageFetcher;

    public NewsAdapter(ArrayList<NewsInfo> newsList, Context context, ImageFetcher imageFetcher) {
        this.newsList = newsList;
        this.context = context;
        this.imageFetcher = imageFetcher;
    }

    @Override
    public int getCount() {
        // A null list reports zero items, so the grid never asks getView for a row.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns null instead of throwing.
        return newsList == null ? null : newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it is not stable across changes to the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewsViewHolder holder;

        // A new cell is inflated only when the grid offers no recycled view; otherwise the cached
        // holder is taken from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.news_grid_item, null);
            holder = new NewsViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_title);
            convertView.setTag(holder);
        } else {
            holder = (NewsViewHolder) convertView.getTag();
        }

        NewsInfo itemInfo = newsList.get(position);
        // A null entry skips both updates, so a recycled cell keeps the title and image it showed
        // last.
        if (itemInfo != null) {
            String imageUrl = itemInfo.getImage();
            String title = itemInfo.getTitle();
            holder.titleView.setText(title);

            // The same ImageView is handed over again whenever the cell is recycled for a new row.
            imageFetcher.loadImage(imageUrl, holder.imageView);
        }

        return convertView;
    }
}

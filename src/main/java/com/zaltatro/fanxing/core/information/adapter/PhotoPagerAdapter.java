/*
 * Pages through photos, one PhotoDetailFragment per PhotoInfoEntity held in the adapter's own
 * list. setItems replaces the list and removeItem drops one entry; both notify the pager. Because
 * getItemPosition reports every fragment as gone, each change rebuilds the pages from getItem.
 */
package com.zaltatro.fanxing.core.information.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.information.activity.PhotoDetailFragment;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像图片浏览的适配器
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    private ArrayList<PhotoInfoEntity> items = new ArrayList<PhotoInfoEntity>();
    private ImageDispatcher imageLoader;

    /**
     * 构造方法
     * 
     * @param fm
     *            fragment管理器
     * @param imageDispatcher
     *            图片加载方法
     */
    public PhotoPagerAdapter(FragmentManager fm, ImageDispatcher imageDispatcher) {
        super(fm);
        imageLoader = imageDispatcher;
    }

    /**
     * 从列表中删除item
     * 
     * @param index
     *            值
     */
    public final void removeItem(int index) {
        // An index at or past the end is ignored; a negative index is not checked and must not be
        // passed.
        if (items.size() > index) {
            items.remove(index);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE
        return -2;
    }

    /**
     * 设置列表数据
     * 
     * @param items
     *            列表项目
     */
    public final void setItems(List<PhotoInfoEntity> items) {
        // Entries are copied into the adapter's own list, so later changes to the caller's list do
        // not show; null leaves it empty.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Fragment getItem(int position) {
        PhotoDetailFragment detailFm = new PhotoDetailFragment();
        // The image loader is set on the fragment directly, while the photo goes in as a
        // serializable argument under photo.
        detailFm.setImageLoader(this.imageLoader);
        Bundle bundle = new Bundle();
        bundle.putSerializable("photo", this.items.get(position));
        detailFm.setArguments(bundle);
        return detailFm;
    }
}

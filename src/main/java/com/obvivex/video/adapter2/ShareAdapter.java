/*
 * Lists five share targets for a grid, each a PlatformInfo with a label, an icon resource and the
 * ShareSDK platform NAME. The list is a public static field, so every ShareAdapter shares it and
 * it can be read without an instance. Each constructor clears and refills the list. getView
 * inflates a fresh cell on every call and fills its text and image from the entry at that
 * position.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;

import java.util.ArrayList;

public class ShareAdapter extends BaseAdapter {
    private Context context;
    /**
     * Shared across instances: constructing another adapter rebuilds the same five entries rather
     * than adding to them.
     */
    public static ArrayList<PlatformInfo> arrayList = new ArrayList<PlatformInfo>();

    public ShareAdapter(Context context) {
        this.context = context;
        initShareItems();
    }

    private void initShareItems() {
        // Clearing first keeps the count at five, however many adapters are created.
        arrayList.clear();
        // Entries are added in a fixed order, so grid position 0 is the first entry built here and
        // position 4 the last.
        PlatformInfo wechatMoments = new PlatformInfo(this);
        wechatMoments.name = "微信朋友圈";
        wechatMoments.icon = DrawableResources.logo_wechatmoments;
        wechatMoments.plat = WechatMoments.NAME;
        arrayList.add(wechatMoments);

        PlatformInfo sinaWeibo = new PlatformInfo(this);
        sinaWeibo.name = "新浪微博";
        sinaWeibo.plat = SinaWeibo.NAME;
        sinaWeibo.icon = DrawableResources.logo_sinaweibo;
        arrayList.add(sinaWeibo);

        PlatformInfo qzone = new PlatformInfo(this);
        qzone.name = "QQ空间";
        qzone.plat = QZone.NAME;
        qzone.icon = DrawableResources.logo_qzone;
        arrayList.add(qzone);

        PlatformInfo wechat = new PlatformInfo(this);
        wechat.name = "微信好友";
        wechat.plat = Wechat.NAME;
        wechat.icon = DrawableResources.logo_wechat;
        arrayList.add(wechat);

        PlatformInfo qq = new PlatformInfo(this);
        qq.name = "QQ";
        qq.plat = QQ.NAME;
        qq.icon = DrawableResources.logo_qq;
        arrayList.add(qq);
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.share_gridview_item, null);
        TextView text = (TextView) view.findViewById(ViewIds.shareText);
        ImageView image = (ImageView) view.findViewById(ViewIds.shareImg);
        text.setText(arrayList.get(position).name);
        image.setImageResource(arrayList.get(position).icon);
        return view;
    }

}

/*
 * Builds every emoticon page up front in the constructor, splitting the icon list into grids of 28
 * cells. Each cell carries an icon id and its label from two parallel static arrays, and a
 * listener inserts the chosen icon into inputEditText. instantiateItem and destroyItem only add
 * and remove these prebuilt views, and isViewFromObject matches them by identity. iconForLabel
 * maps a label back to its icon through the same arrays.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.liveroom.entity.IntStringPair;

import java.util.ArrayList;

/**
 * 输入表情的分页ViewPager的Adapter<br>
 * 包含所有的表情图标
 */
public final class EmoticonPagerAdapter extends PagerAdapter {

    /**
     * One prebuilt page per index, kept for the adapter's lifetime; pages are never rebuilt.
     */
    private ArrayList<View> pageViews;
    //所有的表情图标
    private static int[] emoticonIcons = {
            R.drawable.fanxing_mv_1,
            R.drawable.fanxing_mv_2,
            R.drawable.fanxing_mv_3,
            R.drawable.fanxing_mv_4,
            R.drawable.fanxing_mv_5,
            R.drawable.fanxing_mv_6,
            R.drawable.fanxing_mv_7,
            R.drawable.fanxing_mv_8,
            R.drawable.fanxing_mv_9,
            R.drawable.fanxing_mv_10,
            R.drawable.fanxing_mv_11,
            R.drawable.fanxing_mv_12,
            R.drawable.fanxing_mv_13,
            R.drawable.fanxing_mv_14,
            R.drawable.fanxing_mv_15,
            R.drawable.fanxing_mv_16,
            R.drawable.fanxing_mv_17,
            R.drawable.fanxing_mv_18,
            R.drawable.fanxing_mv_19,
            R.drawable.fanxing_mv_20,
            R.drawable.fanxing_mv_21,
            R.drawable.fanxing_mv_22,
            R.drawable.fanxing_mv_23,
            R.drawable.fanxing_mv_24,
    };

    //所有的表情标签
    private static String[] emoticonNames = {"微笑v", "色v", "酷v", "大哭v", "睡觉v",
            "愤怒v", "呲牙v", "抓狂v", "呕吐v", "惊恐v",
            "奋斗v", "流汗v", "憨笑v", "晕v", "衰v",
            "挖鼻孔v", "鼓掌v", "坏笑v", "哈欠v", "鄙视v",
            "委屈v", "阴险v", "黑线v", "可怜v",};
    /** 表情标签对应的图标，没有则为0 */
    public static int iconForLabel(String label) {
        // Linear search over the labels; index i of the label array pairs with index i of the icon
        // array, so both arrays must keep the same order and length. Matching is exact, trailing
        // "v" included, and a null or unknown label returns 0.
        for (int i = 0; i < emoticonNames.length; i++) {
            if (emoticonNames[i].equals(label)) {
                return emoticonIcons[i];
            }
        }
        return 0;
    }

    //输入表情的编辑框
    EditText inputEditText;
    /**
     * Read by the grid click listeners to decode emoticon bitmaps.
     */
    Context context;

    public EmoticonPagerAdapter(Context context, EditText inputEditText) {
        this.inputEditText = inputEditText;
        this.context = context;
        // getCount reads only the static icon array, so calling it before any page exists is fine.
        pageViews = new ArrayList<View>(getCount());
        for (int panel = 0; panel < getCount(); panel++) {
            View v = LayoutInflater.from(this.context).inflate(R.layout.fanxing_liveroom_emoticon_gridview, null);
            GridView gd = (GridView) v.findViewById(R.id.liveroom_emoticon_gridview);
            ArrayList<IntStringPair> arrayList = new ArrayList<IntStringPair>();
            for (int i = 0; i < 28; i++) {//每页28个表情
                // Position is panel * 28 + i; with 24 icons there is one page, and the loop breaks
                // at i = 24.
                int position = panel * 28 + i;
                if (position >= emoticonIcons.length)
                    break;
                IntStringPair pair = new IntStringPair(emoticonIcons[position], emoticonNames[position]);
                arrayList.add(pair);
            }
            EmoticonAdapter adapter = new EmoticonAdapter(this.context, arrayList);
            gd.setAdapter(adapter);
            // The listener keeps this adapter to reach inputEditText and context at tap time.
            gd.setOnItemClickListener(new EmoticonItemClickListener(this));
            pageViews.add(v);
        }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The view stays in pageViews, so instantiateItem can add the same view back later.
        container.removeView(pageViews.get(position));
    }

    @Override
    public final int getCount() {
        // Rounds up: 24 / 28 is 0 with remainder 24, giving one page; 56 icons would give exactly
        // two.
        int count = emoticonIcons.length / 28;
        if (emoticonIcons.length % 28 != 0)
            count++;
        return count;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Identity works because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View v = pageViews.get(position);
        container.addView(v);
        return v;
    }

}

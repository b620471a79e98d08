/*
 * Feeds a list widget of playable sources, where each row shows a title, an optional flash mark,
 * an optional clarity label and a network-speed icon. Rows come from one of two sources. The first
 * is a list of HDVideo objects, which takes over whenever it is non-empty. The second is a plain
 * list that is paired with parallel lists of flag integers and label strings, all supplied
 * together through addItems. Plain-list positions are wrapped by getPosition, and getView builds a
 * fresh row on each call, asking CheckNetWork for a speed level keyed by the row's source text.
 */
package com.obvivex.video;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.meta.HDVideo;
import com.obvivex.video.utils.CheckNetWork;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放页面适配器类
 */
public class MovListAdapter extends BaseAdapter {

    private Context mContext;
    private List mList;
    private ArrayList<HDVideo> mHDList;
    //是否为flash播放 标志数组
    private List<Integer> mFlags;
    //清晰度等标记文字 数组
    private List<String> mLabels;
    
    private Handler handler;
    private String Mode;
    /**
     * Bit values 1 and 2; being distinct powers of two, they can be combined with | and tested
     * with &.
     */
    public final static int  flashFlag = 1 << 0; 
    public final static int  html5Flag = 1 << 1;
    
    /**
     * Mode is only compared against "M" and "D" in getView; all four lists start empty, so
     * getCount is 0 until data arrives.
     */
    public MovListAdapter(Context context,String mode){
        mContext = context;
        Mode = mode;
        mList = new ArrayList();
        mHDList = new ArrayList<HDVideo>();
        mFlags = new ArrayList<Integer>();
        mLabels = new ArrayList<String>();
    }
    
    /**
     * 添加/更新 数据
     * @param hdvs
     */
    public void addHDItems(ArrayList<HDVideo> hdvs){
        // Keeps the caller's list object rather than a copy, so later changes to it by the caller
        // change what getCount and getView see.
        mHDList = hdvs;
    }
    
    /**
     * Each argument replaces its list's contents only when non-null, and a null leaves that list's
     * earlier contents in place. getView reads flags and labels with the same wrapped index as
     * list, so they line up entry by entry.
     */
    public void addItems(List list,List<Integer> flags,List<String> labels){
        if(mList != null && list != null) {
            mList.clear();
            mList.addAll(list);
        }
        if(flags != null){
            mFlags.clear();
            mFlags.addAll(flags);
        }
        if(labels != null){
           mLabels.clear();
           mLabels.addAll(labels);
        }
    }
    
    /**
     * Empties only the plain list; flags, labels and the HD list keep their contents, and a
     * non-empty HD list still drives getCount.
     */
    public void clear(){
        mList.clear();
    }

    @Override
    public int getCount() {
        // With 3 HD videos and 10 plain items the count is 3; the plain list counts only while the
        // HD list is empty.
        if(mHDList.size()>0){
            return mHDList.size();
        }else{
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // A non-empty mHDList wins over mList, as in getCount.
        if(mHDList.size()>0){
            return mHDList.get(position);
        }
        // Wraps position into the plain list's range; for example, size 4 and position 5 give
        // (4+5)%4 = 1.
        position = getPosition(position);
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the wrapped plain-list index even while the HD list is in use, so with an empty
        // plain list every id is 0.
        position = getPosition(position);
        return position;
    }

    public int getPosition(int position) {
        // Adding the size before the modulo lets small negative positions wrap: size 3 and
        // position -1 give (3-1)%3 = 2. An empty list yields 0 instead of dividing by zero.
        int index = mList.size() == 0 ? 0 : (mList.size() + position) % mList.size();
        return index;
    }

    /**  画面构筑
     * 
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row.
        LayoutInflater factory = LayoutInflater.from(mContext);
        View v = factory.inflate(R.layout.mov_title_for_gallery, null);
        TextView label_tv = (TextView) v.findViewById(R.id.title_nodes);
        ImageView flash_iv = (ImageView) v.findViewById(R.id.flash_mark);
        ImageView hd_title_iv = (ImageView) v.findViewById(R.id.hd_title); 
        ImageView speedView = (ImageView)v.findViewById(R.id.signal);
        TextView titleName1 = (TextView) v.findViewById(R.id.title_nodes1);
        // The hd_title image is shown by default and hidden only in the HD branch.
        hd_title_iv.setVisibility(View.VISIBLE);
        String play_urlStr = "";
        // HD rows use the source name both as the label and as the key for the speed lookup, and
        // they always show the flash mark.
        if(mHDList.size()>0){
            label_tv.setText(mHDList.get(position).getSourceOfPlay_zh());
            flash_iv.setVisibility(View.VISIBLE);
            hd_title_iv.setVisibility(View.GONE);
            play_urlStr = mHDList.get(position).getSourceOfPlay_zh();
        }else{
            position = getPosition(position);
            // With no data the inflated row is returned blank, before any speed lookup.
            if(mList == null || mList.isEmpty()){
               return v;
            }else{
                if(mList.get(position) != null){
                    if(mList.get(position) != null)
                    label_tv.setText(mList.get(position).toString());
                }
                // A flag of exactly 1 shows the flash mark; any other value, or an empty flag
                // list, makes the mark invisible while keeping its space.
                if(mFlags != null && !mFlags.isEmpty() && mFlags.get(position) == 1){//FLASH播放采用此标记，为1则为flash平台播放
                    flash_iv.setVisibility(View.VISIBLE);
                }else{
                    flash_iv.setVisibility(View.INVISIBLE);
                }
                play_urlStr = mList.get(position).toString();
                // Labels go into the second text view, with 5 pixels of top and bottom padding,
                // only when labels exist and Mode is neither "M" nor "D". Otherwise that view is
                // removed from the layout.
                if(!mLabels.isEmpty() && !"M".equals(Mode) && !"D".equals(Mode)){//当列表中有标记是，清晰度采用垂直显示
                    v.setPadding(0, 5, 0, 5);
                    titleName1.setText(mLabels.get(position));
                    titleName1.setVisibility(View.VISIBLE);
                }else{//采用水平标记
                    titleName1.setVisibility(View.GONE);
                }
            } 
        }
        
        // 将当前网络速度显示出来；
        // 从网络检测器中获取速度；
        int speend = CheckNetWork.getInstance().getSpeed(play_urlStr);
        speedView.setVisibility(View.VISIBLE);
        // Speed 0 hides the icon, and 1 to 4 each pick a level drawable. Any other value leaves
        // the icon visible with its layout background.
        switch (speend) {
        case 0:
            speedView.setVisibility(View.GONE);
            break;
        case 1:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level1);
            break;
        case 2:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level2);
            break;
        case 3:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level3);
            break;
        case 4:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level4);
            break;
        }
        return v;
    }
    
    
    /**
     *  set speed icon of signal strength.
     *  @param url
     *  @param speedView
     */
    private static void setSpeedIcon(String url, ImageView speedView){
        // Uses the same speed-to-icon mapping as the end of getView, but takes the URL and the
        // target view as arguments.
        int speed = CheckNetWork.getInstance().getSpeed(url);
        speedView.setVisibility(View.VISIBLE);
        switch (speed) {
        case 0:
            speedView.setVisibility(View.GONE);
            break;
        case 1:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level1);
            break;
        case 2:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level2);
            break;
        case 3:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level3);
            break;
        case 4:
            speedView.setBackgroundResource(R.drawable.mov_list_speed_level4);
            break;
        }        
    }
}

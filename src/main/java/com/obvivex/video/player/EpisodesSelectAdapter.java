/*
 * Shows a list of VideoExpendInfo episodes as single-line white text views and paints the selected
 * ones green. selectedFlags runs parallel to the item list by position. setItemList rebuilds it so
 * that only the first item starts selected. For display types "E" and "D", rows are left-aligned
 * and the episode description is appended to the title.
 */
package com.obvivex.video.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.meta.VideoExpendInfo;

import java.util.List;

public class EpisodesSelectAdapter extends MyAdapter<VideoExpendInfo>{

    private Context context;
    /**
     * Starts as one false entry, so nothing reads as selected until a list is set; setItemList
     * resizes it to getCount().
     */
    private boolean[] selectedFlags = new boolean[1];
    private String displayType = "";
    public EpisodesSelectAdapter(Context context,String displayType){
        this.context = context;
        this.displayType = displayType;
    }
    
    /**
     * 初始化选中标识
     */
    private void initSelectedFlags(){
        int len = getCount();
        if(len>0){
            selectedFlags = new boolean[len];
            for(int i=1;i<len;i++){
                selectedFlags[i] = false;
            }
            selectedFlags[0] = true;
        }
    }
    
    public boolean getSelectedFlags(int position){
        // Positions at or beyond the array length report false instead of throwing.
        return selectedFlags != null && position < selectedFlags.length?selectedFlags[position]:false;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {          
        TextView tv = null;
        if(convertView==null){
            tv = new TextView(context);
        }else{
            tv = (TextView) convertView;
        }
        // Every property is set again because a recycled view may still carry another row's state,
        // such as the green selection colour.
        tv.setFocusable(false);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.WHITE);
        tv.setVisibility(View.VISIBLE);
        tv.setSingleLine();
        tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        
        VideoExpendInfo expendInfo = getItem(position);
        String title = expendInfo.getTitle();
        String epTitle = expendInfo.getDescription();
        
        StringBuilder title2 = new StringBuilder(title);
        
        if("E".equals(displayType) || "D".equals(displayType)){
            tv.setGravity(Gravity.LEFT);
            // The description is skipped when it is null, empty or the literal text "null"; for
            // example, title "Ep 3" with description "Finale" shows "Ep 3 Finale".
            if(epTitle != null && !"".equals(epTitle) && !"null".equals(epTitle)){
                title2.append(" ").append(epTitle);
            }
        }
        
        if(getSelectedFlags(position)){
            tv.setTextColor(Color.GREEN);
        }
        
        tv.setText(title2.toString());
        return tv;
    }

    public void setSelectedFlags(int position,boolean flag){
        // Out-of-range positions are ignored; setting one flag never clears the others, so several
        // rows can be green at once.
        if(selectedFlags!=null&& position < selectedFlags.length){
            selectedFlags[position] = flag;
        }
    }
    
    @Override
    public void setItemList(List<VideoExpendInfo> itemList) {
        super.setItemList(itemList);
        // With an empty new list, the old flags array is kept as it was.
        int len = getCount();
        if(len>0){
            selectedFlags = new boolean[len];
            for(int i=1;i<len;i++){
                selectedFlags[i] = false;
            }
            selectedFlags[0] = true;
        }
    }

}

/*
 * Binds live recommendation items into list rows: each row shows a poster, title, actor and
 * director, and up to two channel guide entries with name, start and end time, progress and logo.
 * Items live in the adapter's own list, filled by setData, and the count and lookup overrides read
 * that list. Rows are recycled through a holder kept in the view's tag, and each binding attaches
 * fresh click listeners that start playback for the first or second guide entry.
 */
package com.obvivex.video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.entities.VideoInfo2;
import com.obvivex.video.util.lib.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class LiveRecAdapter extends ArrayAdapter<VideoInfo2>{

    private LayoutInflater inflater = null;
    List<VideoInfo2> items = new ArrayList<VideoInfo2>();
    /**
     * Also read by the click listeners to check the network and to start playback.
     */
    Context context;
    private static int itemLayoutId = R.layout.live_rec_item;
    
    public LiveRecAdapter(Context context){
        
        // The superclass gets only the row layout id and no items, so every count and lookup goes
        // through items instead.
        super(context, itemLayoutId);
        
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;

    }
    
    @Override
    public int getCount() {

       return items.size();
    }
    
    @Override
    public VideoInfo2 getItem(int position) {

        // Throws IndexOutOfBoundsException for a position outside the list, as getView does.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The id is just the position, so ids do not follow an item across setData calls.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LiveRecHolder holder = null;
        // A new row inflates the layout and looks up every child once; a recycled row takes its
        // holder back from the tag, so every view must be fully rebound below.
        if (convertView == null) {
            holder = new LiveRecHolder(this);
            // Inflating with a null parent means the root's layout params from the XML are not
            // applied; the list supplies defaults.
            convertView = inflater.inflate(itemLayoutId, null);
            //IMG 直播推荐
            holder.showImage = (ImageView) convertView.findViewById(R.id.liveHitShowImg);
            holder.logo = (ImageView) convertView.findViewById(R.id.liveProgrammeLogo);
            holder.logoTwo = (ImageView) convertView.findViewById(R.id.liveProgrammeLogoTwo);
            holder.showName = (TextView) convertView.findViewById(R.id.liveHitShowName);
            holder.directorName = (TextView) convertView.findViewById(R.id.liveHitShowDirectorName);
            holder.actorName = (TextView) convertView.findViewById(R.id.liveHitShowActorName);
            holder.tvName = (TextView) convertView.findViewById(R.id.liveRecTvName);
            holder.tvNameTwo = (TextView) convertView.findViewById(R.id.liveRecTvNameTwo);
            holder.time = (TextView) convertView.findViewById(R.id.liveRecTvTime);
            holder.timeTwo = (TextView) convertView.findViewById(R.id.liveRecTvTimeTwo);
            holder.timeThree = (TextView) convertView.findViewById(R.id.liveRecTvTimeThree);
            holder.timeFour = (TextView) convertView.findViewById(R.id.liveRecTvTimeFour);
            holder.layout = (RelativeLayout) convertView.findViewById(R.id.liveTvLogo);
            holder.layoutTwo = (RelativeLayout) convertView.findViewById(R.id.liveTvLogoTwo);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.liveTvProgressBar);
            holder.progressTwo = (ProgressBar) convertView.findViewById(R.id.liveTvProgressBarTwo);
            convertView.setTag(holder);
        } else {
            holder = (LiveRecHolder) convertView.getTag();
        }
        // The item is read once per bind and captured by both click listeners, so a tap acts on
        // the item bound at that moment.
        final VideoInfo2 itemRec = items.get(position);
        
        // A null or empty title, actor or director each falls back to the same placeholder text.
        String name = itemRec.getTitle();
        if (!TextUtils.isEmpty(name)) {
            holder.showName.setText(name);
        } else {
            holder.showName.setText("暂无");
        }
        //演员
        String composername = itemRec.getActor();
        if (!TextUtils.isEmpty(composername)) {
            holder.actorName.setText(composername);
        } else {
            holder.actorName.setText("暂无");
        }
        //导演
        String lipicname = itemRec.getDirector();
        if (!TextUtils.isEmpty(lipicname)) {
            holder.directorName.setText(lipicname);
        } else {
            holder.directorName.setText("暂无");
        }
        if (itemRec != null) {
            // getEpgs() must return a list, and its size picks the layout: one entry shows only
            // the first block, two or more show both and ignore entries past the second, zero
            // hides both.
            int size=itemRec.getEpgs().size();
            if (size==1) {
                holder.layout.setVisibility(View.VISIBLE);
                holder.layoutTwo.setVisibility(View.GONE);
                
                //第一个电视台
                String chaneseName = itemRec.getEpgs().get(0).chaneseName;
                if (!TextUtils.isEmpty(chaneseName)) {
                    holder.tvName.setText(chaneseName);
                } else {
                    holder.tvName.setText("暂无");
                }
                
                String time = itemRec.getEpgs().get(0).startTime;
                if (!TextUtils.isEmpty(time)) {
                    holder.time.setText(time);
                } else {
                    holder.time.setText("暂无");
                }
                
                String endTime = itemRec.getEpgs().get(0).endTime;
                if (!TextUtils.isEmpty(endTime)) {
                    holder.timeTwo.setText(endTime);
                } else {
                    holder.timeTwo.setText("暂无");
                }
                
                String percentage = itemRec.getEpgs().get(0).percentage;
                if (!TextUtils.isEmpty(percentage)) {
                    // percentage must be a decimal integer string; anything else throws
                    // NumberFormatException out of getView. For example "45" sets progress 45, and
                    // an empty value sets 0.
                    holder.progress.setProgress((Integer.parseInt(percentage)));
                } else {
                    holder.progress.setProgress((Integer.parseInt("0")));
                }
                String icon = itemRec.getEpgs().get(0).icon;
                // The logo URL goes to the shared image loader together with the default icon
                // resource.
                ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.logo, icon,true);
            }else if(size>=2){
                
                holder.layout.setVisibility(View.VISIBLE);
                holder.layoutTwo.setVisibility(View.VISIBLE);
                
                //第一个电视台
                String chaneseNameone = itemRec.getEpgs().get(0).chaneseName;
                if (!TextUtils.isEmpty(chaneseNameone)) {
                    holder.tvName.setText(chaneseNameone);
                } else {
                    holder.tvName.setText("");
                }
                
                String timeone = itemRec.getEpgs().get(0).startTime;
                if (!TextUtils.isEmpty(timeone)) {
                    holder.time.setText(timeone);
                } else {
                    holder.time.setText("");
                }
                
                String endTimeone = itemRec.getEpgs().get(0).endTime;
                if (!TextUtils.isEmpty(endTimeone)) {
                    holder.timeTwo.setText(endTimeone);
                } else {
                    holder.timeTwo.setText("");
                }
                
                String percentageone = itemRec.getEpgs().get(0).percentage;
                if (!TextUtils.isEmpty(percentageone)) {
                    holder.progress.setProgress((Integer.parseInt(percentageone)));
                } else {
                    holder.progress.setProgress((Integer.parseInt("0")));
                }
                String iconone = itemRec.getEpgs().get(0).icon;
                ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.logo, iconone,true);
                
                //第二个电视台
                String chaneseName = itemRec.getEpgs().get(1).chaneseName;
                if (!TextUtils.isEmpty(chaneseName)) {
                    holder.tvNameTwo.setText(chaneseName);
                } else {
                    holder.tvNameTwo.setText("");
                }
                
                String time = itemRec.getEpgs().get(1).startTime;
                if (!TextUtils.isEmpty(time)) {
                    holder.timeThree.setText(time);
                } else {
                    holder.timeThree.setText("");
                }
                
                String endTime = itemRec.getEpgs().get(1).endTime;
                if (!TextUtils.isEmpty(endTime)) {
                    holder.timeFour.setText(endTime);
                } else {
                    holder.timeFour.setText("");
                }
                
                String percentage = itemRec.getEpgs().get(1).percentage;
                if (!TextUtils.isEmpty(percentage)) {
                    holder.progressTwo.setProgress((Integer.parseInt(percentage)));
                } else {
                    holder.progressTwo.setProgress((Integer.parseInt("0")));
                }
                String icontwo = itemRec.getEpgs().get(1).icon;
                ImageLoader2.setDisplayImager(R.drawable.onlive_defualt_icon, holder.logoTwo, icontwo,true);
            }else{
                // With no guide entries both blocks are removed from layout, and a GONE view
                // receives no clicks, so neither listener can fire.
                holder.layout.setVisibility(View.GONE);
                holder.layoutTwo.setVisibility(View.GONE);
            }
        
        }else{
            holder.layout.setVisibility(View.GONE);
            holder.layoutTwo.setVisibility(View.GONE);
        }
      
        //点击节目
        holder.layout.setOnClickListener(new FirstEpgClickListener(this, itemRec));
        //第二个节目
        holder.layoutTwo.setOnClickListener(new SecondEpgClickListener(this, itemRec));
        
        // An empty poster URL sets the default background directly; otherwise the loader gets the
        // URL with the same default.
        if (TextUtils.isEmpty(itemRec.getLpic())) {
            holder.showImage.setImageResource(R.drawable.movie_default_bg);
        } else {
            ImageLoader2.setDisplayImager(R.drawable.movie_default_bg, holder.showImage, itemRec.getLpic(),true);
        }
        return convertView;
    }
    
       
    
    
    /**
     * Replaces the contents of the adapter's own list rather than its reference, so a null
     * argument leaves it empty and later changes to the caller's list do not reach it. It does not
     * call notifyDataSetChanged itself.
     */
    public void setData(List<VideoInfo2> itemsList){
        items.clear();
        if (itemsList!=null) {
            items.addAll(itemsList);
        }
    }
}

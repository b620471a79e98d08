/*
 * Binds ViewerInfo items to audience rows showing avatar, nickname, level icon, admin badge and an
 * expandable panel of five action buttons. updateData supplies both the rows and a second list
 * that is searched for the logged-in user's id; kick and gag buttons stay visible only when that
 * id is found and the row is not the star's. Per-row listeners either post events or change
 * selectedPosition and expandedFlags, which getView reads to decide which panel is open.
 * updateData has to run before rows are drawn, because getView indexes expandedFlags by position.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseListAdapter;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.utils.LevelUtils;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity;
import com.zaltatro.fanxing.core.protocol.room.entity.ViewerListInfoEntity.ViewerInfo;

import java.util.List;

/**
 * 观众列表的适配器
 */
public final class AudienceListAdapter extends BaseListAdapter<ViewerListInfoEntity.ViewerInfo> {

    private Context context = null;
    private LayoutInflater inflater = null;
    private ImageDispatcher imageLoader = null;
    /**
     * Second list from updateData; when it is null, the loop below never runs and kick and gag
     * buttons are hidden on every row.
     */
    private List<ViewerListInfoEntity.ViewerInfo> viewerList = null;
    //当前点击的子item的位置
    int selectedPosition = -1;
    //每个item是否展开了子功能
    boolean[] expandedFlags = null;
    //是否允许点击item，点击之后会展开子功能部分
    private boolean clickEnabled;
    //是否隐藏用户项的展开按钮
    private boolean hideStateIcon = false;
    /**
     * clickEnabled starts false, so rows get no listeners until setClickEnabled(true) is called.
     */
    public AudienceListAdapter(Context context, ImageDispatcher imageLoader) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
    }

    /**
     * True only when uid equals the star's user id held by RoomInfoHolder; any exception while
     * reading that chain is swallowed, leaving host null so the result is false.
     */
    private static boolean isCurrentUser(String uid){
        String host = null;
        try {
            host = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
        }
        return !TextUtils.isEmpty(host) && host.equals(uid);
    }
    
    /**
     * A null items list only replaces viewerList and leaves the rows untouched. Otherwise
     * expandedFlags is rebuilt at the new size with every entry false, so every panel is closed
     * after new data arrives.
     */
    public final void updateData(List<ViewerListInfoEntity.ViewerInfo> items, List<ViewerListInfoEntity.ViewerInfo> vl) {
        this.viewerList = vl;
        if (items != null) {
            expandedFlags = new boolean[items.size()];
            setItems(items);
            notifyDataSetChanged();
        }
    }
    public final void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }
    
    public final void setHideStateIcon(boolean hide){
        hideStateIcon = hide;
    }
    /**
     * A new row inflates the layout and caches its views in a holder stored as the view's tag; a
     * recycled row takes the holder back from the tag.
     */
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        AudienceViewHolder holder;
        if (convertView == null) {
            holder = new AudienceViewHolder(this);
            convertView = inflater.inflate(R.layout.fanxing_liveroom_audience_list_item, null);

            holder.itemView = convertView.findViewById(R.id.audience_item);

            holder.iconView = (ImageView) convertView.findViewById(R.id.audience_user_icon);
            holder.stateView = (ImageView) convertView.findViewById(R.id.audience_state);

            holder.nicknameView = (TextView) convertView.findViewById(R.id.audience_username);
            holder.levelView = (ImageView) convertView.findViewById(R.id.audience_userlevel);
            holder.managerIconView = convertView.findViewById(R.id.audience_mamaner_icon);

            holder.popWindowView = convertView.findViewById(R.id.audience_popwindow);
            holder.archivesButton = convertView.findViewById(R.id.audience_archives_btn);
            holder.giftButton = convertView.findViewById(R.id.audience_gift_btn);
            holder.chatButton = convertView.findViewById(R.id.audience_chat_btn);
            holder.kickButton = convertView.findViewById(R.id.audience_kicking_btn);
            holder.gagButton = convertView.findViewById(R.id.audience_gag_btn);
            convertView.setTag(holder);
        } else {
            holder = (AudienceViewHolder) convertView.getTag();
        }

        ViewerInfo entity = getItem(position);
        // Setting the default head first means a recycled row does not keep the previous viewer's
        // avatar while the new one loads.
        holder.iconView.setImageResource(R.drawable.fanxing_user_head_default);
        imageLoader.display(holder.iconView, entity.userlogo);
        holder.nicknameView.setText(entity.nickname);
        int levelImageId;
        // The star's row takes its level from the room's starData and uses the star icon set;
        // every other row parses its own richlevel and uses the rich icon set.
        if(isCurrentUser(entity.userid)){
            String level = null;
            try {
                level = RoomInfoHolder.liveInfo.starData.starLevel;
            } catch (Exception e) {
            }
            int iLevel = AppUtils.parseIntSafe(level);
            levelImageId = LevelUtils.starIconId(context, iLevel);
        }else{
            int iLevel = AppUtils.parseIntSafe(entity.richlevel);
            levelImageId = LevelUtils.richIconId(context, iLevel);
        }
        
        holder.levelView.setImageResource(levelImageId);

        // Only the exact string "1" shows the admin badge; any other value, null included, hides
        // it.
        if ("1".equals(entity.admin)) {
            holder.managerIconView.setVisibility(View.VISIBLE);
        } else {
            holder.managerIconView.setVisibility(View.GONE);
        }

        // Both checks are needed: a flag alone would not be enough, since only the selected row
        // may show its panel.
        if (expandedFlags[position] && position == selectedPosition) {
            holder.stateView.setImageResource(R.drawable.fanxing_liveroom_audience_item_up);
            holder.popWindowView.setVisibility(View.VISIBLE);
        } else {
            holder.stateView.setImageResource(R.drawable.fanxing_liveroom_audience_item_down);
            holder.popWindowView.setVisibility(View.GONE);
        }
        
        if(hideStateIcon){
            holder.stateView.setVisibility(View.GONE);
        }else{
            holder.stateView.setVisibility(View.VISIBLE);
        }

        // All five buttons are reset to visible because a recycled row may still be INVISIBLE from
        // an earlier binding.
        holder.archivesButton.setVisibility(View.VISIBLE);
        holder.giftButton.setVisibility(View.VISIBLE);
        holder.chatButton.setVisibility(View.VISIBLE);
        holder.kickButton.setVisibility(View.VISIBLE);
        holder.gagButton.setVisibility(View.VISIBLE);

        //禁言、踢人 按钮显示逻辑
        if (!isCurrentUser(entity.userid)) {//如果列表中的用户不是主播
            // INVISIBLE, used below, keeps the hidden buttons' space in the layout, unlike GONE.
            boolean isCurrentAdmin = false;//当前登录用户是否在传入的列表中
            if (viewerList != null) {
                String currUserId = UserManager.getInstance().getUserId();
                for (ViewerListInfoEntity.ViewerInfo vi : viewerList) {
                    if (!TextUtils.isEmpty(vi.userid) && vi.userid.equals(currUserId)) {
                        isCurrentAdmin = true;
                        break;
                    }
                }
            }
            if (!isCurrentAdmin) {
                holder.kickButton.setVisibility(View.INVISIBLE);
                holder.gagButton.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.kickButton.setVisibility(View.INVISIBLE);
            holder.gagButton.setVisibility(View.INVISIBLE);
        }

        //是否屏蔽 item点击
        boolean disableClick = false;
        String uid = entity.userid;
        String currUserId = UserManager.getInstance().getUserId();
    	// Clicks are disabled on the logged-in user's own row and on rows whose user id starts
    	// with "-".
    	if (!TextUtils.isEmpty(currUserId) && currUserId.equals(uid)) {
            disableClick = true;
        }
        //以"-"开头的用户id不响应点击事件
        if(!disableClick && entity.userid.startsWith("-")){
            disableClick = true;
        }
        if (disableClick) {
            // Listeners are cleared explicitly because a recycled view keeps the listeners set for
            // whichever row it showed before.
            holder.itemView.setOnClickListener(null);
            holder.archivesButton.setOnClickListener(null);
            holder.giftButton.setOnClickListener(null);
            holder.chatButton.setOnClickListener(null);
            holder.kickButton.setOnClickListener(null);
            holder.gagButton.setOnClickListener(null);
        } else {
            if (clickEnabled) {
                // Each listener captures this row's position and reads the item from the adapter
                // when clicked.
                holder.itemView.setOnClickListener(new AudienceItemSelectListener(this, position));
                holder.archivesButton.setOnClickListener(new AudienceArchivesClickListener(this, position));
                holder.giftButton.setOnClickListener(new AudienceGiftClickListener(this, position));
                holder.chatButton.setOnClickListener(new AudienceChatClickListener(this, position));
                holder.kickButton.setOnClickListener(new AudienceKickClickListener(this, position));
                holder.gagButton.setOnClickListener(new AudienceGagClickListener(this, position));
            }
        }

        return convertView;
    }

}

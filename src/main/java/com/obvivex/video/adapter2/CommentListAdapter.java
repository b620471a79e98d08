/*
 * Shows CommentInfo entries, each with a nickname, text, formatted time, avatar and nested reply
 * list, in light or dark text colours chosen at construction. setData replaces the adapter's own
 * list and refreshes the view. setDialog and setReplyInterface only store a movie and a reply
 * listener in package-private fields, which the listener classes built with this adapter can
 * reach. Every bind attaches fresh click, long-click and reply-item listeners carrying this
 * adapter and the row position, so they refer to the comment at that position in the adapter's
 * list.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.dialog.extra.PostCommentDialog;
import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.entities.lib.VideoBaseInfo;
import com.obvivex.video.resources.DrawableResources;
import com.obvivex.video.resources.LayoutIds;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.ClickUtil;
import com.obvivex.video.util.lib.ImageLoader2;
import com.obvivex.video.view.lib.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends ArrayAdapter<CommentInfo> {
    /**
     * One layout id serves both the ArrayAdapter base constructor and every inflated row.
     */
    private static final int itemLayoutId = LayoutIds.video_details_list_item;
    PostCommentDialog dataLoader;
    VideoBaseInfo selectedMovie;
    CommentReplyListener replyListener;
    private LayoutInflater inflater = null;
    /**
     * The adapter's own list. getCount and getItem read it rather than the ArrayAdapter's storage,
     * so rows arrive only through setData.
     */
    ArrayList<CommentInfo> comments = null;
    private boolean darkTheme = false;

    Context context;

    public CommentListAdapter(Context context, boolean darkTheme) {
        super(context, itemLayoutId);
        this.context = context;
        this.darkTheme = darkTheme;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.comments = new ArrayList<CommentInfo>();
    }

    @Override
    public int getCount() {
        return comments.size();
    }

    @Override
    public CommentInfo getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder = null;
        if (convertView == null) {
            holder = new CommentHolder(this);
            convertView = inflater.inflate(itemLayoutId, null);
            holder.avatar = (ImageView) convertView.findViewById(ViewIds.filmCriticImg);
            holder.replyList = (NoScrollListView) convertView.findViewById(ViewIds.replyList);
            holder.nickname = (TextView) convertView.findViewById(ViewIds.filmCriticUserName);
            holder.content = (TextView) convertView.findViewById(ViewIds.filmCriticContent);
            // Made selectable once, when the row is created; recycled rows keep the setting.
            holder.content.setTextIsSelectable(true);
            holder.time = (TextView) convertView.findViewById(ViewIds.filmCriticTime);
            holder.flagIcon = (ImageView) convertView.findViewById(ViewIds.replyText);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }
        // The colours are reapplied on every bind: white for the dark theme and dark grey
        // otherwise.
        if (darkTheme) {
            holder.nickname.setTextColor(Color.parseColor("#ffffff"));
            holder.content.setTextColor(Color.parseColor("#ffffff"));
            holder.time.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.nickname.setTextColor(Color.parseColor("#2b2b2b"));
            holder.content.setTextColor(Color.parseColor("#2b2b2b"));
            holder.time.setTextColor(Color.parseColor("#2b2b2b"));
        }
        CommentInfo comment = comments.get(position);

        String user_nick = comment.user_nick;
        if (!TextUtils.isEmpty(user_nick))
            holder.nickname.setText(user_nick);

        String content = comment.content;
        if (!TextUtils.isEmpty(content)) {
            holder.content.setText(content);
        }

        String commmentTime = comment.time;
        if (!TextUtils.isEmpty(commmentTime)) {
            holder.time.setText(ClickUtil.getTimerMethod(commmentTime));
        }
        String avatar = comment.avatar;
        if (!TextUtils.isEmpty(avatar)) {
            // Avatar addresses equal to one of three fixed defaults, or ending in ".com", are
            // treated as having no picture. These rows get one of two built-in images by parity:
            // row 4 gets the first and row 5 the second.
            if (avatar.equals("http://xmlip.tvportal.example") || avatar.endsWith(".com") || avatar.equals("http://www.tvportal.example/avatarImage/id_pic_mid.gif") || avatar.equals("http://client.tvportal.example/avatarImage/id_pic_mid.gif")) {
                if (position % 2 == 0) {
                    ImageLoader2.setRouteDisplayImager(DrawableResources.photo_gril_bg, holder.avatar, "", true);
                } else {
                    ImageLoader2.setRouteDisplayImager(DrawableResources.photo_boy_bg, holder.avatar, "", true);
                }
            } else {
                // Any other address is loaded, with the second built-in image as the placeholder.
                ImageLoader2.setRouteDisplayImager(DrawableResources.photo_boy_bg, holder.avatar, avatar, true);
            }
        }
        // A row with no replies gets a null adapter, which clears the nested list left by a
        // recycled row.
        if (comment.commentInfoList != null && comment.commentInfoList.size() != 0) {
            holder.replyList.setAdapter(new CommentReplyConverter(this, context, comment.commentInfoList, LayoutIds.reply_item));
        } else {
            holder.replyList.setAdapter(null);
        }
        holder.replyList.setOnItemClickListener(new ReplyItemClickListener(this, position));
        holder.flagIcon.setOnClickListener(new CommentClickListener(this, position));
        holder.content.setOnLongClickListener(new CommentLongClickListener(this, position));
        return convertView;
    }

    /**
     * A null argument leaves the list empty. Elements are copied in, so later changes to the
     * caller's list are not seen until setData runs again.
     */
    public void setData(List<CommentInfo> data) {
        comments.clear();
        if (data != null) {
            comments.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setDialog(VideoBaseInfo selectedMovie) {
        this.selectedMovie = selectedMovie;
    }

    public void setReplyInterface(CommentReplyListener replyListener) {
        this.replyListener = replyListener;
    }

}

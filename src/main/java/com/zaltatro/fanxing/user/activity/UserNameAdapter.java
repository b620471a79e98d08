/*
 * Feeds the saved-username popup list from LoginActivity.userNames, which it reads on every call
 * instead of holding its own copy. UserNameListClickListener assigns that list before it builds
 * the popup.
 */
package com.zaltatro.fanxing.user.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;

/**
 * 弹出的用户名列表Adapter
 */
final class UserNameAdapter extends BaseAdapter {
    // 当前Activity
    private LoginActivity activity;

    /**
     * @param activity 当前Activity
     */
    UserNameAdapter(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    private String getUserName(int position) {
        return activity.userNames != null ? activity.userNames.get(position) : null;
    }

    @Override
    public final int getCount() {
        // A null list yields 0 rows, so the list asks for no positions.
        return activity.userNames != null ? activity.userNames.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return getUserName(position);
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, since names have no other key.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when given; otherwise a new one is inflated with a fixed 40dp
        // height, the same per-row height used to size the popup.
        TextView textView = (TextView) convertView;
        if (textView == null) {
            textView =
                    (TextView) LayoutInflater.from(activity.activityContext).inflate(R.layout.fanxing_login_user_name_list_item, null);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(activity.activityContext, 40.0F));
            textView.setLayoutParams(params);
        }
        textView.setText(getUserName(position));
        return textView;
    }
}

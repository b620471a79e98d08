/*
 * Routes clicks from the add-friend screen. The two tab areas switch the owning screen's visible
 * tab through selectTab. Both the search placeholder layout and the search input box open
 * SearchFriendActivity, so here the input box only launches the search screen.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.activity.SearchFriendActivity;
import com.obvivex.video.util.lib.LogUtil;

class AddFriendClickListener implements View.OnClickListener {
    /**
     * Owning screen; it is used both to switch tabs and as the Context for starting the search
     * screen.
     */
    final AddFriendFragment fragment;

    AddFriendClickListener(AddFriendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mostAttention:// 最多关注
                fragment.selectTab(0);
                break;
            case R.id.latest:// 最新
                LogUtil.out("--------");
                fragment.selectTab(1);
                break;
            case R.id.searchFriendLayout:// 好友搜索占位--键盘搜索
                Intent searchFriend = new Intent(fragment, SearchFriendActivity.class);
                fragment.startActivity(searchFriend);
                break;
            case R.id.friendInputBox:// 好友搜索EditView---好友查询
                Intent intent = new Intent(fragment, SearchFriendActivity.class);
                fragment.startActivity(intent);
                break;
            default:
                break;
        }
    }
}

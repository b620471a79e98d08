/*
 * Links four radio-button tabs (public chat, private chat, audience and fans at indices 0 to 3)
 * with a ViewPager of chat fragments. Clicking a tab and swiping a page both select the same
 * index. Both paths end in selectTab, which keeps the pager page, the checked button and
 * currentTab in step. selectTab also clears the private unread badge on tab 1, calls
 * RoomInfoPoller's wakeUp on tab 2 and posts a MiddleLayoutEvent. Incoming private messages raise
 * an unread counter shown in the private tab title, and refreshChatFragments pushes the current
 * user or visitor id into the chat fragments.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.os.Looper;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomPrivateChatFragment;
import com.zaltatro.fanxing.core.liveroom.activity.LiveRoomPublicChatFragment;
import com.zaltatro.fanxing.core.liveroom.adapter.LiveRoomPagerAdapter;
import com.zaltatro.fanxing.core.liveroom.entity.MiddleLayoutEvent;
import com.zaltatro.fanxing.core.protocol.user.entity.UserInfoEntity;

import de.greenrobot.event.EventBus;

/**
 * 页签选项
 *
 */
public final class LiveRoomChatTabs {
    private FragmentManager fragmentManager = null;
    private RadioButton publicChatTab = null; // 公屏聊天页签
    RadioButton privateChatTab = null; // 密聊页签
    private RadioButton audienceTab = null; // 观众页签
    private RadioButton fansTab = null; // 粉丝页签
    /**
     * Indexed by tab position and read by selectTab, so this order must match the pager pages and
     * the indices used in clickListener.
     */
    private RadioButton[] tabs = new RadioButton[4];
    private ViewPager pager = null;
    private LiveRoomPagerAdapter pagerAdapter = null;
    private Context context = null;
    /**
     * Starts at -1, so the constructor's selectTab(0) is never skipped as a reselection.
     */
    private int currentTab = -1;
    /**
     * Counts private messages received since the private tab was last switched to.
     */
    private int privateUnread = 0;

    public LiveRoomChatTabs(Context context, FragmentManager fragmentManager, View tabsLayout) {
        this.context = context;
        this.fragmentManager = fragmentManager;

        // 初始化标签
        this.publicChatTab = (RadioButton) tabsLayout.findViewById(R.id.tab_public_chat_layout);
        this.privateChatTab = (RadioButton) tabsLayout.findViewById(R.id.tab_private_chat_layout);
        this.audienceTab = (RadioButton) tabsLayout.findViewById(R.id.tab_audience_layout);
        this.fansTab = (RadioButton) tabsLayout.findViewById(R.id.tab_fans_layout);
        this.tabs[0] = this.publicChatTab;
        this.tabs[1] = this.privateChatTab;
        this.tabs[2] = this.audienceTab;
        this.tabs[3] = this.fansTab;

        // 初始化页面
        this.pager = (ViewPager) tabsLayout.findViewById(R.id.middle_pager);
        this.pagerAdapter = new LiveRoomPagerAdapter(this.fragmentManager);
        // 离屏保留的页面数量为4
        this.pager.setOffscreenPageLimit(4);
        this.pager.setAdapter(this.pagerAdapter);
        // pageListener and clickListener are field initializers, which Java runs before the
        // constructor body, so they are already non-null here even though they are declared
        // further down.
        this.pager.setOnPageChangeListener(this.pageListener);

        // 默认选择公屏聊天
        this.selectTab(0);

        // 添加事件
        this.publicChatTab.setOnClickListener(this.clickListener);
        this.privateChatTab.setOnClickListener(this.clickListener);
        this.audienceTab.setOnClickListener(this.clickListener);
        this.fansTab.setOnClickListener(this.clickListener);
    }

    /**
     * 更新密聊标签的内容
     *
     * @param count
     */
    private void updatePrivateTabTitle(int count) {
        // 更新标签内容
        String newTitle = "";
        // Examples: 0 gives 私聊, 3 gives 私聊(3) and 12 gives 私聊(n); a negative count also gives
        // plain 私聊.
        if (count > 0 && count < 10) {
            newTitle = String.format("(%d)", count);
        } else if (count >= 10) {
            newTitle = "(n)";
        }
        newTitle = "私聊" + newTitle;
        // 更新标签内容
        updateTabTitle(privateChatTab, newTitle);
    }

    /**
     * 接收到单独发给我的私聊消息
     */
    public final void onPrivateMessage() {
        // The counter also grows while tab 1 is current, because it is reset only when selectTab
        // switches to tab 1.
        this.privateUnread++;
        this.updatePrivateTabTitle(this.privateUnread);
    }

    /**
     * 选择某一个页签
     *
     * @param index
     */
    public final void selectTab(int index) {
        // Reselecting the current index does nothing, which also ends any loop between the page
        // callback and selectTab.
        if (currentTab != index) {
            this.currentTab = index;
            // 暂时取消页签的监听，避免重复响应本次更新页面的动作
            pager.setOnPageChangeListener(null);
            if (pager.getCurrentItem() != index) {
                pager.setCurrentItem(index, true);
            }

            pager.setOnPageChangeListener(pageListener);

            RadioButton selectedBtn = tabs[index];
            // setChecked does not fire the buttons' click listeners, so checking the button here
            // does not call back into selectTab.
            if (!selectedBtn.isChecked()) {
                selectedBtn.setChecked(true);
            }

            // currentTab was already set to index above, so these branches act on the newly
            // selected tab.
            if (currentTab == 1) {
                this.privateUnread = 0;
                this.updatePrivateTabTitle(this.privateUnread);
            } else if (currentTab == 2) {
                RoomInfoPoller.getInstance().wakeUp();
            }

            // 通知中间页面改变了
            EventBus.getDefault().post(new MiddleLayoutEvent(1, currentTab));
        }
    }

    /**
     * 调整聊天页内Fragment的状态
     */
    public final void refreshChatFragments() {
        if (pagerAdapter == null) {
            return;
        }

        String userId = null;
        UserInfoEntity user = null;
        // A logged-in user supplies their own id and profile. A visitor supplies RoomInfoHolder's
        // visitor id and a null profile, which then reaches sendWelcomeMessage.
        if (LoginHelper.isLoggedIn()) {
            userId = UserManager.getInstance().getUserId();
            user = UserManager.getInstance().getUserInfo();
        } else {
            userId = RoomInfoHolder.visitorInfo.id;
        }

        LiveRoomPublicChatFragment publicFragment = pagerAdapter.getPublicChatFragment();
        if (publicFragment != null) {
            publicFragment.pushMessage(userId);
            publicFragment.sendWelcomeMessage(RoomInfoHolder.sessionKey, user);
        }

        LiveRoomPrivateChatFragment privateFragment = pagerAdapter.getPrivateChatFragment();
        if (privateFragment != null) {
            privateFragment.pushMessage(userId);
        }
    }

    /**
     * 更新观众标签的标题
     */
    public final void updateAudienceTabTitle(int count) {
        String newTitle = "";
        // Zero or a negative count shows plain 观众; 25 shows 观众(25).
        if (count > 0) {
            newTitle = String.format("(%d)", count);
        }
        // Any exception from setText is caught and ignored, which leaves the old title in place.
        try {
            this.audienceTab.setText("观众" + newTitle);
        } catch (Exception e) {
        }
    }

    private void updateTabTitle(final RadioButton btn, final String newTitle) {
        // On the main thread the text is set at once; from any other thread the change is posted
        // to the button so it runs on the UI thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            btn.setText(newTitle);
        } else {
            btn.post(new Runnable() {
                public void run() {
                    btn.setText(newTitle);
                }
            });
        }
    }

    /**
     * 页面变化监听器
     */
    private ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Swipes go through selectTab, so the checked button, the unread reset and the event
            // follow the pager.
            selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
    };

    /**
     * 菜单项点击监听器
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks on views whose ids match no tab are ignored.
            int viewId = v.getId();
            if (viewId == R.id.tab_public_chat_layout) {
                selectTab(0);
            } else if (viewId == R.id.tab_private_chat_layout) {
                selectTab(1);
            } else if (viewId == R.id.tab_audience_layout) {
                selectTab(2);
            } else if (viewId == R.id.tab_fans_layout) {
                selectTab(3);
            }
        }
    };
}

/*
 * Hosts the friend list. onCreateView inflates the layout, and initViews first adds a floating
 * letter overlay to the window. It then finds the list, letter sidebar, spinner and no-network
 * layout and hands them, with a new delete dialog, to a FriendListController before loading page
 * one. The overlay must exist before the controller is built, because the controller keeps the
 * TextView reference it receives. The overlay lives in the WindowManager rather than the fragment
 * layout, so onDestroy removes it.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.view.LetterlistViewForFriend;

public class FriendsFragment extends Fragment {
    private View rootView;
    private RelativeLayout noWifiLayout;
    private ProgressBar loadingBar;

    private FriendListController controller;


    ListView friendListView;
    LetterlistViewForFriend letterListView;
    TextView overlayText;

    boolean isLoadingMore = false;
    boolean isFirstLoad = true;

    private void initViews() {
        showOverlay();

        noWifiLayout = (RelativeLayout) rootView.findViewById(R.id.friendWifiNoLayout);
        friendListView = (ListView) rootView.findViewById(R.id.vip_myfriend_lv_1);
        letterListView = (LetterlistViewForFriend) rootView.findViewById(R.id.LetterlistViewForFriend);
        loadingBar = (ProgressBar) rootView.findViewById(R.id.video_myfriends_pd_load);
        controller = new FriendListController(getActivity(), loadingBar, friendListView, letterListView, overlayText,
                noWifiLayout, new DeleteFriendDialog(getActivity(), R.style.CustomDialogStyle));

        loadFriends();
    }

    private void showOverlay() {
        // Adds the overlay at most once; a repeated onCreateView reuses the existing one.
        if (overlayText != null) {
            return;
        }
        overlayText = (TextView) LayoutInflater.from(getActivity()).inflate(
                R.layout.overlay_layout, null);
        overlayText.setVisibility(View.INVISIBLE);
        // A wrap-content window in the application layer that takes neither focus nor touches, so
        // it floats over the list without blocking it; TRANSLUCENT allows a see-through
        // background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        wm.addView(overlayText,lp);
    }

    private void loadFriends() {
        controller.loadData(true);
    }

    /**
     * Public entry point that reloads the list from page one.
     */
    public void RefuseList() {
        controller.RefuseList( );
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_friend_fragment, null);
        initViews();
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        // Matches the addView in showOverlay; without it, the overlay would stay attached to the
        // window after the fragment is gone.
        wm.removeView(overlayText);
    }
}

/*
 * Drives the friend list screen. loadData requests one page of friends through FriendsTask;
 * FriendListPageCallback appends the result to friendList; and sortList orders the list, records
 * where each initial letter starts and hands the list to the adapter. The listener classes in this
 * package share the controller's package-private fields. The scroll listener calls nextPage, and
 * the letter sidebar jumps through letterPositions and shows overlayText until OverlayHideTask
 * hides it. A long press stores selectedUserId and opens deleteDialog, whose delete button calls
 * isDeletes; a successful delete clears friendList and reloads from page one.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.adapter.FriendAdapter;
import com.obvivex.video.callbacks.player.NumberDeleteListener;
import com.obvivex.video.callbacks.player.ViewDeleteListener;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.entities.UserInfo;
import com.obvivex.video.entities.VideoPage;
import com.obvivex.video.task.DeleteFriendsTask;
import com.obvivex.video.task.FriendsTask;
import com.obvivex.video.util.PinYinUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.view.LetterlistViewForFriend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class FriendListController {
    /**
     * Static setter; the listener is stored once for the class, not per controller.
     */
    public static void setCallbackListener(NumberDeleteListener callbackListener) {
        FriendListController.callbackListener = callbackListener;
    }

    private static NumberDeleteListener callbackListener;

    private FriendAdapter friendAdapter;
    private FriendsTask friendListTask;
    private LetterlistViewForFriend letterView;

    Context context;
    DeleteFriendDialog deleteDialog;
    private String[] sectionLetters;
    VideoPage pageInfo;
    String totalRecords;

    RelativeLayout noWifiLayout;
    /**
     * Last page number requested; loadData increments it before each request, so the first request
     * after a reset is page 1.
     */
    private int pageIndex = 0;
    /**
     * Also the scroll threshold that FriendListScrollListener compares against.
     */
    int pageSize = 50;
    /**
     * Set by nextPage and cleared by FriendListPageCallback on a non-null response; while it is
     * true, the scroll listener asks for no more pages.
     */
    boolean isLoadingMore;
    ArrayList<UserInfo> friendList = new ArrayList<UserInfo>();

    ProgressBar loadingBar;
    ListView listView;
    TextView overlayText;

    /**
     * Maps an upper-case initial letter to the index in friendList of the first friend with that
     * initial; filled by sortList.
     */
    HashMap<String, Integer> letterPositions = new HashMap<String, Integer>();
    Handler handler;
    OverlayHideTask hideOverlayTask;

    /**
     * Decides what the next toggle in isShowDelete does: true shows the delete buttons, false
     * hides them.
     */
    private boolean isDeleteMode = true;
    /**
     * Id of the friend chosen by the last long press; empty until one happens.
     */
    String selectedUserId="";

    public FriendListController(Context context){
        this.context = context;

        friendAdapter = new FriendAdapter(context);
        if (listView != null)
            listView.setAdapter(friendAdapter);
    }

    /**
     * listView and letterView must be non-null, because initListeners uses them right away.
     */
    public FriendListController(Context context,ProgressBar loadingBar,ListView listView,LetterlistViewForFriend letterView,
                                TextView overlayText,RelativeLayout noWifiLayout,DeleteFriendDialog deleteDialog){
        this.context = context;

        this.loadingBar = loadingBar;
        this.listView = listView;
        this.letterView = letterView;
        this.overlayText = overlayText;
        this.noWifiLayout = noWifiLayout;
        this.deleteDialog = deleteDialog;

        initListeners();
    }

    /**
     * Drops the loaded friends and reloads from page one.
     */
    public void RefuseList() {
        friendList.clear();
        loadData(true);
    }

    public  void initListeners(){
        hideOverlayTask = new OverlayHideTask(this);
        handler = new Handler();

        friendAdapter = new FriendAdapter(context);
        listView.setAdapter(friendAdapter);
        listView.setOnScrollListener(new FriendListScrollListener(this));
        listView.setOnItemLongClickListener(new FriendLongClickListener(this));
        listView.setOnItemClickListener(new FriendItemClickListener(this));

        letterView.setOnTouchingLetterChangedListener(new LetterChangeHandler(this));
    }

    /**
     * Field initializers run before the constructor body, so this listener exists before any long
     * press can hand it to the dialog.
     */
    ViewDeleteListener deleteListener= new FriendDeleteListener(this);

    /**
     * Reads the stored token on each call and runs the delete asynchronously;
     * DeleteResponseHandler reloads the list if it succeeds.
     */
    public void isDeletes(String id) {
        String access_token = AppPreferences.getSharedPreferences(context, "token");
        new DeleteFriendsTask(context, access_token, id,
                new DeleteResponseHandler(this))
                .executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * delete true always hides the buttons and resets the mode to true. delete false toggles: the
     * first such call shows the buttons and sets the mode to false, and the next one hides them
     * and sets it back to true.
     */
    public void isShowDelete(boolean delete) {
        if (delete) {
            friendAdapter.hideDelete();
            isDeleteMode = true;
        } else {
            if (isDeleteMode) {
                friendAdapter.showDelete();
                // The conditional expression simply negates the flag.
                isDeleteMode = !isDeleteMode ? true : false;
            }
            else {
                friendAdapter.hideDelete();
                isDeleteMode = !isDeleteMode ? true : false;
            }
        }
    }

    /**
     * isLoadNew resets paging and shows the spinner; the callback receives the same flag and uses
     * it to clear the old page and refresh totalRecords.
     */
    public void loadData(boolean isLoadNew) {
        if (isLoadNew) {
            pageIndex = 0;
            loadingBar.setVisibility(View.VISIBLE);
        }

        String access_token = AppPreferences.getSharedPreferences(context, "token");

        // Pre-increment: after a reset the request is for page "1", and later calls ask for "2",
        // "3" and so on; page and size are sent as strings.
        friendListTask = new FriendsTask(context, ++pageIndex + "", pageSize + "",
                access_token, new FriendListPageCallback(this, isLoadNew));
        friendListTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }


    /**
     * Loads more only when no page info exists yet or the current page is below the total. For
     * example, page 2 of 3 loads page 3, while page 3 of 3 loads nothing. Both values go through
     * Integer.parseInt, so non-numeric strings throw.
     */
    public void nextPage() {

        if (pageInfo == null || Integer.parseInt(pageInfo.getCurrentPage()) < Integer.parseInt(pageInfo.getTotalPage())) {
            isLoadingMore = true;
            loadData(false);
        }
    }

    public void sortList(ArrayList<UserInfo> userInfos) {

        // Uses UserInfo's natural ordering; letterPositions relies on friends with the same
        // initial ending up next to each other.
        Collections.sort(userInfos);

        // One slot per friend; only the slots where a new initial starts are filled, and the rest
        // stay null.
        sectionLetters = new String[userInfos.size()];
        for (int i = 0; i < userInfos.size(); i++) {
            String currentStr = userInfos.get(i).username;
            currentStr = PinYinUtil.getPinYin(currentStr);
            // A friend whose pinyin is empty gets no letter entry.
            if (currentStr.equals("") || currentStr == null)
                continue;
            String pinYin = currentStr.substring(0, 1);
            char headLetter = pinYin.charAt(0);
            char alphabet = headLetter;
            String sections = new StringBuilder(String.valueOf(alphabet))
                    .toString().toUpperCase();

            // Remember where a new initial letter starts
            String prePinYin = i > 0 ? PinYinUtil.getPinYin(
                    userInfos.get(i - 1).username) : "";
            String preSections = prePinYin != null && prePinYin.length() > 0 ? new StringBuilder(
                    String.valueOf(prePinYin.substring(0, 1)
                            .charAt(0))).toString().toUpperCase() : "";
            // Compares each initial with the previous friend's; for example, initials A, A, B
            // store A→0 and B→2.
            if (!preSections.equals(sections)) {
                letterPositions.put(sections, i);
                sectionLetters[i] = sections;
            }

        }


        friendAdapter.setData(userInfos);
    }
}

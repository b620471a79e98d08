/*
 * Song-request screen for a live room. It has two tabs: one holds a song list that the search box
 * can swap for search results, the other holds the list of songs already requested, and each list
 * has its own loading, empty and retry layouts. onViewCreated binds the views, adapters and
 * listeners, then onActivityCreated loads the first page of songs. Each request goes through a
 * protocol object with a callback built around this fragment. The page counters and has-more flags
 * are reset before a first page and read by the load-more helpers, and every network helper sends
 * nothing when the anchor id from RoomInfoHolder is missing or empty.
 */
package com.zaltatro.fanxing.core.liveroom.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.AppUtils;
import com.zaltatro.fanxing.core.common.base.BaseTitleFragment;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.liveroom.RoomInfoHolder;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshBase;
import com.zaltatro.fanxing.core.common.widget.pulltorefresh.PullToRefreshListView;
import com.zaltatro.fanxing.core.liveroom.adapter.AlreadyDemandSongAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.SearchSongAdapter;
import com.zaltatro.fanxing.core.liveroom.adapter.SongInfoAdapter;
import com.zaltatro.fanxing.core.protocol.song.SongListProtocol;
import com.zaltatro.fanxing.core.protocol.song.SongChooseProtocol;
import com.zaltatro.fanxing.core.protocol.song.SearchSongProtocol;
import com.zaltatro.fanxing.core.protocol.song.StarSongListProtocol;

// 点歌 Fragment
public class LiveRoomDemandSongFragment extends BaseTitleFragment {
    // 根视图
    private View rootLayout;
    // Tab栏
    private RadioGroup tabRadioGroup;
    // 点歌、搜索页
    FrameLayout detailFrame;
    // 点歌、搜索列表线性布局
    private LinearLayout detailLayout;
    // 搜索编辑框
    EditText searchEdit;
    // 搜索按钮
    private Button searchButton;
    // 点歌列表
    private PullToRefreshListView demandListView;
    // 搜索列表
    private PullToRefreshListView searchListView;
    // 加载中布局
    LinearLayout demandLoading;
    // 无数据提示
    private LinearLayout demandNoData;
    // 刷新布局
    private LinearLayout demandRefresh;
    // 无数据文本显示
    private TextView demandNoDataText;
    // 点歌列表点击事件
    private AdapterView.OnItemClickListener demandItemClickListener;
    // 搜索列表点击事件
    private AdapterView.OnItemClickListener searchItemClickListener;
    // 可刷新列表控件转换成ListView
    private ListView demandList;
    /**
     * Inner ListView of searchListView; its adapter and item click listener are set on it, not on
     * the pull-to-refresh wrapper.
     */
    private ListView searchList;
    // 提示
    Dialog dialog = null;
    /**
     * onDetach cancels it when it is set, so a queued message is not left showing after the
     * fragment leaves.
     */
    Toast toast = null;
    // 已点列表父框布局
    FrameLayout alreadyFrame;
    // 已点列表控件
    private PullToRefreshListView alreadyListView;
    // 已点加载中布局
    private LinearLayout alreadyLoading;
    // 已点无数据提示
    private LinearLayout alreadyNoData;
    // 已点刷新布局
    private LinearLayout alreadyRefresh;
    // 已点无数据文本显示
    private TextView alreadyNoDataText;
    // 已点列表刷新文本显示
    private TextView alreadyRefreshText;
    // 已点列表控件转换成ListView
    private ListView alreadyList;
    // 已点列表刷新点击事件与各列表下拉刷新监听
    private View.OnClickListener refreshClickListener;
    /**
     * One pull listener per list; each is built with this fragment, so pulls on the song, search
     * and requested lists reach separate handlers.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> demandRefreshListener;
    private PullToRefreshBase.OnRefreshListener2<ListView> searchRefreshListener;
    private PullToRefreshBase.OnRefreshListener2<ListView> alreadyRefreshListener;
    // 点歌适配器
    SongInfoAdapter demandAdapter;
    // 搜索适配器
    SearchSongAdapter searchAdapter;
    // 已点歌曲适配器
    AlreadyDemandSongAdapter alreadyAdapter;
    // 当前点歌列表页码
    int demandPage = 1;
    // 是否还有更多点歌资源
    boolean demandHasMore = false;
    // 当前搜索结果列表页码
    int searchPage = 1;
    // 是否还有更多搜索结果资源
    boolean searchHasMore = false;
    // 当前已点列表页码
    int alreadyPage = 1;
    // 是否还有更多已点资源
    boolean alreadyHasMore = false;
    // 搜索匹配文字
    String searchKeyword;
    // 搜索按钮点击事件
    private View.OnClickListener searchClickListener;
    // Tab栏切换监听
    private RadioGroup.OnCheckedChangeListener tabCheckListener;
    // 搜索框文字监听
    private TextWatcher searchTextWatcher;
    // 说明
    TextView explainTextView;

    // 初始化变量
    public LiveRoomDemandSongFragment() {
        // 点歌列表点击事件处理
        demandItemClickListener = new DemandSongItemClickListener(this);
        // 搜索列表点击事件处理
        searchItemClickListener = new SearchResultClickListener(this);
        // 缺省页加载失败后刷新点击事件处理
        refreshClickListener = new RefreshClickListener(this);
        // 可刷新的点歌列表刷新事件处理
        demandRefreshListener = new PullRefreshListener(this);
        // 可刷新的搜索列表刷新事件处理
        searchRefreshListener = new DemandSongRefreshListener(this);
        // 可刷新的已点列表刷新事件处理
        alreadyRefreshListener = new DemandSongReloadListener(this);
        // 搜索点击事件处理
        searchClickListener = new SearchClickListener(this);
        // Tab切换监听处理
        tabCheckListener = new TabCheckedListener(this);
        // 搜索词改变监听处理
        searchTextWatcher = new SearchTextWatcher(this);
        // 消息处理
        messageHandler = new DemandSongHandler(this);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fanxing_liveroom_demand_song_fragment, container, false);
    }

    /**
     * Views must be found before adapters and listeners are attached below, and the
     * requested-songs panel starts in its loading state until its first page answers.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 顶部标题栏设置
        CommonTitleEntity entity = new CommonTitleEntity();
        // The title entity is filled before bindTitle so the title bar shows the song-request
        // title.
        entity.title = getString(R.string.fanxing_liveroom_demand_song);
        bindTitle(view, entity);
        // 根视图
        rootLayout = view.findViewById(R.id.root_layout);
        // Tab栏
        tabRadioGroup = (RadioGroup) view.findViewById(R.id.demandsong_tab_radio_group);
        // 点歌或搜索布局
        detailFrame = (FrameLayout) view.findViewById(R.id.demandsong_detail_framelayout);
        detailLayout = (LinearLayout) view.findViewById(R.id.demandsong_detail_linelayout);
        // 搜索编辑框
        searchEdit = (EditText) view.findViewById(R.id.demandsong_search_edit);
        // 搜索按钮
        searchButton = (Button) view.findViewById(R.id.demandsong_bt);
        // 点歌列表
        demandListView = (PullToRefreshListView) view.findViewById(R.id.demandsong_listview);
        // 搜索列表
        searchListView = (PullToRefreshListView) view.findViewById(R.id.demandsong_search_listview);
        // 加载中布局
        demandLoading = (LinearLayout) view.findViewById(R.id.demandsong_loading);
        // 无数据布局
        demandNoData = (LinearLayout) view.findViewById(R.id.demandsong_nodata);
        // 刷新布局
        demandRefresh = (LinearLayout) view.findViewById(R.id.demandsong_detail_refresh);
        // 无数据提示文字
        demandNoDataText = (TextView) demandNoData.findViewById(R.id.no_data_textview);
        // 已点布局
        alreadyFrame = (FrameLayout) view.findViewById(R.id.demandsong_already_framelayout);
        // 已点列表视图控件
        alreadyListView = (PullToRefreshListView) view
                .findViewById(R.id.demandsong_already_listview);
        // 已点加载中布局
        alreadyLoading = (LinearLayout) view.findViewById(R.id.demandsong_already_loading);
        // 已点无数据布局
        alreadyNoData = (LinearLayout) view.findViewById(R.id.demandsong_already_nodata);
        // 已点刷新布局
        alreadyRefresh = (LinearLayout) view.findViewById(R.id.demandsong_already_refresh);
        // 无数据提示文字
        alreadyNoDataText = (TextView) alreadyNoData.findViewById(R.id.no_data_textview);
        // 已点列表刷新显示文字
        alreadyRefreshText = (TextView) alreadyRefresh.findViewById(R.id.refresh_text);
        // 设置无数据与刷新文字提示
        demandNoDataText.setText(activity.getString(R.string.fanxing_demandsong_nodata));
        // Empty-list texts are set once here, so later state switches only change visibility.
        alreadyNoDataText.setText(activity.getString(R.string.fanxing_demandsongalready_nodata));
        // Html.fromHtml turns the font tag into a colour span, so the second half of the retry
        // text shows blue as a tappable hint; the refreshClickListener below is attached to this
        // same TextView.
        alreadyRefreshText.setText(Html.fromHtml(activity
                .getString(R.string.fanxing_network_faild_1)
                + "<font color=blue>"
                + activity.getString(R.string.fanxing_network_faild_2) + "</font>"));
        // 默认点歌列表Tab与显示
        tabRadioGroup.check(R.id.demandsong_tab_demand);
        // Start on the song tab: its frame is shown and the requested-songs frame is hidden,
        // matching the tab checked just above.
        detailFrame.setVisibility(View.VISIBLE);
        alreadyFrame.setVisibility(View.GONE);
        // 隐藏搜索列表视图，显示点歌列表视图
        demandListView.setVisibility(View.VISIBLE);
        // The search list stays hidden until refreshSearch sees a non-empty keyword.
        searchListView.setVisibility(View.GONE);
        // 显示点歌列表
        showDetailPanel(4);
        // 显示已点列表加载中状态
        showAlreadyPanel(1);
        // 可刷新列表转换成ListView
        demandList = demandListView.getRefreshableView();
        // getRefreshableView returns the ListView inside each pull-to-refresh control; adapters
        // and item clicks work on that inner list.
        searchList = searchListView.getRefreshableView();
        alreadyList = alreadyListView.getRefreshableView();
        // 创建点歌列表适配器
        demandAdapter = new SongInfoAdapter(activity);
        // 创建搜索列表适配器
        searchAdapter = new SearchSongAdapter(activity);
        // 创建已点列表适配器
        alreadyAdapter = new AlreadyDemandSongAdapter(activity);
        // 设置适配器
        demandList.setAdapter(demandAdapter);
        // Each adapter is tied to its list once here; later loads change the adapter contents, not
        // the binding.
        searchList.setAdapter(searchAdapter);
        alreadyList.setAdapter(alreadyAdapter);
        // 要覆写点击事件
        rootLayout.setOnClickListener(null);
        // 设置搜索按钮点击事件
        searchButton.setOnClickListener(searchClickListener);
        // 搜索词改变监听
        searchEdit.addTextChangedListener(searchTextWatcher);
        // 设置Tab切换监听
        tabRadioGroup.setOnCheckedChangeListener(tabCheckListener);
        // 设置可刷新的控件的刷新监听事件
        demandListView.setOnRefreshListener(demandRefreshListener);
        // The search list and requested list get their own pull listeners, separate from the song
        // list's.
        searchListView.setOnRefreshListener(searchRefreshListener);
        alreadyListView.setOnRefreshListener(alreadyRefreshListener);
        // 设置已点列表刷新点击事件
        alreadyRefreshText.setOnClickListener(refreshClickListener);
        // 设置列表点击事件
        demandList.setOnItemClickListener(demandItemClickListener);
        // Only the song and search lists take item clicks; the requested list is set up here with
        // no item click listener.
        searchList.setOnItemClickListener(searchItemClickListener);
        // 歌曲说明
        explainTextView = (TextView) view.findViewById(R.id.demandsong_exlpain);
    }

    /**
     * Loading waits until the activity exists, because the protocol below is built with the
     * activity field.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 加载点歌列表
        loadDemandSongs();
    }

    /**
     * Closes the request dialog and any toast this fragment still holds, so neither outlives it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (toast != null) {
            toast.cancel();
        }
    }

    // 加载点歌列表
    final void loadDemandSongs() {
        // Reading the chain RoomInfoHolder.liveInfo.starData.userId throws if any link is null;
        // the catch turns that into a null id, so no request is sent.
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
            anchorId = null;
        }
        // With a null or empty id nothing happens: the page state is not reset and the loading
        // layout is not shown.
        if (!TextUtils.isEmpty(anchorId)) {
            // 重置页码与是否还有更多
            demandPage = 1;
            demandHasMore = false;
            // 显示加载中状态
            demandLoading.setVisibility(View.VISIBLE);
            // 请求点歌列表
            StarSongListProtocol protocol = new StarSongListProtocol(activity);
            // Requests page 1 with a page size of 10; loadMoreDemandSongs later sends whatever
            // demandPage then holds.
            protocol.getStarSongList(anchorId, demandPage, 10, new DemandSongListCallback(this));
        }
    }

    /**
     * Starts a fresh search at page 1; refreshSearch calls it only after it has checked that the
     * trimmed text is non-empty.
     */
    final void loadSearchSongs() {
        searchPage = 1;
        searchHasMore = false;
        String keyword = searchEdit.getText().toString().trim();
        SearchSongProtocol protocol = new SearchSongProtocol(activity);
        // The keyword is trimmed, so "  abc " searches for "abc"; the results go to a
        // search-specific callback built with this fragment.
        protocol.searchSong(keyword, searchPage, 10, new DemandSongSearchCallback(this));
    }

    // 隐藏点歌页的各状态布局，只显示列表布局
    private void showDetailPanel(int state) {
        // All state layouts of the song tab are hidden first, and detailLayout is set visible
        // last, so the list area is what remains on screen.
        detailLayout.setVisibility(View.GONE);
        demandLoading.setVisibility(View.GONE);
        demandNoData.setVisibility(View.GONE);
        demandRefresh.setVisibility(View.GONE);
        detailLayout.setVisibility(View.VISIBLE);
    }

    // 状态：1 加载中，2 无数据，3 加载失败，4 显示列表
    final void showAlreadyPanel(int state) {
        alreadyListView.setVisibility(View.GONE);
        alreadyLoading.setVisibility(View.GONE);
        alreadyNoData.setVisibility(View.GONE);
        alreadyRefresh.setVisibility(View.GONE);
        switch (state) {
            case 1:
                alreadyLoading.setVisibility(View.VISIBLE);
                break;
            case 2:
                alreadyNoData.setVisibility(View.VISIBLE);
                break;
            case 3:
                alreadyRefresh.setVisibility(View.VISIBLE);
                break;
            case 4:
                alreadyListView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Back pops this fragment off the back stack and returns true so the base class does not
     * handle the key again; other keys go to the base class.
     */
    @Override
    public final boolean handleKeyDown(int keyCode, KeyEvent event) {
        boolean keyDown;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getFragmentManager().popBackStack();
            keyDown = true;
        } else {
            keyDown = super.handleKeyDown(keyCode, event);
        }
        return keyDown;
    }

    /**
     * The title bar's left button leaves the screen the same way the back key does.
     */
    @Override
    protected final void onLeftClick() {
        getFragmentManager().popBackStack();
    }

    // 刷新搜索列表
    protected final void refreshSearch() {
        String text = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            // 显示点歌列表，隐藏搜索列表
            showDetailPanel(4);
            demandListView.setVisibility(View.VISIBLE);
            searchListView.setVisibility(View.GONE);
        } else {
            // 显示搜索列表，隐藏点歌列表
            showDetailPanel(4);
            demandListView.setVisibility(View.GONE);
            searchListView.setVisibility(View.VISIBLE);
            // 搜索歌曲
            loadSearchSongs();
        }
    }

    /**
     * Built in the constructor; postSearchDelayed puts message 1 on it with a delay.
     */
    Handler messageHandler;

    /**
     * Ends the pull-to-refresh indicator on all three lists at once, whichever list started the
     * pull.
     */
    protected final void completeAllRefresh() {
        demandListView.onRefreshComplete();
        searchListView.onRefreshComplete();
        alreadyListView.onRefreshComplete();
    }

    // 设置点歌说明，数量部分高亮显示
    static void setExplainText(LiveRoomDemandSongFragment fragment, String count) {
        String format = fragment.activity.getString(R.string.fanxing_demandsong_explain);
        int start = format.indexOf("%s");
        String text = format.replace("%s", String.valueOf(count));
        Spannable spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#acce54")), start,
                String.valueOf(count).length() + start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        fragment.explainTextView.setText(spannable);
    }

    // 弹出点歌留言对话框
    static void showDemandDialog(LiveRoomDemandSongFragment fragment, String songId,
            String songName, String singerName) {
        // An earlier dialog is dismissed first, so the fragment tracks only one dialog at a time.
        if (fragment.dialog != null) {
            fragment.dialog.dismiss();
            fragment.dialog = null;
        }
        // The content is set before the views are looked up, because the findViewById calls below
        // search this layout.
        Dialog dialog = new Dialog(fragment.activity, R.style.Fanxing_Dialog);
        dialog.setContentView(R.layout.fanxing_demandsong_dialog);
        // 对话框宽度为屏幕宽度的4/5
        dialog.getWindow().getAttributes().width = AppUtils.getScreenWidth(fragment.activity) * 4 / 5;
        // Back and taps outside the dialog both close it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        TextView wordCountText = (TextView) dialog.findViewById(R.id.demangsong_dialog_wordcount);
        EditText messageEdit = (EditText) dialog.findViewById(R.id.demangsong_dialog_edit);
        Button positiveButton = (Button) dialog.findViewById(R.id.demandsong_dialog_positiveButton);
        Button negativeButton = (Button) dialog.findViewById(R.id.demandsong_dialog_negativeButton);
        // The counter watcher is given wordCountText so the count it shows follows the text typed
        // into the message box.
        messageEdit.addTextChangedListener(new CounterTextWatcher(fragment, wordCountText));
        // Confirm receives the message box, the song fields and the dialog; cancel receives only
        // the box and the dialog.
        positiveButton.setOnClickListener(new ConfirmDemandClickListener(fragment, messageEdit,
                songId, songName, singerName, dialog));
        negativeButton.setOnClickListener(new CancelDemandClickListener(fragment, messageEdit, dialog));
        dialog.show();
        // Stored after show, so onDetach and the next call here can dismiss it.
        fragment.dialog = dialog;
    }

    // 请求点歌
    static void requestDemandSong(LiveRoomDemandSongFragment fragment, String songId,
            String songName, String singerName, String message) {
        // Same null-safe anchor lookup as loadDemandSongs; the empty catch leaves the id null and
        // the request is skipped.
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(anchorId)) {
            // chooseSong takes its arguments in the order anchor, song name, song id, message,
            // singer, which differs from this method's parameter order.
            new SongChooseProtocol(fragment.activity).chooseSong(anchorId, songName, songId,
                    message, singerName, new DemandSongCallback(fragment));
        }
    }

    // 请求已点列表
    static void loadAlreadyDemandList(LiveRoomDemandSongFragment fragment) {
        // Same null-safe anchor lookup as the other loaders.
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(anchorId)) {
            // Resets paging before the first page. This method does not change the already-list
            // panel; onViewCreated is what shows it in the loading state, and the first page's
            // answer shows the list (or the empty or failed panel).
            fragment.alreadyPage = 1;
            fragment.alreadyHasMore = false;
            // First page of 10, answered by DemandSongListListener; later pages use
            // SongListCallback.
            new SongListProtocol(fragment.activity).getList(anchorId,
                    fragment.alreadyPage, 10, new DemandSongListListener(fragment));
        }
    }

    // 延迟1秒发送搜索消息，之前未处理的搜索消息取消
    static void postSearchDelayed(LiveRoomDemandSongFragment fragment, int textLength) {
        // Debounces typing by removing any pending message 1 before queuing a new one for 1000 ms
        // later. Keystrokes at 0, 400 and 900 ms leave only one message, delivered at 1900 ms.
        fragment.messageHandler.removeMessages(1);
        fragment.messageHandler.sendEmptyMessageDelayed(1, 1000);
    }

    // 加载更多点歌列表
    static void loadMoreDemandSongs(LiveRoomDemandSongFragment fragment) {
        // Does nothing unless the last answer marked more pages; demandPage is sent as it is and
        // is not advanced here.
        if (fragment.demandHasMore) {
            String anchorId = null;
            try {
                anchorId = RoomInfoHolder.liveInfo.starData.userId;
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(anchorId)) {
                new StarSongListProtocol(fragment.activity).getStarSongList(anchorId,
                        fragment.demandPage, 10, new DemandSongMoreCallback(fragment));
            }
        }
    }

    // 加载更多搜索结果
    static void loadMoreSearchSongs(LiveRoomDemandSongFragment fragment) {
        // The keyword is read again from the edit box when the next page is requested, not taken
        // from searchKeyword.
        if (fragment.searchHasMore) {
            String keyword = fragment.searchEdit.getText().toString().trim();
            // The page size of 10 matches the first search page; the answer goes to
            // DemandSongSearchListener rather than the first-page search callback.
            new SearchSongProtocol(fragment.activity).searchSong(keyword, fragment.searchPage, 10,
                    new DemandSongSearchListener(fragment));
        }
    }

    // 加载更多已点列表
    static void loadMoreAlreadyDemandList(LiveRoomDemandSongFragment fragment) {
        // Both a non-empty anchor id and alreadyHasMore are needed before the next page is
        // requested.
        String anchorId = null;
        try {
            anchorId = RoomInfoHolder.liveInfo.starData.userId;
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(anchorId) && fragment.alreadyHasMore) {
            // Sends alreadyPage unchanged, with the load-more callback SongListCallback.
            new SongListProtocol(fragment.activity).getList(anchorId,
                    fragment.alreadyPage, 10, new SongListCallback(fragment));
        }
    }
}

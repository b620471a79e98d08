/*
 * Search page for live rooms with two layouts: before a search it shows a grid of recommended
 * rooms, and after one it shows a list of matching stars. Listener and callback classes in this
 * package work through its package-private fields. SearchClickListener and SearchItemClickListener
 * start a search and swap the layouts, SearchStarCallback fills the results and RecommendCallback
 * fills the grid. LoadSuggestionsTask and CheckNameTask keep the history suggestions in
 * suggestionSet and suggestionAdapter, and the toast and waiting dialog the helpers store are
 * cancelled in onDestroy.
 */
package com.zaltatro.fanxing.core.livehall.activity;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseFragment;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.livehall.adapter.RecommendAdapter;
import com.zaltatro.fanxing.core.livehall.adapter.SearchAdapter;
import com.zaltatro.fanxing.core.protocol.index.LiveListProtocol;

import java.util.HashSet;
import java.util.Set;

/**
 * 搜索页
 * 
 */
public class SearchRoomListFragment extends BaseFragment implements AbsListView.OnScrollListener {

    /** 搜索Edit */
    AutoCompleteTextView searchEdit;
    /** 搜索图标 */
    private ImageView searchIcon;
    
    /** 搜索结果列表 */
    ListView searchListView;
    /** 提示文字 */
    TextView searchEmptyText;

    /** 提示文字 */
    TextView recommendEmptyText;

    /** 搜索结果 */
    SearchAdapter searchAdapter;

    /** 搜索结果底部 */
    View searchFooter;

    /** 热门榜 */
    GridView recommendGrid;

    /** 热门榜Adapter */
    RecommendAdapter recommendAdapter;

    /** 搜索后布局  */
    View searchListLayout;

    /** 搜索前布局 */
    View recommendLayout;

    /**
     * 加载View
     */
    View loadingView;

    /**
     * Image helper shared by both adapters; it is paused and resumed according to the scroll
     * state.
     */
    private ImageDispatcher dataHelper;

    /**
     * Keywords known to be in history. The set is created in onViewCreated before any task uses it
     * and lets a repeated search skip saving.
     */
    Set<String> suggestionSet;
    /**
     * Dropdown adapter for the search box; it stays null until LoadSuggestionsTask returns a list.
     */
    ArrayAdapter<String> suggestionAdapter;

    /**
     * The last toast and waiting dialog shown by the helpers, kept so that onDestroy can cancel
     * them.
     */
    Toast toast;
    Dialog waitingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout attributes from XML are not applied.
        return inflater.inflate(R.layout.fanxing_search_list_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dataHelper = new ImageDispatcher(activity);
        
        suggestionSet = new HashSet<String>();

        loadingView = view.findViewById(R.id.loading_view);

        searchEdit = (AutoCompleteTextView) view.findViewById(R.id.search_edit);
        searchIcon = (ImageView) view.findViewById(R.id.search_icon);
        
        searchListView = (ListView) view.findViewById(R.id.search_listview);

        searchEmptyText = (TextView) view.findViewById(R.id.search_nodata_text);

        searchIcon.setOnClickListener(new SearchClickListener(this));

        // The footer is added before setAdapter, which older Android list views require, and stays
        // hidden until a search returns results.
        searchFooter = View.inflate(getActivity(), R.layout.fanxing_search_list_foot, null);
        searchFooter.setVisibility(View.GONE);
        searchListView.addFooterView(searchFooter);
        searchListView.setHeaderDividersEnabled(false);
        searchListView.setFooterDividersEnabled(false);

        searchAdapter = new SearchAdapter(activity, dataHelper);

        searchListView.setAdapter(searchAdapter);
        searchListView.setOnItemClickListener(new StarItemClickListener(this));

        recommendGrid = (GridView) view.findViewById(R.id.recommend_gridview);

        recommendEmptyText = (TextView) view.findViewById(R.id.recommend_nodata_text);

        recommendAdapter = new RecommendAdapter(getActivity(), dataHelper);

        recommendGrid.setAdapter(recommendAdapter);
        recommendGrid.setOnItemClickListener(new RoomItemClickListener(this));
        // A transparent selector removes the press highlight on grid cells.
        recommendGrid.setSelector(new ColorDrawable(0));

        searchListLayout = view.findViewById(R.id.search_list_layout);
        recommendLayout = view.findViewById(R.id.recommend_list_layout);

        // Picking a dropdown suggestion searches right away.
        searchEdit.setOnItemClickListener(new SearchItemClickListener(this));

        // 获取并展示搜索历史
        new LoadSuggestionsTask(this).execute();

        // 刷新热门房间
        loadingView.setVisibility(View.VISIBLE);
        // Recommended rooms use category "6", page 1 and 8 items; RecommendCallback hides the
        // loading view that was shown above.
        new LiveListProtocol(activity).loadLiveList("6", 1, 8, new RecommendCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any toast or waiting dialog from this page that is still showing.
        if (toast != null) {
            toast.cancel();
        }
        if (waitingDialog != null) {
            waitingDialog.cancel();
        }
    }
    /**
     * 滚动事件监听
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem,
            int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Touch scrolling and flinging pause the image helper, and any other state, such as idle,
        // resumes it.
        switch (scrollState) {
        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
            dataHelper.pause();
            break;
        default:
            dataHelper.resume();
        }
    }

}

/*
 * Lists the search keywords stored by SearchHistoryDao and opens HomeSearchDetailsActivity for a
 * tapped keyword. onCreateView builds the list view, and each onResume reloads the keywords into a
 * new adapter, so keywords saved while the fragment was hidden appear when it returns.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obvivex.video.R;
import com.obvivex.video.database.SearchHistoryDao;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页历史搜索纪录页面
 *
 */
public class SearchHistoryFragment extends Fragment {
    View rootView;
    ListView historyList;
    ArrayList<String> historyKeywords = new ArrayList<String>();

    public void initData() {
        // Clearing first keeps repeated onResume calls from stacking duplicate keywords.
        historyKeywords.clear();
        SearchHistoryDao dao = SearchHistoryDao.getIntance(getActivity());
        List<String> list = dao.queryALLData();
        historyKeywords.addAll(list);
        // The adapter is backed by historyKeywords itself, so list positions equal keyword
        // indexes, which the click listener relies on.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.simple_dropdown_item_text1, historyKeywords);
        historyList.setAdapter(adapter);

        historyList.setOnItemClickListener(new SearchHistoryItemClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // historyList is set here and must exist before onResume calls initData.
        rootView = inflater.inflate(R.layout.home_history_search_fragment, null);
        historyList = (ListView) rootView.findViewById(R.id.homeHistorySearchList);
        historyList.setDivider(new ColorDrawable(Color.parseColor("#c8c8c9"))); // 设置分隔条
        historyList.setDividerHeight(1); // 分隔线高度
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

}

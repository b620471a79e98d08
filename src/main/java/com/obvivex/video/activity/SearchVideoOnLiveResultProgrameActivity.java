/*
 * Shows programme search results split into five day tabs, with a search box for a new keyword
 * search by typing or voice. onCreate reads the programme list from the launching intent and sorts
 * each entry into one of five per-day lists by the date of its first EPG item. It then sets up the
 * tabs and shows the first day. Each tab click toggles the selected state of the tab views and
 * shows that day's list fragment in the shared container, creating the fragment on first use. The
 * search button's own label doubles as its mode: one label finishes the screen, the other hands
 * the cleaned keyword to ChannelSearcher.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.obvivex.video.R;
import com.obvivex.video.common.ChannelEpg;
import com.obvivex.video.common.ChannelEpgAdapter;
import com.obvivex.video.common.ChannelListFragment;
import com.obvivex.video.common.ChannelListFragmentFive;
import com.obvivex.video.common.ChannelListFragmentFour;
import com.obvivex.video.common.ChannelListFragmentThree;
import com.obvivex.video.common.ChannelListFragmentTwo;
import com.obvivex.video.common.ChannelSearcher;
import com.obvivex.video.common.EpgDateUtils;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.ArrayList;

public class SearchVideoOnLiveResultProgrameActivity extends
        BaseMainActivity implements TextWatcher, View.OnClickListener {
    private RelativeLayout tab1Layout;
    private RelativeLayout tab2Layout;
    private RelativeLayout tab3Layout;
    private RelativeLayout tab4Layout;
    private RelativeLayout tab5Layout;
    private TextView tab1Text; //  今天
    private TextView tab2Text; //  1
    private TextView tab3Text; //  2
    private TextView tab4Text; //  3
    private TextView tab5Text; //  4
    private ImageView tab1Icon; //  今天
    private ImageView tab2Icon; //  1
    private ImageView tab3Icon; //  2
    private ImageView tab4Icon; //  3
    private ImageView tab5Icon; //  4
    EditText searchInput;
    private TextView searchButton;
    private RelativeLayout voiceSearchLayout;
    private RelativeLayout clearSearchButton;

    String searchKeyword; // 搜索关键字

    /**
     * Created in onCreate with a null init listener; onClick sets its dictation parameters just
     * before each voice dialog is shown.
     */
    private SpeechRecognizer mIat;
    private RecognizerDialog iatDialog;
    private CharSequence lastInputText;
    ChannelEpgAdapter epgData;
    /**
     * Every programme from the intent extra "list"; loadIntentData copies each one into at most
     * one of the five day lists below, so those lists share the same ChannelEpg objects.
     */
    ArrayList<ChannelEpg> programs;
    ArrayList<ChannelEpg> day0Programs;//  今天
    ArrayList<ChannelEpg> day1Programs;//  1
    ArrayList<ChannelEpg> day2Programs;//  2
    ArrayList<ChannelEpg> day3Programs;//  3
    ArrayList<ChannelEpg> day4Programs;//  4

    ChannelListFragment day0Fragment;//今天的列表Fragment

    ChannelListFragmentTwo day1Fragment;// 明天的列表Fragment

    ChannelListFragmentThree day2Fragment;// 往后一天的列表Fragment

    ChannelListFragmentFour day3Fragment; // 列表Fragment

    ChannelListFragmentFive day4Fragment;// 列表Fragment

    ArrayList<String> weekLabels; //  存放5天 的星期几
    ArrayList<String> dateLabels; //  存放5天 的日期

    Context context;

    /**
     * 获得语音识别的参数，并创建语音识别用的对象
     */
    private InitListener initListener = new ResultVoiceInitListener(this);
    /**
     * 获得语音识别的结果
     */
    private RecognizerDialogListener resultListener = new ResultVoiceResultListener(
            this);

    /**
     * Replaced with an empty buffer each time voice input starts, so each voice session begins
     * from empty text.
     */
    StringBuffer voiceBuffer = new StringBuffer();

    /**
     * 初始化控件
     */
    private void initViews() {
        tab1Layout = (RelativeLayout) findViewById(R.id.rl1); //  今天的布局
        tab2Layout = (RelativeLayout) findViewById(R.id.rl2);
        tab3Layout = (RelativeLayout) findViewById(R.id.rl3);
        tab4Layout = (RelativeLayout) findViewById(R.id.rl4);
        tab5Layout = (RelativeLayout) findViewById(R.id.rl5);
        searchInput = (EditText) findViewById(R.id.homeLiveDetailSearchInputBox);
        searchButton = (TextView) findViewById(R.id.homeLiveDetailSearchBtn);
        voiceSearchLayout = (RelativeLayout) findViewById(R.id.voiceLiveDetailSearch);
        clearSearchButton = (RelativeLayout) findViewById(R.id.clearLiveDetailSearchBtn);
        tab1Text = (TextView) findViewById(R.id.tv1); //  今天的tab
        tab2Text = (TextView) findViewById(R.id.tv2);
        tab3Text = (TextView) findViewById(R.id.tv3);
        tab4Text = (TextView) findViewById(R.id.tv4);
        tab5Text = (TextView) findViewById(R.id.tv5);
        tab1Icon = (ImageView) findViewById(R.id.iv1);
        tab2Icon = (ImageView) findViewById(R.id.iv2);
        tab3Icon = (ImageView) findViewById(R.id.iv3);
        tab4Icon = (ImageView) findViewById(R.id.iv4);
        tab5Icon = (ImageView) findViewById(R.id.iv5);

        // The activity itself is the text watcher and the click listener for every control, so
        // onClick dispatches on the view id.
        searchInput.addTextChangedListener(this);
        tab1Layout.setOnClickListener(this);
        tab2Layout.setOnClickListener(this);
        tab3Layout.setOnClickListener(this);
        tab4Layout.setOnClickListener(this);
        tab5Layout.setOnClickListener(this);
        clearSearchButton.setOnClickListener(this);
        voiceSearchLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        // Tab i is titled with weekLabels.get(i), while its list holds programmes dated
        // dateLabels.get(i). Both label lists therefore need at least five entries, and
        // loadIntentData must fill them before this runs.
        tab1Text.setText(weekLabels.get(0));
        tab2Text.setText(weekLabels.get(1));
        tab3Text.setText(weekLabels.get(2));
        tab4Text.setText(weekLabels.get(3));
        tab5Text.setText(weekLabels.get(4));
        // The first tab starts out selected to match showFragment(0) in onCreate; the other four
        // are cleared explicitly.
        tab1Text.setSelected(true);
        tab1Icon.setSelected(true);
        tab2Text.setSelected(false);
        tab2Icon.setSelected(false);
        tab3Text.setSelected(false);
        tab3Icon.setSelected(false);
        tab4Text.setSelected(false);
        tab4Icon.setSelected(false);
        tab5Text.setSelected(false);
        tab5Icon.setSelected(false);

        // Keyboard editor actions on the search box go to ResultEditorActionListener rather than
        // to onClick.
        searchInput.setOnEditorActionListener(new ResultEditorActionListener(
                this));
    }

    /**
     * 隐藏已经显示的Fragment
     *
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // Hides every day fragment created so far, so the one the same transaction adds or shows
        // is the only one visible; fragments not yet created are still null and are skipped.
        if (null != day0Fragment)
            transaction.hide(day0Fragment);
        if (null != day1Fragment)
            transaction.hide(day1Fragment);
        if (null != day2Fragment)
            transaction.hide(day2Fragment);
        if (null != day3Fragment)
            transaction.hide(day3Fragment);
        if (null != day4Fragment)
            transaction.hide(day4Fragment);
    }

    private void removeRestoredFragments() {
        // Tags day0 to day4 are the ones showFragment passes to add, so this loop finds every day
        // list the FragmentManager brought back.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < 5; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("day" + i);
            if (fragment != null)
                transaction.remove(fragment);
        }
        // commitNow applies the removal immediately, so the restored fragments are gone before
        // showFragment(0) adds a fresh one under the same tag.
        transaction.commitNow();
    }

    private void loadIntentData() {
        // Everything below runs only when the launching intent carries extras; the programme list
        // is read from the key "list".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both label lists are built with the same arguments and are used position by
            // position: tab i takes its title from weekLabels and its programmes from the entries
            // matching dateLabels.
            dateLabels = EpgDateUtils.getFiveDate4String(5, 1);
            weekLabels = EpgDateUtils.getFiveDay4Week1(5, 1);

            programs = (ArrayList<ChannelEpg>) bundle.getSerializable("list");
            day0Programs = new ArrayList<ChannelEpg>();
            day1Programs = new ArrayList<ChannelEpg>();
            day2Programs = new ArrayList<ChannelEpg>();
            day3Programs = new ArrayList<ChannelEpg>();
            day4Programs = new ArrayList<ChannelEpg>();
            // Each programme is placed by the date of the first item in its EPG list. The first of
            // dateLabels 0 to 4 that equals that date picks the bucket, and a programme matching
            // none of the five appears under no tab. For example, a programme whose first EPG item
            // has the date held in dateLabels.get(2) goes to day2Programs and shows under the
            // third tab.
            for (int i = 0; i < programs.size(); i++) {
                if (programs.get(i).getEpgList().get(0).getDate()
                        .equals(dateLabels.get(0))) {
                    day0Programs.add(programs.get(i));
                } else if (programs.get(i).getEpgList().get(0).getDate()
                        .equals(dateLabels.get(1))) {
                    day1Programs.add(programs.get(i));
                } else if (programs.get(i).getEpgList().get(0).getDate()
                        .equals(dateLabels.get(2))) {
                    day2Programs.add(programs.get(i));
                } else if (programs.get(i).getEpgList().get(0).getDate()
                        .equals(dateLabels.get(3))) {
                    day3Programs.add(programs.get(i));
                } else if (programs.get(i).getEpgList().get(0).getDate()
                        .equals(dateLabels.get(4))) {
                    day4Programs.add(programs.get(i));
                }
            }

        }

    }

    /**
     * 显示Fragment
     *
     * @param index ：Fragment的索引
     */
    private void showFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // A day fragment is created only the first time its tab is shown. It receives its day list
        // at that moment and is added under tag "dayN". Later visits only show the existing
        // instance, so the list is not passed again. An index outside 0 to 4 just hides all
        // fragments and commits.
        if (index == 4) {
            if (day4Fragment == null) {
                day4Fragment = new ChannelListFragmentFive();
                day4Fragment.SetEpgList(day4Programs);
                transaction.add(R.id.main_fragment, day4Fragment, "day4");
            } else {
                transaction.show(day4Fragment);
            }
        } else if (index == 0) {
            if (day0Fragment == null) {
                day0Fragment = new ChannelListFragment();
                day0Fragment.SetEpgList(day0Programs);
                transaction.add(R.id.main_fragment, day0Fragment, "day0");
            } else {
                transaction.show(day0Fragment);
            }
        } else if (index == 1) {
            if (day1Fragment == null) {
                day1Fragment = new ChannelListFragmentTwo();
                day1Fragment.SetEpgList(day1Programs);
                transaction.add(R.id.main_fragment, day1Fragment, "day1");
            } else {
                transaction.show(day1Fragment);
            }
        } else if (index == 2) {
            if (day2Fragment == null) {
                day2Fragment = new ChannelListFragmentThree();
                day2Fragment.SetEpgList(day2Programs);
                transaction.add(R.id.main_fragment, day2Fragment, "day2");
            } else {
                transaction.show(day2Fragment);
            }
        } else if (index == 3) {
            if (day3Fragment == null) {
                day3Fragment = new ChannelListFragmentFour();
                day3Fragment.SetEpgList(day3Programs);
                transaction.add(R.id.main_fragment, day3Fragment, "day3");
            } else {
                transaction.show(day3Fragment);
            }
        }

        transaction.commit();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button label set here is also the mode flag that onClick reads. Any non-empty text
        // switches it to "搜索" and shows the clear button in place of voice input; emptying the box
        // switches it back to "取消" with voice input visible. For example, typing one character and
        // then deleting it passes through both branches.
        if (searchInput.getText().toString() != null
                && !searchInput.getText().toString().equals("")) {
            searchButton.setText("搜索");
            clearSearchButton.setVisibility(View.VISIBLE);
            voiceSearchLayout.setVisibility(View.GONE);

        } else {
            clearSearchButton.setVisibility(View.GONE);
            voiceSearchLayout.setVisibility(View.VISIBLE);
            searchButton.setText("取消");
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        lastInputText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.voiceLiveDetailSearch: // 语音输入
                voiceBuffer = new StringBuffer();
                // Sets the dictation, Chinese and Mandarin parameters on mIat, then opens the
                // dialog, whose results go to resultListener.
                mIat.setParameter("domain", "iat");
                mIat.setParameter("language", "zh_cn");
                mIat.setParameter("accent", "mandarin");
                iatDialog.setListener(resultListener);
                iatDialog.show();
                break;
            case R.id.clearLiveDetailSearchBtn:
                searchInput.setText("");
                break;
            case R.id.homeLiveDetailSearchBtn:
                // With the "取消" label the screen just finishes; with any other label the box's
                // text is cleaned and used as the search keyword.
                if (searchButton.getText().equals("取消")) {
                    finish();
                } else {
                    // 根据关键字搜索频道
                    searchKeyword = searchInput.getText().toString().trim();
                    // The keyword is trimmed, then passed through ClickUtil.trimBlank and
                    // ClickUtil.filter; the toast below shows the result even when it ends up
                    // empty.
                    searchKeyword = ClickUtil.trimBlank(searchKeyword);
                    searchKeyword = ClickUtil.filter(searchKeyword);
                    AppUiUtil.ToastTextShort(searchKeyword);
                    // Only a non-empty cleaned keyword goes to ChannelSearcher, which is built
                    // with this activity as its context. FinishRunnable is then posted to a
                    // Handler on the main thread, since onClick runs there, and runs after 500 ms.
                    if (!ClickUtil.isEmpty(searchKeyword)) {
                        new ChannelSearcher(context, searchKeyword);
                        new Handler().postDelayed(new FinishRunnable(this), 500);
                    }
                }
                break;
            // Each tab case marks its own text and icon selected, clears the other four tabs, and
            // shows the fragment whose index is one below its tab number: rl1 shows index 0 and
            // rl5 shows index 4.
            case R.id.rl1: // 今天
                tab1Text.setSelected(true);
                tab1Icon.setSelected(true);
                tab2Text.setSelected(false);
                tab2Icon.setSelected(false);
                tab3Text.setSelected(false);
                tab3Icon.setSelected(false);
                tab4Text.setSelected(false);
                tab4Icon.setSelected(false);
                tab5Text.setSelected(false);
                tab5Icon.setSelected(false);
                showFragment(0);
                break;
            case R.id.rl2: // 第一天
                tab2Text.setSelected(true);
                tab2Icon.setSelected(true);
                tab1Text.setSelected(false);
                tab1Icon.setSelected(false);
                tab3Text.setSelected(false);
                tab3Icon.setSelected(false);
                tab4Text.setSelected(false);
                tab4Icon.setSelected(false);
                tab5Text.setSelected(false);
                tab5Icon.setSelected(false);
                showFragment(1);
                break;
            case R.id.rl3: // 第二天
                tab3Text.setSelected(true);
                tab3Icon.setSelected(true);
                tab2Text.setSelected(false);
                tab2Icon.setSelected(false);
                tab1Text.setSelected(false);
                tab1Icon.setSelected(false);
                tab4Text.setSelected(false);
                tab4Icon.setSelected(false);
                tab5Text.setSelected(false);
                tab5Icon.setSelected(false);
                showFragment(2);
                break;
            case R.id.rl4: // 第三天
                tab4Text.setSelected(true);
                tab4Icon.setSelected(true);
                tab2Text.setSelected(false);
                tab2Icon.setSelected(false);
                tab1Text.setSelected(false);
                tab1Icon.setSelected(false);
                tab3Text.setSelected(false);
                tab3Icon.setSelected(false);
                tab5Text.setSelected(false);
                tab5Icon.setSelected(false);
                showFragment(3);
                break;
            case R.id.rl5: // 第四天
                tab5Text.setSelected(true);
                tab5Icon.setSelected(true);
                tab2Text.setSelected(false);
                tab2Icon.setSelected(false);
                tab1Text.setSelected(false);
                tab1Icon.setSelected(false);
                tab4Text.setSelected(false);
                tab4Icon.setSelected(false);
                tab3Text.setSelected(false);
                tab3Icon.setSelected(false);
                showFragment(4);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_channel_results_programe);
        context = this;
        // The recognizer is created without an init listener, while the dialog gets initListener;
        // both exist before any click can reach onClick.
        mIat = SpeechRecognizer.createRecognizer(this, null);
        iatDialog = new RecognizerDialog(this, initListener);
        // Order matters here: loadIntentData fills weekLabels and the day lists that initViews and
        // showFragment read.
        loadIntentData();
        initViews();
        // After recreation the FragmentManager restores fragments that were already added. They
        // are removed here so the day lists are built again with their data.
        if (savedInstanceState != null) {
            removeRestoredFragments();
        }
        // The first day's list is shown on every start, matching the selected state that initViews
        // gives the first tab.
        showFragment(0);
    }
}

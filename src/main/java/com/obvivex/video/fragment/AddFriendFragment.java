/*
 * Hosts two tabbed child fragments inside the R.id.addFriendFragment container and lets the user
 * switch between them or open friend search. onCreate inflates the layout, looks up the views,
 * shows tab 0 and then attaches one shared AddFriendClickListener, which calls back into
 * selectTab. selectTab resets both tab headers, hides every child already created, then adds the
 * chosen child on its first visit or shows it again afterwards, so each child is built once and
 * kept. The back key sets a result code and finishes.
 */
package com.obvivex.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.activity.BaseMainActivity;

public class AddFriendFragment extends BaseMainActivity {

    /**
     * 最多关注的Fragment
     */
    private MostAttentionFragment mostAttentionFragment;

    /**
     * 最新的Fragment
     */
    private LatestFragment latestFragment;

    /**
     * 最多关注Layout
     */
    private RelativeLayout mostAttentionLayout;
    /**
     * 最新Layout
     */
    private RelativeLayout latestLayout;
    /**
     * 搜索输入框
     */
    private EditText searchInputBox;
    /**
     * 搜索的控件
     */
    private RelativeLayout searchFriendLayout;
    /**
     * 最多关注的Text
     */
    private TextView mostAttentionText;
    /**
     * 最新的Text
     */
    private TextView latestText;
    /**
     * 最多关注的img
     */
    private ImageView mostAttentionImg;
    /**
     * 最新的img
     */
    private ImageView latestImg;

    View rootView;

    /**
     * Must run after setContentView, because every lookup searches the inflated layout; selectTab
     * and bindClickListeners use these fields without null checks.
     */
    private void initViews(){
        mostAttentionLayout = (RelativeLayout) findViewById(R.id.mostAttention);
        latestLayout = (RelativeLayout) findViewById(R.id.latest);
        searchInputBox = (EditText) findViewById(R.id.friendInputBox);
        searchFriendLayout = (RelativeLayout) findViewById(R.id.searchFriendLayout);

        mostAttentionText = (TextView) findViewById(R.id.mostAttentionText);
        latestText = (TextView) findViewById(R.id.latestText);

        mostAttentionImg = (ImageView) findViewById(R.id.mostAttentionImg);
        latestImg = (ImageView) findViewById(R.id.latestImg);
    }

    /**
     * 隐藏所有选项卡
     * @param transaction
     */
    private void hideFragments(FragmentTransaction transaction) {
        // A tab that was never opened has no fragment in the manager yet, so there is nothing to
        // hide.
        if (mostAttentionFragment != null) {
            transaction.hide(mostAttentionFragment);
        }
        if (latestFragment != null) {
            transaction.hide(latestFragment);
        }
    }
    /**
     * 点击监听事件
     */
    private void bindClickListeners() {
        // A single listener instance serves all four views and tells them apart by view id.
        AddFriendClickListener addFriendClickListener = new AddFriendClickListener(this);
        mostAttentionLayout.setOnClickListener(addFriendClickListener);
        latestLayout.setOnClickListener(addFriendClickListener);
        searchFriendLayout.setOnClickListener(addFriendClickListener);
        searchInputBox.setOnClickListener(addFriendClickListener);
    }
    /**
     * 根据传入的下标,每个选项卡.包含Fragment
     * @param index
     */
    final void selectTab(int index) {
        // Both headers go back to their idle icon and color first, so only the chosen tab ends up
        // highlighted whichever tab was active before.
        resetImages();
        resetTextColors();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // Any index other than 0 falls to the default branch and selects the latest tab;
        // selectTab(1) and selectTab(5) behave the same.
        switch (index) {
            case 0:
                mostAttentionImg.setBackgroundResource(R.drawable.most_attention_press);
                mostAttentionText.setTextColor(Color.parseColor("#ffffff"));
                // The first visit adds a new fragment to the container; later visits only show the
                // hidden instance, so its state is kept.
                if (mostAttentionFragment == null) {
                    mostAttentionFragment = new MostAttentionFragment();
                    transaction.add(R.id.addFriendFragment,mostAttentionFragment );
                } else {
                    transaction.show(mostAttentionFragment);
                }
                break;

            default:
                latestImg.setBackgroundResource(R.drawable.latest_press);
                latestText.setTextColor(Color.parseColor("#ffffff"));
                if (latestFragment == null) {
                    latestFragment = new LatestFragment();
                    transaction.add(R.id.addFriendFragment, latestFragment);
                } else {
                    transaction.show(latestFragment);
                }
                break;
        }
        // The hide, add and show steps take effect only when the transaction is committed, and
        // they are applied together.
        transaction.commit();
    }

    /**
     * 重置img
     */
    private void resetImages(){
        mostAttentionImg.setBackgroundResource(R.drawable.most_attention);
        latestImg.setBackgroundResource(R.drawable.latest);
    }

    /**
     * 重置txt字体颜色
     */
    private void resetTextColors(){
        mostAttentionText.setTextColor(Color.parseColor("#1786ff"));
        latestText.setTextColor(Color.parseColor("#1786ff"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_fragment_layout);
        initViews();
        // Must follow initViews because it touches the header views; tab 0 is the default when the
        // screen opens.
        selectTab(0);
        bindClickListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returns result code 123456 to the caller that started this screen for a result, then
            // finishes; the key event is still passed to the superclass afterwards.
            setResult(123456);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}

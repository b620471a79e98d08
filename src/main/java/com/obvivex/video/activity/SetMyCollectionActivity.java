/*
 * Shows a two-tab collection screen: one tab holds a MovieCollectionFragment, the other an
 * AdCollectionFragment2, and each tab press swaps a fresh fragment into the myColContent
 * container. onCreate runs init to look up the views and build the shared delete dialog, opens tab
 * 0, then attaches the click listeners. Every tab switch also leaves edit mode: it hides the
 * delete bar, sets IsCompile back to true and restores the "编辑" label. AllDelete and Delete reuse
 * the same dialog and change only its confirm listener and message.
 */
package com.obvivex.video.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.dialog.DeleteFriendDialog;
import com.obvivex.video.fragment.AdCollectionFragment2;
import com.obvivex.video.fragment.MovieCollectionFragment;

/**
 * 收藏设置
 */
public class SetMyCollectionActivity extends BaseMainActivity
{
    private Button yingshiButton, latestButton;
    /**
     * Set by selectTab to record which tab is showing: true for tab 0, false for tab 1.
     */
    private boolean isYingshiTab = true;
    /**
     * Only the fragment of the current tab is non-null, because selectTab nulls the other
     * reference on each switch.
     */
    AdCollectionFragment2 latestFragment;
    MovieCollectionFragment yingshiFragment;
    private RelativeLayout  myColBackLayout;
    /**
     * Bar holding the delete-all and delete actions; init and selectTab hide it.
     */
    public LinearLayout mycolGView;
    public TextView myColCompile, myColAllDelete, myColDelete;
    /**
     * True while the edit label is on offer, that is, while not editing; selectTab resets it on
     * every tab switch.
     */
    public boolean IsCompile = true;
    /**
     * A single dialog instance, built in init, that both delete actions reconfigure before
     * showing.
     */
    public DeleteFriendDialog deleteFriendDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_my_collection_layout);
        // init must run before selectTab, which uses the buttons, mycolGView and myColCompile that
        // init looks up.
        init();
        selectTab(0);
        bindClickListeners();
    }

    private void bindClickListeners()
    {
        // Tab, back and edit clicks share one listener, and the two delete actions share a second
        // one.
        CollectionClickListener listener = new CollectionClickListener(this);
        yingshiButton.setOnClickListener(listener);
        latestButton.setOnClickListener(listener);
        myColBackLayout.setOnClickListener(listener);
        myColCompile.setOnClickListener(listener);
        
        CollectionActionClickListener actionListener = new CollectionActionClickListener(this);
        myColAllDelete.setOnClickListener(actionListener);
        myColDelete.setOnClickListener(actionListener);
    }

    /**
     * Hides each fragment reference that is non-null and skips null ones, so it works whichever
     * tab is active.
     */
    private void hideFragments(FragmentTransaction transaction)
    {
        if (latestFragment != null)
        {
            transaction.hide(latestFragment);
        }
        if (yingshiFragment != null)
        {
            transaction.hide(yingshiFragment);
        }
    }

    /**
     * Index 0 selects the movie tab and 1 the ad tab; any other index only resets edit state and
     * commits an empty transaction.
     */
    final void selectTab(int index)
    {
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        // Leaving a tab always ends edit mode, so the delete bar and label are reset before the
        // switch.
        mycolGView.setVisibility(View.GONE);
        IsCompile = true;
        myColCompile.setText("编辑");
        switch (index)
        {
    
            case 0:
                yingshiButton.setBackgroundResource(R.drawable.most_attention_press);
                yingshiButton.setTextColor(Color.WHITE);
                latestButton.setBackgroundResource(R.drawable.latest);
                latestButton.setTextColor(Color.parseColor("#1786ff"));
                // A new fragment is created on each switch, so replace discards the old tab's
                // fragment and its state.
                yingshiFragment = new MovieCollectionFragment();
                fragmentTransaction.replace(R.id.myColContent, yingshiFragment);
                isYingshiTab = true;
                latestFragment = null;
                break;
            case 1:
                latestButton.setBackgroundResource(R.drawable.latest_press);
                latestButton.setTextColor(Color.WHITE);
                yingshiButton.setBackgroundResource(R.drawable.most_attention);
                yingshiButton.setTextColor(Color.parseColor("#1786ff"));
                latestFragment = new AdCollectionFragment2();
                fragmentTransaction.replace(R.id.myColContent, latestFragment);
                isYingshiTab = false;
                yingshiFragment = null;
                break;
            default:
                break;
        }
        // The hides, replaces and adds above take effect only once this transaction is committed.
        fragmentTransaction.commit();
    }
    
    public void AllDelete()
    {
    	// The all-delete listener is installed before show so that confirming runs the all-delete
    	// action; the message is set after show.
    	deleteFriendDialog.setDeleteUser(new DeleteFriendAllListener(this));
		deleteFriendDialog.setCanceledOnTouchOutside(true);
		deleteFriendDialog.show();
		deleteFriendDialog.setMessageText("确定要全部删除吗？");
	
    }
    
    public void Delete()
    {
    	// Same sequence as AllDelete, but with the listener for deleting only the selected items
    	// and a shorter confirmation message.
    	deleteFriendDialog.setDeleteUser(new DeleteFriendSelectedListener(this));
		deleteFriendDialog.setCanceledOnTouchOutside(true);
		deleteFriendDialog.show();
		deleteFriendDialog.setMessageText("确定要删除吗？");
    	
    }

    @SuppressWarnings("deprecation")
    @Override
    public void init()
    {
        super.init();
        yingshiButton = (Button) this.findViewById(R.id.yingshi);
        latestButton = (Button) this.findViewById(R.id.guanggao);
        myColBackLayout = (RelativeLayout)this.findViewById(R.id.myColBackLayout);
        mycolGView = (LinearLayout)this.findViewById(R.id.mycolGView);
        mycolGView.setVisibility(View.GONE);
        myColCompile = (TextView)this.findViewById(R.id.myColCompile);
        myColAllDelete = (TextView)this.findViewById(R.id.myColAllDelete); 
        myColDelete = (TextView)this.findViewById(R.id.myColDelete);
              
        // Built here so the dialog exists before any delete click can reach AllDelete or Delete.
        deleteFriendDialog = new DeleteFriendDialog(this,R.style.CustomDialogStyle);
    }
}

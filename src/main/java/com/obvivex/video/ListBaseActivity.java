/*
 * Base screen for the tabbed video activities. onTabSelected records the tab, looks up the shared
 * title and tab views, highlights the tab's button and attaches click listeners. onResume then
 * sets the account button's visibility from preferences and writes the login name into the title.
 * Tab changes go through activateTab, which starts the target screen by intent action and finishes
 * the current one. findRootViews must have run before onResume, because setMultiBackGround uses
 * accountButton and only findRootViews assigns it.
 */
package com.obvivex.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.obvivex.video.detail.Movie_TeleDialog;
import com.obvivex.video.activity.FeedBackActivity;
import com.obvivex.video.activity.SetAboutActivity;
import com.obvivex.video.activity.SetDphdActivity;
import com.obvivex.video.menu.HelpsActivity;
import com.obvivex.video.menu.SettingsActivity;
import com.obvivex.video.utils.PrefConfig;
import com.obvivex.video.utils.StringUtils;
import com.obvivex.video.utils.UIController;

public class ListBaseActivity extends TitleActivity{
    protected ActivityTab currentChannelTab = ActivityTab.MENU_TAB_MOVIE;
    /**
     * Serves as the Context for menu intents and as the activity that switchTab hands to
     * activateTab.
     */
    Activity activity = this;
	private Button accountButton;
	private Button topButton;
	private ImageButton channelTabButton;
	private ImageButton homeTabButton;
	private ImageButton mediaTabButton;
	private ImageButton onliveTabButton;
	private ImageButton spaceTabButton;
	/**
	 * Built in onCreate with the default SimpleOnGestureListener, whose callbacks all return
	 * false.
	 */
	public GestureDetector detector;
	/**
	 * Static, so it is shared by every instance: the latest findRootViews call decides which
	 * screen's view ChangeLogin writes to.
	 */
	public static TextView title_user_txt;
	/**
	 * Stays null until setCurrentTab or switchTab runs; switching on a null enum throws, so it
	 * must be set before switchTab or setButtonBackground(currentTab).
	 */
	ActivityTab currentTab;
    String logTag = "ListBaseActivity";

    public ListBaseActivity()
    {
    }
    
    /**
     * Updates the title only when the view exists and the name is non-empty; otherwise the
     * previous text stays.
     */
    public void ChangeLogin(){
    	String loginName  = ObvivexTVApp.getLoginName();
    	if(title_user_txt != null && !StringUtils.isNullOrEmpty(loginName)){
    		title_user_txt.setText(loginName);
    	}
    }
    
    /**
     * Finishing the source activity after the launch leaves only the new tab screen on the stack;
     * the fade is requested through this activity.
     */
    protected final void launchAndFinish(Activity activity, Intent intent)
    {
        activity.startActivity(intent);
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        activity.finish();
    }
    protected final void setButtonDrawable(ImageButton imgBtn, int resId)
    {
        imgBtn.setImageDrawable(getResources().getDrawable(resId));
    }
    /**
     * Only the six listed tabs wire up views; for example MENU_TAB_MOVIE just records the tab and
     * touches no buttons.
     */
    protected final void onTabSelected(ActivityTab activitytab)
    {
        setCurrentTab(activitytab);
        switch (activitytab) {
        case MENU_TAB_HOME:
        case MENU_TAB_HOME_CHILD:
        case MENU_TAB_CHANNEL:
        case MENU_TAB_ONLIVE:
        case MENU_TAB_SPACE:
        case MENU_TAB_MEDIA:
            findRootViews();
            setButtonBackground(currentTab);
            setRootListeners();
            break;
        default:
            break;
        }
    }
    /**
     * Static and volatile, so it is visible across instances and threads; activateTab clears it
     * whenever the target differs from the current tab.
     */
    protected static volatile boolean isSwitchingTab = false;
    /**
     * Does nothing when the target equals the current tab. Otherwise the target is mapped to an
     * implicit intent action, and the system resolves that action to a matching activity. Targets
     * without a case, such as MENU_TAB_CHANNEL or MENU_TAB_HOME_CHILD, launch nothing, yet they
     * still clear isSwitchingTab.
     */
    public void activateTab(Activity activity, ActivityTab targetTab, ActivityTab activitytab) {
    	
        if (activitytab != targetTab)
        {
        	isSwitchingTab = false;
            Intent intent = new Intent();
            switch (targetTab) {
           case MENU_TAB_HOME:
           {
               intent.setAction("android.intent.obvivex.action.HOMEACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;

           case MENU_TAB_MOVIE:
           {
               intent.setAction("android.intent.obvivex.action.MovieACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;
           
           case MENU_TAB_SERIES:
           {
               intent.setAction("android.intent.obvivex.action.SeriesACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;

           case MENU_TAB_ENTERTAINMENT:
           {
               intent.setAction("android.intent.obvivex.action.EntertainmentACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;

           case MENU_TAB_COMIC:
           {
               intent.setAction("android.intent.obvivex.action.ComicACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;

           case MENU_TAB_DOC:
           {
           	intent.setAction("android.intent.obvivex.action.DocACTIVITY");
			launchAndFinish(activity, intent);
           }
           break;
         
           case MENU_TAB_KIDS:
           {
           	//儿童
           	intent.setAction("android.intent.obvivex.action.KidsACTIVITY");
			launchAndFinish(activity, intent);
           }
           break;
           
           case MENU_TAB_HD:
           {
               //高清点播 
               intent.setAction("android.intent.obvivex.action.HD_ACTIVITY");
               launchAndFinish(activity, intent);
           }
           break;
           case MENU_TAB_ONLIVE:
           {
	            //直播 
	            intent.setAction("android.intent.obvivex.action.OnliveACTIVITY");
	            launchAndFinish(activity, intent);
           }
           break;
           case MENU_TAB_SPACE:
           {
	            intent.setAction("android.intent.obvivex.action.SpaceACTIVITY");
	            launchAndFinish(activity, intent);
           }
           break;
           case MENU_TAB_MEDIA:
           {
	            //媒体库 
	            intent.setAction("android.intent.obvivex.action.MainMediaACTIVITY");
	            launchAndFinish(activity, intent);
           }
           break;
            default:
                break;
            }
        }
    }
    /**
     * Always moves the highlight to the channel button, whatever the target. Example: with
     * currentTab HOME, switchTab(ONLIVE) unhighlights home, highlights channel, then launches the
     * onlive action because ONLIVE differs from HOME. If the target equals the old tab, the
     * highlight still moves but nothing launches.
     */
    protected final void switchTab(ActivityTab activitytab)
    {
        ActivityTab oldTab = currentTab;
        currentTab = ActivityTab.MENU_TAB_CHANNEL;
        
        updateTabButtons(oldTab, currentTab);
        
        activateTab(activity, activitytab, oldTab);
    }
    
    protected final void updateTabButtons(ActivityTab activitytab, ActivityTab newTab)
    {
        setButtonBgDisable(activitytab);
        setButtonBackground(newTab);
    }

    /**
     * Must follow setContentView with a layout holding these ids; any id that is absent leaves its
     * field null.
     */
    public void findRootViews()
    {
        title_user_txt = (TextView)findViewById(R.id.title_user_txt);
        accountButton = (Button)findViewById(R.id.btn_account_setting);
        topButton = (Button)findViewById(R.id.btn_top);
        homeTabButton = (ImageButton)findViewById(R.id.home_tab_button);
        spaceTabButton = (ImageButton)findViewById(R.id.space_tab_button);
        channelTabButton = (ImageButton)findViewById(R.id.channel_tab_button);
        onliveTabButton = (ImageButton)findViewById(R.id.onlive_tab_button);
        mediaTabButton = (ImageButton)findViewById(R.id.media_tab_button);
    }

    @Override
	public void onBackPressed()
    {
    	// Back asks for confirmation through the exit dialog instead of finishing directly.
    	UIController.showExitDialog(this);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener());
        
    }

    @Override
	public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater menuinflater = getMenuInflater();
        menuinflater.inflate(R.menu.home, menu);
        return true;
    }

    @Override
	public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        switch (menuitem.getItemId()) {
        case R.id.menu_settings:
            Intent intent = new Intent(activity,SettingsActivity.class);
            startActivity(intent);
            break;
        case R.id.menu_notifications:
        	Intent it = new Intent(activity,SetDphdActivity.class);
        	// The flag is passed as the String "0", so the receiver must read it as a string
        	// extra.
        	it.putExtra("isRemoteFeiping", "0");
        	startActivity(it);
        	break;
        case R.id.menu_about:
        	Intent aboutIntent = new Intent(activity,SetAboutActivity.class);
        	startActivity(aboutIntent);
        	break;
        case R.id.menu_Mail:
        	Intent mailIntent = new Intent(activity,FeedBackActivity.class);
        	startActivity(mailIntent);
        	break;
        case R.id.menu_helps:
        	Intent helpIntent = new Intent(activity,HelpsActivity.class);
        	startActivity(helpIntent);
        	break;
        case R.id.menu_exit:
        	UIController.showExitDialog(activity);
        	break;
        default:
        	break;
        }

        // Every id, unknown ones included, is reported as handled, so the superclass handler is
        // never reached.
        return true;
    }
    @Override
	protected void onPause()
    {
        super.onPause();
        Movie_TeleDialog.removeTeleDialog();
    }
    @Override
    protected void onResume()
    {
    	super.onResume();
        // Both calls rely on views found by findRootViews.
        setMultiBackGround();
        ChangeLogin();
    }
    @Override
    protected void onDestroy()
    {
        // Drop the shared title view if it still belongs to this activity.
        if (title_user_txt != null && title_user_txt == findViewById(R.id.title_user_txt)) {
            title_user_txt = null;
        }
        super.onDestroy();
    }
    public void setButtonBackground(ActivityTab activitytab)
    {
        // Sets the highlighted drawable; home and home-child share the home button, and tabs
        // without a case change nothing.
        switch (activitytab) {
        case MENU_TAB_HOME:
        case MENU_TAB_HOME_CHILD:
        	setButtonDrawable(homeTabButton, R.drawable.home_tab_btn_home_h);
        	break;
        case MENU_TAB_CHANNEL:
        	setButtonDrawable(channelTabButton, R.drawable.home_tab_btn_channel_h);
            break;
        case MENU_TAB_ONLIVE:
        	setButtonDrawable(onliveTabButton, R.drawable.home_tab_btn_onlive_h);
            break;
        case MENU_TAB_SPACE:
        	setButtonDrawable(spaceTabButton, R.drawable.home_tab_btn_space_h);
            break;
        case MENU_TAB_MEDIA:
        	setButtonDrawable(mediaTabButton, R.drawable.home_tab_btn_media_h);
            break;
        default:
            break;
        }
    }
    /**
     * Mirror of setButtonBackground that restores the normal drawable for the same buttons.
     */
    public void setButtonBgDisable(ActivityTab activitytab)
    {
        switch (activitytab) {
    	case MENU_TAB_HOME:
        case MENU_TAB_HOME_CHILD:
        	setButtonDrawable(homeTabButton, R.drawable.home_tab_btn_home);
        	break;
        case MENU_TAB_CHANNEL:
    	    setButtonDrawable(channelTabButton, R.drawable.home_tab_btn_channel);
    		break;
        case MENU_TAB_ONLIVE:
	       	setButtonDrawable(onliveTabButton, R.drawable.home_tab_btn_onlive);
	    	break;
	    case MENU_TAB_SPACE:
	        setButtonDrawable(spaceTabButton, R.drawable.home_tab_btn_space);
	        break;
	    case MENU_TAB_MEDIA:
	    	setButtonDrawable(mediaTabButton, R.drawable.home_tab_btn_media);
	    	break;
        default:
            break;
        }
    }
    public void setCurrentChannelTab(ActivityTab activitytab)
    {
        currentChannelTab = activitytab;
    }

    public void setCurrentTab(ActivityTab activitytab)
    {
        currentTab = activitytab;
    }

    public void setMultiBackGround()
    {
        // The button shows when either lookup returns true; the wifi lookup is given true as its
        // second argument.
        if (PrefConfig.getBooleanPreferences(getString(R.string.is_user_login)) || PrefConfig.getBooleanPreferences(getString(R.string.is_wifi_smart), true))
        {
            accountButton.setVisibility(View.VISIBLE);
        } else
        {
        	 accountButton.setVisibility(View.GONE);
        }
    }
    public void setRootListeners()
    {
        // One listener instance serves six buttons; only the space button gets its own
        // SpaceClickListener.
        TabClickListener2 tabclicklistener = new TabClickListener2(this);
        topButton.setOnClickListener(tabclicklistener);
        accountButton.setOnClickListener(tabclicklistener);
        homeTabButton.setOnClickListener(tabclicklistener);
        channelTabButton.setOnClickListener(tabclicklistener);
        onliveTabButton.setOnClickListener(tabclicklistener);
        spaceTabButton.setOnClickListener(new SpaceClickListener(this));
        mediaTabButton.setOnClickListener(tabclicklistener);
    }
}

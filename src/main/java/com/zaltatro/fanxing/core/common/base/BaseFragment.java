/*
 * Base fragment that follows BaseActivity's setup. On attach it keeps the host activity,
 * initialises the SDKs, joins the host BaseActivity's key listener list and registers with the
 * default EventBus; on detach it leaves the list and the bus. It offers login-gated execution, a
 * coin balance check that shows a top-up dialog when the balance is short, and overridable hooks
 * for key presses and user info changes.
 */
package com.zaltatro.fanxing.core.common.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.zaltatro.fanxing.core.common.base.entity.UserInfoChangedEvent;
import com.zaltatro.fanxing.core.common.crop.CropHost;
import com.zaltatro.fanxing.core.common.utils.DialogFactory;
import com.zaltatro.fanxing.core.common.login.LoginCallback;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.progress.ProgressManager;
import com.zaltatro.fanxing.core.common.user.UserManager;

import de.greenrobot.event.EventBus;

/**
 * 应用程序Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach and null until then, so the login, dialog and session helpers need the
     * fragment to be attached.
     */
    public Activity activity = null;
    
    /**
     * Becomes true in onActivityCreated; nothing here sets it back to false.
     */
    private boolean activityCreated = false;
    
    private CropHost callbackHost = null;
    
    protected final void loginWithCallback(LoginCallback callback) {
    	LoginHelper.autoLogin(activity, callback);
    }
    
    public final void runWhenLoggedIn(Runnable runnable) {
    	// A null task is ignored; runWhenLoggedInWith below has no such check.
    	if (runnable != null) {
    		if (!LoginHelper.isLoggedIn()) {
    			loginWithCallback(new FragmentLoginCallback(this, runnable));
    		} else {
    			runnable.run();
    		}
    	}
    }
    
    protected final void runWhenLoggedInWith(Runnable runnable, Activity activity) {
		if (!LoginHelper.isLoggedIn()) {
			loginWithCallback(new ActivityLoginCallback(this, runnable, activity));
		} else {
			runnable.run();
		}
    }
    
    public final boolean isActivityCreated() {
    	return activityCreated;
    }
    
    public final boolean hasEnoughCoins(int coins) {
		String coinsStr = UserManager.getInstance().getCoins();
		// A null or empty balance string counts as 0. For example, balance "120" against a cost of
		// 100 returns true, while an empty balance against a cost of 1 shows the dialog and
		// returns false.
		int balance = !TextUtils.isEmpty(coinsStr) ? AppUtils.parseIntSafe(coinsStr) : 0;
		if (balance >= coins) {
			return true;
		}
		// Any click this listener receives calls registerSession on this fragment.
		SessionDialogListener listener = new SessionDialogListener(this);
		DialogFactory.showNoNetworkDialog(activity, "星币不足", "您的星币不足，请先充值", "马上充值", null, listener, null).show();
		return false;
	}
    
    /**
     * BaseActivity.onKeyDown asks each attached fragment in turn; return true to consume the key
     * and stop the search.
     */
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
    	return false;
    }
    
    
	public final void showLoginDialog() {
		LoginHelper.showLoginPopup(activity);
	}
	
	public final void registerSession() {
		ProgressManager.getInstance().start(activity);
	}
    
    protected void onUserInfoChanged() {
    	
    }
    
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
    	super.onActivityCreated(savedInstanceState);
    	activityCreated = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Any exception in these steps is caught and dropped, so a failure leaves the later steps,
        // such as EventBus registration, undone.
        try {
            this.activity = activity;

            AppUtils.initSdks(this.activity.getApplicationContext());
            
            if (this.activity != null && this.activity instanceof BaseActivity) {
            	((BaseActivity) this.activity).addListener(this);
            }
            
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        	
        }

    }
    
    @Override
    public void onDetach() {
    	// Undoes onAttach: leaves the bus and the activity's key listener list before detaching.
    	EventBus.getDefault().unregister(this);
    	if (activity != null && activity instanceof BaseActivity) {
    		((BaseActivity) activity).removeListener(this);
    	}
    	super.onDetach();
    }
    
    public void onEvent(final Object event) {
		
	}

	public void onEventAsync(final Object event) {
		
	}

	public void onEventBackgroundThread(final Object event) {
		
	}

	public void onEventMainThread(final UserInfoChangedEvent event) {
		onUserInfoChanged();
	}
	
	public void onEventMainThread(final Object event) {
		
	}
	
}

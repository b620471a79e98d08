/*
 * Debounces edits to the amount text. Each change cancels any pending message 1 on the activity's
 * handler and posts a new one 100 ms later, so UPPayDelayedHandler refreshes the hint only once
 * typing pauses that long.
 */
package com.zaltatro.fanxing.core.recharge.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class UPPayAmountWatcher implements TextWatcher
{
	UPPayAmountWatcher(UPPayActivity activity)
    {
        this.activity = activity;
    }   
    
	@Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {}

	@Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {}

	@Override
    public final void afterTextChanged(Editable s)
    {
		activity.handler.removeMessages(1);
		activity.handler.sendEmptyMessageDelayed(1, 100L);
    }
    
    private UPPayActivity activity;
}

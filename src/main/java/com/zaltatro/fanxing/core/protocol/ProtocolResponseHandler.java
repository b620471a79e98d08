/*
 * Turns a raw HTTP response into a ResultCallback outcome for its owning BaseProtocol. A success
 * body is parsed into FxPtcRspn and passed to UserPrefs before the callback runs. Status 1 yields
 * onSuccess with the raw body, and any other status yields onFailure with the error code as text.
 * An unparseable body or a transport failure also ends in onFailure.
 */
package com.zaltatro.fanxing.core.protocol;

import com.google.gson.Gson;
import com.zaltatro.fanxing.core.common.user.UserPrefs;
import com.zaltatro.fanxing.core.common.http.HttpResponseHandler;
import com.zaltatro.fanxing.core.common.util.Logger;

/**
 * 请求回调句柄
 * 
 */
final class ProtocolResponseHandler
extends HttpResponseHandler
{
	ProtocolResponseHandler(final BaseProtocol lastOwner) {
		owner = lastOwner;
	}

    @Override
    public final void onSuccess(final String content) {
    	Logger.logInfoTagged(owner.currentMethod, content);
    	
        FxPtcRspn fxResult = null;
        try {
            // A parse exception is logged and leaves fxResult null, which reports failure.
            fxResult = new Gson().fromJson(content, FxPtcRspn.class);
        } catch (Exception e) {
        	Logger.logErrorTagged(owner.currentMethod, e.getMessage());
        }
       
        if (fxResult != null) {
        	UserPrefs prefs = UserPrefs.getInstance();
        	prefs.handleResponse(fxResult);
        	
            if (fxResult.status == 1) {
                if ( owner.callback!=null) {
                	owner.callback.onSuccess(content);
                }
            }else{
            	notifyFailure("" + fxResult.errorcode);
            }
        }else{
        	notifyFailure("no dada");
        }
    }
    
    private void notifyFailure(String err){
    	if(null != owner.callback){
    		owner.callback.onFailure(err);
    	}
    }
    
    @Override
    public final void onFailure(final String content) {
    	notifyFailure(content);
    }
    
    private BaseProtocol owner = null;
}

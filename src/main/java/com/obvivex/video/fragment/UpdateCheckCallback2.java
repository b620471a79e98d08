/*
 * Receives the response of SettingFragment.checkUpdate and passes the body text to
 * parseUpdateResponse. On failure nothing happens, so the update icon keeps its current state.
 */
package com.obvivex.video.fragment;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class UpdateCheckCallback2
    implements Callback
{

    @Override
    public void onFailure(Request request, IOException ioexception)
    {
    }

    @Override
    public void onResponse(Response response)
        throws IOException
    {
        String s = response.body().string();
        fragment.parseUpdateResponse(s);
    }

    UpdateCheckCallback2(SettingFragment settingfragment)
    {
        super();
        fragment = settingfragment;
    }

    final SettingFragment fragment;
}

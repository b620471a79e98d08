/*
 * SMS SDK event callback for registration: with result -1, event 1 passes its data list to
 * cacheCountryRules, event 2 only prints a line, and other events do nothing; any other result
 * prints data as a Throwable.
 */
package com.obvivex.video.activity;

import cn.smssdk.EventHandler;

import java.util.ArrayList;

class RegisterEventHandler extends EventHandler {
    final UserRegisterActivity activity;

    RegisterEventHandler(UserRegisterActivity activityArg0) {
        this.activity = activityArg0;
    }

    @Override
    public void afterEvent(int event, int result, Object data) {
        if (result == -1) {

            if (event != 3) {
                if (event == 2) {
                    System.out.println("aa");

                } else if (event == 1) {

                    if (result == -1) {
                        this.activity.cacheCountryRules((ArrayList) data);

                    } else {
                        ((Throwable) data).printStackTrace();
                    }
                }
            }
        } else {
            ((Throwable) data).printStackTrace();
        }
    }

}

/*
 * One instance serves several header buttons of ClassificationMusicActivity and tells them apart
 * by view id. The analytics event is sent with the activity as context before the target screen is
 * started on top of this activity. The back button sends no event.
 */
package com.obvivex.video.activity;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.umeng.analytics.MobclickAgent;

/**
 * Routes each music header button. Back finishes the activity. Every other button first calls
 * MobclickAgent.onEvent with its own fixed event name, then opens its screen. Clicks on any other id do
 * nothing. The intent field is reused and holds the last launched intent.
 */
class MusicNavClickListener implements View.OnClickListener
{
    Intent intent;

    /**
     * The activity serves as the Context for analytics and intents, and as the caller of
     * startActivity and finish.
     */
    final ClassificationMusicActivity activity;
    MusicNavClickListener(ClassificationMusicActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Finishing removes this screen, and no analytics event is recorded for it.
            case R.id.musicBackBtn:
                activity.finish();
                break;
            // Every launch case has the same shape: log, build an explicit intent to the screen
            // class, start it. A new button needs its own case and event name.
            case R.id.mscScreeningBtn:
            	MobclickAgent.onEvent(activity, "Music_Screening");
                intent = new Intent(activity, MusicScreeningActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscSearchBtn:
            	MobclickAgent.onEvent(activity, "Music_Search");
                intent = new Intent(activity, MusicSearchActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscPremiereBtn:
            	MobclickAgent.onEvent(activity, "Music_Presiere");
                intent = new Intent(activity, ClassificationPresiereActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscRadioBtn:
            	MobclickAgent.onEvent(activity, "Music_Radio");
                intent = new Intent(activity, ClassificationRadioActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscConcertBtn:
            	MobclickAgent.onEvent(activity, "Music_Concert");
                intent = new Intent(activity, ClassificationConcertActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscListBtn:
            	MobclickAgent.onEvent(activity, "Music_List");
                intent = new Intent(activity, ClassificationMusicListActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.mscColBtn:
            	MobclickAgent.onEvent(activity, "Music_Col");
                intent = new Intent(activity, MusicColActivity.class);
                activity.startActivity(intent);
                break;
        }
    }
}

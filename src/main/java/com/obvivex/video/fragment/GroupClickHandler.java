/*
 * Turns a tap on a home list group header into navigation. When the network check passes, it reads
 * the tapped group's title from the presenter's groupTitles and compares it with a fixed set of
 * string resources. On a match it logs an analytics event and opens that category's screen.
 * groupTitles is the list the presenter hands to the list adapter, so groupPosition indexes it
 * directly. Every tap is consumed, so headers never toggle open or closed.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.obvivex.video.R;
import com.obvivex.video.activity.ClassficationRecForUActivity;
import com.obvivex.video.activity.ClassificationInformationActivity;
import com.obvivex.video.activity.ClassificationMovieActivity;
import com.obvivex.video.activity.PrivateCustomActivity;
import com.obvivex.video.util.AppUiUtil;
import com.umeng.analytics.MobclickAgent;

class GroupClickHandler implements ExpandableListView.OnGroupClickListener {
final HomePagePresenter owner;

    GroupClickHandler(HomePagePresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v,
                                int groupPosition, long id) {

        // When the check fails, only a short toast appears: no screen opens, and the tap is still
        // consumed below.
        if (!AppUiUtil.isNetworkAvailable(owner.context)) {
            AppUiUtil.ToastTextShort("没有网络");
        } else {
            // A null or empty title list, for example a header tapped before any content arrived,
            // makes the tap do nothing.
            if (owner.groupTitles != null && owner.groupTitles.size() != 0) {
                Intent intent;
                // Each branch compares the displayed title with a resource string, so a title must
                // match that text exactly to open anything. A title that matches no branch falls
                // through silently.
                if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.rec_movie))) {

                    // Each branch logs its own named Umeng event before it starts its activity.
                    MobclickAgent.onEvent(owner.context,"Home_To_ForYou");

                    // The recommended screen is the only one opened without a ClassificationName
                    // extra.
                    intent = new Intent(owner.context, ClassficationRecForUActivity.class);
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.hot_news))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_New");

                    intent = new Intent(owner.context, ClassificationInformationActivity.class);
                    // The hot-news header opens the information screen, and its extra carries the
                    // information string rather than the hot-news title that matched.
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.information));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.personal_tailor))) {

                    // The private group's title is the literal set by the private-data callbacks,
                    // so this branch is taken only when R.string.personal_tailor holds that same
                    // text.
                    MobclickAgent.onEvent(owner.context,"Home_To_PrivateCustom");

                    intent = new Intent(owner.context, PrivateCustomActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.personal_tailor));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.tv_series))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Movie_Tv");

                    // The tv_series, animation, movie, documentary, arts, child and elderly
                    // headers all open ClassificationMovieActivity. Only the ClassificationName
                    // extra, set to the matched resource text, tells them apart.
                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.tv_series));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.animation))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Movie_Animation");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.animation));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.movie))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Movie");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.movie));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.documentary))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Documentary");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.documentary));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.arts))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Arts");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.arts));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.child))) {

                    MobclickAgent.onEvent(owner.context,"Home_To_Child");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName",owner.context.getResources().getString(R.string.child));
                    owner.context.startActivity(intent);

                } else if (owner.groupTitles.get(groupPosition).toString().equals(owner.context.getResources().getString(R.string.elderly))) {

                    // This is the last branch. A new category needs its own branch here, with its
                    // own event name and resource.
                    MobclickAgent.onEvent(owner.context,"Home_To_Elderly");

                    intent = new Intent(owner.context, ClassificationMovieActivity.class);
                    intent.putExtra("ClassificationName", owner.context.getResources().getString(R.string.elderly));
                    owner.context.startActivity(intent);
                }
            }
        }
        // Returning true tells ExpandableListView that the click is handled, so its default expand
        // or collapse is skipped; HomeMessageHandler expands the groups instead.
        return true;
    }

}

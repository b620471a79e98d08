/*
 * Handles taps on a group header in the expandable list by opening ClassficationRecForYouActivity.
 * It passes the group's display title and that group's full video list, taken from the cached
 * grouped page for currentType rather than from the six padded children shown in the list.
 * Returning true consumes the tap, so the group does not collapse.
 */
package com.obvivex.video.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.obvivex.video.activity.ClassficationRecForYouActivity;
import com.obvivex.video.entities.lib.VideoBasePageInfo;

class RecForYouGroupClickListener
  implements ExpandableListView.OnGroupClickListener
{
  final RecommendFragment fragment;

  RecForYouGroupClickListener(RecommendFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id)
  {
    Intent intent = new Intent(this.fragment.getActivity(), ClassficationRecForYouActivity.class);
    intent.putExtra("title", this.fragment.pageInfo.getVideoBase().get(groupPosition).getName_zh());
    VideoBasePageInfo info = new VideoBasePageInfo();
    // The lookup uses the raw key (getName, e.g. "A;B"), not the spaced display name, because the
    // cache map is keyed by the original key.
    info.getVideoBaseInfo().addAll(this.fragment.cachedPages.get(this.fragment.currentType).hasMapVideoBaseInfo.get(this.fragment.pageInfo.getVideoBase().get(groupPosition).getName()));
    intent.putExtra("baseVideos", info);
    this.fragment.getActivity().startActivity(intent);
    return true;
  }
}

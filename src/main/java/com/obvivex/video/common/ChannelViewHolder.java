/*
 * Holds the four views of one channel row so ChannelEpgAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.obvivex.video.common;

import android.widget.ImageView;
import android.widget.TextView;

class ChannelViewHolder
{
  TextView channelName;
  ImageView logo;
  TextView programName;
  TextView programTime;
}

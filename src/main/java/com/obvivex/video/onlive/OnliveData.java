package com.obvivex.video.onlive;

import com.obvivex.video.meta.OnliveInfo;
import com.obvivex.video.onlive.b.ChannelGroup;

import java.util.ArrayList;

/** The HDMI-in channel groups last loaded, and where the current channel stands in them. */
class OnliveData {
	static ArrayList<ChannelGroup> groups;

	/** {group index, channel index} of Hdmiin_LiveActivity's channel; {0, 0} when it is not there. */
	static int[] getCurrentOnlivePosition() {
		OnliveInfo current = Hdmiin_LiveActivity.onliveInfo;
		if (current != null && groups != null)
			for (int g = 0; g < groups.size(); g++)
				for (int c = 0; c < groups.get(g).getTvList().size(); c++)
					if (groups.get(g).getTvList().get(c).getId().equals(current.getId()))
						return new int[] { g, c };
		return new int[] { 0, 0 };
	}
}

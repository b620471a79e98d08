/*
 * On a tap in a ChannelListFragmentFour row, reads the type and En_name of the tapped position's
 * channel from the fragment's channels list and passes them, with the fragment's context, to
 * PlayerNavigator.goPlayOnLive.
 */
package com.obvivex.video.common;

import android.view.View;
import android.widget.AdapterView;

class ChannelItemClickListenerFour implements AdapterView.OnItemClickListener{
	
	final ChannelListFragmentFour owner;
	
	ChannelItemClickListenerFour(ChannelListFragmentFour fragment){
		owner = fragment;
	}
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		 String type = this.owner.channels.get(position).getChannel().getType();
		 String name = this.owner.channels.get(position).getChannel().getEn_name();
		PlayerNavigator.goPlayOnLive(owner.context, type, name);
		
	}

}

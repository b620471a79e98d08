/*
 * Turns a fetched tag page into ObvivexTVApp's maps: the i-th tag gets colors[i] and its own id,
 * and a null page changes nothing.
 */
package com.obvivex.video;

import com.obvivex.video.entities.PrivatePersonPage;
import com.obvivex.video.callbacks.PrivatePersonResultListener;

class PrivatePersonLoadListener implements PrivatePersonResultListener
{

	final GuideActivity guideActivity;

	PrivatePersonLoadListener(GuideActivity guideActivity)
	{
		this.guideActivity = guideActivity;
	}

	@Override
	public void back(PrivatePersonPage page)
	{
		if(page != null)
		{
			// Only the color map is cleared. The id map keeps earlier tags and overwrites matching
			// ones.
			ObvivexTVApp.hashMapPrivatePerson.clear();
			for (int i = 0; i < page.getPrivatePersonInfo().size(); i++)
			{
				
				ObvivexTVApp.hashMapPrivatePerson.put(page.getPrivatePersonInfo().get(i).getTag(), ObvivexTVApp.colors[i]);
				ObvivexTVApp.hashMapPrivatePersonID.put(page.getPrivatePersonInfo().get(i).getTag(), page.getPrivatePersonInfo().get(i).getId());
			}
		}
		
	}

}

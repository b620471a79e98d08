/*
 * Rebuilds ObvivexTVApp's tag-to-color and tag-to-ID maps from a loaded person page; a null page
 * leaves both maps untouched.
 */
package com.obvivex.video;

import com.obvivex.video.callbacks.PrivatePersonListener;
import com.obvivex.video.entities.PrivatePersonPage;

class WelcomePrivatePersonListener
  implements PrivatePersonListener
{
  final WelComeActivity activity;

  WelcomePrivatePersonListener(WelComeActivity activity)
  {
    this.activity = activity;
  }

  public void back(PrivatePersonPage page)
  {
    if (page != null)
    {
      ObvivexTVApp.hashMapPrivatePerson.clear();
      for (int i = 0; i < page.getPrivatePersonInfo().size(); i++)
      {
        // The i-th entry gets colors[i], so entries beyond the array's length throw. Only the
        // color map is cleared first, so the ID map keeps tags from earlier calls.
        ObvivexTVApp.hashMapPrivatePerson.put(page.getPrivatePersonInfo().get(i).getTag(), ObvivexTVApp.colors[i]);
        ObvivexTVApp.hashMapPrivatePersonID.put(page.getPrivatePersonInfo().get(i).getTag(), page.getPrivatePersonInfo().get(i).getId());
      }
    }
  }
}

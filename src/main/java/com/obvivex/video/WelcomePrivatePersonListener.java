package com.obvivex.video;

import com.obvivex.video.callbacks.PrivatePersonListener;
import com.obvivex.video.entities.PrivatePersonPage;

class WelcomePrivatePersonListener
  implements PrivatePersonListener
{
  final WelComeActivity activity;

  WelcomePrivatePersonListener(WelComeActivity paramWelComeActivity)
  {
    this.activity = paramWelComeActivity;
  }

  public void back(PrivatePersonPage paramPrivatePersonPage)
  {
    // A null page changes nothing. Only the color map is cleared; the id map keeps earlier tags.
    if (paramPrivatePersonPage != null)
    {
      ObvivexTVApp.hashMapPrivatePerson.clear();
      for (int i = 0; i < paramPrivatePersonPage.getPrivatePersonInfo().size(); i++)
      {
        // Entry i takes colors[i], so the page may not outnumber colors. A repeated tag keeps its
        // last values.
        ObvivexTVApp.hashMapPrivatePerson.put(paramPrivatePersonPage.getPrivatePersonInfo().get(i).getTag(), ObvivexTVApp.colors[i]);
        ObvivexTVApp.hashMapPrivatePersonID.put(paramPrivatePersonPage.getPrivatePersonInfo().get(i).getTag(), paramPrivatePersonPage.getPrivatePersonInfo().get(i).getId());
      }
    }
  }
}

/*
 * Handles every click on the genre-picking screen that GenreSelector builds, with one shared
 * instance dispatching on the view id. Each of the eight genre buttons flips one entry of the
 * owner's genreChecked map and swaps the matching tick image. The confirm button gathers the
 * checked slots into selectedGenres, stores them as a preference, opens HomeActivity and finishes
 * the current activity. The skip button opens HomeActivity and records a first-load flag. All
 * state lives in the owner, and this class only reads and writes the owner's fields.
 */
package com.obvivex.video.view;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.R;
import com.obvivex.video.activity.HomeActivity;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;
import com.obvivex.video.util.AppUiUtil;

class GenreClickListener
  implements View.OnClickListener
{
  /**
   * Holds the views, maps, lists, activity and context this listener works on; it is the same
   * object GenreSelector uses, so every change here is visible there.
   */
  final GenreSelector owner;

  GenreClickListener(GenreSelector owner)
  {
    this.owner = owner;
  }

  // Stores the selected genres as one comma-separated preference value.
  private void saveInfo()
  {
    // Each pass appends one name and a trailing comma, so ["a", "b"] builds "a,b,". The next line
    // cuts the last character to give "a,b".
    String joined = "";
    for (int i = 0; i < this.owner.selectedGenres.size(); i++)
      joined = new StringBuilder(String.valueOf(joined)).append(this.owner.selectedGenres.get(i)).append(",").toString();
    // Needs at least one selected genre, because substring(0, -1) on an empty string throws;
    // onClick checks for that before calling this method.
    String genres = joined.substring(0, -1 + joined.length());
    // The joined names are stored under the key "colorlist" through the owner's context.
    AppPreferences.setSharedPreferences(this.owner.context, "colorlist", genres);
  }

  public void onClick(View view)
  {
    LogUtil.out(new StringBuilder("--").append(view.getId()).append("---2131297286").toString());
    switch (view.getId())
    {
    // Each genre case toggles key N of genreChecked, where N is the slot whose label GenreSelector
    // put on that button. True shows check_register_press and false shows chose. For example, a
    // first tap on comedyBtn finds key 1 false, stores true and shows the pressed image; a second
    // tap reverses both.
    case R.id.actionBtn:
      // The key must exist, or unboxing the null result throws; GenreSelector seeds every key with
      // false before this listener is attached.
      if (this.owner.genreChecked.get(Integer.valueOf(0)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(0), Boolean.valueOf(false));
        this.owner.actionIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(0), Boolean.valueOf(true));
      this.owner.actionIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.comedyBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(1)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(1), Boolean.valueOf(false));
        this.owner.comedyIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(1), Boolean.valueOf(true));
      this.owner.comedyIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.loveBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(2)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(2), Boolean.valueOf(false));
        this.owner.loveIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(2), Boolean.valueOf(true));
      this.owner.loveIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.scienceFictionBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(3)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(3), Boolean.valueOf(false));
        this.owner.scienceFictionIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(3), Boolean.valueOf(true));
      this.owner.scienceFictionIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.crimeBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(4)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(4), Boolean.valueOf(false));
        this.owner.crimeIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(4), Boolean.valueOf(true));
      this.owner.crimeIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.suspenseBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(5)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(5), Boolean.valueOf(false));
        this.owner.suspenseIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(5), Boolean.valueOf(true));
      this.owner.suspenseIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.adventureBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(6)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(6), Boolean.valueOf(false));
        this.owner.adventureIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(6), Boolean.valueOf(true));
      this.owner.adventureIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.magicBtn:
      if (this.owner.genreChecked.get(Integer.valueOf(7)).booleanValue())
      {
        this.owner.genreChecked.put(Integer.valueOf(7), Boolean.valueOf(false));
        this.owner.magicIsOkView.setBackgroundResource(R.drawable.chose);
        break;
      }
      this.owner.genreChecked.put(Integer.valueOf(7), Boolean.valueOf(true));
      this.owner.magicIsOkView.setBackgroundResource(R.drawable.check_register_press);
      break;
    case R.id.isOk:
    {
      // Walks the slots in index order, so selectedGenres keeps the order of genreNames. For
      // example, with slots 1 and 4 checked it adds genreNames[1] and then genreNames[4].
      for (int i = 0; i < this.owner.genreNames.size(); i++)
      {
        if (this.owner.genreChecked.get(Integer.valueOf(i)).booleanValue())
          this.owner.selectedGenres.add(this.owner.genreNames.get(i));
      }
      // With nothing checked, the screen stays open and only a short toast appears.
      if (this.owner.selectedGenres.size() == 0)
      {
        AppUiUtil.ToastTextShort("请选择私人定制");
        break;
      }
      // The preference is written before the activity switch; finish() then closes this screen, so
      // Back from HomeActivity does not return to it.
      saveInfo();
      this.owner.activity.startActivity(new Intent(this.owner.activity, HomeActivity.class));
      this.owner.activity.finish();
      break;
    }
    case R.id.isNo:
    {
      // Skips the choice: no genres are saved, and firstload is set to "1". The confirm path
      // leaves that key untouched.
      this.owner.activity.startActivity(new Intent(this.owner.activity, HomeActivity.class));
      this.owner.activity.finish();
      AppPreferences.setSharedPreferences(this.owner.context, "firstload", "1");
      break;
    }
    default:
      break;
    }
  }
}

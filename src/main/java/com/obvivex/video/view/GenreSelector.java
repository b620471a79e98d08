/*
 * Builds the genre-picking screen inside an existing root view. The constructor reads the genre
 * names, marks every slot unchecked, binds the slots to their views and attaches one
 * GenreClickListener to all ten buttons. genreNames, genreChecked, selectedGenres, the tick image
 * views, activity and context are package-visible because that listener reads and changes them
 * directly. Slot order follows the order in which the map's entry set yields its keys, so the
 * label a given button shows depends on that iteration.
 */
package com.obvivex.video.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.ObvivexTVApp;
import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Eight fixed genre slots whose labels are the keys of ObvivexTVApp.hashMapPrivatePerson. Slot i
 * shows genreNames entry i and keeps its checked state under key i.
 */
public class GenreSelector
{
  private boolean actionFlag;
  /**
   * Tick images that the listener swaps between chose and check_register_press; there is one per
   * slot, each paired with the button of the same genre name.
   */
  ImageView actionIsOkView;
  private ImageView actionViewBtn;
  private TextView actionViewName;
  /**
   * The listener starts HomeActivity from this activity and finishes it; context is used for the
   * preference writes.
   */
  Activity activity;
  private boolean adventureFlag;
  ImageView adventureIsOkView;
  private ImageView adventureViewBtn;
  private TextView adventureViewName;
  private boolean comedyFlag;
  ImageView comedyIsOkView;
  private ImageView comedyViewBtn;
  private TextView comedyViewName;
  Context context;
  private boolean crimeFlag;
  ImageView crimeIsOkView;
  private ImageView crimeViewBtn;
  private TextView crimeViewName;
  /**
   * Checked state per slot index. Every index from 0 to genreNames.size()-1 is present from
   * construction on, which the listener needs when it unboxes the values.
   */
  HashMap<Integer, Boolean> genreChecked = new HashMap();
  /**
   * Labels in iteration order; index i is both the text of slot i and the value saved when slot i
   * is checked.
   */
  List<String> genreNames = new ArrayList();
  private int height;
  private boolean loveFlag;
  ImageView loveIsOkView;
  private ImageView loveViewBtn;
  private TextView loveViewName;
  private boolean magicFlag;
  ImageView magicIsOkView;
  private ImageView magicViewBtn;
  private TextView magicViewName;
  private ImageButton noViewBtn;
  private ImageButton okViewBtn;
  private View rootView;
  /**
   * Cleared in the constructor; the confirm click appends the checked labels to it.
   */
  List<String> selectedGenres = new ArrayList();
  ImageView scienceFictionIsOkView;
  private ImageView scienceFictionViewBtn;
  private TextView scienceFictionViewName;
  private boolean scienceFictionFlag;
  private boolean suspenseFlag;
  ImageView suspenseIsOkView;
  private ImageView suspenseViewBtn;
  private TextView suspenseViewName;
  private int width;

  public GenreSelector(Activity activity, Context context, View rootView, int width, int height)
  {
    this.activity = activity;
    this.context = context;
    this.rootView = rootView;
    this.width = width;
    this.height = height;
    this.selectedGenres.clear();
    // Only the keys are kept; the values of the map are not read here.
    Iterator iterator = ObvivexTVApp.hashMapPrivatePerson.entrySet().iterator();
    while (iterator.hasNext())
      this.genreNames.add(((Map.Entry)iterator.next()).getKey().toString());
    // Seeds every slot as unchecked. Once i reaches the name count, it runs initView before
    // initListener, because initListener registers on the fields that initView fills; in the other
    // order, setOnClickListener would be called on null fields.
    for (int i = 0; ; i++)
    {
      if (i >= this.genreNames.size())
      {
        initView();
        initListener();
        return;
      }
      this.genreChecked.put(Integer.valueOf(i), Boolean.valueOf(false));
    }
  }

  private void initListener()
  {
    GenreClickListener listener = new GenreClickListener(this);
    this.noViewBtn.setOnClickListener(listener);
    this.okViewBtn.setOnClickListener(listener);
    this.actionViewBtn.setOnClickListener(listener);
    this.comedyViewBtn.setOnClickListener(listener);
    this.loveViewBtn.setOnClickListener(listener);
    this.scienceFictionViewBtn.setOnClickListener(listener);
    this.crimeViewBtn.setOnClickListener(listener);
    this.suspenseViewBtn.setOnClickListener(listener);
    this.adventureViewBtn.setOnClickListener(listener);
    this.magicViewBtn.setOnClickListener(listener);
  }

  private void initView()
  {
    // Each id must exist in rootView with the cast type. A missing id leaves the field null, and
    // the code then fails at setText or setOnClickListener.
    this.noViewBtn = ((ImageButton)this.rootView.findViewById(R.id.isNo));
    this.okViewBtn = ((ImageButton)this.rootView.findViewById(R.id.isOk));
    this.actionViewBtn = ((ImageView)this.rootView.findViewById(R.id.actionBtn));
    this.comedyViewBtn = ((ImageView)this.rootView.findViewById(R.id.comedyBtn));
    this.loveViewBtn = ((ImageView)this.rootView.findViewById(R.id.loveBtn));
    this.scienceFictionViewBtn = ((ImageView)this.rootView.findViewById(R.id.scienceFictionBtn));
    this.crimeViewBtn = ((ImageView)this.rootView.findViewById(R.id.crimeBtn));
    this.suspenseViewBtn = ((ImageView)this.rootView.findViewById(R.id.suspenseBtn));
    this.adventureViewBtn = ((ImageView)this.rootView.findViewById(R.id.adventureBtn));
    this.magicViewBtn = ((ImageView)this.rootView.findViewById(R.id.magicBtn));
    this.actionViewName = ((TextView)this.rootView.findViewById(R.id.actionName));
    this.comedyViewName = ((TextView)this.rootView.findViewById(R.id.comedyName));
    this.loveViewName = ((TextView)this.rootView.findViewById(R.id.loveName));
    this.scienceFictionViewName = ((TextView)this.rootView.findViewById(R.id.scienceFictionName));
    this.crimeViewName = ((TextView)this.rootView.findViewById(R.id.crimeName));
    this.suspenseViewName = ((TextView)this.rootView.findViewById(R.id.suspenseName));
    this.adventureViewName = ((TextView)this.rootView.findViewById(R.id.adventureName));
    this.magicViewName = ((TextView)this.rootView.findViewById(R.id.magicName));
    this.actionIsOkView = ((ImageView)this.rootView.findViewById(R.id.actionIsOk));
    this.comedyIsOkView = ((ImageView)this.rootView.findViewById(R.id.comedyIsOk));
    this.loveIsOkView = ((ImageView)this.rootView.findViewById(R.id.loveIsOk));
    this.scienceFictionIsOkView = ((ImageView)this.rootView.findViewById(R.id.scienceFictionIsOk));
    this.crimeIsOkView = ((ImageView)this.rootView.findViewById(R.id.crimeIsOk));
    this.suspenseIsOkView = ((ImageView)this.rootView.findViewById(R.id.suspenseIsOk));
    this.adventureIsOkView = ((ImageView)this.rootView.findViewById(R.id.adventureIsOk));
    this.magicIsOkView = ((ImageView)this.rootView.findViewById(R.id.magicIsOk));
    // genreNames must hold at least eight entries, or get throws IndexOutOfBoundsException. Names
    // past the eighth get an unchecked slot but no button, so they can never be selected.
    this.actionViewName.setText((CharSequence)this.genreNames.get(0));
    this.comedyViewName.setText((CharSequence)this.genreNames.get(1));
    this.loveViewName.setText((CharSequence)this.genreNames.get(2));
    this.scienceFictionViewName.setText((CharSequence)this.genreNames.get(3));
    this.crimeViewName.setText((CharSequence)this.genreNames.get(4));
    this.suspenseViewName.setText((CharSequence)this.genreNames.get(5));
    this.adventureViewName.setText((CharSequence)this.genreNames.get(6));
    this.magicViewName.setText((CharSequence)this.genreNames.get(7));
  }
}

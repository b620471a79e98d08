package com.obvivex.video.view.sms.country;

import android.content.Context;
import android.util.AttributeSet;

import com.obvivex.video.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The countries one can register a phone number in, grouped by the first letter of their
 * English name. Each entry of the country_codes array reads "name,zone,id".
 */
public class CountryListView extends GroupListView {

	private final List<List<String[]>> countries = new ArrayList<List<String[]>>();

	public CountryListView(Context context) {
		super(context);
		load();
	}

	public CountryListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		load();
	}

	private void load() {
		List<String> titles = new ArrayList<String>();
		List<List<String>> rows = new ArrayList<List<String>>();
		for (String entry : getResources().getStringArray(R.array.country_codes)) {
			String[] country = entry.split(",");
			String letter = country[2].substring(0, 1).toUpperCase();
			int g = titles.indexOf(letter);
			if (g < 0) {
				titles.add(letter);
				rows.add(new ArrayList<String>());
				countries.add(new ArrayList<String[]>());
				g = titles.size() - 1;
			}
			rows.get(g).add(country[0] + "  +" + country[1]);
			countries.get(g).add(country);
		}
		setGroups(titles, rows);
	}

	/** {name, zone, id} of the country at that group and position. */
	public String[] getCountry(int groupPosition, int childPosition) {
		return countries.get(groupPosition).get(childPosition);
	}
}

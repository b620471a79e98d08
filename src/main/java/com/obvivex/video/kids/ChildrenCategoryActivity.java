/*
 * Displays the film_home layout on creation and adds no behaviour beyond that.
 */
package com.obvivex.video.kids;

import android.app.Activity;
import android.os.Bundle;

import com.obvivex.video.R;
import com.obvivex.video.meta.MetaManager;

public class ChildrenCategoryActivity extends Activity {
	private MetaManager typeManager;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.film_home);
	}
}

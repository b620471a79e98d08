/*
 * Fragment for one classified column. It reads a position and a column type from its arguments and
 * inflates a layout with a pull-up scroll view, a grid, a poster header and empty and no-network
 * panels. It then hands those views to a VideoListPresenter2, which does all loading and binding.
 * The fragment keeps no reference to the presenter and adds no behaviour after the view is built.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.obvivex.video.R;
import com.obvivex.video.task.VideoListPresenter2;
import com.obvivex.video.view.HeaderFooterGridView;

public class ClassificationMovieFragment2 extends Fragment {

	private String columnType;
	private String position;
	private View rootView, posterView;
	private RelativeLayout  contentLayout, wifiLayout,posterLayout;
	private PullToRefreshScrollView scrollView;
	private ProgressBar progressBar;// 请求进度体
	private HeaderFooterGridView gridView;// 结果集布局

	private ImageView posterImage;
	private TextView nameText;
	private TextView playNumText;
	private int pageIndex = 0;

	private static final String KEY_POSITION = "position";
	
	public static ClassificationMovieFragment2 newInstance(String current, String columnType) {
		ClassificationMovieFragment2 fragment = new ClassificationMovieFragment2();
		Bundle bundle = new Bundle();
		bundle.putString(KEY_POSITION, current);
		// The key is spelled "columType" here and in onCreate; both spellings must change together
		// or the column type reads back as null.
		bundle.putString("columType", columnType);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Arguments exist only when the fragment was built through newInstance; with the plain
		// constructor getArguments() returns null and this line throws.
		position = getArguments().getString(KEY_POSITION);
		columnType = getArguments().getString("columType");

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout_ attributes are not resolved against
		// the container.
		rootView = inflater.inflate(R.layout.classification_movie_fragment,
				null);

		
		posterView = inflater.inflate(R.layout.all_poster_layout, null);
		contentLayout = (RelativeLayout) rootView
				.findViewById(R.id.contentNoLayout);
		wifiLayout = (RelativeLayout) rootView
				.findViewById(R.id.WifiNoLayout);
		scrollView = (PullToRefreshScrollView) rootView
				.findViewById(R.id.ptr_scrollview);
		gridView = (HeaderFooterGridView) rootView
				.findViewById(R.id.classification_movie_Gv);
		// Only pulling up from the bottom end starts the refresh gesture; pulling from the top is
		// off.
		scrollView.setMode(Mode.PULL_FROM_END);
		progressBar = (ProgressBar) rootView
				.findViewById(R.id.video_movie_pd_load);

		posterLayout = (RelativeLayout) rootView.findViewById(R.id.rela_poster);

		nameText = (TextView) rootView
				.findViewById(R.id.classificationAllPosterName);
		posterImage = (ImageView) rootView
				.findViewById(R.id.classificationAllPoster);
		playNumText = (TextView) rootView
				.findViewById(R.id.classificationAllPlayNum);

		// Every view must be looked up before this call, since the presenter receives them all
		// here.
		new VideoListPresenter2(getActivity(), progressBar, posterImage, nameText,
				playNumText, gridView, columnType, position,posterLayout,contentLayout,wifiLayout,scrollView);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	
	}

}

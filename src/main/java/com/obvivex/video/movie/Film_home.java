/*
 * Film grid screen with three tab buttons (rank, type, region) above a second grid of category
 * entries, built on Film_page's paged film grid. initViews first sets up the inherited film grid
 * and its listeners. It then finds the tab buttons and the category grid, highlights the rank tab,
 * gives it focus, and attaches focus, click and key listeners that receive this activity.
 * highlightTab recolours the tabs, and showList or showListWithMode replace the category grid's
 * adapter. onCreate clears the static genre, region and year filters that Film_page shares, and
 * the pause and resume hooks toggle isStop.
 */
package com.obvivex.video.movie;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import com.obvivex.video.R;

import java.util.List;

public class Film_home extends Film_page {
	
	/**
	 * Tab ids match the cases in highlightTab: -1 is region, 0 is rank, 1 is type.
	 */
	private static final int TAB_REGION = -1;
    private static final int TAB_RANK = 0;
    private static final int TAB_TYPE = 1;
    private static final int MODE_A = 6;
    private static final int MODE_B = 7;
    private static final int MODE_C = 8;
    /**
     * Static, so the value lives on across every Film_home instance in the process.
     */
    static int currentTab = 0;
    protected int rankFilter = -3;
    protected int typeFilter = -3;
    protected int regionFilter = -3;
    int selectedTab = 0;
    protected List typeList;
    protected List regionList;
    public List rankList;
   
    public Button rankImageButton;
    public Button typeImageButton;
    public Button regionImageButton;
    GridView gridView2;
    private int category2;
    FilmGridAdapter filmAdapter;
    Activity activity2;
    private static boolean needsFocus = true;
    /**
     * This needs the launching intent to carry extras; if getExtras returns null, the getInt call
     * throws.
     */
    private void clearCache() {
    	category2 = getIntent().getExtras()
				.getInt("Film_Category");
    }





    /**
     * The chosen tab's button turns yellow and the other two turn white. For example, tab 1 makes
     * only the type button yellow. Any value other than -1, 0 or 1 leaves the colours unchanged.
     */
    private void highlightTab(int tab) {
        switch (tab) {
        case TAB_REGION:
            rankImageButton.setTextColor(getResources().getColor(R.color.white));
            typeImageButton.setTextColor(getResources().getColor(R.color.white));
            regionImageButton.setTextColor(getResources().getColor(R.color.yellow));
            break;
        case TAB_RANK:
            rankImageButton.setTextColor(getResources().getColor(R.color.yellow));
            typeImageButton.setTextColor(getResources().getColor(R.color.white));
            regionImageButton.setTextColor(getResources().getColor(R.color.white));
            break;
        case TAB_TYPE:
            rankImageButton.setTextColor(getResources().getColor(R.color.white));
            typeImageButton.setTextColor(getResources().getColor(R.color.yellow));
            regionImageButton.setTextColor(getResources().getColor(R.color.white));
            break;
        }
    }
    
    // 供同包中的监听器访问本类的私有成员
    static void access$000(Film_home home, int tab) {
        home.highlightTab(tab);
    }

    /**
     * Does the same view lookups, first-tab highlight and cartoon relabel as initViews, but binds
     * no listeners and does not set up Film_page's views.
     */
    private void createDecodeOptions() {
        rankImageButton = (Button) findViewById(R.id.pai_hang);
        typeImageButton = (Button) findViewById(R.id.lei_xingt);
        regionImageButton = (Button) findViewById(R.id.di_qu);
        gridView2 = (GridView) findViewById(R.id.neck_gallery);
        gridView = (GridView) findViewById(R.id.film_gridview);
        highlightTab(0);
        if ("cartoon".equals(category)) rankImageButton.setText(getString(R.string.agegroup_str));
        gridView.setAdapter(adapter);
    }



    /**
     * Because it is private, this does not replace Film_page.loadNextPage. Film_page.access$000
     * still pages forward even when it is given a Film_home.
     */
    private void loadNextPage() {
        rankImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(this));
		typeImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(this));
		regionImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(this));
		rankImageButton.setOnClickListener(new FilmClickListener(this));
		typeImageButton.setOnClickListener(new FilmClickListener(this));
		regionImageButton.setOnClickListener(new FilmClickListener(this));
		rankImageButton.setOnKeyListener(new FilmKeyListener(this));
		typeImageButton.setOnKeyListener(new FilmKeyListener(this));
		regionImageButton.setOnKeyListener(new FilmKeyListener(this));
		gridView2
				.setOnItemClickListener(new CategoryItemClickListener(this));
    }

	/**
	 * Shows the text as a short toast using this activity's context.
	 */
	@Override
	public void Toasts(String Text) {
		Toast.makeText(this, Text, Toast.LENGTH_SHORT).show();
		
	}
    /**
     * gridView2 is only assigned in initViews or createDecodeOptions, so this must run after one
     * of them or it throws.
     */
    protected final void showList(Activity activity,List rankLists) {
    	this.activity2= activity;
		filmAdapter = new FilmGridAdapter(this.activity2, rankLists);
		gridView2.setAdapter(filmAdapter);
				
	}
    
    /**
     * Same as showList, but the mode is handed to FilmGridAdapter.
     */
    protected final void showListWithMode(Activity activity,List rankLists, int mode) {
    	this.activity2= activity;
		filmAdapter = new FilmGridAdapter(this.activity2, rankLists,mode);
		gridView2.setAdapter(filmAdapter);
				
	}
    
    
    /**
     * initAdapterViews must run first, because it finds the content, progress and no-data views
     * that the load callbacks later touch.
     */
    protected final void initViews() {
		initAdapterViews();
		rankImageButton = (Button) findViewById(R.id.pai_hang);
		typeImageButton = (Button) findViewById(R.id.lei_xingt);
		regionImageButton = (Button) findViewById(R.id.di_qu);
		gridView2 = (GridView) findViewById(R.id.neck_gallery);
		gridView = (GridView) findViewById(R.id.film_gridview);
		highlightTab(0);
		// category is the static value set by initCategory; for cartoon the rank tab is relabelled
		// as an age-group tab.
		if ("cartoon".equals(category))
			rankImageButton.setText(getString(R.string.agegroup_str));
		gridView.setAdapter(adapter);
		
		// initAdapterViews has already bound these, so this call puts new listener instances in
		// place of the earlier ones.
		bindGridListeners();
		rankImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(
				this));
		typeImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(
				this));
		regionImageButton.setOnFocusChangeListener(new FilmFocusChangeListener(
				this));
		rankImageButton.setOnClickListener(new FilmClickListener(this));
		typeImageButton.setOnClickListener(new FilmClickListener(this));
		regionImageButton.setOnClickListener(new FilmClickListener(this));
		rankImageButton.setOnKeyListener(new FilmKeyListener(this));
		typeImageButton.setOnKeyListener(new FilmKeyListener(this));
		regionImageButton.setOnKeyListener(new FilmKeyListener(this));
		gridView2
				.setOnItemClickListener(new CategoryItemClickListener(this));
		// The rank button takes first focus, matching tab 0, which highlightTab marked above.
		needsFocus = true;
		rankImageButton.requestFocus();
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.film_home);
        // These filters are static in Film_page, so they are reset here to keep values from an
        // earlier screen out of the next loadPage request.
        genre = 0;
        region = 0;
        year = 0;
    }

	@Override
	protected void onPause() {
		super.onPause();
		// isStop is true while the activity is paused and false again once it resumes.
		isStop = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isStop = false;
	}
}

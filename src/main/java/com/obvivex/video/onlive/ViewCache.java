/*
 * Holds one row view and hands out its child views, looking each up on first use and remembering
 * it. Adapters create one per inflated row, store it as the row's tag, and read it back when the
 * row is recycled, so later binds skip the search. Each getter calls findViewById only while its
 * field is null: a found view is returned from then on, while a lookup that finds nothing is
 * repeated on the next call. The getters cover several row layouts, and a getter only finds a view
 * when its id exists in the layout the root came from.
 */
package com.obvivex.video.onlive;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 缓存Cache，将滑动的view缓存起来，不用重复创建
 *
 */
public class ViewCache {
	/**
	 * The root is fixed for the cache's lifetime and must be non-null, since every getter searches
	 * under it.
	 */
	public ViewCache(View conView){
		this.rootView = conView;
	}
	/*
	 * 获取电影名称
	 */
	public TextView getTextMovieName(){
		if(textMovieName==null){
			// The cast assumes the view with this id is a TextView; any other type throws
			// ClassCastException on first use.
			textMovieName = (TextView) rootView.findViewById(2131493381);
		}
		return textMovieName;
	}
	/*
	 * 获取电影图片
	 */
	public ImageView getMovieImage(){
		if(movieImage==null){
			// StartShowAdapter and VideoByNameAdapter both read their image through this getter.
			movieImage = (ImageView) rootView.findViewById(2131493380);
		}
		return movieImage;
	}
	/*
	 * 获取电影来源
	 */
	public TextView getTxtmSource(){
		if(txtmSource==null)
			txtmSource = (TextView) rootView.findViewById(2131493382);
		return txtmSource;
	}
	/*
	 * 获取电影时长
	 */
	public TextView getTxtmTime(){
		if(txtmTime==null)
			txtmTime = (TextView) rootView.findViewById(2131493682);
		return txtmTime;
	}
	/*获取电影导演
	 * 
	 */
	public TextView getMovie_director(){
		// OnliveHotAdapter reads director and actor text through this and the next getter.
		if(movieDirector==null)
			movieDirector = (TextView) rootView.findViewById(2131493401);
		return movieDirector;
	}
	/*
	 * 获取电影演员
	 */
	public TextView getMovie_actor(){
		if(movieActor == null){
			movieActor = (TextView) rootView.findViewById(2131493402);
		}
		return movieActor;
		
	}
	/*
	 * 获取电影节目类型
	 */
	public ImageView getTxt_programType(){
		// Returns an ImageView; OnliveHotAdapter sets its background to a badge picked by
		// programme type.
		if(txtProgramType==null)
			txtProgramType = (ImageView) rootView.findViewById(2131493399);
		return txtProgramType;
	}
	/*
	 * 获取节目名称
	 */
	public TextView getTxt_programTitle(){
		if(txtProgramTitle==null)
			txtProgramTitle=(TextView) rootView.findViewById(2131493400);
		return txtProgramTitle;
	}
	/*
	 * 获取节目海报
	 */
	public ImageView  getImg_programicon(){
		// OnliveHotAdapter loads the poster into this view.
		if(imgProgramIcon == null)
			imgProgramIcon = (ImageView) rootView.findViewById(2131493398);
		return imgProgramIcon;
	}
	/**
	 * 点播
	 */
	public TextView getMovie_channel(){
		if(movieChannel == null){
			movieChannel=(TextView) rootView.findViewById(2131493430);
		}
		return movieChannel;
	}
	public TextView getMovie_time(){
		if(movieTime == null)
			movieTime = (TextView) rootView.findViewById(2131493432);
		return movieTime;
	}
	public TextView getMovie_channel2(){
		if(movieChannel2 == null)
			movieChannel2 = (TextView) rootView.findViewById(2131493436);
		return movieChannel2;
	}
	public TextView getMovie_time1(){
		if(movieTime1 == null)
			movieTime1 = (TextView) rootView.findViewById(2131493439);
		return movieTime1;
	}
	public LinearLayout getChannel_layout(){
		// Cast to LinearLayout, so a view of another type under this id throws on the first call.
		if(channelLayout==null)
			channelLayout= (LinearLayout) rootView.findViewById(2131493429);
		return channelLayout;
	}
	public ImageView getImgReservation(){
		if(imgReservation == null)
			imgReservation = (ImageView) rootView.findViewById(2131493444);
		return imgReservation;
	}
	/*
	 * 直播
	 */
	public ImageView getOnliveIcon(){
		// Looks up the same id as getImg_onliveicon but fills a different field, so each getter
		// keeps its own reference to that one view.
		if(imageView==null)
			imageView=(ImageView) rootView.findViewById(2131493420);
		return imageView;
	}
	// shares its cached view with getOnliveIcon()
	public ImageView getImageView(){
		// OnliveImageAdapter reads each channel icon through this getter.
		if(imageView==null)
			imageView=(ImageView) rootView.findViewById(2131493407);
		return imageView;
	}
	public TextView getTVCurrentOnliveEpg1(){
		if(tvCurrentOnliveEpg1==null)
			tvCurrentOnliveEpg1=(TextView) rootView.findViewById(2131493424);
		return tvCurrentOnliveEpg1;
	}
	public TextView getTVCurrentOnliveEpg2(){
		if(tvCurrentOnliveEpg2==null)
			tvCurrentOnliveEpg2=(TextView) rootView.findViewById(2131493425);
		return tvCurrentOnliveEpg2;
	}
	public TextView getTVCurrentTime(){
		if(tvCurrentTime==null)
			tvCurrentTime=(TextView) rootView.findViewById(2131493422);
		return tvCurrentTime;
	}
	public TextView getTVOnliveName(){
		// Same id as getTxtOnliveName, cached in a separate field.
		if(tvOnliveName==null)
			tvOnliveName=(TextView) rootView.findViewById(2131493421);
		return tvOnliveName;
	}
	public ImageView getImg_onliveicon(){
		if(imgOnliveIcon == null)
			imgOnliveIcon = (ImageView) rootView.findViewById(2131493420);
		return imgOnliveIcon;
	}
	public TextView getTxt_onliveNames(){
		if(txtOnliveNames==null)
			txtOnliveNames = (TextView) rootView.findViewById(2131493426);
		return txtOnliveNames;
	}
	public TextView getTxtOnliveName(){
		if(txtOnliveName==null)
		{
			txtOnliveName = (TextView) rootView.findViewById(2131493421);
		}
		return txtOnliveName;
	}
	public TextView getTxt_onliveTitle(){
		if(txtOnliveTitle==null)
			txtOnliveTitle = (TextView) rootView.findViewById(2131493428);
		return txtOnliveTitle;
	}
	public TextView getMovie_time2(){
		if(movieTime2==null)
			movieTime2 = (TextView) rootView.findViewById(2131493438);
		return movieTime2;
	}
	public  LinearLayout getChannel_layout2(){
		if(channelLayout2==null)
			channelLayout2 = (LinearLayout) rootView.findViewById(2131493435);
		return channelLayout2;
	}
	public TextView getMovie_time11(){
		if(movieTime11==null){
			movieTime11 = (TextView) rootView.findViewById(2131493440);
		}
		return movieTime11;
	}
	public TextView getMovie_time0(){
		if(movieTime0==null){
			movieTime0 = (TextView) rootView.findViewById(2131493433);
		}
		return movieTime0;
	}
	public TextView getMovie_time00(){
		if(movieTime00==null){
			movieTime00 = (TextView) rootView.findViewById(2131493434);
		}
		return movieTime00;
	}
	/**
	 * Cast to ProgressBar, so the id must name a ProgressBar or a subclass of it.
	 */
	public ProgressBar getRectangleProgressBar(){
		if(rectangleProgressBar==null){
			rectangleProgressBar = (ProgressBar)rootView.findViewById(2131493431);
		}
		return rectangleProgressBar;
	}
	public ProgressBar getRectangleProgressBar2(){
		if(rectangleProgressBar2==null){
			rectangleProgressBar2 = (ProgressBar)rootView.findViewById(2131493437);
		}
		return rectangleProgressBar2;
	}
	public TextView getTxtOnliveTime(){
		if(txtOnliveTime==null){
			txtOnliveTime = (TextView) rootView.findViewById(2131493442);
		}
		return txtOnliveTime;
	}
	public TextView getTxtOnliveCurrentEpg(){
		if(txtOnliveCurrentEpg==null){
			txtOnliveCurrentEpg = (TextView) rootView.findViewById(2131493443);
		}
		return txtOnliveCurrentEpg;
	}
	public ImageView getTxt_onliveType(){
		if(txtOnliveType ==null)
			txtOnliveType = (ImageView)rootView.findViewById(2131493427);
		return txtOnliveType;
	}
	public TextView getTxtOnliveDate(){
		if(txtOnliveDate==null){
			txtOnliveDate = (TextView)rootView.findViewById(2131493441);
		}
		return txtOnliveDate;
	}
	/**
	 * Set only by the constructor, and no setter exists, so one cache belongs to one row view.
	 */
	private View rootView;
	private TextView textMovieName;
	private ImageView movieImage;
	private TextView txtmSource;
	private TextView txtmTime;
	private TextView movieDirector, movieActor;
	private TextView txtProgramTitle;
	/**
	 * Every child field starts null and is filled by its getter on the first lookup that finds a
	 * view.
	 */
	private TextView tvCurrentTime,tvOnliveName,movieChannel,movieTime,movieTime1,movieChannel2,
					movieTime2,txtOnliveNames,txtOnliveTitle,tvCurrentOnliveEpg1,tvCurrentOnliveEpg2,txtOnliveName,movieTime0,
					movieTime00,movieTime11,txtOnliveTime,txtOnliveCurrentEpg,txtOnliveDate;
	private ImageView txtProgramType,imgProgramIcon,imgOnliveIcon, txtOnliveType,imageView;
	private LinearLayout channelLayout,channelLayout2;
	private ImageView imgReservation;
	private ProgressBar rectangleProgressBar,rectangleProgressBar2;
}

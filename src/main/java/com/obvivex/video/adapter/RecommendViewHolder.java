/*
 * Caches the sixteen views of one recommended video row; fields ending in Two, plus timeThree and
 * timeFour, belong to the second channel slot, and the rest to the poster, details and first slot.
 */
package com.obvivex.video.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

class RecommendViewHolder {
	final RecommendAdapter adapter;
	RecommendViewHolder(RecommendAdapter recommendAdapter) {
		this.adapter=recommendAdapter;
	}
	  ImageView poster;
	  ImageView logo;
	  ImageView logoTwo;
      TextView name;         
      TextView director;    //热播剧目导演名字
      TextView actor;       //热播剧目演员名字
      TextView tvName;      //频道名字
      TextView tvNameTwo;   //频道名字
      TextView time;        //频道播放时间
      TextView timeTwo;     //频道结束时间
      TextView timeThree;   //频道播放时间
      TextView timeFour;    //频道结束时间
      RelativeLayout tvLayout;
      RelativeLayout tvLayoutTwo;
      ProgressBar progress;
      ProgressBar progressTwo;
}

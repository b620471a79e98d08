/*
 * Builds a flowing row of name labels inside a MyViewGroup, which wraps its children onto new rows
 * when they pass its width. Each CreatTextView call appends a text-and-icon pair plus a one-space
 * spacer to the group. addViews then shows the container and attaches the group to it, so it
 * should be called once, after all labels are created, because a view can have only one parent.
 */
package com.obvivex.video.detail;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivex.video.R;

public class Names_Infor {	 
	Activity activity;
	private MyViewGroup rowGroup = null;
	String url;
	private LinearLayout container;
	private String underline;
	private String text;
	private int colorMode;
	public Names_Infor(Activity activity,LinearLayout container){
		this.activity = activity;
		this.container =container;
		rowGroup= new MyViewGroup(this.activity);
	} 
 	public void CreatTextView(String text,String underline, int colorMode) {  
		this.text = text;
		this.underline=underline;
		this.colorMode = colorMode; 
	 	TextView tv=new TextView(activity);
	 	ImageView iv=new ImageView(activity);
		LinearLayout linearlayout = new LinearLayout(activity);
		// An empty string shows a fixed placeholder. underline must be non-null, since calling
		// equals on it throws NullPointerException otherwise.
		if("".equals(text)){ 
			tv.setText("暂无");
		}else{ 
			if(this.underline.equals("Y")){
				tv.setText(Html.fromHtml("<u>" + text +"</u>")); 
			} else { 
				tv.setText(text);
			}	
 		}
		// Mode 0 draws black text and mode 1 white text, both at size 14; any other mode keeps the
		// TextView defaults.
		if(colorMode == 0){ 
			tv.setTextSize(14);
			tv.setTextColor(Color.BLACK);
			TextPaint tp = tv.getPaint();
			tp.setStyle(Paint.Style.FILL); 
		}else if(colorMode == 1){ 
			tv.setTextSize(14);
			tv.setTextColor(Color.WHITE); 
			TextPaint tp = tv.getPaint();
			tp.setStyle(Paint.Style.FILL); 
		}
		
		tv.setVisibility(View.VISIBLE);
		// Only names marked "Y" get the icon drawable and the touch listeners that carry the name;
		// the others are made non-clickable.
		if(this.underline.equals("Y")){
			tv.setOnTouchListener(new TextTouchListener(this, text));
			iv.setBackgroundResource(R.drawable.index_hanzi_more_r);
			iv.setOnTouchListener(new IconTouchListener(this, text));
		}else{
			tv.setClickable(false);
			iv.setClickable(false);
		}  
		linearlayout.addView(tv);
		linearlayout.addView(iv);
		TextView zichu=new TextView(activity);
		zichu.setText(" ");
		rowGroup.addView(linearlayout);
		rowGroup.addView(zichu);
	} 
	public LinearLayout addViews() {
		container.setVisibility(View.VISIBLE);
		container.addView(rowGroup);
		return container;
	}
	  
 
}

/*
 * An ImageView that paints its name as white text over the drawn image, with the text size picked
 * from a screen width passed in at construction. The name comes from the first attribute of the
 * CircleImageView styleable when inflated from XML, or from setName. Page, angle, position, tab
 * types and MindInfo are only stored and returned for other code; drawing never reads them.
 */
package com.obvivex.video.mycricleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obvivex.video.R;
import com.obvivex.video.home.HomeSubTab;
import com.obvivex.video.home.HomeTab;
import com.obvivex.video.meta.MindInfo;

public class CircleImageView extends ImageView{
	
	private String name;
	private HomeTab type;
	private HomeSubTab subType;
	/**
	 * Only the two-argument Context/int constructor sets this; XML-inflated views keep 0 and get
	 * the smallest text size.
	 */
	private int screenWidth;
	private int page = 0;
	private float angle = 0;
	private int position = 0;
	private int reserved; 
	private MindInfo mindInfo;

	public CircleImageView(Context context,int screenWidth) {
		this(context,null);
		this.screenWidth = screenWidth;
	}
	
	public CircleImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if(attrs!=null){
			TypedArray tar = getContext().obtainStyledAttributes(attrs, R.styleable.CircleImageView);
			name = tar.getString(0);
		}
	}

	
	public float getAngle() {
		return angle;
	}
	
	public MindInfo getMindInfo() {
		return mindInfo;
	}
	
	public String getName() {
		return name;
	}
	public int getPage() {
		return page;
	}
	
	public int getPosition() {
		return position;
	}
	
	public HomeSubTab getSubType() {
		return subType;
	}
	
	public HomeTab getType() {
		return type;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.save();
		Paint paint = new Paint();
        paint.setAntiAlias(true);// 消除锯齿 
        paint .setColor(Color.WHITE); 
        paint.setDither(true);
        
        // text size depends on the screen width
        if(screenWidth<480){
        	paint.setTextSize(12);
        }else if(screenWidth>=480&&screenWidth<720){
        	paint.setStrokeWidth(1);
        	paint.setTextSize(20);
        }else{
        	paint.setStrokeWidth(1);
        	paint.setTextSize(25);
        }

		paint.setTextAlign(Paint.Align.LEFT);
        // top and ascent are both negative with top ≤ ascent, so each y below is moved up by the
        // extra space above the ascent.
        FontMetrics fontMetrics = paint.getFontMetrics();

        
		// name must be non-null by the first draw, or length() throws.
		System.out.println(name.length());
		// long names are split over two lines, very long ones end with a marker line
		if(12<name.length()){
			canvas.drawText(name.substring(0, 5),
	        		getWidth()/6, getHeight()/2+fontMetrics.top - fontMetrics.ascent, paint);
			canvas.drawText(name.substring(5, 10),
	                getWidth()/6, (getHeight()/3*2)+fontMetrics.top - fontMetrics.ascent, paint);
			// Integer division truncates first: a height of 100 gives 100/8*7 = 84, not 87.5.
			canvas.drawText("'''",
	                getWidth()/6, (getHeight()/8*7)+fontMetrics.top - fontMetrics.ascent, paint);
		}else if(5<name.length()){
			canvas.drawText(name.substring(0, 5),
					getWidth()/6, getHeight()/2+fontMetrics.top - fontMetrics.ascent, paint);
			canvas.drawText(name.substring(5, name.length()),
	                getWidth()/6, (getHeight()/3*2)+fontMetrics.top - fontMetrics.ascent, paint);
		}else{
			// Short names of up to 5 characters get one line, starting further right at a quarter
			// of the width.
			canvas.drawText(name,
	        		getWidth()/4, getHeight()/2+fontMetrics.top - fontMetrics.ascent, paint);
		}
		
		canvas.restore();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setAngle(float angle) {
		this.angle = angle;
	}

	public void setMindInfo(MindInfo mindInfo) {
		this.mindInfo = mindInfo;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setPage(int page) {
		this.page = page;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setSubType(HomeSubTab subType) {
		this.subType = subType;
	}
	
	public void setType(HomeTab type) {
		this.type = type;
	}
}

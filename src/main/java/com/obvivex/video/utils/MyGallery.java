/*
 * Gallery that gives every child the same static x translation and ignores horizontal fling speed.
 * onSizeChanged records the first width and sets initialized. The next
 * getChildStaticTransformation call reads child 0's width and left padding into static fields and
 * clears the flag. The shift is half the child's width plus its padding and offset, minus half the
 * gallery width.
 */
package com.obvivex.video.utils;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

public class MyGallery extends Gallery
{

	private Camera camera = new Camera();
	private int galleryWidth;
	/**
	 * Static, so every MyGallery instance shares the last measured child size.
	 */
	private static int childWidth;
	private static int childPaddingLeft;
	private boolean initialized;
	/**
	 * Never assigned in this class, so it adds 0 to the shift.
	 */
	private int offset;
	
	
	public MyGallery( Context context )
	{
		super( context );
		// Needed so Gallery calls getChildStaticTransformation for each child.
		this.setStaticTransformationsEnabled( true );
	}

	
	public MyGallery( Context context, AttributeSet attrs )
	{
		super( context, attrs );
		this.setStaticTransformationsEnabled( true );
	}

	
	public MyGallery( Context context, AttributeSet attrs, int defStyle )
	{
		super( context, attrs, defStyle );
		this.setStaticTransformationsEnabled( true );
	}

	
	@Override
	protected boolean getChildStaticTransformation( View child, Transformation t )
	{
		t.clear();
		t.setTransformationType( Transformation.TYPE_MATRIX );
		camera.save();
		final Matrix matrix = t.getMatrix();
		// True only right after the first size change, so child 0 is measured once, on the first
		// transformation after layout.
		if ( initialized )
		{
			childWidth = getChildAt( 0 ).getWidth();
			childPaddingLeft = getChildAt( 0 ).getPaddingLeft();
			initialized = false;
		}
		// With childWidth 200, padding 10 and galleryWidth 1280: 100 + 10 + 0 - 640 gives -530,
		// using integer division, applied to every child.
		camera.translate( childWidth / 2 + childPaddingLeft + offset - galleryWidth / 2, 0.0f, 0.0f );
		camera.getMatrix( matrix );
		// Restoring after getMatrix keeps the translation from building up across children.
		camera.restore();
		return true;
	}
	
	
	@Override
	public boolean onFling( MotionEvent e1, MotionEvent e2, float velocityX, float velocityY )
	{
		// Horizontal velocity is passed as 0, so a horizontal fling produces no momentum scroll.
		return super.onFling( e1, e2, 0, velocityY );
	}
	
	
	@Override
	public boolean onScroll( MotionEvent e1, MotionEvent e2, float distanceX, float distanceY )
	{
		return super.onScroll( e1, e2, distanceX, distanceY );
	}
	
	
	
	@Override
	protected void onSizeChanged( int w, int h, int oldw, int oldh )
	{
		// Only the first size change is recorded. Writing it into the layout params keeps the
		// gallery at that width.
		if ( !initialized )
		{
			
			this.galleryWidth = w;
			getLayoutParams().width = galleryWidth;
			initialized = true;
		}
		
		super.onSizeChanged( w, h, oldw, oldh );
	}
}

/*
 * Blurs bitmaps for Glide: transform copies the source into a mutable ARGB_8888 bitmap, runs
 * RenderScript's intrinsic blur over it and returns that copy, and getId supplies the cache key.
 * One RenderScript context is created in the constructor and reused by every transform call.
 */
package com.obvivex.video.adapter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class BlurTransformation extends BitmapTransformation
{

    private RenderScript renderScript;

    public BlurTransformation(Context context)
    {
        super(context);
        this.renderScript = RenderScript.create(context);
    }

    @SuppressLint("all")
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        // The copy is needed because the blur result is written back into a mutable bitmap while
        // the source is recycled below; outWidth and outHeight are ignored, so the result keeps
        // the source size.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);

        Allocation input = Allocation.createFromBitmap(
        this.renderScript, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL,
        Allocation.USAGE_SHARED);
        Allocation output = Allocation.createTyped(this.renderScript, input.getType());

        // U8_4 matches the four 8-bit channels of ARGB_8888, and radius 10 lies within the
        // intrinsic's allowed range above 0 up to 25.
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(this.renderScript,
        Element.U8_4(this.renderScript));
        script.setInput(input);
        script.setRadius(10.0f);
        script.forEach(output);

        output.copyTo(blurredBitmap);

        toTransform.recycle();
        return blurredBitmap;
    }

    @Override
    public String getId()
    {
        // Glide uses this id in its cache key; it is constant because the radius is fixed for
        // every instance.
        return "blur";
    }

}

/*
 * Builds a friend row for each position: three labels join a localized prefix with the friend's
 * mail, id and name. The avatar is requested from ThumbnailGenerator with a callback bound to the
 * row's image view. When a usable bitmap comes back at once, it is scaled and given rounded
 * corners before it is shown.
 */
package com.obvivex.video.space;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.video.MyAdapter;
import com.obvivex.video.R;
import com.obvivex.video.impl.UserHead_ImageCallbackImpl;
import com.obvivex.video.meta.MyFriendInfo;
import com.obvivex.video.utils.ThumbnailGenerator;

public class FriendAdapter extends MyAdapter<MyFriendInfo> {

	private Context context;

	public FriendAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Decode options that let BitmapFactory scale by density; they are passed with every avatar
	 * request.
	 */
	public static BitmapFactory.Options getBitmapOption() {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = true;
		opts.inDensity = 160;
		opts.inTargetDensity = 0;
		return opts;
	}
	
	/**
	 * Scales the source to 75 by 75 pixels, so 150x100 uses factors 0.5 and 0.75. It then draws an
	 * opaque rounded rectangle with 6 pixel corners on a transparent ARGB_8888 canvas of that
	 * size.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, String userid) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = (float) 75 / w;
		float scaleHeight = (float) 75 / h;
		matrix.postScale(scaleWidth, scaleHeight);
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);

		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(output);

		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = 6;
		paint.setAntiAlias(true);
		
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);


		// SRC_IN keeps bitmap pixels only where the rounded rectangle was drawn, so the corners
		// stay transparent.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;

	}

	/**
	 * Inflates a new row on every call, so nothing carries over between positions.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.user_friend_item,
				null);
		final ImageView mfriendimg = (ImageView) view.findViewById(R.id.userfriendimg);
		final TextView mfriendid = (TextView) view.findViewById(R.id.userfriendid);
		final TextView mfriendname = (TextView) view.findViewById(R.id.userfriendname);
		final TextView mfriendmail = (TextView) view.findViewById(R.id.userfriendmail);
		MyFriendInfo info = getItem(position);
		mfriendmail.setText(context.getString(R.string.space_friend_lab_mail) + info.getFriendEmail());
		mfriendid.setText(context.getString(R.string.space_friend_lab_id) + info.getFriendID());
		mfriendname.setText(context.getString(R.string.space_friend_lab_name) + info.getmFriendName());
		UserHead_ImageCallbackImpl voderCallback =new UserHead_ImageCallbackImpl(mfriendimg);
		Bitmap bitmap = ThumbnailGenerator.getInstance().returnBitMap(context,
				info.getmFriendImg(), info.getmFriendImg(), true,
				getBitmapOption(), voderCallback);
		// A null or recycled bitmap leaves the image view untouched here.
		if (bitmap != null && !bitmap.isRecycled()) {
			mfriendimg.setImageBitmap(getRoundedCornerBitmap(bitmap,info.getFriendID()));
		}
		return view;
	}

	

}

/*
 * Renders each reply row as one styled line: sender, the reply marker, receiver, then the reply
 * text, with both nicknames colored.
 */
package com.obvivex.video.adapter2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.obvivex.video.entities.lib.CommentInfo;
import com.obvivex.video.resources.ViewIds;
import com.obvivex.video.util.lib.BaseListAdapter;
import com.obvivex.video.util.lib.ViewHolder;

import java.util.List;

class CommentReplyConverter extends BaseListAdapter<CommentInfo> {

	final CommentListAdapter panel;

	CommentReplyConverter(CommentListAdapter panel, Context ctx,
			List<CommentInfo> datas, int itemLayoutRes) {
		super(ctx, datas, itemLayoutRes);
		this.panel = panel;
	}

	@Override
	public void convertView(ViewHolder holder, CommentInfo comment) {
		String from = comment.user_nick;
		String to = comment.u_nick;
		String reply = comment.content;
		
		SpannableString result = new SpannableString(from + " 回复 " + to + "：" + reply);
		result.setSpan(new ForegroundColorSpan(Color.parseColor("#51b510")), 0, from.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		// The marker with its two spaces is four characters, so the receiver starts at
		// from.length() + 4. For "Ann" replying to "Bob", the spans cover 0 to 3 and 7 to 10. Both
		// nicknames must be non-null, since their lengths are read.
		result.setSpan(new ForegroundColorSpan(Color.parseColor("#51b510")), from.length() + 4, from.length() + to.length() + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		holder.setTextView(ViewIds.replyContent, result);
	}
	
}

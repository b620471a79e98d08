/*
 * Handles a tap on an emoticon in one of EmoticonPagerAdapter's page grids. It inserts an
 * image-backed "[/label]" tag at the input box's cursor. The pair's index is used as the drawable
 * resource and its label as the tag text.
 */
package com.zaltatro.fanxing.core.liveroom.adapter;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zaltatro.fanxing.core.common.liveroom.ImageProcessor;
import com.zaltatro.fanxing.core.liveroom.entity.IntStringPair;

final class EmoticonItemClickListener implements AdapterView.OnItemClickListener {

    private EmoticonPagerAdapter pager;

    EmoticonItemClickListener(EmoticonPagerAdapter pager) {
        this.pager = pager;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridView gd = (GridView) parent;
        IntStringPair item = (IntStringPair) gd.getAdapter().getItem(position);
        int drawableId = item.index;

        float textSize = pager.inputEditText.getTextSize();
        // Width and height are both the truncated text size, so the icon sits at line height; for
        // example, 36.8f gives a 36 by 36 bitmap.
        Bitmap bitmap = ImageProcessor.decodeScaledBitmap(pager.context, drawableId, (int) textSize, (int) textSize);
        ImageSpan imageSpan = new ImageSpan(pager.context, bitmap);
        String str = "[/" + item.label + "]";
        SpannableString ss = new SpannableString(str);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the tag from joining the
        // image span.
        ss.setSpan(imageSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The tag goes in at the selection start, for example at index 5 of "hello"; any selected
        // text stays.
        int index = pager.inputEditText.getSelectionStart();
        Editable et = pager.inputEditText.getEditableText();
        et.insert(index, ss);
    }

}

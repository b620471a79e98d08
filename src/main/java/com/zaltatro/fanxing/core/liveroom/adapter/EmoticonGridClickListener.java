/*
 * Handles a tap on an emoticon grid cell. It decodes the cell's drawable at the input box's text
 * size, wraps it in an ImageSpan over the text "[/label]" and inserts that at the cursor. It reads
 * inputEditText and context from the owning EmoticonPagerAdapter.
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

final class EmoticonGridClickListener implements AdapterView.OnItemClickListener {

    private EmoticonPagerAdapter owner;

    EmoticonGridClickListener(EmoticonPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GridView gd = (GridView) parent;
        IntStringPair item = (IntStringPair) gd.getAdapter().getItem(position);
        int drawableId = item.index;

        float textSize = owner.inputEditText.getTextSize();
        // The bitmap is scaled to a square whose side is the text size in pixels; for example,
        // 42.5f becomes 42 by 42, so the icon matches the line height.
        Bitmap bitmap = ImageProcessor.decodeScaledBitmap(owner.context, drawableId, (int) textSize, (int) textSize);
        ImageSpan imageSpan = new ImageSpan(owner.context, bitmap);
        String str = "[/" + item.label + "]";
        SpannableString ss = new SpannableString(str);
        // The span covers the whole tag, so the box shows the image while the text itself stays
        // "[/微笑v]" for a label like "微笑v".
        ss.setSpan(imageSpan, 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Insertion happens at the selection start; when text is selected, it is left in place
        // rather than replaced.
        int index = owner.inputEditText.getSelectionStart();
        Editable et = owner.inputEditText.getEditableText();
        et.insert(index, ss);
    }

}

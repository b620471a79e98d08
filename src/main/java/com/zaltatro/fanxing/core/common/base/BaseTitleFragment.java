/*
 * Fragment counterpart of BaseTitleActivity: bindTitle finds the shared title bar inside the
 * fragment's root view, attaches click listeners and sets up the bar from a CommonTitleEntity.
 * Left and right clicks reach the overridable onLeftClick and onRightClick, but only while host is
 * null. onAttach sets host when the activity is a CropHost, and from then on title clicks call
 * neither hook.
 */
package com.zaltatro.fanxing.core.common.base;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.crop.CropHost;

public class BaseTitleFragment extends BaseFragment {

    private TextView titleText = null;
    protected ImageView leftImage = null;
    private Button backButton = null;
    private Button rightButton = null;
    private TextView rightText = null;
    protected ImageView rightImage = null;
    View rightImageTag = null;
    private CommonTitleEntity titleEntity = new CommonTitleEntity();
    /**
     * Non-null only when the attached activity implements CropHost; both click listeners read it
     * on each click.
     */
    com.zaltatro.fanxing.core.common.crop.CropHost host = null;

    /**
     * root must contain the common_title_* views, or the listener setup below throws; the text
     * drawable lookup uses activity, so the fragment must be attached first.
     */
    protected final void bindTitle(View root, CommonTitleEntity enityTitle) {

        this.titleText = (TextView) root.findViewById(R.id.common_title_text);
        this.leftImage = (ImageView) root.findViewById(R.id.common_title_left_image);
        this.backButton = (Button) root.findViewById(R.id.common_title_back_button);
        this.rightButton = (Button) root.findViewById(R.id.common_title_right_button);
        this.rightText = (TextView) root.findViewById(R.id.common_title_right_text);
        this.rightImage = (ImageView) root.findViewById(R.id.common_title_right_image);
        this.rightImageTag = root.findViewById(R.id.common_title_right_image_tag);

        this.leftImage.setOnClickListener(leftClickListener);
        this.backButton.setOnClickListener(leftClickListener);
        this.rightButton.setOnClickListener(rightClickListener);
        this.rightText.setOnClickListener(rightClickListener);
        this.rightImage.setOnClickListener(rightClickListener);

        // With a null entity only the listeners are set; visibility and text stay as the layout
        // sets them.
        if (enityTitle != null) {
            this.titleText.setText(enityTitle.title);

            leftImage.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            if (enityTitle.leftType == CommonTitleEntity.TITLE_LEFT_TYPE_HALL) {
                leftImage.setImageResource(R.drawable.fanxing_common_title_left_selector);
            }

            // The right-side views are hidden before at most one is chosen by rightType.
            this.rightButton.setVisibility(View.GONE);
            this.rightText.setVisibility(View.GONE);
            this.rightImage.setVisibility(View.GONE);

            if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_BUTTON) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(enityTitle.rightTxt);
            } else if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_TEXT) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(enityTitle.rightTxt);
                if (enityTitle.rightTextDrawableRid != 0) {
                    rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getResources().getDrawable(
                            enityTitle.rightTextDrawableRid), null);
                }
            } else if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_IMAGE) {
                if (enityTitle.rightImageRid != 0) {
                    this.rightImage.setImageResource(enityTitle.rightImageRid);
                }
            }
        }
    }

    /**
     * These are set during construction, so bindTitle finds them ready.
     */
    private View.OnClickListener leftClickListener = new FragmentLeftClickListener(this);
    private View.OnClickListener rightClickListener = new FragmentRightClickListener(this);

    protected void onLeftClick() {
    }

    protected void onRightClick() {
    }

    @Override
    public void onAttach(Activity activity) {
        // super.onAttach runs first so that activity, the key listener entry and the EventBus
        // registration exist before host is chosen.
        super.onAttach(activity);
        if (activity != null) {
            try {
                // An activity that is not a CropHost throws ClassCastException here; the exception
                // is caught and host keeps its previous value.
                host = (CropHost) activity;
            } catch (Exception e) {

            }
        }
    }

}

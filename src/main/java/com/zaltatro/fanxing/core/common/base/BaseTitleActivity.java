/*
 * Activity base class for screens with the shared title bar. bindTitle looks up the bar's views,
 * attaches click listeners and shows the parts a CommonTitleEntity asks for. Left clicks finish
 * the activity through ActivityBackClickListener, and right clicks go to the overridable
 * onRightClick through TitleRightClickListener.
 */
package com.zaltatro.fanxing.core.common.base;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;

/**
 * 带有通用标头的Activity模版方法类. 使用{@link #bindTitle(CommonTitleEntity)} 方法绑定标头，以启用模版.
 */
public abstract class BaseTitleActivity extends BaseActivity {

    private TextView titleText = null;
    private ImageView leftImage = null;
    private Button backButton = null;
    private Button rightButton = null;
    private TextView rightText = null;
    protected ImageView rightImage = null;
    /**
     * Starts as an empty entity so setTitleText has something to update even when bindTitle
     * received null.
     */
    private CommonTitleEntity titleEntity = new CommonTitleEntity();

    /**
     * Call after a content view holding the common_title_* views is set; if any lookup returns
     * null, the setOnClickListener calls below throw.
     */
    protected final void bindTitle(CommonTitleEntity enityTitle) {
        // A null argument keeps the current entity; the views still get click listeners, but their
        // visibility and text stay as the layout sets them.
        this.titleEntity = enityTitle != null ? enityTitle : this.titleEntity;
        this.titleText = (TextView) findViewById(R.id.common_title_text);
        this.leftImage = (ImageView) findViewById(R.id.common_title_left_image);
        this.backButton = (Button) findViewById(R.id.common_title_back_button);
        this.rightButton = (Button) findViewById(R.id.common_title_right_button);
        this.rightText = (TextView) findViewById(R.id.common_title_right_text);
        this.rightImage = (ImageView) findViewById(R.id.common_title_right_image);

        this.leftImage.setOnClickListener(leftClickListener);
        this.backButton.setOnClickListener(leftClickListener);
        this.rightButton.setOnClickListener(rightClickListener);
        this.rightText.setOnClickListener(rightClickListener);
        this.rightImage.setOnClickListener(rightClickListener);

        if (enityTitle != null) {
            this.titleEntity = enityTitle;
            this.titleText.setText(enityTitle.title);

            // Whenever an entity is given, the left image replaces the back button; only the hall
            // type changes the image resource.
            leftImage.setVisibility(View.VISIBLE);
            this.backButton.setVisibility(View.GONE);
            if (enityTitle.leftType == CommonTitleEntity.TITLE_LEFT_TYPE_HALL) {
                leftImage.setImageResource(R.drawable.fanxing_common_title_left_selector);
            }

            // All three right-side views are hidden first, then at most one is shown according to
            // rightType; an unknown type leaves all of them hidden.
            this.rightButton.setVisibility(View.GONE);
            this.rightText.setVisibility(View.GONE);
            this.rightImage.setVisibility(View.GONE);

            if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_BUTTON) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(enityTitle.rightTxt);
            } else if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_TEXT) {
                rightText.setVisibility(View.VISIBLE);
                rightText.setText(enityTitle.rightTxt);
                // A resource id of 0 means no drawable; the lookup uses the activity field that
                // BaseActivity.onCreate sets.
                if (enityTitle.rightTextDrawableRid != 0) {
                    rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, this.activity.getResources().getDrawable(
                            enityTitle.rightTextDrawableRid), null);
                }
            } else if (enityTitle.rightType == CommonTitleEntity.TITLE_RIGHT_TYPE_IMAGE) {
                this.rightImage.setVisibility(View.VISIBLE);
                if (enityTitle.rightImageRid != 0) {
                    this.rightImage.setImageResource(enityTitle.rightImageRid);
                }
            }
        }
    }

    /**
     * Needs bindTitle to have run, because titleText is null until then.
     */
    public final void setTitleText(String title) {
        this.titleEntity.title = title;
        this.titleText.setText(title);
    }

    /**
     * Field initializers run while the object is constructed, before any method can call
     * bindTitle, so these listeners are already set when bindTitle uses them.
     */
    private View.OnClickListener leftClickListener = new ActivityBackClickListener(this);
    private View.OnClickListener rightClickListener = new TitleRightClickListener(this);

    protected void onRightClick() {
    }
}

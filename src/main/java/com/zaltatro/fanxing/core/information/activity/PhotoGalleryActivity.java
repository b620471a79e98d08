/*
 * Pages through a photo list passed in the intent, with a title showing position and count and
 * buttons for praise, comments, save and delete. currentIndex tracks the shown page and picks the
 * photo in photoList for every request and count display. The listener and callback classes in
 * this package read and change these package-visible fields. Praise, cancel praise, report and
 * delete each show the login popup instead when no user is logged in. A "change" PhotoGalleyEvent
 * swaps in a new list and refreshes the title and counts; it rebuilds the pager items only when
 * dataChanged is set.
 */
package com.zaltatro.fanxing.core.information.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.base.BaseTitleActivity;
import com.zaltatro.fanxing.core.common.base.entity.CommonTitleEntity;
import com.zaltatro.fanxing.core.common.imagecache.ImageDispatcher;
import com.zaltatro.fanxing.core.common.login.LoginHelper;
import com.zaltatro.fanxing.core.common.user.UserManager;
import com.zaltatro.fanxing.core.information.adapter.PhotoPagerAdapter;
import com.zaltatro.fanxing.core.information.event.PhotoGalleyEvent;
import com.zaltatro.fanxing.core.protocol.photo.CancelPraiseRequest;
import com.zaltatro.fanxing.core.protocol.photo.DeletePhotoRequest;
import com.zaltatro.fanxing.core.protocol.photo.PraiseRequest;
import com.zaltatro.fanxing.core.protocol.photo.ReportPhotoRequest;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoInfoEntity;
import com.zaltatro.fanxing.core.protocol.photo.entity.PhotoListInfoEntity;

import java.util.List;

public class PhotoGalleryActivity extends BaseTitleActivity {
    private static final String TAG = PhotoGalleryActivity.class.getSimpleName();
    PhotoPagerAdapter pagerAdapter;
    private String userId;
    /**
     * 1 when the intent's user_id equals the logged-in user's id, otherwise 2; role 2 hides the
     * delete button and its divider.
     */
    private int userRole = 1;
    List<PhotoInfoEntity> photoList;
    ViewPager viewPager;
    ImageDispatcher imageLoader;
    PopupWindow popupWindow;
    private TextView commentText;
    private LinearLayout commentLayout;
    TextView zanText;
    private LinearLayout zanLayout;
    private LinearLayout deleteLayout;
    private LinearLayout saveLayout;
    private View bottomDivider;
    Toast toast;
    /**
     * Index of the shown photo. It starts from the photo_postion extra and is pulled back into
     * range by clampCurrentIndex after a list change.
     */
    int currentIndex = 0;
    long lastActionTime = 0L;
    /**
     * When set, the next "change" event resets the pager's items and page; otherwise that event
     * only refreshes the title and counts.
     */
    boolean dataChanged = false;

    private void updateTitle() {
        CommonTitleEntity titleEntity = new CommonTitleEntity();
        titleEntity.title = getTitleText();
        titleEntity.rightType = CommonTitleEntity.TITLE_RIGHT_TYPE_IMAGE;
        titleEntity.rightImageRid = R.drawable.fanxing_photo_more_bg;
        bindTitle(titleEntity);
    }

    final String getTitleText() {
        // 1-based position over total; for example, index 2 of 5 photos gives "3/5".
        return (this.currentIndex + 1) + "/" + this.photoList.size();
    }

    final void updateCounts() {
        // Praise is shown selected when hasParise equals "1", ignoring case. A zero count shows
        // the plain label instead of a number, for both praise and comments.
        this.zanText.setSelected("1".equalsIgnoreCase(this.photoList.get(this.currentIndex).hasParise));
        int zanCount = this.photoList.get(this.currentIndex).praiseCount;
        if (zanCount > 0) {
            this.zanText.setText(String.valueOf(zanCount));
        } else {
            this.zanText.setText(R.string.fanxing_photo_zan);
        }
        int pinglunCount = this.photoList.get(this.currentIndex).discussCount;
        if (pinglunCount == 0) {
            this.commentText.setText(R.string.fanxing_photo_pinglun);
        } else {
            this.commentText.setText(String.valueOf(pinglunCount));
        }
    }

    /**
     * Negative indexes become 0, and so do indexes past the end: index 5 in a list of 5 becomes 0,
     * the first photo, not the last. With no list, only the negative check applies.
     */
    final int clampCurrentIndex() {
        if (this.currentIndex < 0) {
            this.currentIndex = 0;
        }
        if (this.photoList != null) {
            if (this.currentIndex >= this.photoList.size()) {
                this.currentIndex = 0;
            }
            return this.currentIndex;
        }
        return this.currentIndex;
    }

    static void praisePhoto(PhotoGalleryActivity activity) {
        if (!LoginHelper.isLoggedIn()) {
            LoginHelper.showLoginPopup(activity);
        } else {
            // Requests praise for the photo at currentIndex; the result goes to
            // PhotoPraiseCallback.
            new PraiseRequest(activity.activityContext)
                    .praise(activity.photoList.get(activity.currentIndex).photoId, new PhotoPraiseCallback(activity));
        }
    }

    static void cancelPraise(PhotoGalleryActivity activity) {
        if (!LoginHelper.isLoggedIn()) {
            LoginHelper.showLoginPopup(activity);
        } else {
            new CancelPraiseRequest(activity.activityContext)
                    .cancelPraise(activity.photoList.get(activity.currentIndex).photoId, new PhotoCancelPraiseCallback(activity));
        }
    }

    static void reportPhoto(PhotoGalleryActivity activity) {
        if (!LoginHelper.isLoggedIn()) {
            LoginHelper.showLoginPopup(activity);
        } else {
            new ReportPhotoRequest(activity.activityContext)
                    .report(activity.photoList.get(activity.currentIndex).photoId, new GalleryReportCallback(activity));
        }
    }

    static void deletePhoto(PhotoGalleryActivity activity) {
        if (!LoginHelper.isLoggedIn()) {
            LoginHelper.showLoginPopup(activity);
        } else {
            // The result goes to PhotoDeleteCallback2. This button is hidden for role 2.
            new DeletePhotoRequest(activity.activityContext)
                    .deletePhoto(activity.photoList.get(activity.currentIndex).photoId, new PhotoDeleteCallback2(activity));
        }
    }

    @Override
    protected final void onRightClick() {
        // The popup is anchored under the title's right image; when there is none, nothing opens.
        if (this.rightImage != null) {
            View button = this.rightImage;
            int[] location = new int[2];
            int popupWidth = getResources().getDimensionPixelOffset(R.dimen.fanxing_popupWindow_width);
            button.getLocationOnScreen(location);
            View view = View.inflate(this.activityContext, R.layout.fanxing_feedback_pop_layout, null);
            TextView textView = (TextView) view.findViewById(R.id.feedback_text);
            textView.setOnClickListener(new ReportClickListener(this));
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the content while the
            // width comes from a dimension resource.
            this.popupWindow = new PopupWindow(view, popupWidth, -2);
            this.popupWindow.setFocusable(true);
            this.popupWindow.setOutsideTouchable(true);
            // A background drawable is set because on older platform versions PopupWindow only
            // dismisses on outside touches when it has one.
            this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Shifts the popup 10 px left of the anchor's left edge.
            this.popupWindow.showAsDropDown(button, -10, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fanxing_photo_gallery_activity);
        this.userId = getIntent().getStringExtra("user_id");
        this.userRole = (this.userId.equalsIgnoreCase(UserManager.getInstance().getUserId()) ? 1 : 2);
        this.currentIndex = getIntent().getIntExtra("photo_postion", 0);
        this.photoList = ((List<PhotoInfoEntity>) getIntent().getSerializableExtra("photo_list"));
        this.imageLoader = new ImageDispatcher(this.activityContext);
        this.pagerAdapter = new PhotoPagerAdapter(this.fragmentManager, this.imageLoader);
        this.pagerAdapter.setItems(this.photoList);
        this.bottomDivider = findViewById(R.id.photo_bottom_dividerline3);
        this.zanLayout = ((LinearLayout) findViewById(R.id.photo_zan_layout));
        this.zanText = ((TextView) findViewById(R.id.photo_zan_text));
        this.commentLayout = ((LinearLayout) findViewById(R.id.photo_pinglun_layout));
        this.commentText = ((TextView) findViewById(R.id.photo_pinglun_text));
        this.saveLayout = ((LinearLayout) findViewById(R.id.photo_save_layout));
        this.deleteLayout = ((LinearLayout) findViewById(R.id.photo_delete_layout));
        this.viewPager = ((ViewPager) findViewById(R.id.pager));
        // Keeps up to three pages on each side of the visible one alive.
        this.viewPager.setOffscreenPageLimit(3);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Called before the page-change listener is attached, so jumping to the starting page does
        // not reach that listener.
        this.viewPager.setCurrentItem(this.currentIndex);
        this.viewPager.setOnPageChangeListener(new PhotoPageChangeListener(this));
        this.zanLayout.setOnClickListener(new PraiseClickListener(this));
        this.commentLayout.setOnClickListener(new CommentOpenClickListener(this));
        this.saveLayout.setOnClickListener(new SavePhotoClickListener(this));
        this.deleteLayout.setOnClickListener(new DeletePhotoClickListener(this));
        if (this.userRole == 2) {
            this.deleteLayout.setVisibility(View.GONE);
            this.bottomDivider.setVisibility(View.GONE);
        }
        updateTitle();
        updateCounts();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.toast != null) {
            this.toast.cancel();
        }
    }

    public void onEventMainThread(PhotoGalleyEvent event) {
        if (event != null && !TextUtils.isEmpty(event.method) && "change".equals(event.method) && event.param != null
                && (event.param instanceof PhotoListInfoEntity)) {
            // The new list replaces photoList even when dataChanged is false. The title and counts
            // then read from it at the current index, while the pager keeps its old items.
            this.photoList = ((PhotoListInfoEntity) event.param).list;
            if (this.photoList != null) {
                if (this.dataChanged) {
                    this.pagerAdapter.setItems(this.photoList);
                    this.viewPager.setCurrentItem(clampCurrentIndex());
                }
                updateTitle();
                updateCounts();
            }
        }
    }
}

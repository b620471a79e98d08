/*
 * Shows three grids of channel categories, filled from the shared static lists in ChannelData.
 * onCreateView inflates the layout and calls initViews, which binds the grids directly when the
 * lists are already loaded, and otherwise starts a MenuTask whose MenuCallback holds this
 * fragment. Each grid's item clicks go to its own listener class, which also holds this fragment.
 * playItemAnimation checks the network, plays a pop-in animation on the tapped item and hands the
 * view and index to ClassificationAnimationListener. initHelper runs only in onActivityCreated,
 * which comes after onCreateView, so initViews cannot use the helper.
 */
package com.obvivex.video.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;
import com.obvivex.video.adapter.ClassificationAdapter;
import com.obvivex.video.adapter.ClassificationTitleAdapter;
import com.obvivex.video.task.MenuTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.ChannelData;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.LogUtil;

public class ClassificationFragment extends Fragment {
    private View rootView;
    private RelativeLayout teseLayout;

    GridView teseGridView;
    GridView jinxuanGridView;
    GridView gengduoGridView;

    private MenuTask classificationTask;

    ClassificationTitleAdapter teseAdapter;
    ClassificationAdapter jinxuanAdapter;
    ClassificationAdapter gengduoAdapter;

    private ClassificationDataLoader classificationHelper;
    TextView titleText;

    private void initHelper() {
        classificationHelper = new ClassificationDataLoader(getActivity());
    }

    private void initViews() {
        teseGridView = (GridView) rootView.findViewById(R.id.tesechannelGv);
        jinxuanGridView = (GridView) rootView
                .findViewById(R.id.jinxuanchannelGv);
        gengduoGridView = (GridView) rootView
                .findViewById(R.id.gengduochannelGv);

        titleText = (TextView) rootView.findViewById(R.id.chaText);
        teseLayout = (RelativeLayout) rootView.findViewById(R.id.teseLayout);

        // Loading is triggered by a null entity list or an empty jinxuan or gengduo list; the tese
        // list is not checked, so an empty tese list alone never starts the task.
        if (ChannelData.mClassificationEntities == null || ChannelData.jinxuanlst.size() <= 0
                || ChannelData.gengduolst.size() <= 0) {
            classificationTask = new MenuTask(getActivity(), new MenuCallback(this));
            classificationTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);

        } else {
            // Any exception while building the adapters is caught and dropped, so the grids stay
            // without adapters and nothing is reported.
            try {
                // The tese section is shown only when its list exists and has items; otherwise its
                // title, layout and grid are all hidden together.
                if (ChannelData.teselst != null && !ChannelData.teselst.equals("")
                        && ChannelData.teselst.size() != 0) {
                    LogUtil.d("repeat", "----teselst:" + ChannelData.teselst.toString());
                    teseAdapter = new ClassificationTitleAdapter(getActivity(),
                            ChannelData.teselst);
                    teseGridView.setAdapter(teseAdapter);
                } else {
                    titleText.setVisibility(View.GONE);
                    teseLayout.setVisibility(View.GONE);
                    teseGridView.setVisibility(View.GONE);
                }

                jinxuanAdapter = new ClassificationAdapter(getActivity(),
                        ChannelData.jinxuanlst);
                gengduoAdapter = new ClassificationAdapter(getActivity(),
                        ChannelData.gengduolst);
                jinxuanGridView.setAdapter(jinxuanAdapter);
                gengduoGridView.setAdapter(gengduoAdapter);
            } catch (Exception e) {
            }
        }

        // GridView点击事件
        teseGridView.setOnItemClickListener(new FirstStarGridClickListener(this));
        jinxuanGridView.setOnItemClickListener(new SecondStarGridClickListener(this));
        gengduoGridView.setOnItemClickListener(new ThirdStarGridClickListener(this));
    }

    /**
     * 设置这一页Item项动画
     *
     */
    final void playItemAnimation(View view, View name, int index) {
        // Without a network connection the method toasts and returns before any animation starts,
        // so the listener is never attached.
        boolean isNetWorkOk = AppUiUtil.isNetworkAvailable(getActivity());
        if (!isNetWorkOk) {
            AppUiUtil.ToastTextShort("没有网络");
            return;
        } else {
            AnimationSet set = new AnimationSet(true);
            // Scales from 0 to full size about the view's centre while fading from 0 to 1, both
            // over 300 ms; the set's true flag gives both one shared interpolator.
            ScaleAnimation sAnima = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            sAnima.setDuration(300);
            AlphaAnimation aAnima = new AlphaAnimation(0, 1);
            aAnima.setDuration(300);

            set.addAnimation(aAnima);
            set.addAnimation(sAnima);
            name.startAnimation(set);
            // The listener is attached just after start, and it still gets the end callback
            // because the animation only advances on later draw passes.
            set.setAnimationListener(new ClassificationAnimationListener(this, view, index));
        }
    }

    /**
     * Each child fades in and slides down from one of its own heights above, over 200 ms. The 0.5
     * delay is a fraction of that duration, so each child starts 100 ms after the one before it,
     * in normal order.
     */
    protected LayoutAnimationController createLayoutAnimation() {
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        set.addAnimation(animation);
        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(200);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        return controller;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initHelper();
    }

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout parameters from XML are not
        // applied.
        rootView = inflater.inflate(R.layout.classification_layout_new, null);
        createLayoutAnimation();
        initViews();
        return rootView;
    }
}

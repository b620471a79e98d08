/*
 * Plays a star flight animation in a full-screen overlay window, one star at a time, once for each
 * show call. show raises pendingCount, wakes the worker on lock, attaches rootView to the
 * WindowManager if it is not already attached and starts a worker thread when none exists. The
 * worker waits on lock while nothing is pending, takes one count, posts the animation to the front
 * of the main thread's queue, then waits on animLock until the animation's end handler notifies
 * it. hide clears running, wakes both locks, interrupts the worker and removes the overlay.
 */
package com.zaltatro.fanxing.core.liveroom.gift;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;

import com.zaltatro.fanxing.core.R;
import com.zaltatro.fanxing.core.common.widget.ArcTranslateAnimation;

/**
 * 星星动画的实现
 *
 */
public final class StarAnimationView {
    /**
     * 增加一个新的动画任务的锁
     */
    Object lock = new Object();

    /**
     * 等待当前动画执行完毕的锁
     */
    Object animLock = new Object();

    /**
     * 动画线程是否继续运行
     */
    boolean running = false;

    /**
     * 负责动画执行的线程
     */
    Thread animThread = null;

    /**
     * 当前待执行的动画数量
     */
    int pendingCount = 0;

    /**
     * 动画容器视图
     */
    View rootView = null;

    /**
     * 发送成功图片视图
     */
    View successImage = null;

    /**
     * 增加星星时的开始位置
     */
    int[] startLocation;

    /**
     * 增加星星时的结束位置
     */
    int[] endLocation;

    /**
     * 窗口管理器
     */
    private WindowManager windowManager;

    /**
     * 窗口参数
     */
    private WindowManager.LayoutParams layoutParams;

    public StarAnimationView(Context context) {
        // Inflated without a parent; show later adds the view as its own window.
        rootView = LayoutInflater.from(context).inflate(R.layout.fanxing_liveroom_send_star_animal_layout, null);
        successImage = rootView.findViewById(R.id.send_star_success_img);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new LayoutParams(
                // 宽度铺满屏幕
                ViewGroup.LayoutParams.MATCH_PARENT,
                // 高度铺满屏幕
                ViewGroup.LayoutParams.MATCH_PARENT);

        layoutParams.type = LayoutParams.TYPE_APPLICATION_PANEL;
        layoutParams.format = PixelFormat.RGBA_8888;
        // These flags keep the overlay from taking focus or touches, so input reaches the window
        // underneath while a star flies.
        layoutParams.flags = LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE
                | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
    }

    /**
     * 显示星星
     */
    public final void show() {
        // The count is raised before the notify, so a worker woken by that notify sees the new
        // star.
        pendingCount++;
        // 通知动画线程有新的任务
        synchronized (lock) {
            lock.notifyAll();
        }

        // getParent is null while the view is not attached to a window, which keeps it from being
        // added twice; if addView fails, the error is printed and the star still counts.
        if (rootView.getParent() == null) {
            try {
                windowManager.addView(rootView, layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // running is set before the thread starts so its loop runs; the thread clears animThread
        // when it exits, which lets a later show start a new one.
        if (animThread == null) { // 只在线程为空的时候才创建动画线程
            running = true;
            animThread = new Thread() {
                public final void run() {
                    while (running) {
                        // The worker waits only when nothing is pending, so queued stars play back
                        // to back.
                        if (pendingCount <= 0) { // 等待下一个星星任务
                            synchronized (lock) {
                                try {
                                    lock.wait();
                                } catch (Exception e) {
                                }
                            }
                        }

                        // Each pass of the loop consumes one queued star.
                        pendingCount--;

                        final StarAnimationView starView = StarAnimationView.this;
                        // Views may only be changed on the main thread, so the animation is built
                        // and started there; postAtFrontOfQueue places it ahead of other pending
                        // main-thread messages.
                        final Handler handler = new Handler(Looper.getMainLooper());
                        handler.postAtFrontOfQueue(new Runnable() {
                            @Override
                            public void run() {
                                // onAnimationEnd of the previous star hid rootView, so each star
                                // makes it visible again.
                                starView.rootView.setVisibility(View.VISIBLE);

                                // 动画集合
                                AnimationSet animSet = new AnimationSet(true);
                                animSet.setDuration(3000);

                                // 0.5秒内做完旋转动画
                                RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                                        Animation.RELATIVE_TO_SELF, 0.5f);

                                rotate.setDuration(500);
                                animSet.addAnimation(rotate);

                                ArcTranslateAnimation translate = null;
                                // Absolute points are used only when both arrays are set, passed
                                // as start x, end x, start y, end y from indices 0 and 1;
                                // otherwise the star flies between fixed fractions of the parent.
                                if (startLocation == null || endLocation == null) {
                                    ArcTranslateAnimation arcAnim = new ArcTranslateAnimation(
                                            Animation.RELATIVE_TO_PARENT, 0.70f, Animation.RELATIVE_TO_PARENT, 0.08f,
                                            Animation.RELATIVE_TO_PARENT, 0.85f, Animation.RELATIVE_TO_PARENT, 0.46f);
                                    translate = arcAnim;
                                } else {
                                    ArcTranslateAnimation arcAnim = new ArcTranslateAnimation(startLocation[0],
                                            endLocation[0], startLocation[1], endLocation[1]);
                                    translate = arcAnim;
                                }

                                translate.setDuration(3000);
                                animSet.addAnimation(translate);
                                // The end of the 3000 ms flight is the signal the worker waits
                                // for: this listener hides the overlay and notifies animLock so
                                // the next star can begin.
                                translate.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public final void onAnimationEnd(Animation animation) {
                                        starView.successImage.clearAnimation();
                                        starView.rootView.setVisibility(View.GONE);
                                        // 通知下一轮动画
                                        synchronized (animLock) {
                                            animLock.notifyAll();
                                        }
                                    }

                                    @Override
                                    public final void onAnimationRepeat(Animation arg0) {
                                    }

                                    @Override
                                    public final void onAnimationStart(Animation arg0) {
                                    }
                                });

                                // 显示星星
                                starView.successImage.setVisibility(View.VISIBLE);
                                starView.successImage.startAnimation(animSet);
                            }
                        });

                        // The worker blocks here until the animation ends or hide wakes it; the
                        // exception caught covers the interrupt sent by hide.
                        try {
                            synchronized (animLock) {
                                animLock.wait();
                            }
                        } catch (Exception ex) {
                        }
                    }

                    // 循环退出后将线程置为空
                    animThread = null;
                }
            };

            animThread.start();
        }
    }

    /**
     * Stores the array itself; the next star's animation reads it when that animation is built.
     */
    public final void setEndLocation(int[] endLocation) {
        this.endLocation = endLocation;
    }

    public final void hide() {
        // With running cleared, the worker's loop condition fails at its next check.
        this.running = false;
        synchronized (lock) {
            lock.notifyAll();
        }
        synchronized (this.animLock) {
            this.animLock.notifyAll();
        }

        // The interrupt also wakes the worker from a wait that began after the notifications
        // above.
        if (this.animThread != null) {
            this.animThread.interrupt();
        }

        // 先隐藏星星图片，再移除窗口
        this.successImage.setVisibility(View.GONE);

        try {
            // removeView throws if the view is not attached, for example when hide runs before any
            // show; the exception is printed and ignored.
            this.windowManager.removeView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setStartLocation(int[] startLocation) {
        this.startLocation = startLocation;
    }
}

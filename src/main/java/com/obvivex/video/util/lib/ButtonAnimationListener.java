/*
 * Shows a key image as pressed while its animation runs. onAnimationStart sets the pressed
 * drawable and onAnimationEnd restores the normal one, both chosen by the view's id. The animation
 * object itself is not read, so the same listener class serves every remote and touch key.
 */
package com.obvivex.video.util.lib;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.obvivex.video.R;

class ButtonAnimationListener implements Animation.AnimationListener
{
    /**
     * Set once in the constructor; both callbacks read only its id.
     */
    private final ImageView imageView;

    ButtonAnimationListener(final ImageView imageView)
    {
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animation animation)
    {
        
        // Ten ids are handled, and a view with any other id keeps its current image. The touch_iv
        // home, back and menu keys reuse the remote_iv drawables, so changing one of those images
        // changes both screens.
        if (imageView.getId()==R.id.remote_iv_back)
        {
            imageView.setImageResource(R.drawable.image_remote_back);
        }else if (imageView.getId()==R.id.remote_iv_home) {
            imageView.setImageResource(R.drawable.image_remote_home);
        }else if (imageView.getId()== R.id.remote_iv_menu) {
            imageView.setImageResource(R.drawable.image_remote_menu);
        }else if (imageView.getId()== R.id.remote_iv_volumdown) {
            imageView.setImageResource(R.drawable.image_voice_down);
        }else if (imageView.getId()== R.id.remote_iv_volumno) {
            imageView.setImageResource(R.drawable.image_voice_no);
        }else if (imageView.getId()== R.id.remote_iv_volumup) {
            
            imageView.setImageResource(R.drawable.image_voice_up);
        }else if (imageView.getId()==R.id.remote_control_ok) {
            imageView.setImageResource(R.drawable.remote_ok_normal);
        }else if (imageView.getId()==R.id.touch_iv_home) {
            imageView.setImageResource(R.drawable.image_remote_home);
        }else if (imageView.getId()==R.id.touch_iv_back) {
            imageView.setImageResource(R.drawable.image_remote_back);
        }else if (imageView.getId()==R.id.touch_iv_menu) {
            imageView.setImageResource(R.drawable.image_remote_menu);
        }
    }

    /**
     * Nothing happens on repeat: the pressed image set at start stays until the end.
     */
    @Override
    public void onAnimationRepeat(Animation animation)
    {

    }

    @Override
    public void onAnimationStart(Animation animation)
    {
        // Must handle the same ids as onAnimationEnd; an id handled here but not there would stay
        // pressed after the animation ends.
        if (imageView.getId()==R.id.remote_iv_back)
        {
            imageView.setImageResource(R.drawable.remote_back2_press);
        }else if (imageView.getId()==R.id.remote_iv_home) {
            imageView.setImageResource(R.drawable.remote_home_press);
        }else if (imageView.getId()== R.id.remote_iv_menu) {
            imageView.setImageResource(R.drawable.remote_menu_press);
        }else if (imageView.getId()== R.id.remote_iv_volumdown) {
            imageView.setImageResource(R.drawable.remote_voice_down_press);
        }else if (imageView.getId()== R.id.remote_iv_volumno) {
            imageView.setImageResource(R.drawable.remote_voicex_press);
        }else if (imageView.getId()== R.id.remote_iv_volumup) {
            imageView.setImageResource(R.drawable.remote_voice_up_press);
        }else if (imageView.getId()==R.id.remote_control_ok) {
            imageView.setImageResource(R.drawable.remote_ok_press);
        }else if (imageView.getId()==R.id.touch_iv_home) {
            imageView.setImageResource(R.drawable.remote_home_press);
        }else if (imageView.getId()==R.id.touch_iv_back) {
            imageView.setImageResource(R.drawable.remote_back2_press);
        }else if (imageView.getId()==R.id.touch_iv_menu) {
            imageView.setImageResource(R.drawable.remote_menu_press);
        }
    }
}

/*
 * Email sign-up screen that inflates the form and exposes its views and values to the listener
 * classes in this package. It also drives the send-code button's countdown. SendCodeClickListener
 * starts a Timer running CountdownTask once per second. Each tick reaches updateCountdown through
 * countdownHandler, and after the last tick resetSendCodeButton cancels the timer and restores the
 * button. RegisterClickListener copies email and password into the fields here before validating
 * them.
 */
package com.obvivex.video.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.video.R;

import java.util.Timer;
import java.util.TimerTask;

public class EmailRegisterFragment extends Fragment {

    private static final int REQUEST_VERIFY_CODE = 222;
    private static final int REQUEST_REGISTER = 333;
    EditText emailEdit;
    EditText verifyCodeEdit;
    Button sendCodeButton;
    private Button registerButton;
    EditText passwordEdit;
    String email;
    String password;

    private Context context;

    private RelativeLayout loadingLayout;
    private ImageView bookImage;
    private TextView bookText;

    /**
     * True while a countdown runs. SendCodeClickListener starts a new timer only when it is false,
     * and resetSendCodeButton clears it.
     */
    boolean isCounting = false;
    private int retryCount;
    Handler countdownHandler;

    /**
     * Created in onCreateView and replaced by SendCodeClickListener at the start of each
     * countdown. resetSendCodeButton cancels whichever Timer is current.
     */
    Timer timer;
    TimerTask timerTask;
    private final int maxCountdown = 60;
    /**
     * Seconds left to display, counted down by updateCountdown and reset to 60 both here and when
     * a countdown starts.
     */
    int remainingSeconds = maxCountdown;

    /**
     * Built in the constructor so the handler exists before any CountdownTask can post to it.
     */
    public EmailRegisterFragment() {
        countdownHandler = new CountdownHandler(this);
    }

    /**
     * Besides restoring the button label and background, this empties the typed verification code
     * and stops the timer.
     */
    private void resetSendCodeButton() {
        isCounting = false;
        sendCodeButton.setBackgroundResource(R.drawable.identifying_press);
        sendCodeButton.setText("获取验证码");
        verifyCodeEdit.setText("");
        timer.cancel();
        remainingSeconds = maxCountdown;
    }

    final void updateCountdown() {
        // Shows the value first, then decrements it. Starting from 60, the ticks show 60, 59, … 0,
        // -1. The tick that shows "-1秒" leaves -2 and triggers the reset, so the reset comes on
        // the 62nd tick, about 62 seconds after the click.
        sendCodeButton.setText(String.valueOf(remainingSeconds--) + "秒");
        if (remainingSeconds == -2) {
            resetSendCodeButton();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root is returned as is and is not attached to
        // container.
        View root = inflater.inflate(R.layout.fragement_user_register_email, null);
        this.context = this.getActivity();
        emailEdit = (EditText) root.findViewById(R.id.etEmailNum);
        verifyCodeEdit = (EditText) root.findViewById(R.id.etEmailVirify);
        passwordEdit = (EditText) root.findViewById(R.id.etEmailPass);
        sendCodeButton = (Button) root.findViewById(R.id.btnEmailVirify);
        registerButton = (Button) root.findViewById(R.id.btnRegister);
        bookImage = (ImageView) root.findViewById(R.id.register_book_image);
        bookText = (TextView) root.findViewById(R.id.register_book_tv);
        timer = new Timer();
        loadingLayout = (RelativeLayout) root.findViewById(R.id.loading);

        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
        registerButton.setOnClickListener(new RegisterClickListener(this));

        return root;
    }

}

/*
 * Runs account registration followed by automatic login. The constructor validates the input and,
 * if it passes, shows a non-cancelable progress dialog and starts RegisterTask.
 * RegisterResultCallback then calls login, AccountCheckCallback passes the returned user to
 * verifyCode, and LoginTokenCallback stores the session. The context, password, autoLogin and
 * dialog fields are package-visible so those callbacks can read them.
 */
package com.obvivex.video.activity;

import android.content.Context;
import android.text.TextUtils;

import com.obvivex.video.R;
import com.obvivex.video.dialog.extra.LoadingDialog;
import com.obvivex.video.entities.lib.UserInfo;
import com.obvivex.video.task.AccessTokenTask;
import com.obvivex.video.task.LoginTask;
import com.obvivex.video.task.RegisterTask;
import com.obvivex.video.util.AppUiUtil;
import com.obvivex.video.util.lib.AppPreferences;
import com.obvivex.video.util.lib.ClickUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenter
{
    Context context;
    private String email;
    String password;
    private String nickname;
    private String birthday;
    private LoginTask loginTask;
    private AccessTokenTask bindTask;
    private RegisterTask registerTask;
    /**
     * Defaults to false; LoginTokenCallback saves it as the autologin preference.
     */
    boolean autoLogin = false;
    LoadingDialog progressDialog;

    public RegisterPresenter(Context context, String email, String password, String nickname, String birthday)
    {
        this.context = context;
        this.email = email;
        this.password = password;
        this.nickname = nickname;
        this.birthday = birthday;
        progressDialog = new LoadingDialog(context, R.style.dialog2);
        progressDialog.setCancelable(false);
        loadRegisterData();
    }

    /**
     * The code from the login reply is exchanged for an access token. The UserInfo is passed along
     * with the callback so it can be saved once the token arrives.
     */
    final void verifyCode(UserInfo userInfo)
    {
        bindTask = new AccessTokenTask(context, userInfo.getCode(), new LoginTokenCallback(this, userInfo));
        bindTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: email format,
     * empty fields, a password of at least 6 characters, then an optional birthday. A birthday of
     * 1899-05-01 fails the year check and 1990-13-01 fails the month check. An empty birthday
     * skips both checks.
     */
    private boolean validateInput()
    {
        if (isEmailOK(email))
        {
            if (TextUtils.isEmpty(email))
            {
                AppUiUtil.ToastTextShort("邮箱为空");
                return false;
            }
            if (TextUtils.isEmpty(password))
            {
                AppUiUtil.ToastTextShort("密码为空");
                return false;
            }
            if (password.length() < 6)
            {
                AppUiUtil.ToastTextShort("密码为6位数以上");
                return false;
            }
            if (!TextUtils.isEmpty(birthday))
            {
                if (!ClickUtil.isBrithday(birthday))
                {
                    AppUiUtil.ToastTextShort("出生日期错误/n格式为:2014-01-01");
                    return false;
                }

                if (!birthday.contains("-"))
                {
                    return false;
                }
                String birthdayStr[] = birthday.split("-");
                if (Integer.parseInt(birthdayStr[0]) < 1900)
                {
                    AppUiUtil.ToastTextShort("出生年份错误");
                    return false;
                }
                if (Integer.parseInt(birthdayStr[1]) < 0 || Integer.parseInt(birthdayStr[1]) > 12)
                {
                    AppUiUtil.ToastTextShort("出生月份错误");
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    final void login()
    {
        loginTask = new LoginTask(context, email, password, "1", new AccountCheckCallback(this));
        loginTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
    }

    /**
     * Cancels each of the three tasks that still exists and is not already cancelled, then clears
     * the references, so a second call cancels nothing more.
     */
    public void destroyData()
    {
        if (loginTask != null && !loginTask.isCancelled())
            loginTask.cancel(true);
        loginTask = null;
        if (bindTask != null && !bindTask.isCancelled())
            bindTask.cancel(true);
        bindTask = null;
        if (registerTask != null && !registerTask.isCancelled())
            registerTask.cancel(true);
        registerTask = null;
    }

    public boolean isEmailOK(String email)
    {
        boolean checkResult = false;
        String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(email);
        boolean isMatch = matcher.matches();
        if (isMatch)
        {
            checkResult = true;
        }
        else
        {
            if (email == null || email.equals(""))
            {
                AppUiUtil.ToastTextShort("邮件输入不能为空");
            }
            else
            {
                AppUiUtil.ToastTextShort("邮件格式不正确");
            }
        }
        return checkResult;
    }

    public void loadRegisterData()
    {
        if (validateInput())
        {
            progressDialog.show();
            registerTask = new RegisterTask(context, email, password, "", email, nickname, birthday, new RegisterResultCallback(this));
            registerTask.executeAsyncTask(AppPreferences.FULL_TASK_EXECUTOR);
        }
    }
}

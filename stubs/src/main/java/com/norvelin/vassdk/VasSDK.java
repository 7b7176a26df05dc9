package com.norvelin.vassdk;

import android.app.Activity;

import com.norvelin.vassdk.apiadapter.ActivityAdapter;
import com.norvelin.vassdk.bean.VasUserInfo;

import java.lang.reflect.Constructor;

/**
 * Stand-in for the VasSDK host, which loads the plugins and which the game talks to. It holds the
 * activity, the activity listener and the game's callbacks, and passes the activity's events on.
 */
public class VasSDK {

    private static VasSDK instance = null;
    private Activity activity;
    private ActivityAdapter activityListener = new ActivityAdapter();
    private ResultCallback initCallback;
    private LoginCallback loginCallback;
    private LoginCallback switchAccountCallback;
    private ResultCallback logoutCallback;
    private ResultCallback exitCallback;
    private PayCallback payCallback;

    /** The game's callback for init, logout and exit. */
    public interface ResultCallback {
        void onSuccess();

        void onFailed(String message, String trace);
    }

    /** The game's callback for login and switch account. */
    public interface LoginCallback {
        void onSuccess(VasUserInfo userInfo);

        void onFailed(String message, String trace);

        void onCancel();
    }

    public interface PayCallback {
        void onSuccess(String orderId, String cpOrderId, String extrasParams);

        void onFailed(String cpOrderId, String message, String trace);

        void onCancel(String message);
    }

    public static VasSDK getInstance() {
        if (instance == null) {
            instance = new VasSDK();
        }
        return instance;
    }

    /** Creates a plugin by class name with the activity, as the host loads plugins. */
    public Object loadPlugin(String className) throws Exception {
        Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(Activity.class);
        constructor.setAccessible(true);
        return constructor.newInstance(activity);
    }

    public void onResume() {
        activityListener.onResume();
    }

    public void onDestroy() {
        activityListener.onDestroy();
    }

    public boolean onBackPressed() {
        return activityListener.onBackPressed();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setActivityListener(ActivityAdapter activityListener) {
        this.activityListener = activityListener;
    }

    public ResultCallback getVasInitCallback() {
        return initCallback;
    }

    public void setVasInitCallback(ResultCallback initCallback) {
        this.initCallback = initCallback;
    }

    public LoginCallback getVasLoginCallback() {
        return loginCallback;
    }

    public void setVasLoginCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    public LoginCallback getVasSwitchAccountCallback() {
        return switchAccountCallback;
    }

    public void setVasSwitchAccountCallback(LoginCallback switchAccountCallback) {
        this.switchAccountCallback = switchAccountCallback;
    }

    public ResultCallback getVasLogoutCallback() {
        return logoutCallback;
    }

    public void setVasLogoutCallback(ResultCallback logoutCallback) {
        this.logoutCallback = logoutCallback;
    }

    public ResultCallback getVasExitCallback() {
        return exitCallback;
    }

    public void setVasExitCallback(ResultCallback exitCallback) {
        this.exitCallback = exitCallback;
    }

    public PayCallback getVasPayCallback() {
        return payCallback;
    }

    public void setVasPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }
}

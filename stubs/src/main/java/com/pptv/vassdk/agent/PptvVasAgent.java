package com.pptv.vassdk.agent;

import android.app.Activity;
import android.util.Log;

import com.pptv.vassdk.agent.listener.ExitDialogListener;
import com.pptv.vassdk.agent.listener.LoginListener;
import com.pptv.vassdk.agent.listener.LogoutListener;
import com.pptv.vassdk.agent.listener.PayListener;
import com.pptv.vassdk.agent.listener.SwitchAccountListener;
import com.pptv.vassdk.agent.model.LoginResult;
import com.pptv.vassdk.agent.model.PayResult;

/**
 * Stand-in for PPTV's agent SDK, a sign-in and billing service with a floating view. It logs what it
 * is asked to show or count, and its screens answer as the person chose beforehand.
 */
public class PptvVasAgent {

    private static final String TAG = "PptvVasAgent";

    /** The account the person enters on the login screen; with none, the login is cancelled. */
    public static LoginResult account;
    /** The person's choice on the exit dialog: true leaves the game. */
    public static boolean exitChosen;
    /** The pay screen. Billing is not rebuilt here, so it answers unpaid. */
    public static PayScreen payScreen = listener -> listener.onPayFail(new PayResult("unpaid"));
    /** Kept so that the person at the floating view can switch account or log out. */
    public static SwitchAccountListener switchAccountListener;
    public static LogoutListener logoutListener;

    public interface PayScreen {
        void answer(PayListener listener);
    }

    public static void init(Activity activity, String gameId, boolean debug) {
        Log.i(TAG, "init " + gameId);
    }

    public static void setSwitchAccountListener(SwitchAccountListener listener) {
        switchAccountListener = listener;
    }

    public static void setLogoutListener(LogoutListener listener) {
        logoutListener = listener;
    }

    public static void startLoginActivity(Activity activity, LoginListener listener) {
        Log.i(TAG, "login screen");
        if (account == null) {
            listener.onLoginCancel();
        } else {
            listener.onLoginSuccess(account);
        }
    }

    public static void startPayActivity(Activity activity, String serverId, String roleId, String extras,
            int count, String amount, String goodsName, String orderId, PayListener listener) {
        Log.i(TAG, "pay " + orderId + " " + amount + " x" + count + " " + goodsName + " " + roleId + "@" + serverId);
        payScreen.answer(listener);
    }

    public static void onExit(Activity activity, ExitDialogListener listener) {
        Log.i(TAG, "exit dialog");
        if (exitChosen) {
            listener.onExit();
        } else {
            listener.onContinue();
        }
    }

    public static void showFloatingView(Activity activity) {
        Log.i(TAG, "showFloatingView");
    }

    public static void releseFloatViewWindow() {
        Log.i(TAG, "releseFloatViewWindow");
    }

    public static void statisticCreateRole(Activity activity) {
        Log.i(TAG, "statisticCreateRole");
    }

    public static void statisticEnterGame(Activity activity) {
        Log.i(TAG, "statisticEnterGame");
    }
}

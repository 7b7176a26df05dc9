/*
 * host wires an activity, the settings and six recording callbacks into the VasSDK singleton, then
 * creates the three plugins by class name and keeps them in static fields. Both test classes
 * import those fields statically. Every callback result lands in events as one "job outcome args"
 * string, which is what the tests compare. The activity must be set before loadPlugin, because
 * loadPlugin hands the current activity to each plugin's constructor. run walks one whole session
 * in order, echoing the Android log to standard output.
 */
package com.norvelin.pptv;

import android.app.Activity;

import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.plugin.IPayPlugin;
import com.norvelin.vassdk.plugin.ISettingPlugin;
import com.norvelin.vassdk.plugin.IUserPlugin;
import com.pptv.vassdk.agent.PptvVasAgent;
import com.pptv.vassdk.agent.model.LoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The start. host() does the VasSDK host's part for the plugins of the part that it runs in, as the
 * tests do too; run() does each job once, as the game and the person at PPTV's screens.
 */
@RunWith(RobolectricTestRunner.class)
public class PPTVExample {

    /** What the game's callbacks received, in order. */
    public static final List<String> events = new ArrayList<>();
    /**
     * Replaced on every host() call, so a reference taken before a later call still points at the
     * older plugin.
     */
    public static IUserPlugin user;
    public static IPayPlugin payPlugin;
    public static ISettingPlugin setting;

    /** Gives VasSDK an activity, the settings and the game's callbacks, then loads the plugins. */
    public static void host(String subPlatformId) throws Exception {
        // Cleared first so that the init outcome of this start is the first entry.
        events.clear();
        VasSDK vas = VasSDK.getInstance();
        // A fresh Robolectric activity on every call; the plugins built below receive it.
        vas.setActivity(Robolectric.buildActivity(Activity.class).create().get());
        // Map.of rejects null values, so a null subPlatformId throws NullPointerException here.
        VasSDKConfig.getInstance().setConfig(Map.of("GAMEID", "42", "VAS_GAMEID", "1001",
                "VAS_SUBPLATFORMID", subPlatformId));
        vas.setVasInitCallback(new Game("init"));
        vas.setVasLoginCallback(new Game("login"));
        vas.setVasSwitchAccountCallback(new Game("switch"));
        vas.setVasLogoutCallback(new Game("logout"));
        vas.setVasExitCallback(new Game("exit"));
        vas.setVasPayCallback(new Game("pay"));
        // loadPlugin needs a constructor taking an Activity. A missing class throws
        // ClassNotFoundException, and a class that does not implement the interface throws
        // ClassCastException at this cast.
        user = (IUserPlugin) vas.loadPlugin("com.norvelin.pptv.plugin.PPTVUserPlugin");
        payPlugin = (IPayPlugin) vas.loadPlugin("com.norvelin.pptv.plugin.PPTVPayPlugin");
        setting = (ISettingPlugin) vas.loadPlugin("com.norvelin.pptv.plugin.PPTVSettingPlugin");
    }

    @Test
    public void run() throws Exception {
        // Makes Robolectric echo every Log call to standard output.
        ShadowLog.stream = System.out;
        host("7");
        // The relative name resolves in the plugin's own package, so this prints which module's
        // copy of PPTVUserPlugin is on the classpath.
        System.out.println("plugins from " + user.getClass().getResource("PPTVUserPlugin.class"));
        VasRoleInfo role = new VasRoleInfo("s1", "r1");
        PptvVasAgent.account = new LoginResult("u1", "alice", "session1");
        user.login();
        VasUserInfo userInfo = user.getUserInfo();
        // getUserInfo may be null when login did not succeed, hence the check.
        System.out.println("getUserInfo: " + (userInfo == null ? null : userInfo.getUid()));
        System.out.println("getSubPlatformId: " + setting.getSubPlatformId());
        user.setGameRoleInfo(role, true);
        user.setGameRoleInfo(role, RoleType.ENTERGAME);
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), role);
        PptvVasAgent.switchAccountListener.onSwitchAccountSuccess(new LoginResult("u2", "bob", "session2"));
        PptvVasAgent.logoutListener.onLogoutSuccess();
        // After the logout, pay opens the login screen again. account is still u1, so that screen
        // answers with u1.
        payPlugin.pay(new VasOrderInfo("cp2", "gems", 6, "extra"), role);
        VasSDK.getInstance().onResume();
        // exitChosen is still false here, its default, so the exit dialog answers continue.
        System.out.println("onBackPressed: " + VasSDK.getInstance().onBackPressed());
        VasSDK.getInstance().onDestroy();
        PptvVasAgent.exitChosen = true;
        setting.exit();
        user.logout();
    }

    /** The game's callbacks: each prints and records what it receives under its job's name. */
    static class Game implements VasSDK.ResultCallback, VasSDK.LoginCallback, VasSDK.PayCallback {

        /**
         * Prefix naming which game callback this is, such as "pay".
         */
        private final String job;

        Game(String job) {
            this.job = job;
        }

        /**
         * Joins with single spaces, so an empty argument leaves a trailing space, as in "pay
         * failed cp1 unpaid ". A null argument appears as "null".
         */
        private void tell(String... what) {
            String event = job + " " + String.join(" ", what);
            events.add(event);
            System.out.println("game: " + event);
        }

        @Override
        public void onSuccess() {
            tell("success");
        }

        @Override
        public void onSuccess(VasUserInfo userInfo) {
            // Throws NullPointerException if a plugin reports success with a null user.
            tell("success", userInfo.getUid(), userInfo.getUserName());
        }

        @Override
        public void onSuccess(String orderId, String cpOrderId, String extrasParams) {
            tell("success", orderId, cpOrderId, extrasParams);
        }

        @Override
        public void onFailed(String message, String trace) {
            tell("failed", message, trace);
        }

        @Override
        public void onFailed(String cpOrderId, String message, String trace) {
            tell("failed", cpOrderId, message, trace);
        }

        @Override
        public void onCancel() {
            tell("cancel");
        }

        @Override
        public void onCancel(String message) {
            tell("cancel", message);
        }
    }
}

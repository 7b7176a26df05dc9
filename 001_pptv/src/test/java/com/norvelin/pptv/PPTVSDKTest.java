/*
 * Drives the PPTV plugins through PPTVExample.host and checks two outputs: the game-callback
 * strings collected in PPTVExample.events, and the log lines written under the PptvVasAgent and
 * VasStatisticUtil tags. Each test sets PptvVasAgent's static fields (account, payScreen,
 * exitChosen) to choose how its screens answer. It then calls the plugin methods, or the listeners
 * PptvVasAgent kept, directly. Those fields, the events list and the VasSDK singleton are shared
 * by every test, so setUp must reset all of them before each test runs.
 */
package com.norvelin.pptv;

import static com.norvelin.pptv.PPTVExample.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.norvelin.vassdk.VasSDK;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.pptv.vassdk.agent.PptvVasAgent;
import com.pptv.vassdk.agent.model.LoginResult;
import com.pptv.vassdk.agent.model.PayResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** 001_pptv's plugins, started as the host starts them, with the stand-ins as the outside world. */
@RunWith(RobolectricTestRunner.class)
public class PPTVSDKTest {

    /**
     * Holds the pay screen as it was when this class was initialised, one that answers
     * onPayFail("unpaid"), so that setUp can restore it after a test replaces it.
     */
    private static final PptvVasAgent.PayScreen UNPAID = PptvVasAgent.payScreen;
    private final VasRoleInfo role = new VasRoleInfo("s1", "r1");

    @Before
    public void setUp() throws Exception {
        PptvVasAgent.payScreen = UNPAID;
        PptvVasAgent.exitChosen = false;
        // Reloads the plugins so that every test starts with new plugin instances and the current
        // callbacks.
        host("7");
        // Logging out through the kept listener drops any user left by an earlier test;
        // PluginCopiesTest shows getUserInfo is null afterwards. This needs host() to have
        // registered the listener, or it throws NullPointerException. The "logout success" event
        // it adds is cleared below.
        PptvVasAgent.logoutListener.onLogoutSuccess();
        PptvVasAgent.account = new LoginResult("u1", "alice", "session1");
        // Clearing the events and the logs produced during setup leaves each test with only its
        // own output.
        events.clear();
        ShadowLog.reset();
    }

    /**
     * Message text of every log line under one tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void startInitsPptvWithTheGameId() throws Exception {
        // host clears events and ShadowLog was reset, so only this start's output remains. The
        // agent gets GAMEID "42", not VAS_GAMEID "1001".
        host("7");
        assertEquals(asList("init success"), events);
        assertEquals(asList("init 42"), logs("PptvVasAgent"));
    }

    @Test
    public void loginGivesTheVasUserOfThePptvAccount() {
        user.login();
        // The PPTV user id u1 comes back as Vas uid vas_u1, and the name passes through unchanged.
        assertEquals(asList("login success vas_u1 alice"), events);
    }

    @Test
    public void switchAccountFromTheFloatingViewGivesTheNewVasUser() {
        PptvVasAgent.switchAccountListener.onSwitchAccountSuccess(new LoginResult("u2", "bob", "session2"));
        assertEquals(asList("switch success vas_u2 bob"), events);
    }

    @Test
    public void afterLogoutFromTheFloatingViewPayOpensLoginInstead() {
        user.login();
        PptvVasAgent.logoutListener.onLogoutSuccess();
        PptvVasAgent.account = null;
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), role);
        // Once account is null, pay opens the login screen, which cancels. The result arrives as
        // "login cancel" on the login callback, with no pay event, and "login screen" is logged
        // once for login() and once for pay().
        assertEquals(asList("login success vas_u1 alice", "logout success", "login cancel"), events);
        assertEquals(asList("login screen", "login screen"), logs("PptvVasAgent"));
    }

    @Test
    public void gameLogoutTellsTheGameAndPayThenOpensLogin() {
        user.login();
        user.logout();
        PptvVasAgent.account = null;
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), role);
        assertEquals(asList("login success vas_u1 alice", "logout success", "login cancel"), events);
    }

    @Test
    public void roleInfoSendsTheStatisticsOfItsType() {
        user.login();
        user.setGameRoleInfo(role, true);
        user.setGameRoleInfo(role, false);
        user.setGameRoleInfo(role, RoleType.CREATEROLE);
        user.setGameRoleInfo(role, RoleType.ENTERGAME);
        user.setGameRoleInfo(role, RoleType.LEVELUP);
        // Expected mapping: true and CREATEROLE give statisticCreateRole, false and ENTERGAME give
        // statisticEnterGame, and LEVELUP gives no PPTV statistic. Two of the five calls also send
        // statistic 504 with the Vas uid, and PluginCopiesTest shows that ENTERGAME is one of
        // them.
        assertEquals(asList("login screen", "statisticCreateRole", "statisticEnterGame", "statisticCreateRole",
                "statisticEnterGame"), logs("PptvVasAgent"));
        assertEquals(asList("504 vas_u1", "504 vas_u1"), logs("VasStatisticUtil"));
    }

    @Test
    public void payMakesAVasOrderThatPptvBills() {
        user.login();
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), role);
        PptvVasAgent.payScreen = listener -> listener.onPaySuccess(new PayResult("paid"));
        VasOrderInfo order = new VasOrderInfo("cp2", "gems", 6, "extra");
        payPlugin.pay(order, role);
        // "pay failed cp1 unpaid " ends in a space because the trace is empty and Game.tell joins
        // with spaces.
        assertEquals(asList("login success vas_u1 alice", "pay failed cp1 unpaid ",
                "pay success " + order.getOrderId() + " cp2 extra"), events);
        // Log 0 is the login screen, 1 the cp1 pay and 2 the cp2 pay. Amount 6 prints as "6.0" and
        // the count is always 1.
        assertEquals("pay " + order.getOrderId() + " 6.0 x1 gems r1@s1", logs("PptvVasAgent").get(2));
        // VasModel numbers orders with a counter that lives as long as its singleton, so the
        // counter differs from run to run. This check strips "vas<digits>" and checks only the
        // "_cp2" suffix.
        assertEquals("_cp2", order.getOrderId().replaceFirst("^vas\\d+", ""));
        // Built from VAS_GAMEID "1001".
        assertEquals("http://game.g.pptv.com/notify/pptv/1001", order.getCallbackUrl());
    }

    @Test
    public void payWaitingFinishedOrRefusedByVas() {
        user.login();
        PptvVasAgent.payScreen = listener -> listener.onPayWait(new PayResult("waiting"));
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), role);
        PptvVasAgent.payScreen = listener -> listener.onPayFinish();
        payPlugin.pay(new VasOrderInfo("cp2", "gems", 6, "extra"), role);
        payPlugin.pay(new VasOrderInfo("cp3", "gems", 0, "extra"), role);
        // onPayWait is reported as a failure carrying the wait message, and onPayFinish as a
        // cancel with an empty message. Amount 0 is refused by VasModel before PPTV's pay screen
        // opens.
        assertEquals(asList("login success vas_u1 alice", "pay failed cp1 waiting ", "pay cancel ",
                "pay failed cp3 amount must be above 0 "), events);
    }

    @Test
    public void loginSwitchAndLogoutFailures() {
        // The empty session id reaches VasModel as the token, so login fails with "empty token".
        PptvVasAgent.account = new LoginResult("u1", "alice", "");
        user.login();
        PptvVasAgent.switchAccountListener.onSwitchAccountSuccess(PptvVasAgent.account);
        PptvVasAgent.switchAccountListener.onSwitchAccountFail();
        PptvVasAgent.switchAccountListener.onSwitchAccountCancel();
        PptvVasAgent.logoutListener.onLogoutFail("busy");
        assertEquals(asList("login failed empty token ", "switch failed empty token ",
                "switch failed 切换账号失败！ 切换账号失败！", "switch cancel", "logout failed busy 注销失败"), events);
    }

    @Test
    public void exitFromTheSettingOrTheBackPress() {
        PptvVasAgent.exitChosen = true;
        setting.exit();
        // The back press also opens the exit dialog, which reports "exit success", yet
        // onBackPressed returns false.
        assertFalse(VasSDK.getInstance().onBackPressed());
        PptvVasAgent.exitChosen = false;
        setting.exit();
        assertEquals(asList("exit success", "exit success", "exit failed 用户取消 用户取消"), events);
    }

    @Test
    public void resumeShowsAndDestroyReleasesTheFloatingView() {
        VasSDK.getInstance().onResume();
        VasSDK.getInstance().onDestroy();
        // VasSDK's own default activity listener logs nothing, so these lines show that host()
        // installed a listener that shows and releases the floating view.
        assertEquals(asList("showFloatingView", "releseFloatViewWindow"), logs("PptvVasAgent"));
    }

    @Test
    public void subPlatformIdIsTheSettingsNumber() throws Exception {
        assertEquals(7, setting.getSubPlatformId());
        host("seven");
        // 001_pptv parses VAS_SUBPLATFORMID as an int and throws on "seven", whereas 002_plugin's
        // copies give -1.
        assertThrows(NumberFormatException.class, setting::getSubPlatformId);
    }
}

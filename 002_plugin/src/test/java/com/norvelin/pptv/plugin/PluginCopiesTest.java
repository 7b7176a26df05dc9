/*
 * Loads the plugin classes of the same names from 002_plugin through PPTVExample.host and takes
 * them once through init, login, role info, pay, exit and logout from the floating view. The
 * outcomes must match what PPTVSDKTest expects. The one difference checked is that a non-numeric
 * sub-platform id gives -1 instead of throwing.
 */
package com.norvelin.pptv.plugin;

import static com.norvelin.pptv.PPTVExample.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.pptv.vassdk.agent.PptvVasAgent;
import com.pptv.vassdk.agent.model.LoginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** 002_plugin's copies of the plugins, started as the host starts them, reach 001_pptv's PPTVSDK. */
@RunWith(RobolectricTestRunner.class)
public class PluginCopiesTest {

    @Test
    public void pluginsReachPPTVSDK() throws Exception {
        host("7");
        assertEquals(7, setting.getSubPlatformId());
        assertNull(user.getUserInfo());
        PptvVasAgent.account = new LoginResult("u1", "alice", "session1");
        user.login();
        assertEquals("vas_u1", user.getUserInfo().getUid());
        user.setGameRoleInfo(new VasRoleInfo("s1", "r1"), RoleType.ENTERGAME);
        payPlugin.pay(new VasOrderInfo("cp1", "gems", 6, "extra"), new VasRoleInfo("s1", "r1"));
        PptvVasAgent.exitChosen = true;
        setting.exit();
        PptvVasAgent.logoutListener.onLogoutSuccess();
        // Logging out from the floating view clears the user held by the user plugin.
        assertNull(user.getUserInfo());
        assertEquals(asList("init success", "login success vas_u1 alice", "pay failed cp1 unpaid ",
                "exit success", "logout success"), events);
        // Setting an ENTERGAME role sends statistic 504 with the Vas uid.
        assertEquals("504 vas_u1", ShadowLog.getLogsForTag("VasStatisticUtil").get(0).msg);
        host("seven");
        assertEquals(-1, setting.getSubPlatformId());
    }
}

/*
 * Forwards the Vas user plugin calls for login, logout and role statistics to the shared PPTVSDK.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.plugin.IUserPlugin;

public class PPTVUserPlugin implements IUserPlugin {

    private Activity activity;

    private PPTVUserPlugin(Activity activity) {
        this.activity = activity;
        // Building this plugin initialises PPTVSDK, so it must exist before login, logout or pay
        // are used, and VasSDK must already hold its activity.
        PPTVSDK.getInstance().init();
    }

    @Override
    public void login() {
        PPTVSDK.getInstance().login();
    }

    @Override
    public void logout() {
        PPTVSDK.getInstance().logout();
    }

    @Override
    public VasUserInfo getUserInfo() {
        // Always returns null; PPTVSDK.getVasUserInfo holds the logged-in Vas user.
        return null;
    }

    @Override
    public void setGameRoleInfo(VasRoleInfo roleInfo, boolean isCreateRole) {
        PPTVSDK.getInstance().setGameRoleInfo(roleInfo, isCreateRole);
    }

    @Override
    public void setGameRoleInfo(VasRoleInfo roleInfo, RoleType roleType) {
        PPTVSDK.getInstance().setGameRoleInfo(roleInfo, roleType);
    }
}

/*
 * Routes user-account calls to the PPTVSDK singleton, which also holds the user info returned
 * here. Building the plugin initialises that SDK, so it must be constructed before login, logout
 * or role calls are made.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;
import com.norvelin.vassdk.plugin.IUserPlugin;

public class PPTVUserPlugin implements IUserPlugin {
	private Activity mActivity;
	public PPTVUserPlugin(Activity activity){
		this.mActivity = activity;
		// Each new plugin calls init again on the same singleton.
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
	public void setGameRoleInfo(VasRoleInfo roleInfo, boolean isCreateRole) {
		PPTVSDK.getInstance().setGameRoleInfo(roleInfo,isCreateRole);
	}

	@Override
	public void setGameRoleInfo(VasRoleInfo roleInfo, RoleType roleType) {
		PPTVSDK.getInstance().setGameRoleInfo(roleInfo,roleType);
	}

	@Override
	public VasUserInfo getUserInfo() {
		return PPTVSDK.getInstance().getVasUserInfo();
	}

}

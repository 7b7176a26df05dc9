package com.norvelin.vassdk.plugin;

import com.norvelin.vassdk.bean.RoleType;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;

/** Stand-in for the VasSDK host: what it asks of a user plugin. */
public interface IUserPlugin {

    void login();

    void logout();

    VasUserInfo getUserInfo();

    void setGameRoleInfo(VasRoleInfo roleInfo, boolean isCreateRole);

    void setGameRoleInfo(VasRoleInfo roleInfo, RoleType roleType);
}

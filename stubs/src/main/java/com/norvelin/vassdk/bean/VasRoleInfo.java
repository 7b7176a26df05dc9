package com.norvelin.vassdk.bean;

/** Stand-in for the VasSDK host. */
public class VasRoleInfo {

    private final String serverId;
    private final String roleId;

    public VasRoleInfo(String serverId, String roleId) {
        this.serverId = serverId;
        this.roleId = roleId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getRoleId() {
        return roleId;
    }
}

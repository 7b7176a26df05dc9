package com.norvelin.vassdk.bean;

/** Stand-in for the VasSDK host. */
public class VasUserInfo {

    private final String uid;
    private final String userName;

    public VasUserInfo(String uid, String userName) {
        this.uid = uid;
        this.userName = userName;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }
}

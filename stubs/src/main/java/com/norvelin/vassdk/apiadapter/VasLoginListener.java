package com.norvelin.vassdk.apiadapter;

import com.norvelin.vassdk.bean.VasUserInfo;

/** Stand-in for the VasSDK host. */
public interface VasLoginListener {

    void loginSuccess(VasUserInfo vasUserInfo);

    void loginFail(String message);
}

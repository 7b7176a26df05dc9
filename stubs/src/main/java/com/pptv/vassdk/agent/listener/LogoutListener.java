package com.pptv.vassdk.agent.listener;

/** Stand-in for PPTV's agent SDK. */
public interface LogoutListener {

    void onLogoutSuccess();

    void onLogoutFail(String msg);
}

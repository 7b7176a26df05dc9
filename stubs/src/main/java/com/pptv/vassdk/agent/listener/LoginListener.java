package com.pptv.vassdk.agent.listener;

import com.pptv.vassdk.agent.model.LoginResult;

/** Stand-in for PPTV's agent SDK. */
public interface LoginListener {

    void onLoginSuccess(LoginResult result);

    void onLoginCancel();
}

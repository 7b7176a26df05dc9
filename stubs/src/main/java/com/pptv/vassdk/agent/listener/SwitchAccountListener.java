package com.pptv.vassdk.agent.listener;

import com.pptv.vassdk.agent.model.LoginResult;

/** Stand-in for PPTV's agent SDK. */
public interface SwitchAccountListener {

    void onSwitchAccountSuccess(LoginResult result);

    void onSwitchAccountFail();

    void onSwitchAccountCancel();
}

package com.pptv.vassdk.agent.listener;

import com.pptv.vassdk.agent.model.PayResult;

/** Stand-in for PPTV's agent SDK. */
public interface PayListener {

    void onPayWait(PayResult result);

    void onPaySuccess(PayResult result);

    void onPayFinish();

    void onPayFail(PayResult result);
}

package com.pptv.vassdk.agent.listener;

/** Stand-in for PPTV's agent SDK. */
public interface ExitDialogListener {

    void onExit();

    void onContinue();
}

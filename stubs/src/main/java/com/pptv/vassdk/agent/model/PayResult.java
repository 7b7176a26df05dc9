package com.pptv.vassdk.agent.model;

/** Stand-in for PPTV's agent SDK. */
public class PayResult {

    private final String message;

    public PayResult(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

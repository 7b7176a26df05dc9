package com.norvelin.vassdk.apiadapter;

/** Stand-in for the VasSDK host. */
public interface VasPayListener {

    void onSuccess(String vasOrderId);

    void onFail(String msg);
}

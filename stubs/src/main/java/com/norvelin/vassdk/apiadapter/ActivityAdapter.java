package com.norvelin.vassdk.apiadapter;

/** Stand-in for the VasSDK host: what a plugin does on the activity's events; nothing unless overridden. */
public class ActivityAdapter {

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public boolean onBackPressed() {
        return false;
    }
}

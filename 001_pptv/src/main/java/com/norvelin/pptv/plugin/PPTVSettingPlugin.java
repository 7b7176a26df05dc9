/*
 * Implements the Vas setting plugin for PPTV with mostly fixed answers: the debug, orientation and
 * exit-dialog setters do nothing, extras and functions report nothing supported, and exit
 * delegates to the PPTVSDK agent dialog.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.VasSDKConfig;
import com.norvelin.vassdk.plugin.ISettingPlugin;

public class PPTVSettingPlugin implements ISettingPlugin {

    private Activity activity;

    private PPTVSettingPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setDebug(boolean isDebug) {

    }

    @Override
    public void setIsLandScape(boolean isLandScape) {

    }

    @Override
    public void setShowExitDialog(boolean showExitDialog) {

    }

    @Override
    public void exit() {
        PPTVSDK.getInstance().exit();
    }

    @Override
    public int getSubPlatformId() {
        // Integer.parseInt throws NumberFormatException if VAS_SUBPLATFORMID is missing or not a
        // whole number.
        return Integer.parseInt(VasSDKConfig.getInstance().getConfig("VAS_SUBPLATFORMID"));
    }

    @Override
    public String getExtrasConfig(String key) {
        return null;
    }

    @Override
    public boolean isFunctionSupported(int function) {
        return false;
    }

    @Override
    public String callFunction(int function) {
        return null;
    }

    @Override
    public boolean isSDKShowExitDialog() {
        // True because exit() shows the PPTV agent's own dialog.
        return true;
    }
}

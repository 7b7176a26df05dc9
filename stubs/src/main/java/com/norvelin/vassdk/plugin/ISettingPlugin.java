package com.norvelin.vassdk.plugin;

/** Stand-in for the VasSDK host: what it asks of a setting plugin. */
public interface ISettingPlugin {

    void setDebug(boolean isDebug);

    void setIsLandScape(boolean isLandScape);

    void setShowExitDialog(boolean showExitDialog);

    void exit();

    int getSubPlatformId();

    String getExtrasConfig(String key);

    boolean isFunctionSupported(int function);

    String callFunction(int function);

    boolean isSDKShowExitDialog();
}

package com.norvelin.vassdk;

import java.util.Map;

/** Stand-in for the VasSDK host: the game's settings, read by key or as the static ids. */
public class VasSDKConfig {

    public static String VAS_GAMEID;
    public static String VAS_SUBPLATFORMID;
    private static VasSDKConfig instance = null;
    private Map<String, String> config = Map.of();

    public static VasSDKConfig getInstance() {
        if (instance == null) {
            instance = new VasSDKConfig();
        }
        return instance;
    }

    public void setConfig(Map<String, String> config) {
        this.config = config;
        VAS_GAMEID = config.get("VAS_GAMEID");
        VAS_SUBPLATFORMID = config.get("VAS_SUBPLATFORMID");
    }

    public String getConfig(String key) {
        return config.get(key);
    }
}

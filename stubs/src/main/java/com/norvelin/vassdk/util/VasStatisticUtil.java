package com.norvelin.vassdk.util;

import android.util.Log;

/** Stand-in for the VasSDK host: logs each statistic it is sent. */
public class VasStatisticUtil {

    public static void sendStatistic(String uid, String code) {
        Log.i("VasStatisticUtil", code + " " + uid);
    }
}

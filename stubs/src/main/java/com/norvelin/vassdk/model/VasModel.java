package com.norvelin.vassdk.model;

import android.content.Context;
import android.text.TextUtils;

import com.norvelin.vassdk.apiadapter.VasLoginListener;
import com.norvelin.vassdk.apiadapter.VasPayListener;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.bean.VasUserInfo;

/** Stand-in for the Vas account and order server: Vas users from channel logins, Vas order ids. */
public class VasModel {

    private static VasModel instance = null;
    private int orders = 0;

    public static VasModel getInstance(Context context) {
        if (instance == null) {
            instance = new VasModel();
        }
        return instance;
    }

    public void vasLogin(String uid, String account, String token, String sessionId, VasLoginListener listener) {
        if (TextUtils.isEmpty(token)) {
            listener.loginFail("empty token");
        } else {
            listener.loginSuccess(new VasUserInfo("vas_" + uid, account));
        }
    }

    public void vasPay(String uid, String account, VasOrderInfo orderInfo, VasRoleInfo roleInfo,
            VasPayListener listener) {
        if (orderInfo.getAmount() <= 0) {
            listener.onFail("amount must be above 0");
        } else {
            listener.onSuccess("vas" + (++orders) + "_" + orderInfo.getCpOrderId());
        }
    }
}

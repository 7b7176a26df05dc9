/*
 * Connects the Vas pay plugin interface to PPTVSDK: pay forwards the order and role unchanged, and
 * no pay parameters are supplied.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.plugin.IPayPlugin;

public class PPTVPayPlugin implements IPayPlugin {

    private Activity activity;

    private PPTVPayPlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public String getPayParams() {
        // Returns null; payment data travels only through pay().
        return null;
    }

    @Override
    public void pay(VasOrderInfo orderInfo, VasRoleInfo roleInfo) {
        PPTVSDK.getInstance().pay(orderInfo, roleInfo);
    }

}

/*
 * Adapts the IPayPlugin payment interface to the shared PPTVSDK instance, which receives each
 * order and role for payment; no pay parameters are supplied.
 */
package com.norvelin.pptv.plugin;

import android.app.Activity;

import com.norvelin.pptv.PPTVSDK;
import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;
import com.norvelin.vassdk.plugin.IPayPlugin;

public class PPTVPayPlugin implements IPayPlugin{
	private Activity mActivity;
	
	@Override
	public String getPayParams() {
		// Returns null, so callers get no pay parameters from this plugin.
		return null;
	}

	public PPTVPayPlugin(Activity activity){
		this.mActivity = activity;
	}
	

	@Override
	public void pay(VasOrderInfo orderInfo, VasRoleInfo roleInfo) {
		PPTVSDK.getInstance().pay(orderInfo,roleInfo);
	}
}

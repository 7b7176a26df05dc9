package com.norvelin.vassdk.plugin;

import com.norvelin.vassdk.bean.VasOrderInfo;
import com.norvelin.vassdk.bean.VasRoleInfo;

/** Stand-in for the VasSDK host: what it asks of a pay plugin. */
public interface IPayPlugin {

    String getPayParams();

    void pay(VasOrderInfo orderInfo, VasRoleInfo roleInfo);
}

package com.norvelin.vassdk.bean;

/** Stand-in for the VasSDK host: the game's order. */
public class VasOrderInfo {

    private final String cpOrderId;
    private final String goodsName;
    private final double amount;
    private final String extrasParams;
    private String orderId;
    private String callbackUrl;

    public VasOrderInfo(String cpOrderId, String goodsName, double amount, String extrasParams) {
        this.cpOrderId = cpOrderId;
        this.goodsName = goodsName;
        this.amount = amount;
        this.extrasParams = extrasParams;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getAmount() {
        return amount;
    }

    public String getExtrasParams() {
        return extrasParams;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }
}

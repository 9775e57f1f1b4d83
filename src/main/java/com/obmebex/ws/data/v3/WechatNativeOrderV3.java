/*
 * Carries a WeChat QR-code payment order with the same three String fields as AlipayNativeOrderV3:
 * price, product name and QR code, none of them checked or converted.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

/**
 * 扫码支付订单
 */
public class WechatNativeOrderV3 implements ActionInfoMarker {
    private String price;
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    private String productName;
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    private String qrCode;
    public String getQrCode() { return qrCode; }
    public void setQrCode(String qrCode) { this.qrCode = qrCode; }
}

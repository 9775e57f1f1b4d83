/*
 * Wraps a single signed order string for Alipay; the empty constructor leaves it null until
 * setSignedOrder is called.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

/**
 * 支付宝支付订单
 */
public class AlipayOrderV3 implements ActionInfoMarker {
	private String signedOrder;

	public AlipayOrderV3() {
	}
	
	public AlipayOrderV3(String signedOrder) {
		this.signedOrder = signedOrder;
	}

	public String getSignedOrder() {
		return signedOrder;
	}

	public void setSignedOrder(String signedOrder) {
		this.signedOrder = signedOrder;
	}
}

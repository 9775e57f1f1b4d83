/*
 * Mutable holder of five order fields with only the implicit no-argument constructor, so the
 * strings start null and amount starts at 0.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class OppoOrder implements ActionInfoMarker {

	private String productName;

	private String productDesc;

	private String orderId;

	/**
	 * The amount is an int, unlike the string prices in the other order classes here, so a value
	 * outside the int range cannot be stored.
	 */
	private int amount;

	private String callbackUrl;

	public int getAmount() {
		return amount;
	}

	public String getCallbackUrl() {
		return callbackUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public String getProductName() {
		return productName;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setCallbackUrl(String callbackUrl) {
		this.callbackUrl = callbackUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}

/*
 * Mutable holder of one order's request fields, with a getter and a setter for each field and only
 * Java's implicit no-argument constructor. Every field therefore starts null, or 0 for sdkChannel,
 * until it is set.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class HuaweitvOrder implements ActionInfoMarker {

	/**
	 * Like the other fields, it has no default and stays null until setRequestId is called.
	 */
	private String requestId;

	private String merchantId;

	// 应用id
	private String appId;

	private String productName;

	private String productDescription;

	// 订单总金额
	private String amount;

	// 订单总金额的货币单位
	private String currency;

	/**
	 * Country is held as a plain string next to currency, and nothing checks that the two fit
	 * together.
	 */
	private String country;

	private String merchantName;

	// 支付结果异步通知地址
	private String notifyUrl;

	/**
	 * The signature string is kept as supplied; this class neither computes nor verifies it.
	 */
	private String sign;

	// SDK渠道
	private int sdkChannel;

	private String urlVersion;

	public String getAmount() {
		return amount;
	}

	public String getAppId() {
		return appId;
	}

	public String getCountry() {
		return country;
	}

	public String getCurrency() {
		return currency;
	}

	public String getMerchantId() {
		return merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getProductDescription() {
		return productDescription;
	}

	public String getProductName() {
		return productName;
	}

	public String getRequestId() {
		return requestId;
	}

	/**
	 * Returns an int, unlike the string fields, so an unset channel reads as 0, not null.
	 */
	public int getSdkChannel() {
		return sdkChannel;
	}

	public String getSign() {
		return sign;
	}

	public String getUrlVersion() {
		return urlVersion;
	}

	/**
	 * The amount is a string with no parsing, so whatever numeric or decimal format the caller
	 * uses is kept as given.
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setProductDescription(String productDescription) {
		this.productDescription = productDescription;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setRequestId(String requestId) {
		this.requestId = requestId;
	}

	public void setSdkChannel(int sdkChannel) {
		this.sdkChannel = sdkChannel;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setUrlVersion(String urlVersion) {
		this.urlVersion = urlVersion;
	}

}

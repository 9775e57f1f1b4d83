/*
 * Holds the fields of a Huawei payment order and flattens them into a parameter map through toMap.
 * The setters fill the fields one by one, and nothing is checked or derived. sdkChannel is public,
 * so it can also be written directly without its setter.
 */
package com.obmebex.ws.auth.data.v2;

import java.util.HashMap;
import java.util.Map;

import marker.ActionInfoMarker;

/**
 * 华为支付订单
 */
public class HuaweiOrder implements ActionInfoMarker {
	// 商户号
	private String merchantId;

	// 应用ID
	private String appId;

	// 商品名称
	private String productName;

	// 商品描述
	private String productDescription;

	// 支付单号
	private String requestId;

	// 支付金额
	private String amount;

	// 支付结果通知URL
	private String notifyUrl;

	// 商户名称
	private String merchantName;

	// URL版本
	private String urlVersion;

	// SDK渠道
	public int sdkChannel;

	// 签名
	private String sign;

	public String getAmount() {
		return amount;
	}

	public String getAppId() {
		return appId;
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

	public int getSdkChannel() {
		return sdkChannel;
	}

	public String getSign() {
		return sign;
	}

	public String getUrlVersion() {
		return urlVersion;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setAppId(String appId) {
		this.appId = appId;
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

	/**
	 * Some keys differ from the field names: appId goes under "applicationID", productDescription
	 * under "productDesc", notifyUrl under "url" and urlVersion under "urlver". merchantName and
	 * sign are not put in the map.
	 */
	public Map<String, Object> toMap() {
		// A HashMap keeps no key order, and fields that were never set are stored as null values.
		Map<String, Object> params = new HashMap<>();

		params.put("merchantId", merchantId);
		params.put("applicationID", appId);

		params.put("productName", productName);
		params.put("productDesc", productDescription);

		params.put("requestId", requestId);
		params.put("amount", amount);
		params.put("url", notifyUrl);

		params.put("urlver", urlVersion);
		// sdkChannel is stored as a boxed Integer and is 0 when it was never set.
		params.put("sdkChannel", sdkChannel);

		return params;
	}
}

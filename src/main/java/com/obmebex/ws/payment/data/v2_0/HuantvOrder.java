/*
 * Gathers the string fields of one order, filled by setters or by the twelve-argument constructor,
 * whose parameters match the field declaration order one to one. Every value, count and price
 * included, is a string and none is checked, so format rules rest with whatever builds or reads
 * the object.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class HuantvOrder implements ActionInfoMarker {

	// 订单号
	private String appSerialNo;

	private String appPayKey;

	// 商品名称
	private String productName;

	// 商品数量
	private String productCount;

	// 商品描述
	private String productDescribe;

	// 商品价格
	private String productPrice;

	/**
	 * Kept as a string; this class enforces no set of allowed values.
	 */
	private String orderType;

	// 服务器通知接口地址
	private String noticeUrl;

	// 签名类型
	private String signType;

	private String validateType;

	// 帐号 Id
	private String accountId;

	/**
	 * Transient, so serializers that honour the modifier leave the session token out, even though
	 * the constructor and the setter fill it.
	 */
	private transient String sessionToken;

	/**
	 * Leaves every field null so the object can be filled through setters.
	 */
	public HuantvOrder() {

	}

	public String getAccountId() {
		return accountId;
	}

	public String getAppPayKey() {
		return appPayKey;
	}

	public String getAppSerialNo() {
		return appSerialNo;
	}

	public String getNoticeUrl() {
		return noticeUrl;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public String getOrderType() {
		return orderType;
	}

	public String getProductCount() {
		return productCount;
	}

	public String getProductDescribe() {
		return productDescribe;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public String getSignType() {
		return signType;
	}

	public String getValidateType() {
		return validateType;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setAppPayKey(String appPayKey) {
		this.appPayKey = appPayKey;
	}

	public void setAppSerialNo(String appSerialNo) {
		this.appSerialNo = appSerialNo;
	}

	public void setNoticeUrl(String noticeUrl) {
		this.noticeUrl = noticeUrl;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	public void setProductCount(String productCount) {
		this.productCount = productCount;
	}

	public void setProductDescribe(String productDescribe) {
		this.productDescribe = productDescribe;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setSignType(String signType) {
		this.signType = signType;
	}

	public void setValidateType(String validateType) {
		this.validateType = validateType;
	}

	/**
	 * Assigns each argument to the field of the same name. All twelve are strings, so two swapped
	 * arguments still compile.
	 */
	public HuantvOrder(String appSerialNo,
					   String appPayKey,
					   String productName,
					   String productCount,
					   String productDescribe,
					   String productPrice,
					   String orderType,
					   String noticeUrl,
					   String signType,
					   String validateType,
					   String accountId,
					   String sessionToken) {
		this.appSerialNo = appSerialNo;
		this.appPayKey = appPayKey;
		this.productName = productName;
		this.productCount = productCount;
		this.productDescribe = productDescribe;
		this.productPrice = productPrice;
		this.orderType = orderType;
		this.noticeUrl = noticeUrl;
		this.signType = signType;
		this.validateType = validateType;
		this.accountId = accountId;
		// Set here too, so a fully constructed object holds the token in memory even when
		// serializers honouring transient drop it.
		this.sessionToken = sessionToken;
	}

}

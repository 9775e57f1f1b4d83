/*
 * Stores seven string values for one order, either through setters or through the seven-argument
 * constructor, without checking or converting any of them.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class HisensetvOrder implements ActionInfoMarker {

	private String packageName;

	private String tradeNum;

	private String notifyUrl;

	private String goodsName;

	/**
	 * The price is kept as a string exactly as given, with no numeric parsing here.
	 */
	private String goodsPrice;

	private String appName;

	private String paymentMD5Key;

	/**
	 * Leaves all fields null so that callers can fill them through setters.
	 */
	public HisensetvOrder() {

	}

	public String getAppName() {
		return appName;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public String getGoodsPrice() {
		return goodsPrice;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPaymentMD5Key() {
		return paymentMD5Key;
	}

	public String getTradeNum() {
		return tradeNum;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public void setGoodsPrice(String goodsPrice) {
		this.goodsPrice = goodsPrice;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPaymentMD5Key(String paymentMD5Key) {
		this.paymentMD5Key = paymentMD5Key;
	}

	public void setTradeNum(String tradeNum) {
		this.tradeNum = tradeNum;
	}

	/**
	 * The argument order differs from the field declaration order. It runs app name, package name,
	 * payment key, trade number, goods name, price and notify URL, and price is stored in
	 * goodsPrice.
	 */
	public HisensetvOrder(String appname,
						  String packagename,
						  String paymentkey,
						  String tradenum,
						  String goodsname,
						  String price,
						  String notifyurl) {
		this.appName = appname;
		this.packageName = packagename;
		this.paymentMD5Key = paymentkey;
		this.tradeNum = tradenum;
		this.goodsName = goodsname;
		this.goodsPrice = price;
		this.notifyUrl = notifyurl;
	}

}

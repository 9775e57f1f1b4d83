/*
 * Carries a prepay order as seven string fields that Gson maps to JSON by their field names. Each
 * field has a plain getter and setter with no checks, so any field stays null until it is set.
 */
package com.obmebex.ws.auth.data.v2;

import com.google.gson.annotations.SerializedName;

import marker.ActionInfoMarker;

/**
 * 微信支付预支付订单: the server's signed prepay order, with the fields the WeChat app-pay request
 * takes.
 */
public class WechatOrder implements ActionInfoMarker {
	// 应用ID
	private String appid;

	// 商户号
	private String partnerid;

	// 预支付交易会话ID
	private String prepayid;

	// 扩展字段 ("package" in the JSON)
	@SerializedName("package")
	private String packageValue;

	// 随机字符串
	private String noncestr;

	// 时间戳
	private String timestamp;

	// 签名
	private String sign;

	public String getAppid() {
		return appid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	/**
	 * Gson reads and writes this field under the key "package", which is a Java keyword and so
	 * cannot be a field name.
	 */
	public String getPackageValue() {
		return packageValue;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getSign() {
		return sign;
	}

	/**
	 * The timestamp is kept as text and never parsed here, so any format passes through unchanged.
	 */
	public String getTimestamp() {
		return timestamp;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setNoncestr(String noncestr) {
		this.noncestr = noncestr;
	}

	public void setPackageValue(String packageValue) {
		this.packageValue = packageValue;
	}

	public void setPartnerid(String partnerid) {
		this.partnerid = partnerid;
	}

	public void setPrepayid(String prepayid) {
		this.prepayid = prepayid;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
}

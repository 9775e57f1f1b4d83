package com.obmebex.ws.auth.data.v2;

import marker.ActionInfoMarker;

/**
 * Namibox支付订单: the order the server creates for a Namibox payment, carrying what
 * NamiboxOrderApi.requestOrder describes (app, order number, product, price, notify URL, extra
 * data) and the server's signature.
 */
public class NamiboxOrder implements ActionInfoMarker {
	// 应用ID
	private String appId;

	// 订单号
	private String orderId;

	// 商品名称
	private String productName;

	// 价格
	private String price;

	// 支付结果通知URL
	private String notifyUrl;

	// 附加数据
	private String extra;

	// 签名
	private String sign;

	public String getAppId() {
		return appId;
	}

	public String getExtra() {
		return extra;
	}

	public String getNotifyUrl() {
		return notifyUrl;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public String getSign() {
		return sign;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setNotifyUrl(String notifyUrl) {
		this.notifyUrl = notifyUrl;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSign(String sign) {
		this.sign = sign;
	}
}

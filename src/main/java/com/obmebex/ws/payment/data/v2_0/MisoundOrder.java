/*
 * Holds one order's fields with the price as a long, set through setters or the five-argument
 * constructor. The constructor writes callBackInfo into both custOrderid and the transient
 * custOrderCopy, so the two match until a setter changes one of them.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class MisoundOrder implements ActionInfoMarker {

	private String appId;

	private String custOrderid;

	/**
	 * Transient, so serializers honouring the modifier omit this copy while custOrderid stays in.
	 */
	private transient String custOrderCopy;

	private String productName;

	/**
	 * A long, so an unset price reads as 0.
	 */
	private long price;

	private String orderDesc;

	public MisoundOrder() {
	}

	public String getAppId() {
		return appId;
	}

	public String getCustOrderid() {
		return custOrderid;
	}

	public String getOrderDesc() {
		return orderDesc;
	}

	public String getCustOrderCopy() {
		return custOrderCopy;
	}

	public long getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setCustOrderid(String custOrderid) {
		this.custOrderid = custOrderid;
	}

	public void setOrderDesc(String orderDesc) {
		this.orderDesc = orderDesc;
	}

	/**
	 * Sets only the copy; custOrderid keeps whatever value it had.
	 */
	public void setCustOrderCopy(String orderNo) {
		this.custOrderCopy = orderNo;
	}

	public void setPrice(long price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public MisoundOrder(String appId, String callBackInfo, String productOfferingId, long price, String orderDesc) {
		this.appId = appId;
		this.custOrderid = callBackInfo;
		// productOfferingId is stored as productName, not as a separate id field.
		this.productName = productOfferingId;
		this.price = price;
		this.orderDesc = orderDesc;
		this.custOrderCopy = callBackInfo;
	}
}

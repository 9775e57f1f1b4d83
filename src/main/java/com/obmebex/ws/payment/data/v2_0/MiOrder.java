/*
 * Holds an order's id, product code and quantity, plus transient notify data, set through setters
 * or the four-argument constructor.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class MiOrder implements ActionInfoMarker {

	private String cpOrderId;

	private String productCode;

	private int quantity;

	/**
	 * Transient, so serializers honouring the modifier omit it; only the constructor or
	 * setNotifyData fills it.
	 */
	private transient String notifyData;

	public MiOrder() {
	}

	public String getCpOrderId() {
		return cpOrderId;
	}

	public String getNotifyData() {
		return notifyData;
	}

	public String getProductCode() {
		return productCode;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setCpOrderId(String cpOrderId) {
		this.cpOrderId = cpOrderId;
	}

	public void setNotifyData(String notifyData) {
		this.notifyData = notifyData;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Maps arguments by position: productOfferingId goes to productCode, count to quantity and
	 * notify to notifyData.
	 */
	public MiOrder(String orderNo, String productOfferingId, int count, String notify) {
		this.cpOrderId = orderNo;
		this.productCode = productOfferingId;
		this.quantity = count;
		this.notifyData = notify;
	}

}

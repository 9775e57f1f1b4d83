/*
 * Holds three string values for a QR-code order (code, product name and price) behind plain
 * getters and setters with no checks, so each value stays null until its setter is called.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class AlipayQROrder implements ActionInfoMarker {

	private String qrCode;

	private String productName;

	private String price;

	public String getPrice() {
		return price;
	}

	public String getProductName() {
		return productName;
	}

	public String getQrCode() {
		return qrCode;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setQrCode(String qrCode) {
		this.qrCode = qrCode;
	}

}

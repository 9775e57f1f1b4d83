/*
 * Carries the fields of one order as strings, filled either through setters or through the
 * seven-argument constructor. No value is checked or converted, so amount and currency code are
 * kept exactly as given.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class BaiduspeakerOrder implements ActionInfoMarker {

	private String productId;

	private String productName;

	private String sellerNote;

	private String description;

	/**
	 * Marked transient, so serializers that honour that modifier omit it. The full constructor
	 * never sets it, so it stays null unless setExtraData is called.
	 */
	private transient String extraData;

	private String sellerOrderId;

	private String amount;

	private String currencyCode;

	public String getAmount() {
		return amount;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getDescription() {
		return description;
	}

	public String getExtraData() {
		return extraData;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getSellerNote() {
		return sellerNote;
	}

	public String getSellerOrderId() {
		return sellerOrderId;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setExtraData(String extraData) {
		this.extraData = extraData;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setSellerNote(String sellerNote) {
		this.sellerNote = sellerNote;
	}

	public void setSellerOrderId(String sellerOrderId) {
		this.sellerOrderId = sellerOrderId;
	}

	/**
	 * Leaves every field null, for code that fills the object through setters.
	 */
	public BaiduspeakerOrder() {
	}

	/**
	 * The parameter order differs from the field order: description comes second and sellerOrderId
	 * third, so positional callers must follow this signature. extraData is not among the
	 * parameters.
	 */
	public BaiduspeakerOrder(
			String productId,
			String description,
			String sellerOrderId,
			String productName,
			String sellerNote,
			String amount,
			String currencyCode) {
		this.productId = productId;
		this.description = description;
		this.sellerOrderId = sellerOrderId;
		this.productName = productName;
		this.sellerNote = sellerNote;
		this.amount = amount;
		this.currencyCode = currencyCode;
	}

}

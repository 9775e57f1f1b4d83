/*
 * Pairs a product id with its purchase time, both kept as plain public strings with no parsing.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

public class TransactionInfo implements ActionInfoMarker{
    public String productId;
    public String purchaseTime;

    public TransactionInfo() {
	}

    public TransactionInfo(String productId, String purchaseTime) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
    }
}

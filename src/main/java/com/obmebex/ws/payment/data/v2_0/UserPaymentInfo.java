/*
 * Wraps a list of product entries. getProducts returns the stored list itself, which is null until
 * setProducts is called.
 */
package com.obmebex.ws.payment.data.v2_0;

import java.util.List;

import marker.ActionInfoMarker;

/**
 * 用户支付相关的商品详情
 */
public class UserPaymentInfo implements ActionInfoMarker {

	private List<UserProductInfo> products;

	public List<UserProductInfo> getProducts() {
		return products;
	}

	public void setProducts(List<UserProductInfo> products) {
		this.products = products;
	}

}

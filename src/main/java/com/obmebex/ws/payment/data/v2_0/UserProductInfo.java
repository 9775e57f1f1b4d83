/*
 * Public-field record for one product, with its prices and coin limits kept as strings.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

/**
 * 用户支付相关商品详情封装类
 */
public class UserProductInfo implements ActionInfoMarker {

	public String name;

	public String productId;

	public String description;

	public boolean isPurchased;

	public boolean isBundle;

	public String localOriginalPrice;

	public String localDiscountPrice;

	public String localActualPrice;

	public String userCoinLimit;

	public String maxCoinLimit;

	/**
	 * sessionId, sessionToken, cacheKey and cacheValue are transient, so serializers honouring
	 * that modifier leave all four out.
	 */
	public transient String sessionId;

	public transient String sessionToken;

	public String extras;

	public String moduleId;

	public transient String cacheKey;

	public transient String cacheValue;

}

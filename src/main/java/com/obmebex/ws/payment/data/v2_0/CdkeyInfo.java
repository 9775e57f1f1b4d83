/*
 * Plain record of a redeem code, with public fields and no methods; consumerId and ownerId read as
 * 0 until they are assigned.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class CdkeyInfo implements ActionInfoMarker {

	/**
	 * 兑换码
	 */
	public String cdkey;

	public String createTime;

	public String consumeTime;
	
	public int consumerId;
	
	public int ownerId;

	/**
	 * 商品id
	 */
	public String productId;

	/**
	 * 优惠券类型id
	 */
	public String promotionId;

}

/*
 * Holds one user's in-app purchase state: the user id, the bundles on offer, and the product ids
 * of bundles just bought. findBundle searches the bundle list by product id, and getValue hands
 * back the instance itself for JsonVersionable.
 */
package com.obmebex.ai.obteno.game.ui.payment.bundle.data;

import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.proguard.JsonVersionable;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录内购信息
 */
public class IAPSession implements JsonVersionable<IAPSession> {
	// 用户ID
	private int userId;

	// 内购礼包
	private List<ProductInfo.V1_1> bundles;

	// 刚购买的内购礼包
	private List<String> newlyPurchasedBundles;

	public IAPSession(int userId, List<ProductInfo.V1_1> bundles) {
		this.userId = userId;
		this.bundles = bundles;
		// The newly-purchased list starts empty and non-null; only setNewlyPurchasedBundles can
		// replace it.
		this.newlyPurchasedBundles = new ArrayList<String>();
	}

	public List<ProductInfo.V1_1> getBundles() {
		return bundles;
	}

	public List<String> getNewlyPurchasedBundles() {
		return newlyPurchasedBundles;
	}

	/**
	 * 返回与产品ID对应的礼包信息， 找不到则返回null
	 */
	public ProductInfo.V1_1 findBundle(String productId) {
		// Linear scan that returns the first bundle with a matching product id, so with duplicate
		// ids the earlier entry wins; productId must be non-null because equals is called on it.
		for (ProductInfo.V1_1 bundle : bundles) {
			if (productId.equals(bundle.getProductId())) {
				return bundle;
			}
		}
		return null;
	}

	public int getUserId() {
		return userId;
	}

	@Override
	public IAPSession getValue() {
		return this;
	}

	public void setBundles(List<ProductInfo.V1_1> bundles) {
		this.bundles = bundles;
	}

	public void setNewlyPurchasedBundles(List<String> newlyPurchasedBundles) {
		this.newlyPurchasedBundles = newlyPurchasedBundles;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}

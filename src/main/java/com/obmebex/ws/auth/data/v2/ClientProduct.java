package com.obmebex.ws.auth.data.v2;

import marker.ActionInfoMarker;

/**
 * 客户端商品: one product as the product service lists it for an app, a module or a user.
 */
public class ClientProduct implements ActionInfoMarker {
	// 商品ID
	private String productId;

	// 应用ID
	private String appId;

	// 模块ID
	private String moduleId;

	// 商品名称
	private String name;

	// 商品类型
	private String productType;

	// 价格
	private String price;

	public String getAppId() {
		return appId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getName() {
		return name;
	}

	public String getPrice() {
		return price;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductType() {
		return productType;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}
}

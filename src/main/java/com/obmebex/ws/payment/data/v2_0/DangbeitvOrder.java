/*
 * Holds one order's strings, set one by one or all at once through the eight-argument constructor,
 * with nothing validated.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

/**
 * 当贝市场订单封装类
 */
public class DangbeitvOrder implements ActionInfoMarker {

	private String pid;

	private String pName;

	private String pPrice;

	private String pDesc;

	private String pChannel;

	private String order;

	private String extra;

	/**
	 * Transient, so serializers honouring that modifier leave the signature out, even though the
	 * constructor still stores the sign argument here.
	 */
	private transient String signature;

	public DangbeitvOrder() {
	}

	public String getExtra() {
		return extra;
	}

	public String getOrder() {
		return order;
	}

	public String getSignature() {
		return signature;
	}

	public String getPid() {
		return pid;
	}

	/**
	 * Under java.beans naming rules this getter yields the property PChannel, not pChannel,
	 * because the first two letters after get are both upper case. The same holds for PDesc, PName
	 * and PPrice.
	 */
	public String getPChannel() {
		return pChannel;
	}

	public String getPDesc() {
		return pDesc;
	}

	public String getPName() {
		return pName;
	}

	public String getPPrice() {
		return pPrice;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setPChannel(String pChannel) {
		this.pChannel = pChannel;
	}

	public void setPDesc(String pDesc) {
		this.pDesc = pDesc;
	}

	public void setPName(String pName) {
		this.pName = pName;
	}

	public void setPPrice(String pPrice) {
		this.pPrice = pPrice;
	}

	/**
	 * Maps parameters to fields by position: extensionInfo goes into pChannel and dbOrder into
	 * order.
	 */
	public DangbeitvOrder(String id,
						  String name,
						  String price,
						  String description,
						  String extensionInfo,
						  String dbOrder,
						  String extra,
						  String sign) {
		this.pid = id;
		this.pName = name;
		this.pPrice = price;
		this.pDesc = description;
		this.pChannel = extensionInfo;
		this.order = dbOrder;
		this.extra = extra;
		this.signature = sign;
	}

}

/*
 * Holds an account type and an account id as an immutable pair. The type is meant to be one of the
 * string constants here, though the two-argument constructor accepts any value.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

public class AccountInfoV3 implements ActionInfoMarker {
	public static final String GUEST_ACCOUNT_ID = "0";
	public static final String TELEPHONE = "tel";
	public static final String WECHAT = "wechat";
	public static final String HUAWEI = "huawei";
    public static final String MI = "mi";
    public static final String VIVO = "vivo";
	public static final String NAMIBOX = "namibox";
	public static final String SHULIAN = "shulian";
	public static final String IOS = "ios";
	private final String accountType;
	private final String accountId;

	/**
	 * The no-argument form makes the guest account: type "tel" with id "0", the same default that
	 * UserInfoV3 builds.
	 */
	public AccountInfoV3() {
		this.accountType = AccountInfoV3.TELEPHONE;
		this.accountId = AccountInfoV3.GUEST_ACCOUNT_ID;
	}

	public AccountInfoV3(String accountType, String accountId) {
		this.accountType = accountType;
		this.accountId = accountId;
	}

	public String getAccountId() {
		return accountId;
	}

	public String getAccountType() {
		return accountType;
	}
}

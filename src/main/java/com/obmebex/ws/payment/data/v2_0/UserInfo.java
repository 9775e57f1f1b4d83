/*
 * Holds a user's id, display name, coin count and a map of linked accounts keyed by each account's
 * getAccountType(). getOrCreateAccount makes sure at least one account exists, and getValue
 * returns the object itself to satisfy JsonVersionable.
 */
package com.obmebex.ws.payment.data.v2_0;

import com.obmebex.gdx.proguard.JsonVersionable;
import com.obmebex.ws.data.v3.AccountInfoV3;

import java.beans.Transient;
import java.util.HashMap;
import java.util.Map;

public class UserInfo implements JsonVersionable<UserInfo> {

	/**
	 * 显示的playerId
	 */
	private int userId;

	/**
	 * 显示名字
	 */
	private String displayName;

	/**
	 * 关联账号信息
	 */
	private Map<String, AccountInfoV3> accountMap = new HashMap<String, AccountInfoV3>();

	private int coin;

	public UserInfo() {
	}

	/**
	 * A later account with the same type replaces an earlier one. A null array or a null element
	 * throws NullPointerException.
	 */
	public UserInfo(int playerId, AccountInfoV3... accounts) {
		this.userId = playerId;
		for (AccountInfoV3 account : accounts) {
			accountMap.put(account.getAccountType(), account);
		}
	}

	/**
	 * Returns the field itself, so changes to the returned map change this object.
	 */
	public Map<String, AccountInfoV3> getAccountMap() {
		return accountMap;
	}

	public int getCoin() {
		return coin;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getUserId() {
		return userId;
	}

	@Override
	public UserInfo getValue() {
		return this;
	}

	@Transient
	public AccountInfoV3 getOrCreateAccount() {
		// With several accounts, which one comes first depends on the map's iteration order, and
		// HashMap does not fix that order.
		if (this.accountMap.size() > 0) {
			return this.accountMap.values().iterator().next();
		}
		// Built from fixed literals and stored in the map, so later calls return this same object.
		AccountInfoV3 accountInfo = new AccountInfoV3("tel", "0");
		accountMap.put(accountInfo.getAccountType(), accountInfo);
		return accountInfo;
	}

	public void setAccountMap(Map<String, AccountInfoV3> accountMap) {
		this.accountMap = accountMap;
	}

	public void setCoin(int coin) {
		this.coin = coin;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

}

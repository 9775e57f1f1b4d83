/*
 * Holds a user's id, account, display name, token and token expiration time, and serves as its own
 * JSON value through getValue.
 */
package com.obmebex.ws.data.v3;

import com.obmebex.gdx.proguard.JsonVersionable;

import java.beans.Transient;

public class UserInfoV3 implements JsonVersionable<UserInfoV3> {
	public UserInfoV3(int userId, AccountInfoV3 accountInfo) {
        this.userId = userId;
        this.accountInfo = accountInfo;
    }
	
	/**
	 * Use this form when a token is known; the shorter constructor leaves userToken null and the
	 * expiration time at 0.
	 */
	public UserInfoV3(int userId, AccountInfoV3 accountInfo, String userToken, int userTokenExpirationTime) {
        this.userId = userId;
        this.accountInfo = accountInfo;
        this.userToken = userToken;
        this.userTokenExpirationTime = userTokenExpirationTime;
    }

	private int userId;
	private AccountInfoV3 accountInfo;
	private String displayName;
	private String userToken;
	private int userTokenExpirationTime;
	
	/**
	 * The empty form leaves userId at 0 and accountInfo null; getOrCreateAccountInfo fills in the
	 * guest account later.
	 */
	public UserInfoV3() {};

	public AccountInfoV3 getAccountInfo() {
		return accountInfo;
	}

	public String getDisplayName() {
		return displayName;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserToken() {
		return userToken;
	}
	
	public int getUserTokenExpirationTime() {
		return userTokenExpirationTime;
	}

	@Override
	public UserInfoV3 getValue() {
		return this;
	}
	
	/**
	 * java.beans.Transient marks this getter as not a bean property, so tools that honor it skip
	 * it rather than treating it as a second accountInfo.
	 */
	@Transient
    public AccountInfoV3 getOrCreateAccountInfo() {
        // The new guest account is stored, so later calls and getAccountInfo return the same
        // instance.
        if (accountInfo == null) {
            accountInfo = new AccountInfoV3(AccountInfoV3.TELEPHONE, AccountInfoV3.GUEST_ACCOUNT_ID);
        }
        
        return accountInfo;
    }

	public void setAccountInfo(AccountInfoV3 accountInfo) {
		this.accountInfo = accountInfo;
	}
	
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public void setUserToken(String userToken) {
		this.userToken = userToken;
	}
	
	public void setUserTokenExpirationTime(int userTokenExpirationTime) {
		this.userTokenExpirationTime = userTokenExpirationTime;
	}
}

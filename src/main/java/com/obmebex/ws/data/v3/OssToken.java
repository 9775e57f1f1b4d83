/*
 * Holds a set of temporary storage credentials: an access key id, its key secret, a security token
 * and an expiration time.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

public class OssToken  implements ActionInfoMarker {
    /**
     * With the empty constructor all four fields start as null or 0 and are filled through the
     * setters.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private String securityToken;
	private int expirationTime;

	public OssToken() {
	}
    
    /**
     * This constructor leaves expirationTime at 0; it can be set afterwards through
     * setExpirationTime.
     */
    public OssToken(String accessKeyId, String accessKeySecret, String securityToken) {
    	this.accessKeyId = accessKeyId;
    	this.accessKeySecret = accessKeySecret;
    	this.securityToken = securityToken;
    }
    
	public String getAccessKeyId() {
		return accessKeyId;
	}
	
	public String getAccessKeySecret() {
		return accessKeySecret;
	}

	public int getExpirationTime() {
		return expirationTime;
	}

	public String getSecurityToken() {
		return securityToken;
	}

	public void setAccessKeyId(String accessKeyId) {
		this.accessKeyId = accessKeyId;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		this.accessKeySecret = accessKeySecret;
	}

	public void setExpirationTime(int expirationTime) {
		this.expirationTime = expirationTime;
	}

	public void setSecurityToken(String securityToken) {
		this.securityToken = securityToken;
	}
	

}

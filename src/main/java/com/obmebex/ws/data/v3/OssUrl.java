/*
 * Carries a single URL string, set through the constructor or setUrl, and stays null otherwise.
 */
package com.obmebex.ws.data.v3;

import marker.ActionInfoMarker;

public class OssUrl implements ActionInfoMarker {
    private String url;

    public OssUrl() {
	}
    
    public OssUrl(String url) {
    	this.url = url;
    }
    
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
}

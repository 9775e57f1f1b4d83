/*
 * Holds an app id, scope, nonce string, timestamp and signature as public strings, set together by
 * the five-argument constructor or left null by the empty one, and implements ActionInfoMarker.
 */
package com.obmebex.ws.wx;

import marker.ActionInfoMarker;

public class WxAuthSession implements ActionInfoMarker {
    public String appId;
    public String scope;
    public String noncestr;
    public String timestamp;
    public String signature;

    public WxAuthSession() {
    }

    public WxAuthSession(String appId, String scope, String noncestr, String timestamp,
                         String signature) {
        this.appId = appId;
        this.scope = scope;
        this.noncestr = noncestr;
        this.timestamp = timestamp;
        this.signature = signature;
    }

}

/*
 * Carries a user's open id, union id and nickname as public strings, filled by the three-argument
 * constructor or left null otherwise.
 */
package com.obmebex.ws.wx;

import marker.ActionInfoMarker;

public class WxUserInfo implements ActionInfoMarker {
    public String openId;
    public String unionId;
    public String nickName;

    public WxUserInfo() {
    }
    
    public WxUserInfo(String openId, String unionId, String nickName) {
        this.openId = openId;
        this.unionId = unionId;
        this.nickName = nickName;
    }

}

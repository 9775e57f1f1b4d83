/*
 * Holds the fields of a WeChat in-app payment order and turns them into two forms. buildSignText
 * gives the text to be signed with an API key, and toParamMap gives the ordered parameters
 * including sign. The key is passed in and never stored, and packageValue goes out under the name
 * "package".
 */
package com.obmebex.ws.data.v3;

import java.util.LinkedHashMap;
import java.util.Map;

import app.format.StringFormatter;
import marker.ActionInfoMarker;

/**
 * 微信移动端支付订单
 */
public class WechatAppOrderV3 implements ActionInfoMarker {
    private String appid;
    public String getAppid() { return appid; }
    public void setAppid(String appid) { this.appid = appid; }
    private String noncestr;
    public String getNoncestr() { return noncestr; }
    public void setNoncestr(String noncestr) { this.noncestr = noncestr; }
    private String packageValue;
    public String getPackageValue() { return packageValue; }
    public void setPackageValue(String packageValue) { this.packageValue = packageValue; }
    private String partnerid;
    public String getPartnerid() { return partnerid; }
    public void setPartnerid(String partnerid) { this.partnerid = partnerid; }
    private String prepayid;
    public String getPrepayid() { return prepayid; }
    public void setPrepayid(String prepayid) { this.prepayid = prepayid; }
    private String sign;
    public String getSign() { return sign; }
    public void setSign(String sign) { this.sign = sign; }
    private String timestamp;
    public String getTimestamp() { return timestamp; }
    public void setTimestamp(String timestamp) { this.timestamp = timestamp; }

    /**
     * Each call yields "&key=value", so the joined pairs start with one extra '&'.
     */
    private String appendParam(String key, String value) {
        return StringFormatter.formatAll("&%s=%s", key, value);
    }

    /**
     * 生成待签名字符串，参数按参数名ASCII码升序排列，最后追加key
     * @param apiKey 签名用的密钥
     * @return 待签名字符串
     */
    public String buildSignText(String apiKey) {
        // Parameters go in ASCII key order, and key must stay last; sign is not part of the text.
        // For example, A, N, P, M, Y, T and K give
        // "appid=A&noncestr=N&package=P&partnerid=M&prepayid=Y&timestamp=T&key=K".
        String buff = "";
        buff += appendParam("appid", appid);
        buff += appendParam("noncestr", noncestr);
        buff += appendParam("package", packageValue);
        buff += appendParam("partnerid", partnerid);
        buff += appendParam("prepayid", prepayid);
        buff += appendParam("timestamp", timestamp);
        buff += appendParam("key", apiKey);
        // The text always holds seven pairs, so it is never empty when its first character is cut.
        return buff.substring(1);//去掉第一个&
    }

    // 保持插入顺序的参数表
    public Map<String, String> toParamMap() {
        // Unlike buildSignText, this map carries sign and never the API key, and its field order
        // matches the sign text.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("appid", appid);
        params.put("noncestr", noncestr);
        params.put("package", packageValue);
        params.put("partnerid", partnerid);
        params.put("prepayid", prepayid);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        return params;
    }
}

/*
 * Holds one order's strings and can be created only through the six-argument constructor, because
 * declaring it stops Java from adding a no-argument one. Setters change fields afterwards.
 */
package com.obmebex.ws.payment.data.v2_0;

import marker.ActionInfoMarker;

public class VivoOrder implements ActionInfoMarker {

    private String productName;

    private String productDes;

    /**
     * The price is kept as a string, with no parsing.
     */
    private String productPrice;

    /**
     * Stored as passed in; this class never computes or checks the signature.
     */
    private String vivoSignature;

    private String appId;

    /**
     * Transient and not a constructor parameter, so it stays null until setNotifyToken is called,
     * and serializers honouring transient omit it.
     */
    private transient String notifyToken;

    private String transNo;

    /**
     * Assigns each argument to the field of the same name, in order. All six are strings, so
     * swapping two of them still compiles.
     */
    public VivoOrder(String productName, String productDes, String productPrice, String vivoSignature, String appId, String transNo) {
        this.productName = productName;
        this.productDes = productDes;
        this.productPrice = productPrice;
        this.vivoSignature = vivoSignature;
        this.appId = appId;
        this.transNo = transNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getNotifyToken() {
        return notifyToken;
    }

    public String getProductDes() {
        return productDes;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getVivoSignature() {
        return vivoSignature;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNotifyToken(String notifyToken) {
        this.notifyToken = notifyToken;
    }

    public void setProductDes(String productDes) {
        this.productDes = productDes;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setVivoSignature(String vivoSignature) {
        this.vivoSignature = vivoSignature;
    }


}

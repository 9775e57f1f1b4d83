/*
 * Start, success and failure notifications; IapManager stores one but never calls it.
 */
package com.obmebex.lib.gdx.core.iap;

public interface PurchaseCallback {
    void onStart();
    void onSuccess();
    void onFailure();
}

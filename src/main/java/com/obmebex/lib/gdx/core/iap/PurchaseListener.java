/*
 * The same three notifications as PurchaseCallback; IapManager keeps one as its secondary
 * listener.
 */
package com.obmebex.lib.gdx.core.iap;

public interface PurchaseListener {
    void onStart();

    void onSuccess();

    void onFailure();
}

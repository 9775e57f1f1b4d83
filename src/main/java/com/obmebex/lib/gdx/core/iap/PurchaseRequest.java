/*
 * Holds a package name and product id and opens the payment dialog for them through
 * IapManager.startPurchase. checkAndPurchase acts only when the manager's payment-plugin check
 * fails for the product and a flag plugin exists. In that case it reloads the current game when
 * the payment plugin records a purchase for the package. Otherwise it opens the dialog, but only
 * if the web socket client is connected.
 */
package com.obmebex.lib.gdx.core.iap;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

public class PurchaseRequest {
    private String packageName;
    private String productId;
    private IapManager iapManager;

    /**
     * extraId is stored as productId.
     */
    public PurchaseRequest(String id, String extraId, IapManager iapManager) {
        this.iapManager = iapManager;
        this.packageName = id;
        this.productId = extraId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public void purchase() {
        iapManager.startPurchase(getPackageName(), getProductId());
    }

    public void checkAndPurchase() {
        GameLauncher launcher = GameLauncher.getInstance();
        if (!iapManager.isDownloaded(productId) && Plugins.flagPlugin != null) {
            if (PluginBase.paymentPlugin.isPurchased(packageName, getProductId())) {
                if (launcher != null && launcher.getCurrentGame() != null) {
                    launcher.getCurrentGame().reloadGame();
                }
            } else {
                if (!Plugins.webSocketClient.isConnected()) {
                    Plugins.webSocketClient.disconnect();
                    return;
                }
                purchase();
            }
        }
    }
}

/*
 * Wraps one product, made of a package name, product id and extra id, and delegates ownership
 * checks and purchasing to an IapManager. checkAndPurchase chooses the action. If the product is
 * purchased or owned, it calls the subclass's onPurchase. Otherwise, depending on the manager's
 * two checks, the payment plugin and which plugins exist, it reloads the current game, opens the
 * payment dialog, or starts a download through manager.purchase.
 */
package com.obmebex.lib.gdx.core.iap;

import com.obmebex.gdx.game.GameLauncher;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.IFlagPlugin;
import com.obmebex.gdx.plugin.IWebSocketClient;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import app.config2.ProductDialogText;

public abstract class PurchaseItem {
    private String packageName;
    private String productId;
    private String extraId;
    private IapManager manager;

    /**
     * The arguments id, srcKey and extraKey become packageName, productId and extraId.
     */
    public PurchaseItem(String id, String srcKey, String extraKey, IapManager manager) {
        this.manager = manager;
        this.packageName = id;
        this.productId = srcKey;
        this.extraId = extraKey;
    }

    public void purchase() {
        manager.purchase(getProductId());
    }

    public IapManager getManager() {
        return manager;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProductId() {
        return productId;
    }

    public String getExtraId() {
        return extraId;
    }

    public boolean isPurchased() {
        return manager.isPurchasedOrOwned(productId, extraId);
    }

    public boolean isOwned() {
        return manager.isOwned(productId);
    }

    public boolean isDownloaded() {
        return manager.isDownloaded(productId);
    }

    /**
     * Passes the package name as the key and the product id as the single extra key, so
     * startPurchase picks mode "one".
     */
    public void purchaseAsync() {
        manager.purchaseOnMainThread(getPackageName(), getProductId());
    }

    protected abstract void onPurchase(String purchaseProductId, String purchaseExtraId);

    public void checkAndPurchase() {
        IWebSocketClient socket = Plugins.webSocketClient;
        IFlagPlugin flagPlugin = Plugins.flagPlugin;
        DialogPlugin cloud = Plugins.cloudService;
        GameLauncher launcher = GameLauncher.getInstance();
        if (manager.isPurchasedOrOwned(productId, extraId)) {
            onPurchase(productId, extraId);
        } else {
            // Taken when the manager's payment-plugin check fails for productId. If the flag
            // plugin is missing, the method returns with no action.
            if (!manager.isDownloaded(productId)) {
                if (flagPlugin == null) {
                    return;
                }
                // This check uses packageName, not the manager's context name. A hit reloads the
                // current game, if there is one, instead of opening the payment dialog.
                if (PluginBase.paymentPlugin.isPurchased(packageName, getProductId())) {
                    if (launcher != null && launcher.getCurrentGame() != null) {
                        launcher.getCurrentGame().reloadGame();
                    }
                } else {
                    // An unconnected socket is disconnected, and the attempt ends with nothing
                    // shown.
                    if (!socket.isConnected()) {
                        socket.disconnect();
                        return;
                    }
                    purchaseAsync();
                }
            } else if (!manager.isOwned(productId)) {
                if (!socket.isConnected()) {
                    socket.disconnect();
                    return;
                }
                // check size.
                if (cloud != null) {
                    // Compares free storage with getRequiredSize, a fixed 104,857,600 bytes. The
                    // check is skipped when there is no cloud plugin.
                    if (cloud.getAvailableStorage() < manager.getRequiredSize(productId)) {
                        cloud.showMessage(ProductDialogText.storageFullMessage);
                        return;
                    }
                }
                purchase();
            }
        }
    }
}

/*
 * Decides what content the user owns or has downloaded and starts purchases, on top of an
 * IapManager bound to the storage named by AppConfig.APP_NAME. Ownership questions go through
 * AssetBundleResolver.getPartitionsFor: a product counts as purchased when any of its bundles is
 * downloaded. Buying and restoring first sync the product list, then hop to the render thread to
 * choose what to offer. The IapManager's startPurchase comes back into purchaseBundle to show the
 * bundle payment screen.
 */
package com.obmebex.ai.obteno;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.dialog.download.UiDialogDownloadGame;
import com.obmebex.ai.obteno.game.ui.payment.bundle.UiPaymentBundleGame;
import com.obmebex.gdx.game.type.TransitionGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.plugin.DialogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.sync.TaskGroup;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.iap.IapManager;

import app.config.GameFlags;
import app.config.ScreenConfig;
import app.download.DownloadProgressListener;
import app.config2.ProductDialogText;

public class PaymentManager {

    /**
     * The storage is looked up once, when this manager is constructed; AppGlobals builds it during
     * its own class initialization.
     */
    private IapManager iap = new IapManager(Plugins.storageManager.findStorage(AppConfig.APP_NAME)) {
        @Override
        public boolean isPurchasedOrOwned(String productId, String sku) {
            // Needs both a downloaded bundle and an owned sku; a bought but not yet downloaded
            // bundle counts as not owned here.
            return isDownloaded(productId) && isOwned(sku);
        }

        @Override
        public boolean isOwned(String sku) {
            // Desktop builds, or fullscreen with the debug flag, own every sku without asking the
            // store.
            return (Gdx.app.getType() == Application.ApplicationType.Desktop
                    || (ScreenConfig.fullscreen && GameFlags.debugMode)
                    || super.isOwned(sku));
        }

        @Override
        public void startPurchase(String productId, String... skus) {
            PaymentManager.this.purchaseBundle(productId, skus);
        }
    };

    public PaymentManager() {
        iap.setDownloadGame(UiDialogDownloadGame.getInstance());
    }

    private String findPurchasableSku(String productId, String[] skus) {
        for (int i = 0; i < skus.length; i++) {
            ProductInfo product = PluginBase.paymentPlugin.getProduct(productId, skus[i]);
            if (product != null && product.getNote() != null && !product.getNote().equals("")) {
                return product.getNote();
            }
        }
        return null;
    }

    private boolean isPreviewAllowed(String productId, String partition) {
        // The only free preview is bundle a's chapter1, so isUnlocked grants it before any
        // ownership check.
        return StringUtil.equal(productId, "a") && StringUtil.equal(partition, "chapter1");
    }

    /**
     * Order matters: the transition is set and the loading indicator shown before the game is
     * prepared and loaded. The indicator is hidden only in the load callback, right before the
     * bundle game starts.
     */
    private void purchaseBundle(String productId, String[] skus) {
        UiPaymentBundleGame bundleGame = UiPaymentBundleGame.getInstance();
        bundleGame.setParams(skus);
        TransitionGame transitionGame = (TransitionGame) JadeGameLauncher
                .createGameByModule(AppGlobals.contentResolver,
                        TransitionBlackoutGame.getInstance()
                                .getGameName());
        Plugins.gameLauncher.setTransition(transitionGame);
        Plugins.cloudService.showLoading(ProductDialogText.fetchingMessage);
        Plugins.gameLauncher.prepareGame(bundleGame, null);
        Plugins.gameLauncher.loadGame(bundleGame, new Runnable() {
            @Override
            public void run() {
                Plugins.cloudService.hideLoading();
                Plugins.gameLauncher.startNewGame(bundleGame);
            }
        });
    }

    private void syncProducts(AsyncCallback callback) {
        // iOS gets 1 as the retry argument, every other platform 5.
        TaskGroup.runAllWithRetry(callback,
                Gdx.app.getType() == Application.ApplicationType.iOS ? 1 : 5,
                PluginBase.paymentPlugin);
    }

    /**
     * onSuccess2 fires just before a purchase starts and onFailure2 when nothing is bought;
     * neither fires if syncing the products fails.
     */
    public interface PurchaseCallback {
        void onSuccess2();

        void onFailure2();
    }

    public String[] getProductIds() {
        // Offers the next tier in order a, b, n. Because hasPurchased checks bundle downloads, a
        // downloaded a2z makes all three tiers count and the result is empty.
        if (!AppGlobals.paymentManager.hasPurchased("a")) {
            return new String[] { "a", "a2z" };
        }
        if (!AppGlobals.paymentManager.hasPurchased("b")) {
            return new String[] { "b2z" };
        }
        if (!AppGlobals.paymentManager.hasPurchased("n")) {
            return new String[] { "n2z" };
        }
        return new String[0];
    }

    public long getRequiredStorage(String productId) {
        // The same 900 MB is required whatever the product id.
        return 943718400L; // 900 MB
    }

    /**
     * A room floor opens with the product tier of the same rank, in the order getProductIds offers
     * them (floor 1 "a", floor 2 "b", floor 3 "n"); there is no other floor.
     */
    public boolean isUnlocked(int floor) {
        String[] tiers = { "a", "b", "n" };
        return floor >= 1 && floor <= tiers.length && hasPurchased(tiers[floor - 1]);
    }

    public boolean hasAllBundles() {
        return hasPurchased("a") && hasPurchased("b") && hasPurchased("n");
    }

    public boolean hasBasicBundle() {
        return hasPurchased("a");
    }

    public boolean ownsProduct(String productId) {
        String[] partitions = AssetBundleResolver.getPartitionsFor(productId);
        for (int i = 0; i < partitions.length; i++) {
            // The bundle goes in as iap's productId and this method's productId as the sku, so
            // ownership needs one downloaded bundle plus an owned sku with the product's name.
            if (iap.isPurchasedOrOwned(partitions[i], productId)) {
                return true;
            }
        }
        return false;
    }

    public boolean isUnlocked(String productId, String partition) {
        if (isPreviewAllowed(productId, partition)) {
            return true;
        }
        String[] partitions = AssetBundleResolver.getPartitionsFor(productId);
        for (int i = 0; i < partitions.length; i++) {
            if (iap.isPurchasedOrOwned(partitions[i], productId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only downloads count here, not store ownership; e.g. "c" is true once any of part1, b2m,
     * a2m, b2z or a2z is downloaded.
     */
    public boolean hasPurchased(String productId) {
        String[] partitions = AssetBundleResolver.getPartitionsFor(productId);
        for (int i = 0; i < partitions.length; i++) {
            if (iap.isDownloaded(partitions[i])) {
                return true;
            }
        }
        return false;
    }

    public void restorePurchase(String productId, DownloadProgressListener callback) {
        // Without a connection the method returns after the disconnect call and the listener is
        // never used.
        if (!Plugins.webSocketClient.isConnected()) {
            Plugins.webSocketClient.disconnect();
            return;
        }
        DialogPlugin cloudService = Plugins.cloudService;
        // The free-space check is skipped when no cloud service is set; otherwise less than
        // getRequiredStorage bytes shows a toast and stops.
        if (cloudService != null) {
            long available = cloudService.getAvailableStorage();
            long required = getRequiredStorage(productId);
            if (available < required) {
                Plugins.cloudService.showToast(ProductDialogText.storageFullMessage);
                return;
            }
        }
        iap.setProgressListener(callback);
        iap.purchase(productId);
    }

    public void buyProducts(final PurchaseCallback callback) {
        syncProducts(new AsyncCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                // The toast asks the user to check the network; the callback is not told.
                Plugins.cloudService.showToast("获取商品失败, 请检查网络连接");
            }

            @Override
            public void onSuccess() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the render thread via postRunnable; getProductIds decides what
                        // to offer, e.g. {"b2z"} when only bundle a is downloaded.
                        String[] skus = getProductIds();
                        if (skus.length > 0) {
                            if (callback != null) {
                                callback.onSuccess2();
                            }
                            iap.purchaseOnMainThread(AppConfig.APP_NAME, skus);
                        } else {
                            if (callback != null) {
                                callback.onFailure2();
                            }
                            Plugins.cloudService.showToast("没有可以购买的商品");
                        }
                    }
                });
            }
        });
    }

    public void restorePurchases(final String productId, final PurchaseCallback callback) {
        syncProducts(new AsyncCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                Plugins.cloudService.showToast("获取商品失败, 请检查网络连接");
            }

            @Override
            public void onSuccess() {
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // For an already downloaded product only a toast and onFailure2 follow;
                        // otherwise the current getProductIds list is sent to purchase, not
                        // productId itself.
                        if (!AppGlobals.paymentManager.hasPurchased(productId)) {
                            if (callback != null) {
                                callback.onSuccess2();
                            }
                            iap.purchaseOnMainThread(AppConfig.APP_NAME, getProductIds());
                        } else {
                            if (callback != null) {
                                callback.onFailure2();
                            }
                            Plugins.cloudService.showToast("成功恢复已购买内容");
                        }
                    }
                });
            }
        });
    }
}

/*
 * Keeps a persistent map of the user's products and answers purchase checks from it. execute asks
 * PluginBase.accountService.pay for payment info and turns each product into a ProductInfo.V1_1
 * keyed by productKey. It then replaces and saves the cache and reports to the callback and to
 * Plugins.eventBus. purchase does not pay: it resets retryCount and re-runs
 * PluginBase.paymentPlugin.execute until isPurchased sees the product or ten attempts pass.
 * isPurchased combines the module's storage entries with the cached flags.
 */
package com.obmebex.gdx.plugin.base;

import app.config.DebugFlags;
import app.config.ScreenConfig;
import app.storage.Storage;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.io.persistent.property.LocalPersistentProperty;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.IPaymentPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;
import com.obmebex.ws.payment.data.v2_0.UserProductInfo;
import response.ProductMapResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 内购产品接口
 */
public class ProductPurchasePlugin implements IPaymentPlugin {
    private static final String TAG = "BaseIAPPlugin";

    /**
     * Total number of sync attempts a purchase check may make, counting the first.
     */
    private static final int MAX_RETRIES = 10;

    /**
     * Storage key under which the product map is persisted.
     */
    private static final String PRODUCT_INFO_KEY = "persistent_product_info";

    /**
     * One counter shared by every purchase check on this instance; purchase resets it to 0 before
     * each check.
     */
    private int retryCount;

    /**
     * 用于缓存内购产品{@link ProductInfo}，key为{@link #productKey(String, String)}，value为{@link ProductInfo}实例
     */
    protected LocalPersistentProperty<HashMap<String, ProductInfo.V1_1>> productCache = new LocalPersistentProperty<>(PRODUCT_INFO_KEY, new HashMap<String, ProductInfo.V1_1>());

    /**
     * 向支付平台查询指定产品是否已购买
     *
     * @param moduleId  模块名
     * @param productId 产品id
     */
    private void verifyPurchase(final String moduleId, final String productId, final PaymentListener listener) {
        // Each attempt re-syncs through PluginBase.paymentPlugin before checking, so when that
        // plugin is this one the check reads freshly fetched data.
        PluginBase.paymentPlugin.execute(new AsyncCallback() {
            @Override
            public void onSuccess() {
                if (PluginBase.paymentPlugin.isPurchased(moduleId, productId)) {
                    // Plugins.cloudService.hideLoading() runs on every final outcome, always before the
                    // listener is told.
                    Plugins.cloudService.hideLoading();
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    // The pre-increment caps attempts at MAX_RETRIES. Misses on attempts 1 to 9
                    // raise the count to 1 through 9 and retry, and the tenth miss reaches 10 and
                    // stops. Retries start straight from the callback, with no wait in this code.
                    if (++retryCount < MAX_RETRIES) {
                        verifyPurchase(moduleId, productId, listener);
                    } else {
                        Plugins.cloudService.hideLoading();
                        if (listener != null) {
                            // A sync that kept succeeding without the product ends as a
                            // verification error, while repeated sync failures end as a network
                            // error.
                            listener.onError("支付验证失败");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (++retryCount < MAX_RETRIES) {
                    verifyPurchase(moduleId, productId, listener);
                } else {
                    Plugins.cloudService.hideLoading();
                    if (listener != null) {
                        listener.onError("无法连接到网络");
                    }
                }
            }
        });
    }

    @Override
    public void execute(final AsyncCallback callback) {
        // userId and the module names are used only in the debug log below.
        final int userId = PluginBase.accountService.getLoginType();
        List<Storage> modules = Plugins.gameLauncher.getModules();
        String[] moduleNames = new String[modules.size()];
        for (int i = 0; i < moduleNames.length; ++i) {
            moduleNames[i] = modules.get(i).getName();
        }

        if (DebugFlags.payment) {
            Gdx.app.log(TAG, "rest service getUserPaymentInfo start, user id:" + userId + ", channel:" + ScreenConfig.packageName + ", modules:"
                            + ArrayUtils.join(moduleNames, ","));
        }

        PluginBase.accountService.pay(new AccountService.PaymentCallback() {

            @Override
            public void onPayment(UserPaymentInfo result) {
                if (DebugFlags.payment) {
                    Gdx.app.log(TAG, "rest service getUserPaymentInfo success");
                    if (result.getProducts() != null) {
                        for (UserProductInfo product : result.getProducts()) {
                            Gdx.app.log(TAG, "product name:" + product.name + ", purchased:" + product.isPurchased);
                        }
                    } else {
                        Gdx.app.error(TAG, "product map is null");
                    }
                }

                // A missing product list counts as a failure. The in-memory cache is emptied but
                // not saved here, so the stored copy stays until the next successful save.
                if (result.getProducts() == null) {
                    productCache.getValue().clear();
                    AppRuntimeException throwable = new AppRuntimeException("product map is null");
                    if (callback != null) {
                        callback.onFailure(throwable);
                    }
                    Plugins.eventBus.publish(new ProductMapResult(throwable));
                } else {

                    // A new map rather than an update, so products absent from the response drop
                    // out of the cache.
                    HashMap<String, ProductInfo.V1_1> newProducts = new HashMap<>();
                    for (UserProductInfo p : result.getProducts()) {
                        ProductInfo.V1_1 product =
                                new ProductInfo.V1_1(p.moduleId, p.productId, p.name, p.description, p.extras, p.localDiscountPrice, p.localActualPrice,
                                        p.localOriginalPrice, p.maxCoinLimit, p.isPurchased, p.isBundle);
                        newProducts.put(productKey(product.getModuleId(), product.getProductId()), product);
                    }
                    productCache.replaceValue(newProducts);

                    // The callback runs before the event and before save(); on iOS no event is
                    // published for this success.
                    if (callback != null) {
                        callback.onSuccess();
                    }

                    if (Gdx.app.getType() != Application.ApplicationType.iOS) {
                        Plugins.eventBus.publish(new ProductMapResult(productCache.getValue()));
                    }
                    productCache.save();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                if (DebugFlags.payment) {
                    Gdx.app.log(TAG, "rest service getUserPaymentInfo failure, message:" + t.getMessage());
                }

                // The caller gets a network message wrapped in AppRuntimeException, keeping the
                // code when the cause carried one. The event bus gets the original throwable, and
                // the cache is left untouched.
                if (callback != null) {
                    if (t instanceof AppRuntimeException) {
                        callback.onFailure(new AppRuntimeException(((AppRuntimeException) t).getCode(), "网络连接失败，请检查网络后重试", t));
                    } else {
                        callback.onFailure(new AppRuntimeException("网络连接失败，请检查网络后重试", t));
                    }
                }

                Plugins.eventBus.publish(new ProductMapResult(t));
            }
        });
    }

    @Override
    public void purchase(final String moduleId, final String productId, final PaymentListener listener) {
        retryCount = 0; // 重置验证次数
        verifyPurchase(moduleId, productId, listener);
    }

    @Override
    public void clear() {
        productCache.getValue().clear();
    }

    @Override
    public boolean isPurchased(String moduleId, String productId) {
        Storage module = Plugins.gameLauncher.getModule(moduleId);
        // A product with no entry in the module's storage counts as purchased; one with an entry
        // but no cached info counts as not purchased.
        if (!module.exists(productId)) {
            return true;
        }
        ProductInfo product = getProduct(moduleId, productId);
        if (product == null) {
            return false;
        }
        if (product.isPurchased()) {
            return true;
        }
        // An unbought entry still counts as bought when any of its sub-entries does; with no
        // sub-entries the answer is false.
        String[] subFiles = module.listFiles(productId);
        for (String sub : subFiles) {
            // Checks go back through PluginBase.paymentPlugin, so each sub-entry follows these same
            // rules, recursively.
            if (PluginBase.paymentPlugin.isPurchased(moduleId, sub)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ProductInfo.V1_1[] getProducts(String moduleId) {
        List<ProductInfo.V1_1> result = new ArrayList<>();
        // A linear scan of the whole cache that matches module ids exactly.
        for (ProductInfo.V1_1 info : productCache.getValue().values()) {
            if (info.getModuleId().equals(moduleId)) {
                result.add(info);
            }
        }
        return result.toArray(new ProductInfo.V1_1[] {});
    }

    @Override
    public ProductInfo.V1_1 getProduct(String moduleId, String productId) {
        return productCache.getValue().get(productKey(moduleId, productId));
    }

    public void markPurchased(String moduleId, String productId) {
        // Applies only in fullscreen mode with a logged-in account. The product must already be
        // cached, since its fields are copied into a new instance with the purchased flag set.
        if (ScreenConfig.fullscreen && PluginBase.accountService.isLoggedIn()) {
            ProductInfo.V1_1 product = getProduct(moduleId, productId);
            productCache.getValue().put(productKey(moduleId, productId),
                    new ProductInfo.V1_1(product.getModuleId(), product.getProductId(), product.getName(), product.getDescription(), product.getNote(),
                            product.getLocalPrice(), product.getLocalPriceUsingCoin(), product.getLocalOriginalPrice(), product.getCoinDiscount(), true,
                            product.isBundle()));
            // The change is published but not saved here, so it persists only when
            // productCache.save() next runs.
            Plugins.eventBus.publish(new ProductMapResult(productCache.getValue()));
        }
    }

    public String productKey(String moduleId, String productId) {
        // For example, module "m1" and product "p2" give the key "m1-p2".
        return moduleId + "-" + productId;
    }

    /**
     * 返回所有已购买的产品
     */
    public ProductInfo.V1_1[] getPurchasedProducts() {
        List<ProductInfo.V1_1> result = new ArrayList<>();
        for (ProductInfo.V1_1 info : productCache.getValue().values()) {
            // Null values in the map are skipped.
            if (info != null && info.isPurchased()) {
                result.add(info);
            }
        }
        return result.toArray(new ProductInfo.V1_1[] {});
    }

    public ProductInfo[] getProductsByIds(String... moduleIds) {
        List<ProductInfo> result = new ArrayList<>();
        for (ProductInfo info : productCache.getValue().values()) {
            // Only purchased products are returned. An id passed twice adds its products twice,
            // and no ids give an empty array.
            if (!info.isPurchased()) {
                continue;
            }
            for (String id : moduleIds) {
                if (info.getModuleId().equals(id)) {
                    result.add(info);
                }
            }
        }
        return result.toArray(new ProductInfo[] {});
    }

}

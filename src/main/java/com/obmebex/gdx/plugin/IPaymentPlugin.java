package com.obmebex.gdx.plugin;

import com.obmebex.gdx.plugin.payment.ProductInfo;
import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;

/**
 * 支付系统插件.
 */
public interface IPaymentPlugin extends AsyncAction {

    /**
     * 支付接口回调
     */
    interface PaymentListener {

        /**
         * 支付成功
         */
        void onSuccess();

        /**
         * 支付失败
         *
         * @param message
         */
        void onError(String message);
    }

    /**
     * Re-declared from AsyncAction. A payment plugin is itself an asynchronous action and is
     * started through this method.
     */
    @Override
    void execute(AsyncCallback callback);

    /**
     * 购买
     *
     * @param moduleId  模块标识
     * @param productId 产品标识
     */
    public void purchase(String moduleId, String productId, PaymentListener listener);

    /**
     * 清理
     */
    public void clear();

    /**
     * 产品购买状态
     *
     * @param moduleId  模块标识
     * @param productId 产品标识
     * @return true-已购买
     */
    boolean isPurchased(String moduleId, String productId);

    /**
     * 模块下的所有内容计费
     */
    ProductInfo.V1_1[] getProducts(String moduleId);

    /**
     * 获取产品计费
     */
    ProductInfo.V1_1 getProduct(String moduleId, String productId);
}
